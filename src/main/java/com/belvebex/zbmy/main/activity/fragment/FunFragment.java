/*
 * Shows one category's content list with pull-to-refresh paging. Once the view exists, initViews
 * reads the "catid" argument and wires the header and footer listeners. loadCache may then start a
 * FunFileReadThread, and FunFragmentHandler shows the cached contents and requests page 1.
 * FunContentTask fetches pages of 20, and the shared pageNumber decides which page each request
 * asks for: pull-down resets it to 1, pull-up increments it. getInstance keeps a single instance
 * in a static field.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belvebex.zbmy.main.adapter.FunListAdapter;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.task.FunContentTask;
import com.belvebex.zbmy.main.util.DataHolder.ClientInfoProvider;
import com.belvebex.zbmy.main.util.DataHolder.TimeCache;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;
import com.ocean.util.StringTool;
import com.ocean.view.PullToRefreshView;

import java.util.List;

public class FunFragment extends BaseFragment {

    private Context context;
    private boolean loaded = false;
    List<ContentStruct> newContents;
    private String categoryId;
    List<ContentStruct> contentList;
    private ListView listView;
    /**
     * loader only parses cached text for the handler; each network fetch builds its own
     * FunContentTask with a callback.
     */
    FunContentTask loader = new FunContentTask();
    private FunListAdapter adapter = null;
    private static FunFragment instance;
    PullToRefreshView refreshView;
    Handler handler = new FunFragmentHandler(this);
    /**
     * refreshCallback serves pull-up pages through refreshData, while firstPageCallback serves
     * every page-1 load.
     */
    NetCallBack refreshCallback = new FunMoreDataCallback(this);
    /**
     * pageNumber starts at 0; the handler and the listeners set it before each request.
     */
    int pageNumber;
    NetCallBack firstPageCallback = new FunFragmentLoadCallback(this);
    private String cacheTime;
    private long cacheAge;

    private void initViews(View v) {
        context = getActivity();
        Bundle bundle = getArguments();
        // Arguments must be set before the view is created, or bundle is null here.
        categoryId = bundle.getString("catid");
        listView = (ListView) v.findViewById(R.id.lv_fun);
        refreshView = (PullToRefreshView) v.findViewById(R.id.refresh);
        refreshView.setOnHeaderRefreshListener(new FunHeaderRefreshListener(this));
        refreshView.setOnFooterRefreshListener(new FunFooterRefreshListener(this));

    }

    /**
     * With no category id, nothing is fetched and a toast is shown instead. The page requested is
     * whatever pageNumber holds at call time.
     */
    void requestData(NetCallBack callback) {
        if (ObjTool.isNotNull(categoryId)) {
            new FunContentTask(callback).execute(pageNumber,
                    20, categoryId);
        } else {
            AppTool.tsMsg(context, "栏目数据为空");
        }
    }

    private void loadCache(String catId) {
        // With no stored time for the category, the current client time stands in, so cacheAge
        // comes out close to the time offset alone.
        cacheTime = ObjTool.isNotNull(TimeCache.get(catId)) ? TimeCache
                .get(catId) : ClientInfoProvider.getCurrentTime() + "";
        // Example with zero offset: stored time 1,000,000 and now 2,900,000 give cacheAge
        // 1,900,000, which exceeds 1,800,000, so the cache is reread.
        cacheAge = System.currentTimeMillis()
                + ClientInfoProvider.getTimeOffset() * 1000L
                - StringTool.strIntoLong(cacheTime);
        // re-read the cached list when not loaded yet or older than 30 minutes
        if (!loaded || cacheAge > 1800000) {
            // loaded starts false, so the first call always starts the read thread.
            new FunFileReadThread(this, catId).start();
        }
    }

    /**
     * Each call builds a new adapter, so the list shows exactly the given contents and does not
     * append to older ones.
     */
    void showList(List<ContentStruct> contents) {
        adapter = new FunListAdapter(context, contents);
        listView.setAdapter(adapter);
    }

    public static FunFragment getInstance() {
        if (null == instance) {
            instance = new FunFragment();
        }
        return instance;
    }

    /**
     * Same request as requestData, but always with refreshCallback.
     */
    final void refreshData() {
        if (ObjTool.isNotNull(categoryId)) {
            new FunContentTask(refreshCallback).execute(pageNumber,
                    20, categoryId);
        } else {
            AppTool.tsMsg(context, "栏目数据为空");
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_fun, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        initViews(view);
        // loadCache must follow initViews, because it needs categoryId, and the handler it
        // triggers uses refreshView and listView.
        loadCache(categoryId);
    }

}
