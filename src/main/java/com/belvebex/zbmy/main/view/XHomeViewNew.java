/*
 * Home page view: an auto-switching gallery above a paged content list, inside a pull-to-refresh
 * container. init inflates the layout, shows the loading view and wires the header, footer and
 * refresh-button listeners. loadData must then be called with the column ids, and it picks the
 * loading path: with a uuid it starts BottomDataLoadTask and turns off load-more, without one it
 * starts HomeCacheLoadTask. Network tasks report through the four NetCallBack fields, each built
 * with this view.
 */
package com.belvebex.zbmy.main.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.TranslateAnimation;
import android.widget.TextView;

import com.jalrirex.protollib.util.DeviceUtils;
import com.belvebex.zbmy.main.activity.home.BaseSlideActivity;
import com.belvebex.zbmy.main.adapter.ContentListAdapter;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.task.ContentListTask;
import com.belvebex.zbmy.main.task.InterestListTask;
import com.belvebex.zbmy.main.util.DataHolder;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ocean.view.PullToRefreshView;

import java.util.ArrayList;
import java.util.List;

public class XHomeViewNew extends BaseFrameLayout implements View.OnClickListener {
    //列表，分页加载内容的PULL
    PullToRefreshView mPullRefreshScrollView = null;

    private NoScrollListView btmConListView = null;

    //首页轮播图对应的数据集合
    List<ContentStruct> allGalleryList = new ArrayList<ContentStruct>();
    //首页列表对应的数据集合
    List<ContentStruct> allBtmConList = new ArrayList<ContentStruct>();
    //首页列表适配器
    private ContentListAdapter btmListAdapter;
    //一些判断标识
    public boolean isPullFresh = false;
    //当前请求的页数
    int currPage = 1;
    //view上面显示loading的那个对象
    View loadingView;
    //栏目ID
    private String catId = "";
    //首页大图自动轮播
    private AutoSwitchGallery gallery;
    String topData = "", bottomData = "";
    //加载数据的task
    ContentListTask conListTask = new ContentListTask();
    private String strTime;
    public long hisTime = 0; // 上次刷新时间与现在时间的毫秒数
    private String galleyId = "";
    /**
     * Set by loadData; a non-empty value switches loading to BottomDataLoadTask.
     */
    String uuid = "";
    private TranslateAnimation mShowAnimation;
    private TranslateAnimation mHideAnimation;
    private TextView huanyihuan = null;
    //获取数据回调
    NetCallBack topGalleryCallBack = new HomeGalleryCallBack(this);
    NetCallBack interestListTaskCallBack = new HomeListRefreshCallBack(this);
    NetCallBack btmListCallBack = new HomeListRefreshWithTopCallBack(this);
    NetCallBack btmListMoreCallBack = new HomeListMoreCallBack(this);

    public XHomeViewNew(Context context) {
        super(context);
        init(context);
    }

    public XHomeViewNew(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public XHomeViewNew(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(context);
    }


    /**
     * 同步从集合中读取数据并填充轮播图试图
     */
    final void fillGalleryData(List<ContentStruct> allGalleryList) {
        // A list that fails the check leaves the gallery's visibility as it was.
        if (ObjTool.isNotNull(allGalleryList)) {
            gallery.setVisibility(View.VISIBLE);
            // The cast requires an ArrayList; any other List type throws ClassCastException here.
            gallery.setData((ArrayList<ContentStruct>)allGalleryList, mLabel, "大图推荐");
        }
    }

    private void init(Context context) {
        this.context = context;
        // Default label, replaced by the one passed to loadData.
        this.mLabel = "眼界";
        View view = LayoutInflater.from(context).inflate(R.layout.view_homeview_new, this);
        loadingView = findViewById(R.id.loading_view);
        // The loading view is shown from construction until disLoading hides it.
        showLoading(loadingView);
        mPullRefreshScrollView = (PullToRefreshView) findViewById(R.id.scroll_v);

        mPullRefreshScrollView.setOnHeaderRefreshListener(new HomeHeaderRefreshListener(this));

        mPullRefreshScrollView.setOnFooterRefreshListener(new HomeFooterRefreshListener(this));
        btmConListView = (NoScrollListView) view.findViewById(R.id.channel_lv);
        huanyihuan = (TextView) view.findViewById(R.id.huanyihuan);
        gallery = (AutoSwitchGallery) view.findViewById(R.id.auto_scroll_gallery);
        huanyihuan.setOnClickListener(new HomeInterestClickListener(this));
        // The gallery is added to the sliding menu's ignored views, but only when the context is a
        // BaseSlideActivity.
        if(null != context && context instanceof BaseSlideActivity){
          ((BaseSlideActivity)context).getSlidingMenu().addIgnoredView(gallery);
        }
    }

    private boolean isHuanYiHuan(){
        return true;
    }

    //加载列表下半部分数据
    final void loadBtmConData( NetCallBack back) {
        if (ObjTool.isNotNull(catId)) {
            // Requests page currPage of column catId with 20 items per page, and reports the
            // result to the given callback.
            new ContentListTask(back).execute(catId, currPage, "n", 20);
        } else {
            // An empty catId shows a toast and sends no request.
            AppTool.tsMsg(context, "栏目ID为空，无法获取数据");
        }

    }

    //加载列表下半部分数据
   final void loadInterestData( NetCallBack back, String pageType, String pageIndex) {
        if (ObjTool.isNotNull(pageType)) {
            // pageType only decides whether the request runs; the request itself sends the device
            // id and pageIndex.
            new InterestListTask(interestListTaskCallBack).execute(DeviceUtils.getDeviceId(context), pageIndex);
        }

    }
    //加载轮播图数据
    final void loadTopGalleryData() {
        if (ObjTool.isNotNull(galleyId)) {
            // Fetches page 1 with up to 5 items from galleyId, using the first configured gallery
            // order. Nothing is requested until loadData has set galleyId.
            new ContentListTask(topGalleryCallBack).execute(galleyId, "1", AppConfig.orderTopGallery[0], 5);
        }

    }

    //隐藏加载视图
    @Override
    protected void disLoading(View loadingView) {
        // Hides the view even while the page is off screen; a null view is ignored.
        if (loadingView != null) {
            loadingView.setVisibility(View.GONE);
        }
    }

    //显示加载视图
    @Override
    protected void showLoading(View loadingView) {
        // Requires a non-null view.
        loadingView.setVisibility(View.VISIBLE);
    }

    /**
     * 填充题下面列表数据
     *
     * @param allBtmConList
     */
    public void fillBtmConListData(List<ContentStruct> allBtmConList) {
        if (ObjTool.isNotNull(allBtmConList)) {
            // Each call builds a new adapter and item listener, so the list shows exactly the
            // collection passed in.
            btmListAdapter = new ContentListAdapter(allBtmConList, context);
            btmConListView.setAdapter(btmListAdapter);
            btmConListView.setOnItemClickListener(new HomeItemClickListener(this));

        }
    }

    /**
     * 有APP打开此View
     *
     * @param catId
     */
    public void loadData(String catId, String topGalleyCatId,String wCat, String lable, String uuid) {
        this.catId = catId;
        this.galleyId = topGalleyCatId;
        this.wCat = wCat;
        this.mLabel = lable;
        this.uuid = uuid;
        // The last refresh time for catId comes from DataHolder.TimeCache; without a cached value,
        // ClientInfoProvider's current time is used instead.
        strTime = ObjTool.isNotNull(DataHolder.TimeCache.get(catId)) ? DataHolder.TimeCache.get(catId) : DataHolder.ClientInfoProvider.getCurrentTime() + "";
        // Age of the last refresh in ms: local time plus the offset (seconds × 1000) minus the
        // stored time; e.g. a stored time 40 minutes old gives 2,400,000.
        hisTime = (System.currentTimeMillis() + DataHolder.ClientInfoProvider.getTimeOffset() * 1000L) - StringTool.strIntoLong(strTime);
        // Loads when this is not a pull refresh, or when the data is older than 30 minutes
        // (1,800,000 ms). A pull refresh within 30 minutes loads nothing here.
        if (!isPullFresh || hisTime > (30 * 60 * 1000)) {
            if (ObjTool.isNotNull(uuid)) {
                if(isHuanYiHuan()){
                    huanyihuan.setVisibility(View.VISIBLE);
                }
                // The uuid path turns off footer load-more before the bottom task starts.
                mPullRefreshScrollView.setEnablePullLoadMoreDataStatus(false);
                new BottomDataLoadTask(this, uuid).execute();
            } else {
                // Without a uuid the refresh button is hidden, and HomeCacheLoadTask receives both
                // column ids.
                huanyihuan.setVisibility(View.GONE);
                new HomeCacheLoadTask(this, catId, topGalleyCatId).execute();
            }
        }



    }

    //从网络加载或刷新列表数据
    public void loadOrFreshDataFromNet(NetCallBack callBack) {
        // Delegates to loadBtmConData, so catId must already be set by loadData.
        loadBtmConData(callBack);

    }

    /**
     * Does nothing; the refresh button's clicks go to HomeInterestClickListener set in init.
     */
    @Override
    public void onClick(View v) {
    }
}
