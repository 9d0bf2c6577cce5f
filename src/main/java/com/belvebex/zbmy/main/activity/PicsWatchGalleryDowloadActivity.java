/*
 * Shows the image URLs passed in the "imageUrls" extra as a swipeable gallery with a page counter,
 * and downloads the image on the current page. onCreate sets the layout, then initActivity runs
 * initViews to find the views and initData to read the extras, wire the buttons and build the
 * pager. The 1-based pageIndex is shared: updatePageNumber writes it, and the download button
 * reads it to pick a URL. downloadImage hands the transfer to a Task that runs on the application
 * handler. Static and instance helpers register files with MediaStore or broadcast scan requests.
 */
package com.belvebex.zbmy.main.activity;

import android.app.Activity;
import android.app.Application;
import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.media.MediaScannerConnection;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.belvebex.zbmy.main.app.CustomApplication;
import com.belvebex.zbmy.main.config.MessageHandler;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.Task;
import com.ocean.security.MD5Tool;
import com.ocean.util.AppTool;
import com.ocean.util.FileManager;
import com.ocean.util.LogUtils;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ru.truba.touchgallery.GalleryWidget.GalleryViewPager;

import java.io.File;
import java.io.FileNotFoundException;
import java.util.Date;
import java.util.List;

/**
 * 查看图集大图（可下载图片）
 */
public class PicsWatchGalleryDowloadActivity extends BaseActivity {
    /**
     * Broadcast action used by broadcastScanDir to ask for a whole directory to be scanned; it is
     * not one of the Intent constants.
     */
    public static final String ACTION_MEDIA_SCANNER_SCAN_DIR = "android.intent.action.MEDIA_SCANNER_SCAN_DIR";
    private GalleryViewPager galleryPager;//图片集合
    private TextView titleTv;//标题
    private TextView pageNumTv;//当前页码
    private TextView pageNumCountTv;
    private com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter galleryAdapter;
    private ImageView downloadBtn;
    /**
     * The current page, 1-based: it starts as the "index" extra plus 1 and has 1 subtracted before
     * indexing imageUrls or the pager. For example, index 0 gives pageIndex 1 and
     * imageUrls.get(0).
     */
    int pageIndex = 1;
    /**
     * Stays null until initData reads the extra; the click handler and updatePageNumber index into
     * it without a null check.
     */
    List<String> imageUrls = null;


    View.OnClickListener clickListener = new DownloadClickListener(this);
    MessageHandler downloadHandler = new com.belvebex.zbmy.main.activity.DownloadGalleryHandler(this, this); // the top-level handler: the nested one shows nothing

    /**
     * The header back button closes the screen, and the download button saves the image shown on
     * the current page.
     */
    class DownloadClickListener implements View.OnClickListener {
        Context context;

        public DownloadClickListener(Context context) {
            this.context = context;
        }

        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.headLeft:
                    finish();
                    break;
                case R.id.img_download:
                    // pageIndex is 1-based, so on page 3 this downloads imageUrls.get(2).
                    downloadImage(imageUrls.get(pageIndex - 1));
                    break;
            }
        }
    }

    class DownloadGalleryHandler extends MessageHandler {
        public DownloadGalleryHandler(Activity act, Context c) {
            super(act);
        }
    }


    /**
     * The target file name is the MD5 of the URL plus the image suffix taken from it, so
     * downloading the same URL twice gives the same path. When FileManager returns no task,
     * nothing else happens after the toast. Otherwise DownloadTaskListener receives the outcome,
     * and the task is posted to the application handler.
     */
    final void downloadImage(final String url) {

        AppTool.tlMsg(activity, "开始下载");
        // 下载到系统公共图片目录
        File downLoadDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        // Creates the public Pictures directory if needed, so the target path has an existing
        // parent before the download starts.
        if (!downLoadDir.exists()) downLoadDir.mkdirs();
        Task task = FileManager.instance().downLoadFileToUrl(activity, url, downLoadDir.getAbsolutePath() + "/" + MD5Tool.md5(url) + StringTool.getImageSuffix(url));

        if (task != null) {
            task.addListener(new DownloadTaskListener(this, url));
            CustomApplication.getAppHandler().post(task);
        }
    }

    /**
     * Reports whether DemoPicture.jpg exists in the public Pictures directory.
     */
    boolean checkDemoPictureExists(String filePath) {
        // Get the directory for the user's public pictures directory.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(path, "DemoPicture.jpg");
        return file.exists();
    }

    /**
     * Callback given to MediaScannerConnection.scanFile by scanDemoPicture; it only logs the
     * scanned path.
     */
    class MediaScanListener implements MediaScannerConnection.OnScanCompletedListener {
        Context context;

        public MediaScanListener(Context context) {
            this.context = context;
        }

        public void onScanCompleted(String path, Uri uri) {
            LogUtils.e("===onScanCompleted===" + path);
        }
    }

    /**
     * 广播该文件被扫描
     *
     * @param filePath
     * @param context
     */
    public static void broadcastScanFile(String filePath, Context context) {
        // 单个文件
        Intent i = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        i.setData(Uri.fromFile(new File(filePath)));
        context.sendBroadcast(i);
    }

    /**
     * 把文件插入到系统图库
     *
     * @param newImagePath
     */
    public static boolean insertImageRecord(String newImagePath, String name) {
        // Returns false only when external storage is not mounted. Any exception after this check
        // is printed, and true is still returned.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        try {
            ContentValues values = new ContentValues();
            // DATE_TAKEN is stored as the text of Date.toString().
            values.put(MediaStore.Images.Media.DATE_TAKEN, new Date().toString());
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg");
            values.put(MediaStore.Images.Media.DATA, newImagePath);
            values.put(MediaStore.Images.Media.TITLE, name);
            values.put(MediaStore.Images.Media.DISPLAY_NAME, name);
            ContentResolver contentResolver = CustomApplication.getApp().getContentResolver();
            // insert returns the URI of the new row, and the query below reads that row back.
            Uri uri = contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

            String selection = MediaStore.Images.Media.MIME_TYPE + "=?";
            String[] selectionArgs = {"image/jpeg"};
            String sortOrder = MediaStore.Images.Media.DATE_TAKEN;
            // A null or empty cursor makes the reads below throw. The catch absorbs that, and true
            // is still returned.
            Cursor cursor = contentResolver.query(uri, null, selection, selectionArgs, sortOrder);    //根据uri查询
            cursor.moveToLast();// 想要的记录的位置
            int count = cursor.getCount();    //返回的是条数
            // Walks from the last row back to the first and logs each stored file path.
            do {
                String path = cursor.getString(cursor.getColumnIndex(MediaStore.Images.Media.DATA));// 获取大图的路径
                LogUtils.e("path2:" + path);
            } while (cursor.moveToPrevious());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 把png图片记录插入系统图库并广播扫描
     *
     * @param newImagePath
     * @return
     */
    public static boolean insertPngRecord(String newImagePath) {
        // Same mount check as insertImageRecord: false only when external storage is unavailable.
        if (!Environment.getExternalStorageState().equals(Environment.MEDIA_MOUNTED)) {
            return false;
        }
        LogUtils.e("path==" + newImagePath);
        try {
            ContentValues values = new ContentValues();
            values.put(MediaStore.Images.Media.DATE_TAKEN, new Date().toString());
            // Unlike insertImageRecord, this records image/png and sets no title or display name.
            values.put(MediaStore.Images.Media.MIME_TYPE, "image/png");// image/png
            values.put(MediaStore.Images.Media.DATA, newImagePath);
            Application app = CustomApplication.getApp();
            ContentResolver contentResolver = app.getContentResolver();
            contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            //可以避免重启手机，增加一个广播。
            Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + newImagePath));
            app.sendBroadcast(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 广播该文件夹被扫描
     *
     * @param directory
     * @param context
     */
    public void broadcastScanDir(Context context, String directory) {
        // 单个文件夹
        Intent i = new Intent(ACTION_MEDIA_SCANNER_SCAN_DIR);
        i.setData(Uri.fromFile(new File(directory)));
        context.sendBroadcast(i);
    }

    /**
     * Converts a 0-based pager position to the 1-based counter. For example, position 2 of 5 URLs
     * shows "3" and " | 5".
     */
    void updatePageNumber(int position) {
        pageIndex = position + 1;
        pageNumTv.setText(pageIndex + "");
        pageNumCountTv.setText(" | " + imageUrls.size());
    }

    public void sendScanFileIntent(Context context, String filePath) {
        // 刷新Gallery
        Intent intent = new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE);
        File file = new File(filePath);
        Uri uri = Uri.fromFile(file);
        intent.setData(uri);
        context.sendBroadcast(intent);
    }

    /**
     * MediaStore.Images.Media.insertImage adds the file at filePath to the gallery under the
     * MD5-of-URL name. A missing file is only logged.
     */
    private void saveImageToGallery(Context context, String filePath, String url) {
        // 获得图片路径
        File f = new File(filePath);
        try {
            //插入系统图库
            MediaStore.Images.Media.insertImage(activity.getContentResolver(), f.getAbsolutePath(), MD5Tool.md5(url) + StringTool.getImageSuffix(url), null);
        } catch (FileNotFoundException e) {
            e.printStackTrace();
            LogUtils.e(e.getMessage());
        }
    }

    @Override
    protected void initData() {
        // Without the "imageUrls" extra the screen closes at once.
        if (!ObjTool.isNotNull(getIntent().getSerializableExtra("imageUrls"))) {
            finish();
        } else {
            imageUrls = (List<String>) getIntent().getSerializableExtra("imageUrls");
            // The "index" extra is 0-based and defaults to 0, the first image.
            pageIndex = getIntent().getIntExtra("index", 0) + 1;

            downloadBtn.setOnClickListener(clickListener);
            header.headLeftTv.setOnClickListener(clickListener);
            // The header's right button is not used on this screen.
            header.headRightTv.setVisibility(View.GONE);

            showGallery();
        }
    }


    @Override
    protected void initViews() {
        super.initViews();
        galleryPager = (GalleryViewPager) findViewById(R.id.viewPager);
        titleTv = (TextView) findViewById(R.id.titTv);
        pageNumTv = (TextView) findViewById(R.id.pageNumTv);
        pageNumCountTv = (TextView) findViewById(R.id.pageNumCount);
        downloadBtn = (ImageView) findViewById(R.id.img_download);
    }

    /**
     * The order matters: activity and pageTitle are set before the base initViews runs, and the
     * views must be found before initData attaches listeners to them.
     */
    void initActivity() {
        activity = this;
        pageTitle = getResources().getString(R.string.PicsWatchGalleryActivity);
        initViews();
        initData();
    }

    void deleteDemoPicture() {
        // Get the directory for the user's public pictures directory.
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(path, "DemoPicture.jpg");
        file.delete();
    }

    /**
     * Creates the Pictures directory if needed, then asks the media scanner to scan
     * DemoPicture.jpg. The result goes to MediaScanListener.
     */
    void scanDemoPicture() {
        File path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
        File file = new File(path, "DemoPicture.jpg");
        path.mkdirs();
        MediaScannerConnection.scanFile(PicsWatchGalleryDowloadActivity.this, new String[]{file.toString()}, null, new MediaScanListener(this));
    }

    /**
     * The adapter is created only once and reused on later calls. The pager opens at pageIndex -
     * 1, and the counter is updated immediately, because setting the current item here does not go
     * through the page listener.
     */
    void showGallery() {
        if (ObjTool.isNotNull(imageUrls)) {
            if (galleryAdapter == null)
                galleryAdapter = new com.ru.truba.touchgallery.GalleryWidget.UrlPagerAdapter(activity, imageUrls);
            galleryPager.setOffscreenPageLimit(3);
            galleryPager.setAdapter(galleryAdapter);
            galleryPager.setCurrentItem(pageIndex - 1);
            galleryAdapter.setOnItemChangeListener(new DownloadGalleryPageListener(this));
            updatePageNumber(pageIndex - 1);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before initActivity looks up views.
        setContentView(R.layout.act_pics_watch_gallery_dowload);
        initActivity();
    }

}
