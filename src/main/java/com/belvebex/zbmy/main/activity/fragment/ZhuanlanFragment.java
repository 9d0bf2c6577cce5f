/*
 * Shows a category's sub-columns in a grid. loadColumns first parses any file cached under
 * COLUMN_CACHE_DIR/catId and shows it. Then, while loaded is false, fetchColumns asks
 * CategoryListTask for that category's columns with a fixed field list, and the reply goes to
 * ZhuanlanLoadCallback. A cached grid can appear first, and the network reply follows.
 */
package com.belvebex.zbmy.main.activity.fragment;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;

import com.belvebex.zbmy.main.adapter.CategoryAdapter;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.model.CategoryStruct;
import com.belvebex.zbmy.main.task.CategoryListTask;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.util.List;

public class ZhuanlanFragment extends BaseFragment {
    Context context;
    private GridView gridView = null;
    String content = "";
    boolean loaded = false;
    private CategoryAdapter adapter = null;
    String catId = "", title = "";
    private static ZhuanlanFragment instance;

    NetCallBack callback = new ZhuanlanLoadCallback(this);

    /**
     * A null or empty parse result leaves the grid as it was.
     */
    void parseColumns(String str) {
        List<CategoryStruct> columns = new CategoryListTask()
                .parse(str);
        if (ObjTool.isNotNull(columns)) {
            showColumns(columns);
        }
    }

    /**
     * The click listener gets the same list as the adapter, so a clicked position maps to the
     * shown item.
     */
    private void showColumns(final List<CategoryStruct> categories) {
        adapter = new CategoryAdapter(categories, context);
        gridView.setAdapter(adapter);
        gridView.setOnItemClickListener(new ZhuanlanItemClickListener(this, categories));
    }

    public static ZhuanlanFragment getInstance() {
        if (null == instance) {
            instance = new ZhuanlanFragment();
        }
        return instance;
    }

    private void fetchColumns() {
        // The loading indicator is shown only when no cache file exists, so a cached grid stays up
        // without it during the fetch.
        String cache = FileTool.readFile(AppConfig.COLUMN_CACHE_DIR + "/" + catId);
        if(!ObjTool.isNotNull(cache)){
            showLoading();
        }
        new CategoryListTask(callback).execute(catId,
                "catid,catname,full_path,itv_other,image");
    }

    public void initViews(View view) {
        gridView = (GridView) view.findViewById(R.id.zl_gridView);
    }

    public void loadColumns() {
        content = FileTool.readFile(AppConfig.COLUMN_CACHE_DIR + "/" + catId);
        Log.e("columnStr1==", "columnStr1==" + content);
        if (ObjTool.isNotNull(content)) {
            parseColumns(content);
        }
        // loaded starts false, so the first call always fetches, even after a cache hit.
        if (!loaded) {
            fetchColumns();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // context is set here, before onViewCreated, because showColumns passes it to the adapter.
        context = getActivity();
        View v = inflater.inflate(R.layout.act_zhuanlan, container, false);
        return v;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // catId must be read before loadColumns, since it forms the cache path and the request id.
        // A missing argument gives null, so the path ends in "/null".
        catId = getArguments().getString("catId");
        title = getArguments().getString("title");
        initViews(view);
        loadColumns();
    }
}
