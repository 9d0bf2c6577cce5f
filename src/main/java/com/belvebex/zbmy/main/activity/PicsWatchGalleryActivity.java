/*
 * Shows a swipeable picture gallery for one of two sources. initData picks the source: a content
 * id starts HotSearchTask with ContentLoadCallback, which must set content before showContent
 * runs, while a bare "img_list" goes straight to showPictures. showPictures keeps pics and
 * imageUrls parallel and hands the urls to the pager's adapter. GalleryPageListener then reports
 * page changes, and onPageChanged keeps pageIndex, the counters and the caption in step. All
 * header and bottom-bar taps go through one PicsWatchClickListener, which calls back into
 * downloadImage, addFavorite, cancelFavorite and handleTextClick.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.model.PicStruct;
import com.belvebex.zbmy.main.task.FavoriteAddTask;
import com.belvebex.zbmy.main.task.FavoriteCheckTask;
import com.belvebex.zbmy.main.task.HotSearchTask;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowComment;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.Task;
import com.ocean.security.MD5Tool;
import com.ocean.util.AppTool;
import com.ocean.util.FileManager;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager;
import com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter;

import java.util.ArrayList;
import java.util.List;

import cn.sharesdk.framework.PlatformActionListener;

/**
 * 图集: the pictures of a picture-set content ("catID"/"conID", loaded with its favourite state)
 * or a given list ("img_list" of PicStruct from "dselectPos"), with caption, page counter,
 * download of the shown picture, favourite, share and comments.
 */
public class PicsWatchGalleryActivity extends BaseActivity {
	private GalleryViewPager galleryPager;
	private TextView titleTv, pageNumTv, pageNumCountTv, descTv;
	ImageView favoriteImage;
	View descView;
	ContentStruct content;
	private List<PicStruct> pics;
	/**
	 * Entry i is always pics.get(i).url, so one pager position indexes both lists.
	 */
	List<String> imageUrls = new ArrayList<String>();
	/** One-based number of the page shown. */
	int pageIndex = 1;
	Handler downloadHandler = new DownloadMessageHandler(this, this);
	PlatformActionListener shareListener = new GalleryShareListener(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_pics_watch_gallery);
		pageTitle = getResources().getString(R.string.PicsWatchGalleryActivity);
		pageName = pageTitle;
		initViews();
		initData();
	}

	@Override
	protected void initViews() {
		super.initViews();
		galleryPager = (GalleryViewPager) findViewById(R.id.viewPager);
		titleTv = (TextView) findViewById(R.id.titTv);
		pageNumTv = (TextView) findViewById(R.id.pageNumTv);
		pageNumCountTv = (TextView) findViewById(R.id.pageNumCount);
		descTv = (TextView) findViewById(R.id.descTv);
		descView = descTv;
		favoriteImage = (ImageView) findViewById(R.id.img_like);
		View.OnClickListener l = new PicsWatchClickListener(this);
		// One PicsWatchClickListener instance serves all seven views. Each id must exist in this
		// layout, or findViewById returns null and setting the listener throws.
		for (int id : new int[] {R.id.headLeft, R.id.headRight, R.id.v_b_clicktext, R.id.img_download, R.id.img_like,
				R.id.img_share, R.id.titTv})
			findViewById(id).setOnClickListener(l);
	}

	@Override
	protected void initData() {
		header.headTitleTv.setText(pageTitle);
		header.headRightTv.setText("评论");
		// Only conID decides whether content is loaded; catID may be null and is passed on as it
		// is.
		String catId = getIntent().getStringExtra("catID"), conId = getIntent().getStringExtra("conID");
		if (ObjTool.isNotNull(conId)) {
			showLoading();
			// A logged-in user adds their id as a third argument, so the loaded content carries
			// their favourite state, which cancelFavorite reads from content.ifinfavorite.
			if (UserSession.isLoggedIn())
				new HotSearchTask(new ContentLoadCallback(this)).execute(catId, conId, UserSession.getUserId());
			else
				new HotSearchTask(new ContentLoadCallback(this)).execute(catId, conId);
		} else if (ObjTool.isNotNull(getIntent().getSerializableExtra("img_list"))) {
			// A bare picture list has no content: only paging and download remain.
			for (int id : new int[] {R.id.headRight, R.id.v_b_clicktext, R.id.img_like, R.id.img_share})
				findViewById(id).setVisibility(View.GONE);
			((View) favoriteImage.getParent()).setVisibility(View.GONE); // and the 收藏 word over it
			// The extra must hold a List of PicStruct for this cast. dselectPos defaults to 0, and
			// showPictures clamps it into range.
			showPictures((List<PicStruct>) getIntent().getSerializableExtra("img_list"), getIntent().getIntExtra("dselectPos", 0));
		} else {
			// With neither a content id nor a picture list there is nothing to show, so the screen
			// closes.
			finish();
		}
	}

	/** Shows the loaded content's pictures from the first. */
	void showContent() {
		// content must already be set by the load callback; a null content throws here.
		titleTv.setText(content.title);
		showPictures(content.pictureurls, 0);
	}

	private void showPictures(List<PicStruct> list, int position) {
		// A null list is treated as empty, so the loop below and the empty check still run.
		pics = list != null ? list : new ArrayList<PicStruct>();
		imageUrls.clear();
		for (PicStruct p : pics)
			imageUrls.add(p.url);
		// With no urls no adapter is set, so the pager and counters keep whatever they showed
		// before.
		if (imageUrls.isEmpty()) {
			AppTool.tsMsg(context, "该图集没有图片");
			return;
		}
		UrlPagerAdapter adapter = new UrlPagerAdapter(activity, imageUrls);
		adapter.setOnItemChangeListener(new GalleryPageListener(this));
		// Keeps three pages on each side of the current one alive, so nearby pictures are not
		// reloaded on every swipe.
		galleryPager.setOffscreenPageLimit(3);
		galleryPager.setAdapter(adapter);
		// Clamps the start page. For example, with 5 pictures a position of 9 becomes 4 and a
		// position of -2 becomes 0.
		position = Math.max(0, Math.min(position, imageUrls.size() - 1));
		galleryPager.setCurrentItem(position);
		// Called directly so the counters and caption are filled for the starting page.
		onPageChanged(position);
	}

	/**
	 * position is zero-based and must be below pics.size(). For example, position 2 of 5 pictures
	 * shows "3" and "5".
	 */
	void onPageChanged(int position) {
		pageIndex = position + 1;
		pageNumTv.setText(pageIndex + "");
		pageNumCountTv.setText(imageUrls.size() + "");
		descTv.setText(StringTool.getNoNullString(pics.get(position).alt));
	}

	/** Saves the picture into the app's image folder; DownloadMessageHandler reports the result. */
	void downloadImage(String url) {
		AppTool.tlMsg(context, "开始下载");
		// The file name is the md5 of the url plus the url's image suffix, so downloading the same
		// url twice targets the same file.
		Task task = FileManager.instance().downLoadFileToUrl(activity, url,
				AppConfig.IMAGE_DIR + MD5Tool.md5(url) + StringTool.getImageSuffix(url));
		// A null task starts no download; the listener is attached and the task posted only when
		// one exists.
		if (task != null) {
			task.addListener(new PicsTaskListener(this));
			CustomApplication.getAppHandler().post(task);
		}
	}

	void addFavorite() {
		// A guest is sent to LoginActivity and nothing is requested; the tap must be repeated
		// after logging in.
		if (!UserSession.isLoggedIn()) {
			startActivity(new android.content.Intent(context, LoginActivity.class));
			return;
		}
		showLoading();
		// Needs a loaded content. In list mode the favourite views are hidden, so this is reached
		// only in content mode.
		new FavoriteAddTask(new FavoriteAddCallback(this)).execute(content.getCatid(), content.getId(), UserSession.getUserId());
	}

	void cancelFavorite() {
		showLoading();
		// Sends the favourite value that came with the loaded content, so it relies on a logged-in
		// load.
		new FavoriteCheckTask(new FavoriteCancelCallback(this)).execute(UserSession.getUserId(), content.ifinfavorite);
	}

	/** The comment bar: writes a comment on the picture set. */
	void handleTextClick() {
		// The popup is anchored to the bottom of the gallery pager, and PicsWatch's page title is
		// passed as the source page.
		new PopupWindowComment(activity, content.getCatid(), content.getId(), content.title, pageTitle, null,
				new CommentListenerAdapter(this)).showAtLocation(galleryPager, Gravity.BOTTOM, 0, 0);
	}
}
