/*
 * Turns a list of ContentStruct items into list rows of two kinds. Items whose is_ad is 0 go
 * through bindItemView, which reuses rows via a holder in the view tag and, by content type, shows
 * either a strip of up to three pictures or a text block with title, shortened summary, time,
 * source, thumbnail and up to three badge icons. Any other is_ad value yields an ad row holding
 * one image. All images load through the image loader of CustomApplication.instance.
 */
package com.belvebex.zbmy.main.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

import java.util.List;

public class ContentListAdapter extends BaseAdapter {

	private List<ContentStruct> contents;

	private Context context;

	public ContentListAdapter(List<ContentStruct> contents, Context context) {
		this.contents = contents;
		this.context = context;
	}

	@Override
	public int getCount() {
		return contents.size();
	}

	@Override
	public Object getItem(int position) {
		return contents.get(position);
	}

	@Override
	public int getViewTypeCount() {
		// Must equal the number of distinct values getItemViewType returns, here 0 and 1.
		return 2;
	}

	@Override
	public int getItemViewType(int position) {
		// Any nonzero is_ad maps to type 1, the same test getView uses, so the list hands a
		// recycled row back only to the kind of item it was built for; this keeps the holder cast
		// in bindItemView from meeting an ad row.
		return contents.get(position).is_ad == 0 ? 0 : 1;
	}

	@Override
	public long getItemId(int position) {
		return 0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		View view = null;
		if (contents.get(position).is_ad == 0) {
			view = bindItemView(position, convertView, parent);
		} else {
			// Ad rows ignore convertView and inflate a fresh layout with no parent on every call,
			// then start loading the item's thumb into it.
			view = LayoutInflater.from(context).inflate(R.layout.ad_conlist,
					null);
			ImageView iv = (ImageView) view.findViewById(R.id.iv);
			CustomApplication.instance.getImageLoader().displayImage(
					contents.get(position).thumb, iv,
					CustomApplication.noScaleImageOptions,
					CustomApplication.imageListener);
		}
		return view;
	}

	// 摘要显示为字数限制35
	public static String abbreviate(String str) {
		// Returns null when ObjTool.isNotNull rejects str. Otherwise a string over 35 chars keeps
		// its first 35 plus "...", so a 40-char summary becomes 38 chars, while one of exactly 35
		// is returned whole. Lengths count UTF-16 units, so the cut can split a surrogate pair.
		String ab = null;
		if (ObjTool.isNotNull(str)) {
			int limit = 35;
			if (str.length() > limit) {
				ab = str.substring(0, limit) + "...";
			} else {
				ab = str;
			}
		}
		return ab;
	}
	/**
	 * Expects convertView to be null or a row this method inflated, because the tag is cast to
	 * ContentListViewHolder without a check; getView only passes it rows of item type 0.
	 */
	public View bindItemView(final int position, View convertView,
			ViewGroup parent) {
		final ContentStruct temp = contents.get(position);
		View view = null;
		ContentListViewHolder holder;
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.list_item_conlist, null);
			holder = new ContentListViewHolder(this);
			holder.titleView = (TextView) view.findViewById(R.id.title_tv);
			holder.summaryView = (TextView) view.findViewById(R.id.summary_tv);
			holder.updateTimeView = (TextView) view.findViewById(R.id.updatetime_tv);
			holder.typeView = (ImageView) view.findViewById(R.id.type);
			holder.type2View = (ImageView) view.findViewById(R.id.type2);
			holder.type3View = (ImageView) view.findViewById(R.id.type3);
			holder.thumbView = (ImageView) view.findViewById(R.id.thumb_iv);
			holder.sourceView = (TextView) view.findViewById(R.id.tv_source);
			holder.imageView0 = (ImageView) view.findViewById(R.id.imageView0);
			holder.imageView1 = (ImageView) view.findViewById(R.id.imageView1);
			holder.imageView2 = (ImageView) view.findViewById(R.id.imageView2);
			// Each picture gets one third of the screen width minus 30 dp as its width and one
			// quarter of that as its height, a 4:3 shape. If getDMWidth gives 1080 and dip2px
			// gives 90, both use 990: width 330, height 247 after integer division.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(PhoneUtil.getDMWidth(context) - PhoneUtil.dip2px(context,
							30)) / 3,
					(PhoneUtil.getDMWidth(context) - PhoneUtil.dip2px(context,
							30)) / 4);
			holder.imageView2.setLayoutParams(params);
			// All three image views get this one params object; the 5 dp right margin spaces the
			// first two pictures from their neighbours.
			params.setMargins(0, 0, PhoneUtil.dip2px(context, 5), 0);
			holder.imageView0.setLayoutParams(params);
			holder.imageView1.setLayoutParams(params);
			holder.imageTitleView = (TextView) view.findViewById(R.id.image_title_tv);
			holder.imageLayout = (LinearLayout) view.findViewById(R.id.image_linearLayout);
			holder.textLayout = (RelativeLayout) view.findViewById(R.id.text_relativeLyout);
			view.setTag(holder);
		} else {
			holder = (ContentListViewHolder) convertView
					.getTag();
			view = convertView;
		}
		// 3=图集
		if ("3".equals(temp.getContenttype())) {
			// Both layouts are switched in every branch because a recycled row may come from the
			// other content type.
			holder.textLayout.setVisibility(View.GONE);
			holder.imageLayout.setVisibility(View.VISIBLE);
			holder.imageTitleView.setText(temp.getTitle());
			// 图片
			if (ObjTool.isNotNull(temp.pictureurls)) {
				// Slots are filled by count: three or more urls use the first three, while two or
				// one pass an empty string for the unused slots. A list that fails the outer
				// check, or passes it with no entries, leaves all three views showing what the
				// recycled row had.
				if (temp.pictureurls.size() >= 3) {
					CustomApplication.instance.getImageLoader().displayImage(temp.pictureurls.get(0).url,
							holder.imageView0, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);
					CustomApplication.instance.getImageLoader().displayImage(temp.pictureurls.get(1).url,
							holder.imageView1, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);
					CustomApplication.instance.getImageLoader().displayImage(temp.pictureurls.get(2).url,
							holder.imageView2, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);

				} else if (temp.pictureurls.size() == 2) {
					CustomApplication.instance.getImageLoader().displayImage(temp.pictureurls.get(0).url,
							holder.imageView0, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);
					CustomApplication.instance.getImageLoader().displayImage(temp.pictureurls.get(1).url,
							holder.imageView1, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);
					CustomApplication.instance.getImageLoader().displayImage("",
							holder.imageView2, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);

				} else if (temp.pictureurls.size() == 1) {
					CustomApplication.instance.getImageLoader().displayImage(temp.pictureurls.get(0).url,
							holder.imageView0, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);
					CustomApplication.instance.getImageLoader().displayImage("",
							holder.imageView1, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);
					CustomApplication.instance.getImageLoader().displayImage("",
							holder.imageView2, CustomApplication.newsImageOptions,
							CustomApplication.imageListener);
				}

			}

		} else {
			holder.textLayout.setVisibility(View.VISIBLE);
			holder.imageLayout.setVisibility(View.GONE);
			holder.titleView.setText(temp.getTitle());
			holder.summaryView.setText(abbreviate(temp.getDescription()));
			holder.updateTimeView.setText(temp.getUpdateTime());
			if (ObjTool.isNotNull(temp.copyfrom)) {
				holder.sourceView.setText(temp.copyfrom);
			} else {
				// Cleared so a reused row does not keep the previous item's source.
				holder.sourceView.setText("");
			}

			// A topic flag of "1" wins over every content type and shows only the first badge.
			if ("1".equals(temp.isTopic)) {
				holder.typeView.setImageResource(R.drawable.bs_icon_ht);
				holder.typeView.setVisibility(View.VISIBLE);
				holder.type2View.setVisibility(View.GONE);
				holder.type3View.setVisibility(View.GONE);
			} else if ("1".equals(temp.getContenttype())) {
				// For content type 1, switch_type picks the first badge: cat_big or cat_small get
				// one icon, clhlocaleactivity gets none, and any other value, null included, gets
				// the icon type 2 uses for a video url.
				if ("cat_big".equals(temp.getSwitch_type())
						|| "cat_small".equals(temp.getSwitch_type())) {
					holder.typeView.setImageResource(R.drawable.bs_icon_zt);
					holder.typeView.setVisibility(View.VISIBLE);
				} else if ("clhlocaleactivity".equals(temp.getSwitch_type())) {
					holder.typeView.setImageBitmap(null);
					holder.typeView.setVisibility(View.GONE);
				} else {
					holder.typeView.setImageResource(R.drawable.bs_icon_sp);
					holder.typeView.setVisibility(View.VISIBLE);
				}
				holder.type2View.setVisibility(View.GONE);
				holder.type3View.setVisibility(View.GONE);
				holder.type2View.setImageBitmap(null);
				holder.type3View.setImageBitmap(null);
			} else if ("2".equals(temp.getContenttype())) {
				// Type 2 badges are independent: pictures, an audio url and a video url each turn
				// on one of the three icons.
				if (ObjTool.isNotNull(temp.pictureurls)) {
					holder.typeView.setImageResource(R.drawable.bs_icon_tj);
					holder.typeView.setVisibility(View.VISIBLE);
				} else {
					holder.typeView.setImageBitmap(null);
					holder.typeView.setVisibility(View.GONE);
				}
				if (ObjTool.isNotNull(temp.audiourl)) {
					holder.type2View.setImageResource(R.drawable.bs_icon_yp);
					holder.type2View.setVisibility(View.VISIBLE);
				} else {
					holder.type2View.setImageBitmap(null);
					holder.type2View.setVisibility(View.GONE);
				}
				if (ObjTool.isNotNull(temp.getVideourl())) {
					holder.type3View.setImageResource(R.drawable.bs_icon_sp);
					holder.type3View.setVisibility(View.VISIBLE);
				} else {
					holder.type3View.setImageBitmap(null);
					holder.type3View.setVisibility(View.GONE);
				}
			} else if ("4".equals(temp.getContenttype())) {
				// Type 4 shows only the audio badge; the other two, like all three in the fallback
				// branch, have their images cleared while their visibility stays as the reused row
				// had it.
				holder.type2View.setImageResource(R.drawable.bs_icon_yp);
				holder.type2View.setVisibility(View.VISIBLE);
				holder.typeView.setImageBitmap(null);
				holder.type3View.setImageBitmap(null);
			} else {
				holder.typeView.setImageBitmap(null);
				holder.type2View.setImageBitmap(null);
				holder.type3View.setImageBitmap(null);
			}
			// A missing thumbnail is hidden with GONE, so it takes up no space in the row.
			if (ObjTool.isNotNull(temp.thumb)) {
				holder.thumbView.setVisibility(View.VISIBLE);
				CustomApplication.instance.getImageLoader().displayImage(temp.thumb, holder.thumbView,
						CustomApplication.newsImageOptions,
						CustomApplication.imageListener);
			} else {
				holder.thumbView.setVisibility(View.GONE);
			}
		}
		return view;
	}

}
