/*
 * Binds ContentStruct items to rows of list_item_conlist, which holds two layouts: a text layout
 * with title, summary, time, source, three type icons and a thumbnail, and a gallery layout with a
 * title and three pictures. getView picks one layout per item by content type and hides the other,
 * reusing a row and its holder when the list passes one back. Pictures load through the
 * application's image loader with newsImageOptions, and summaries pass through truncate.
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

/***
 * 内容列表适配器
 * 
 ** isTopic 为 1 时，显示 话题 图标 , contenttype 和 audiourl 的对应关系如下 : 
			1	－＞	视频 显示 视频 图标 
			2	－＞	图文 有图显示 图片图标 , 如果有 audiourl 显示 音频图标 , 如果有视频地址显示 视频图标
			3	－＞	图集 显示图集图片
			4 	－＞	音频 显示 音频图标
 * **/
public class CategoryContentListAdapter extends BaseAdapter {
	/**
	 * getCount and getView read this list directly, so it must not be null.
	 */
	private List<ContentStruct> contents;
	private Context context;

	/**
	 * The list and context are stored as given; the context is used for inflation, screen width
	 * and dimensions.
	 */
	public CategoryContentListAdapter(List<ContentStruct> contents, Context context) {
		super();
		this.contents = contents;
		this.context = context;
	}

	/**
	 * Cuts text longer than 35 characters to its first 35 plus "...", so a 40-character summary
	 * shows as 38 characters. Input that ObjTool rejects comes back as null.
	 */
	public static String truncate(String str) {
		if (ObjTool.isNotNull(str)) {
			// The cut keeps exactly 35 characters, so a 35-character text is left whole.
			if (str.length() > 35) {
				str = str.substring(0, 35) + "...";
			}
		} else
			str = null;

		return str;
	}

	@Override
	public int getCount() {
		// One row per item; an empty list shows no rows.
		return contents.size();
	}

	@Override
	public Object getItem(int position) {
		// Returns the ContentStruct itself.
		return contents.get(position);
	}

	@Override
	public long getItemId(int position) {
		// Every row reports id 0, so ids cannot tell items apart.
		return 0;
	}

	/**
	 * Row views and their holder are built only when no recycled row is passed in. Every later
	 * call reuses them, so each branch below must reset whatever an earlier item may have left on
	 * them.
	 */
	@Override
	public View getView(int i, View convertView, ViewGroup viewGroup) {
		ContentStruct content = contents.get(i);
		CategoryContentViewHolder holder = null;
		if (convertView == null) {
			convertView = LayoutInflater.from(context).inflate(
					R.layout.list_item_conlist, null);
			// The holder keeps each child view once it is looked up and is stored on the row as
			// its tag below.
			holder = new CategoryContentViewHolder(this);

			// Children are found once per new row; later binds go through the holder fields.
			holder.titleView = (TextView) convertView
					.findViewById(R.id.title_tv);
			holder.summaryView = (TextView) convertView
					.findViewById(R.id.summary_tv);
			holder.updateTimeView = (TextView) convertView
					.findViewById(R.id.updatetime_tv);
			holder.typeView = (ImageView) convertView.findViewById(R.id.type);
			holder.type2View = (ImageView) convertView.findViewById(R.id.type2);
			holder.type3View = (ImageView) convertView.findViewById(R.id.type3);
			holder.thumbView = (ImageView) convertView
					.findViewById(R.id.thumb_iv);
			holder.sourceView = (TextView) convertView
					.findViewById(R.id.tv_source);
			/**
			 * 图集
			 * **/
			holder.image0View = (ImageView) convertView
					.findViewById(R.id.imageView0);
			holder.image1View = (ImageView) convertView
					.findViewById(R.id.imageView1);
			holder.image2View = (ImageView) convertView
					.findViewById(R.id.imageView2);

			// Computed once per new row, not per bind. Width is (screen width minus the dp30
			// offset) / 3 and height is the same amount / 4. A difference of 360 gives 120 x 90,
			// so three pictures fit side by side at a 4:3 shape.
			LinearLayout.LayoutParams params;
			params = new LinearLayout.LayoutParams(
					(PhoneUtil.getDMWidth(context) - context.getResources()
							.getDimensionPixelOffset(R.dimen.dp30)) / 3,
					(PhoneUtil.getDMWidth(context) - context.getResources()
							.getDimensionPixelOffset(R.dimen.dp30)) / 4);

			// One LayoutParams instance is shared by all three gallery images.
			holder.image2View.setLayoutParams(params);
			// The dp5 right margin is set on the shared params object to space the pictures apart.
			int width = context.getResources()
					.getDimensionPixelOffset(R.dimen.dp5);
			params.setMargins(0, 0, width, 0);
			holder.image0View.setLayoutParams(params);/* 图集显示出来的图片大小 */
			holder.image1View.setLayoutParams(params);
			holder.imageTitleView = (TextView) convertView
					.findViewById(R.id.image_title_tv);

			holder.imageLayout = (LinearLayout) convertView
					.findViewById(R.id.image_linearLayout);
			holder.textLayout = (RelativeLayout) convertView
					.findViewById(R.id.text_relativeLyout);

			// The else branch reads this tag back on reuse, so every recycled row must have been
			// built here.
			convertView.setTag(holder);
		} else {
			holder = (CategoryContentViewHolder) convertView.getTag();
		}

		// 加载新闻，根据新闻类型
		if (content.getContenttype().equals("3")) {
			// Content type 3 is a gallery, shown only through its own title and up to three
			// pictures.
			holder.textLayout.setVisibility(View.GONE);/* 隐藏文字布局 */
			holder.imageLayout.setVisibility(View.VISIBLE);

			holder.imageTitleView.setText(content.getTitle());
			if (ObjTool.isNotNull(content.pictureurls)) {
				// A gallery of two pictures fills the first two slots and blanks the third; one of
				// five fills all three slots from its first three pictures.
				int size = content.pictureurls.size();

				// From three or more pictures only the first three are shown.
				if (content.pictureurls.size() >= 3) {
					CustomApplication
							.instance
							.getImageLoader()
							.displayImage(
									content.pictureurls.get(0).url,
									holder.image0View,
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);/* 显示图集图片 */
					CustomApplication
							.instance
							.getImageLoader()
							.displayImage(
									content.pictureurls.get(1).url,
									holder.image1View,
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);
					CustomApplication
							.instance
							.getImageLoader()
							.displayImage(
									content.pictureurls.get(2).url,
									holder.image2View,
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);
				} else if (size == 2) {
					CustomApplication
							.instance
							.getImageLoader()
							.displayImage(
									content.pictureurls.get(0).url,
									holder.image0View,
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);
					CustomApplication
							.instance
							.getImageLoader()
							.displayImage(
									content.pictureurls.get(1).url,
									holder.image1View,
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);
					// An empty address is passed so a recycled row does not keep a picture from an
					// earlier item.
					CustomApplication.instance.getImageLoader()
							.displayImage("", holder.image2View,/* 图集第三张显示空 */
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);
				} else if (size == 1) {
					CustomApplication
							.instance
							.getImageLoader()
							.displayImage(
									content.pictureurls.get(0).url,
									holder.image0View,
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);/* 显示图集的第一张图片 */
					// With one picture, the second and third slots are both cleared.
					CustomApplication.instance.getImageLoader()
							.displayImage("", holder.image1View,/* 图集的第二张图片显示空白 */
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);
					CustomApplication.instance.getImageLoader()
							.displayImage("", holder.image2View,/* 图集的第三张图片显示空白 */
									CustomApplication.newsImageOptions,
									CustomApplication.imageListener);
				}
			}
		} else {
			// Every other content type uses the text layout with its title, summary, time, source,
			// icons and thumbnail.
			holder.textLayout.setVisibility(View.VISIBLE);/* 其他类型的新闻显示到文字中 */
			holder.imageLayout.setVisibility(View.GONE);

			holder.titleView.setText(content.getTitle());
			// A summary longer than 35 characters is cut, and one that fails ObjTool's check
			// becomes null text.
			holder.summaryView.setText(truncate(content.getDescription()));
			// The update time is shown as the item holds it, without formatting.
			holder.updateTimeView.setText(content.updateTime);
			// Set to empty text rather than skipped, so a recycled row does not show another
			// item's source.
			if (ObjTool.isNotNull(content.copyfrom)) {
				holder.sourceView.setText(content.copyfrom);
			} else {
				holder.sourceView.setText("");
			}
			// A topic flag of "1" wins over any content type for the first icon.
			if ("1".equals(content.isTopic)) {/* 话题 */
				// The topic icon takes the first slot; the other two slots are hidden but keep
				// whatever image they had.
				holder.typeView.setImageResource(R.drawable.bs_icon_ht);
				holder.typeView.setVisibility(View.VISIBLE);
				holder.type2View.setVisibility(View.GONE);
				holder.type3View.setVisibility(View.GONE);
			} else if (content.getContenttype().equals("1")) {/* 视频 */
				holder.typeView.setImageResource(R.drawable.bs_icon_sp);
				holder.typeView.setVisibility(View.VISIBLE);

				// Video rows show only the first icon. The other two are hidden and emptied.
				holder.type2View.setVisibility(View.GONE);
				holder.type3View.setVisibility(View.GONE);
				holder.type2View.setImageBitmap(null);
				holder.type3View.setImageBitmap(null);
			} else if (content.getContenttype().equals("2")) {/* 图文 */
				// For text-with-picture items each of the three icons is decided on its own:
				// pictures, audio address, video address.
				if (ObjTool.isNotNull(content.pictureurls)) {
					// A text item with pictures shows a picture icon in the first slot.
					holder.typeView.setImageResource(R.drawable.bs_icon_tj);
					holder.typeView.setVisibility(View.VISIBLE);
				} else {
					holder.typeView.setImageBitmap(null);
					holder.typeView.setVisibility(View.GONE);
				}
				// The audio icon appears only when audiourl passes ObjTool's check; otherwise its
				// slot is emptied and hidden.
				if (ObjTool.isNotNull(content.audiourl)) {
					holder.type2View.setImageResource(R.drawable.bs_icon_yp);
					holder.type2View.setVisibility(View.VISIBLE);
				} else {
					holder.type2View.setImageBitmap(null);
					holder.type2View.setVisibility(View.GONE);
				}
				// Likewise, the third icon depends on the address from getVideourl.
				if (ObjTool.isNotNull(content.getVideourl())) {
					holder.type3View.setImageResource(R.drawable.bs_icon_sp);
					holder.type3View.setVisibility(View.VISIBLE);
				} else {
					holder.type3View.setImageBitmap(null);
					holder.type3View.setVisibility(View.GONE);
				}
			} else if (content.getContenttype().equals("4")) {/* 音频 */
				// Audio items show the audio icon in the second slot and empty the images of the
				// other two slots.
				holder.type2View.setImageResource(R.drawable.bs_icon_yp);
				holder.type2View.setVisibility(View.VISIBLE);

				holder.typeView.setImageBitmap(null);
				holder.type3View.setImageBitmap(null);
			} else {
				// Any other type leaves all three slots without an image, whatever their
				// visibility.
				holder.typeView.setImageBitmap(null);
				holder.type2View.setImageBitmap(null);
				holder.type3View.setImageBitmap(null);
			}
			// 加载新闻摘要图
			if (ObjTool.isNotNull(content.thumb)) {
				// The thumbnail is shown only when the item has one; otherwise the view is hidden,
				// so a recycled row never displays another item's picture.
				holder.thumbView.setVisibility(View.VISIBLE);
				CustomApplication.instance.getImageLoader()
						.displayImage(content.thumb, holder.thumbView,
								CustomApplication.newsImageOptions,
								CustomApplication.imageListener);
			} else {
				holder.thumbView.setVisibility(View.GONE);
			}
		}

		return convertView;
	}

}
