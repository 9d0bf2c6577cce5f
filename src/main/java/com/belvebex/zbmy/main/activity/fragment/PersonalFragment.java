/*
 * Shows a category's content list. onViewCreated reads "catid", attaches PersonalScrollListener
 * and starts a PersonalFileReadThread. Each resume while the tab is visible to the user reloads
 * page 1 with refreshCallback. requestData fetches the page in pageNumber, 20 items per page,
 * through ContentTask. loadMoreCallback and loadingMore are package fields for the scroll paging
 * helpers. getInstance keeps a single instance.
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

public class PersonalFragment extends BaseFragment {

    private Context context;
    ListView listView;
    ContentAdapter adapter;
    String categoryId;
    List<ContentStruct> contentList;
    ContentTask loader = new ContentTask();
    Handler handler = new PersonalFragmentHandler(this);
    /**
     * 刷新回调
     */
    NetCallBack refreshCallback = new PersonalLoadCallback(this);
    /**
     * Used for pages after the first; refreshCallback handles page-1 reloads.
     */
    NetCallBack loadMoreCallback = new PersonalMoreDataCallback(this);
    int pageNumber;
    boolean loadingMore;
    private static PersonalFragment instance;

    private void initViews(View v) {
        context = getActivity();
        Bundle bundle = getArguments();
        categoryId = bundle.getString("catid");
        listView = (ListView) v.findViewById(R.id.lv_personal);
        listView.setOnScrollListener(new PersonalScrollListener(this));
    }

    /**
     * Private, so only this class starts fetches; with no category id a toast is shown and nothing
     * is fetched.
     */
    private void requestData(NetCallBack callback) {
        if (ObjTool.isNotNull(categoryId)) {
            new ContentTask(callback).execute(pageNumber,
                    20, categoryId);
        } else {
            AppTool.tsMsg(context, "栏目数据为空");
        }
    }

    /**
     * A new adapter on each call replaces what the list showed.
     */
    void showList(List<ContentStruct> contents) {
        adapter = new ContentAdapter(context, contents);
        listView.setAdapter(adapter);
    }

    public static PersonalFragment getInstance() {
        if (null == instance) {
            instance = new PersonalFragment();
        }
        return instance;
    }

    private void loadData() {
        new PersonalFileReadThread(this).start();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.frg_personal, container, false);
        return v;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getUserVisibleHint limits the reload to the tab the user sees, so hidden pager tabs skip
        // the request. Since onViewCreated precedes onResume, the first visible resume runs both
        // the cache read and this fetch.
        if (getUserVisibleHint()) {
            pageNumber = 1;
            requestData(refreshCallback);
        }
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
        initViews(v);
        loadData();
    }

}
