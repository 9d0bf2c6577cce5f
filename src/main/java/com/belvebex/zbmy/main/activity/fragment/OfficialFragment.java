/*
 * Shows a category's content list with scroll-driven paging. onViewCreated reads "catid", attaches
 * OfficialScrollListener and then starts an OfficialFileReadThread. requestData fetches the page
 * in pageNumber, 20 items per page, through ContentTask and reports to the callback it is given:
 * refreshCallback or loadMoreCallback. The package-visible fields let the handler, callbacks and
 * scroll listener in this package share paging state.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.belvebex.zbmy.main.adapter.ContentAdapter;
import com.belvebex.zbmy.main.model.ContentStruct;
import com.belvebex.zbmy.main.task.ContentTask;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.AppTool;
import com.ocean.util.ObjTool;

import java.util.List;

public class OfficialFragment extends BaseFragment {

    private Context context;
    ListView listView;
    ContentAdapter adapter;
    String categoryId;
    List<ContentStruct> contentList;
    /**
     * A callback-less task; every fetch in requestData builds its own ContentTask.
     */
    ContentTask loader = new ContentTask();
    Handler handler = new OfficialFragmentHandler(this);
    NetCallBack refreshCallback = new OfficialLoadCallback(this);
    NetCallBack loadMoreCallback = new OfficialMoreDataCallback(this);
    /**
     * pageNumber and loadingMore are package-visible so the scroll listener and callbacks can read
     * and change the paging state.
     */
    int pageNumber;
    boolean loadingMore;
    private static OfficialFragment instance;

    private void initViews(View v) {
        context = getActivity();
        Bundle bundle = getArguments();
        categoryId = bundle.getString("catid");
        listView = (ListView) v.findViewById(R.id.lv_personal);
        listView.setOnScrollListener(new OfficialScrollListener(this));
    }

    /**
     * With no category id, nothing is fetched and a toast appears instead. The page requested is
     * whatever pageNumber holds at call time.
     */
    void requestData(NetCallBack callback) {
        if (ObjTool.isNotNull(categoryId)) {
            new ContentTask(callback).execute(pageNumber,
                    20, categoryId);
        } else {
            AppTool.tsMsg(context, "栏目数据为空");
        }
    }

    /**
     * A new adapter on each call replaces the previous list rather than appending to it.
     */
    void showList(List<ContentStruct> contents) {
        adapter = new ContentAdapter(context, contents);
        listView.setAdapter(adapter);
    }

    public static OfficialFragment getInstance() {
        if (null == instance) {
            instance = new OfficialFragment();
        }
        return instance;
    }

    private void loadData() {
        new OfficialFileReadThread(this).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_personal, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews(v);
        // initViews runs first so that categoryId and listView are set before loadData starts the
        // read thread.
        loadData();
    }

}
