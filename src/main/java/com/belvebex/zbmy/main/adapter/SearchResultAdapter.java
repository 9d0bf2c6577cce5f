/*
 * Binds search-result ContentStruct entries to rows of list_item_conlist, always in the text form.
 * getView inflates and sizes a row once and caches its views in a SearchResultViewHolder tag. On
 * every bind it then resets the layouts, fills the title, shortened summary, time and source,
 * picks the type icons, and loads or hides the thumbnail. abbreviate is public and static, so
 * other code can shorten text by the same rule.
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

/**
 * Like ContentListAdapter, but with one view type: no ad rows and no gallery layout. Every row
 * uses the text layout.
 */
public class SearchResultAdapter extends BaseAdapter {

	/**
	 * Held by reference and read live on every call.
	 */
	private List<ContentStruct> contents;

	private Context context;

	public SearchResultAdapter(List<ContentStruct> contents, Context context) {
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
	public long getItemId(int position) {
		// Every row reports id 0.
		return 0;
	}

	@Override
	public View getView(final int position, View convertView, ViewGroup parent) {
		// The row to return: either a fresh inflation or the recycled convertView.
		View view = null;
		SearchResultViewHolder holder;
		// Fetched before the branch, so a position outside the list throws before any inflation.
		final ContentStruct temp = contents.get(position);
		if (convertView == null) {
			view = LayoutInflater.from(context).inflate(
					R.layout.list_item_conlist, parent, false);
			holder = new SearchResultViewHolder(this);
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
			// Same shape as in ContentListAdapter: a third of the reduced width wide and a quarter
			// high.
			LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
					(PhoneUtil.getDMWidth(context) - context.getResources()
							.getDimensionPixelOffset(R.dimen.dp30)) / 3,
					(PhoneUtil.getDMWidth(context) - context.getResources()
							.getDimensionPixelOffset(R.dimen.dp30)) / 4);

			// For example, a display 1080 px wide with dp30 at 90 px gives each image (1080 - 90)
			// / 3 = 330 px wide and (1080 - 90) / 4 = 247 px high, with integer division dropping
			// the remainder.
			holder.imageView2.setLayoutParams(params);
			// The same params object then gets a dp5 right margin and is set on imageView0 and
			// imageView1, spacing them apart. All three image views share this one object.
			params.setMargins(0, 0, context.getResources()
					.getDimensionPixelOffset(R.dimen.dp5), 0);
			holder.imageView0.setLayoutParams(params);
			holder.imageView1.setLayoutParams(params);
			holder.imageTitleView = (TextView) view.findViewById(R.id.image_title_tv);
			holder.imageLayout = (LinearLayout) view.findViewById(R.id.image_linearLayout);
			holder.textLayout = (RelativeLayout) view.findViewById(R.id.text_relativeLyout);
			// The else branch reads this tag back, so every reused row must have come from this
			// adapter.
			view.setTag(holder);
		} else {
			view = convertView;
			holder = (SearchResultViewHolder) convertView
					.getTag();
		}

		// Always reset, because the shared layout also holds the gallery views.
		holder.textLayout.setVisibility(View.VISIBLE);
		holder.imageLayout.setVisibility(View.GONE);
		// Every text is rewritten on each bind, so a recycled row keeps nothing from its previous
		// item.
		holder.titleView.setText(temp.getTitle());
		// For example, a 50-character description shows as its first 35 characters plus "...".
		holder.summaryView.setText(abbreviate(temp.getDescription()));
		holder.updateTimeView.setText(temp.updateTime);
		// An empty source is written as "", so a recycled row's old source does not remain.
		if (ObjTool.isNotNull(temp.copyfrom)) {
			holder.sourceView.setText(temp.copyfrom);
		} else {
			holder.sourceView.setText("");
		}

		// Topic flag first, then the video check, then content type "2". The first match decides
		// the icons.
		if ("1".equals(temp.isTopic)) {
			// A topic row shows only the topic icon. Because isTopic is compared literal-first, a
			// null value simply falls through to the video check.
			holder.typeView.setImageResource(R.drawable.bs_icon_ht);
			holder.typeView.setVisibility(View.VISIBLE);
			holder.type2View.setVisibility(View.GONE);
			holder.type3View.setVisibility(View.GONE);
		} else if (temp.isVideo()) {
			holder.typeView.setImageResource(R.drawable.bs_icon_sp);
			holder.typeView.setVisibility(View.VISIBLE);
			holder.type2View.setVisibility(View.GONE);
			holder.type3View.setVisibility(View.GONE);
			// This branch also clears the images of the two hidden icons.
			holder.type2View.setImageBitmap(null);
			holder.type3View.setImageBitmap(null);
		}else if (temp.getContenttype().equals("2")) {
			// Picture, audio and video icons are each set on their own, so any mix can appear.
			if (ObjTool.isNotNull(temp.pictureurls)) {
				// The type "2" branch reads getContenttype() directly, so that value must not be
				// null once isTopic and isVideo have both failed.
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
		} else {
			// Reached for rows that are not topics or videos and whose type is not "2". Here only
			// the icon images are cleared.
			holder.typeView.setImageBitmap(null);
			holder.type2View.setImageBitmap(null);
			holder.type3View.setImageBitmap(null);
		}
		// No thumbnail hides the view instead of leaving a recycled image.
		if (ObjTool.isNotNull(temp.thumb)) {
			holder.thumbView.setVisibility(View.VISIBLE);
			// Loads through CustomApplication's shared loader and news options, so caching follows
			// that configuration in memory and on disk.
			CustomApplication.instance.getImageLoader().displayImage(temp.thumb, holder.thumbView,
					CustomApplication.newsImageOptions,
					CustomApplication.imageListener);
		} else {
			holder.thumbView.setVisibility(View.GONE);
		}

		return view;
	}

	/**
	 * Same rule as ContentListAdapter.abbreviate: null when ObjTool.isNotNull rejects str, else at
	 * most 35 characters plus "...".
	 */
	public static String abbreviate(String str) {
		// Stays null for input that ObjTool.isNotNull rejects.
		String ab = null;
		if (ObjTool.isNotNull(str)) {
			int limit = 35;
			if (str.length() > limit) {
				// substring(0, 35) keeps characters 0 to 34, so a 36-character input becomes 38
				// characters with the dots.
				ab = str.substring(0, limit) + "...";
			} else {
				ab = str;
			}
		}
		return ab;
	}
}
