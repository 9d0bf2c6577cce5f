/*
 * Shows two tabs for the AudioInfo passed in the launching Intent: an online interaction page and
 * a notice page. It also turns a camera or gallery photo into a PNG and uploads it. Setup runs in
 * a fixed order: onCreate, then readIntentExtras, then initViews and initData, then setupColumns,
 * which builds the categories and the pages in matching order. For a photo, onActivityResult reads
 * the EXIF rotation, decodes a downsampled bitmap, saves it rotated into AppConfig.IMAGE_DIR and
 * hands the file to uploadImage. uploadImage starts the upload and shows the local file on page 0
 * without waiting for the server.
 */
package com.belvebex.zbmy.main.activity.radio;

import android.app.AlertDialog;
import android.content.Intent;
import android.content.res.Configuration;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.view.ViewPager;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;

import com.alibaba.fastjson.JSONArray;
import com.jalrirex.protollib.util.Analytics;
import com.belvebex.zbmy.main.adapter.ViewPagerAdapter;
import com.belvebex.zbmy.main.activity.BaseActivity;
import com.belvebex.zbmy.main.config.ApiUrls;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.task.UploadTask;
import com.belvebex.zbmy.main.model.AudioInfo;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.model.ItvOther;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.main.util.GlobalUtil.UserSession;
import com.belvebex.zbmy.main.view.ColumnItemView;
import com.belvebex.zbmy.main.view.InteractionNoticeMessageView;
import com.belvebex.zbmy.main.view.InteractionUserMessageView;
import com.belvebex.zbmy.main.view.popupwindow.PopupWindowSelectPic;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.BitmapUtil;
import com.ocean.util.FileTool;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AudioMessageActivity extends BaseActivity{
	private static final String MIME_IMAGE = "image/*";
    /**
     * Request codes that onActivityResult switches on to tell the camera, gallery and crop results
     * apart.
     */
    static final int REQUEST_CAMERA = 1;
    static final int REQUEST_GALLERY = 2;
    private static final int REQUEST_CROP = 3;

	ColumnItemView columnView = null;
	ViewPager viewPager = null;
	/**
	 * Created in initData and filled by setupColumns. Index 0 is the user message page and index 1
	 * the notice page, and loadPageData and uploadImage cast by these positions.
	 */
	private List<View> pages = null;
	ViewPagerAdapter pagerAdapter = null;
	String title = "";
	int currentPosition = 0;
	/**
	 * Stays null until setupColumns runs, and onResume uses that to skip reloading when the
	 * activity finished early.
	 */
	CategoryStruct currentCategory = null;
	List<CategoryStruct> categories = new ArrayList<CategoryStruct>();

	Bitmap headBitmap = null;
	private AudioInfo audioInfo;
	AlertDialog dialog;
	Button closeButton;
	PopupWindowSelectPic pickPicPopup;
	View.OnClickListener pickPicListener = new ImagePickClickListener(this);
	Button submitButton;
	String imagePath;
	/**
	 * Reads the image bounds first without allocating pixels, then decodes with a sample size and
	 * scales to exactly width pixels wide, keeping the aspect ratio taken from the original
	 * height.
	 */
	public static Bitmap decodeSampledBitmap(String pathName, int width, int height){
        final BitmapFactory.Options options = new BitmapFactory.Options();

        /**
         * 最关键在此，把options.inJustDecodeBounds = true;
         * 这里再decodeFile()，返回的bitmap为空，但此时调用options.outHeight时，已经包含了图片的高了
         */
        options.inJustDecodeBounds = true;
        options.inPreferredConfig = Bitmap.Config.ARGB_8888;
        BitmapFactory.decodeFile(pathName, options);
        int bitmapWidth = options.outWidth;
        int bitmapHeight = options.outHeight;
        float scaleX = 1, scaleY = 1;
        
        // Only the width ratio is computed. scaleY stays 1, so the sample size and the output
        // height depend on width alone.
        if(bitmapWidth > width) {
        	scaleX = (float)bitmapWidth / (float)width;
        }
        
       
        /**
         * 设置缩放比例
         */
        options.inJustDecodeBounds = false;
        float scale = Math.max(scaleX, scaleY);
        options.inSampleSize = (int)scale;
        /**
         * 重新读入压缩后的图片
         */
        final Bitmap decoded = BitmapFactory.decodeFile(pathName, options);
        // A file that cannot be decoded gives null.
        if (decoded == null) {
        	return null;
        }
        return Bitmap.createScaledBitmap(decoded, width, (int)(bitmapHeight/scale), true);

    }
	
	/**
	 * Returns the value of the first ItvOther whose type is "slide_catid". Returns "" when cat or
	 * its list is null or no entry matches.
	 */
	private String getSlideCatId(CategoryStruct cat){

		if(ObjTool.isNotNull(cat) && ObjTool.isNotNull(cat.getItv_other())){
			for( ItvOther other : cat.getItv_other()){
				if("slide_catid".equals(other.getType())){
					return other.getValue();
				}
			}
		}
		return "";
	}

	/**
	 * Page 0 needs nothing here because setupColumns already loaded it. Page 1 is (re)loaded on
	 * each call, so showing the tab or resuming refreshes the notice list.
	 */
	private void loadPageData(int pos){
		switch (pos) {
			case 0:
				break;
			case 1:
				InteractionNoticeMessageView notice = (InteractionNoticeMessageView) pagerAdapter.getPage(pos);
				notice.loadData(StringTool.getParentCatName(currentCategory.getFull_path()),title,audioInfo);
				break;
		}
	}

	/**
	 * The activity field is set before anything else uses it. Without the audioInfo extra, no
	 * views are set up and the activity closes, so every later method may assume audioInfo is
	 * non-null.
	 */
	private void readIntentExtras(){
		activity = this;
		if( ObjTool.isNotNull(getIntent().getSerializableExtra("audioInfo"))){
			audioInfo = (AudioInfo) getIntent().getSerializableExtra("audioInfo");
			title = audioInfo.getFc_name();
			initViews();
			initData();
		}else{
			finish();
			AppTool.tlMsg(activity,"频道ID为空");
		}
	}
	/** 获取文件名*/
	private String fileNameOf(String path){
		// With no '/', lastIndexOf gives -1 and the whole string is kept. "/sdcard/img/a.png"
		// gives "a.png".
		int i = path.lastIndexOf("/");
		path = path.substring(i+1);
		return path;
	}
	private void uploadImage(File file){
		Map<String, String> params = new HashMap<String, String>();
		params.put("auth", UserSession.getAuthCode());
		params.put("channel", audioInfo.getFc_id());
		new UploadTask(uploadCallback).execute(ApiUrls.UPLOAD_IMAGE,
		        file.getParent() + "/", file.getName(), params);
		((InteractionUserMessageView)pagerAdapter.getPage(0)).sendMessage("2","file:///"+file.getAbsolutePath(),false);
		LogUtils.e("filePath_________________:"+file.getAbsolutePath());
	}
	/**
	 * A field initializer, so it exists from construction and is ready before any upload can
	 * start.
	 */
	NetCallBack uploadCallback = new SendMessageCallBack(this);

	/**
	 * Records the tab, loads its page and reports a "nav_click" analytics action labeled with the
	 * title-prefixed tab name.
	 */
	void selectCategory(int position){

		currentPosition = position;
		currentCategory = categories.get(position);
		LogUtils.e("setloadView-loadData(pos);");
		loadPageData(position);
		eventData.setLabel(prefixCatName(currentCategory.getCatname()));
		Analytics.getInstance().trackAction(activity, prefixCatName(currentCategory.getCatname()), "nav_click", JSONArray.toJSONString(eventData));
	}

	/**
	 * With title "Radio" and catName "公告信息" this gives "Radio_公告信息".
	 */
	private String prefixCatName(String catName){
		return title+"_"+catName;
	}

	/**
	 * Both categories are built locally with an empty catid, and the loop adds pages in the same
	 * order, so tab i always matches page i.
	 */
	private void setupColumns(){
		categories.clear();
		CategoryStruct online = new CategoryStruct();
		online.setCatid("");
		online.setCatname("在线互动");

		CategoryStruct notice = new CategoryStruct();
		notice.setCatid("");
		notice.setCatname("公告信息");
		categories.add(online);
		categories.add(notice);
		currentCategory = categories.get(0);

		// Converts the dp30 resource from pixels back to dip before passing it to initColumn.
		int width = DimenUtil.px2dip(activity,activity.getResources().getDimensionPixelOffset(R.dimen.dp30));

		columnView.initColumn(categories,width,new MessageColumnSelectListener(this));

		for(int i=0;i<categories.size();i++){
			if(i==0){
				InteractionUserMessageView ium = new InteractionUserMessageView(activity);
				ium.loadData(StringTool.getParentCatName(currentCategory.getFull_path()), title ,audioInfo.getFc_id(),audioInfo);
				pages.add(ium);
				// The send-image button of the interaction page is wired here because the page is
				// created in code rather than inflated.
				ium.send_image.setOnClickListener(new SendImageClickListener(this));
			}else if(i==1){
				InteractionNoticeMessageView inm = new InteractionNoticeMessageView(activity);
				pages.add(inm);
			}
		}
		updatePagerAdapter();
	}

	/**
	 * The first call creates the adapter over pages and attaches it. Later calls only refresh that
	 * adapter, which still holds the same list.
	 */
	private void updatePagerAdapter(){
		if( pagerAdapter == null ){
			pagerAdapter = new ViewPagerAdapter( pages );
			viewPager.setAdapter(pagerAdapter);
		}else{
			pagerAdapter.refresh();
		}
	}

	@Override
	public void initViews() {
		super.initViews();
		columnView = (ColumnItemView)findViewById(R.id.columnItemView);
		viewPager = (ViewPager)findViewById(R.id.vpViewPager);
	}

	@Override
	public void initData() {
		super.initData();
		header.headLeftTv.setVisibility(View.VISIBLE);
		header.headLeftTv.setText("返回");
	    header.headTitleTv.setText(title);
		// Must exist before setupColumns, which adds the pages to it.
		pages = new ArrayList<View>();
		viewPager.setOnPageChangeListener(new MessagePageChangeListener(this));
		setupColumns();

	}

	/**
	 * A new popup is built on each call and anchored to the bottom of R.id.main. Its item clicks
	 * go to pickPicListener.
	 */
	final void showPickPicDialog(){
		pickPicPopup = new PopupWindowSelectPic(this, pickPicListener);
		pickPicPopup.getTitleTv().setText("选择图片");
		pickPicPopup.showAtLocation((View) findViewById(R.id.main),
		        Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

	@Override
	public void onConfigurationChanged(Configuration newConfig) {
		super.onConfigurationChanged(newConfig);
	}

	@Override
    protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_jrcd_new);
		readIntentExtras();

	}

	@Override
    protected void onResume() {
    	super.onResume();
		// Null only when readIntentExtras finished the activity without setting up tabs.
		if( ObjTool.isNotNull(currentCategory) ){
			loadPageData(currentPosition);
			LogUtils.e("onResume-loadData(pos);");
		}
    }

	/**
	 * Writes bm as PNG into AppConfig.IMAGE_DIR under the file name of path, rotated clockwise by
	 * rotation degrees when that is nonzero. Any file of that name is replaced. Returns null when
	 * bm is null or writing fails. PNG is lossless, so the quality value 90 has no effect.
	 */
	public File saveBitmap( Bitmap bm, String path ,int rotation) {
		 if (bm == null) {
			 return null;
		 }
		 LogUtils.e("保存图片");
		 if(rotation != 0){
			 Matrix m = new Matrix();
			 int width = bm.getWidth();
			 int height = bm.getHeight();
			 m.setRotate(rotation); // 旋转指定角度
			 bm = Bitmap.createBitmap(bm, 0, 0, width, height, m, true);// 从新生成图片
		 }
		File f = new File(AppConfig.IMAGE_DIR, fileNameOf(path));

		if ( f.exists() ) {
			f.delete();
		}
		try {
			FileOutputStream out = new FileOutputStream(f);
			bm.compress(Bitmap.CompressFormat.PNG, 90, out);
			out.flush();
			out.close();
		    LogUtils.i("已经保存" );
		} catch (FileNotFoundException e) {
			f = null;
			e.printStackTrace();
		} catch (IOException e) {
			f = null;
			e.printStackTrace();
		}
		return f;
   }

	/**
	 * managedQuery leaves the cursor's lifetime to the activity. Only the first row's MediaStore
	 * DATA column is read as the file path.
	 */
	protected String getPathFromUri( Uri uri ){
		String[] projection = {MediaStore.Images.Media.DATA};
		Cursor cursor = managedQuery(uri, projection, null, null, null);
		int pathColumn = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
		cursor.moveToFirst();
		String path = cursor.getString(pathColumn);
		return path;
	}

	/**
	 * Maps the EXIF orientation to clockwise degrees for saveBitmap. Mirrored orientations, a
	 * missing tag and an unreadable file all give 0.
	 */
	public int getImageRotation(String path){
		int rotation = 0;
        try {
            ExifInterface exif = new ExifInterface(path);
            // 读取图片中相机方向信息
            int ori = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (ori) {
            case ExifInterface.ORIENTATION_ROTATE_180:
            	rotation = 180;
                break;
            case ExifInterface.ORIENTATION_ROTATE_90:
            	rotation = 90;
                break;
            case ExifInterface.ORIENTATION_ROTATE_270:
            	rotation = 270;
                break;
            default:
            	rotation = 0;
                break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        return rotation;
	}

	 @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        switch (requestCode) {

        case REQUEST_CAMERA:
            if (resultCode != RESULT_OK) {
                break;
            }
            // The capture is expected at this fixed name in IMAGE_DIR, and it is checked for
            // before decoding.
            imagePath = AppConfig.IMAGE_DIR + AppConfig.CAMERA_IMAGE_NAME;
            if (!FileTool.isFileExist(imagePath)) {
                AppTool.tsMsg(activity, "拍照获取图片失败");
                break;
            }

            AppTool.tsMsg(activity, "拍照成功=="+imagePath);
            File f = null;
            // Rotation is read from the original file before it is re-encoded, and it is then
            // applied to the pixels while saving.
            int rotation = getImageRotation(imagePath);
            // 640 is the target width. The 480 only matters through the width-based scale in
            // decodeSampledBitmap.
            Bitmap b = decodeSampledBitmap(imagePath, 640, 480);
            f = saveBitmap( b, imagePath,rotation );
            if (null != f) {
                uploadImage(f);
            }
            break;

        case REQUEST_GALLERY:
            if (data == null) {
                AppTool.tsMsg(activity, "获取图片失败");
                break;
            }
            String path = getPathFromUri(data.getData());
            // 图片格式强制转换为PNG
            File file = new File(path);
            // "/DCIM/x.jpg" becomes "/DCIM/x.png", and saveBitmap keeps only "x.png" as the name
            // of the copy.
            if (path.indexOf(".") >= 0) {
            	path = path.substring(0, path.lastIndexOf(".")) + ".png";
            }
            // The picked file is read where it is and left as it is; path only names the PNG
            // copy that saveBitmap writes.
            rotation = getImageRotation(file.getPath());
            f = saveBitmap(decodeSampledBitmap(file.getPath(), 640, 480), path,rotation );
            if (null != f) {
                uploadImage(f);
            }
            break;

        // The crop activity returns the bitmap in the "data" extra. It is kept in headBitmap and
        // written to temp_head_crop.png under IMAGE_DIR.
        case REQUEST_CROP:
        	if(data!=null){

	        	Bundle extras = data.getExtras();
	        	if (extras != null) {
					headBitmap = extras.getParcelable("data");
					ByteArrayOutputStream stream = new ByteArrayOutputStream();  // 将裁切好的头像保存下来
					headBitmap.compress(Bitmap.CompressFormat.JPEG, 75, stream);

					try {
						BitmapUtil.storeToSD(AppConfig.IMAGE_DIR+"temp_head_crop.png", headBitmap);
					} catch (IOException e) {
						handleException(e,activity);
					}
				}
        	}
    		break;

        default:
            break;
        }

        // Runs after every request code, handled or not.
        super.onActivityResult(requestCode, resultCode, data);
    }
}
