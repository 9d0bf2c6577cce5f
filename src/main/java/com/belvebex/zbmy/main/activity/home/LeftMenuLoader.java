/*
 * Loads the cached left-menu text on a background thread, then on the UI thread parses it and
 * shows it in the fragment's list. doInBackground hands off to readMenuFile, which stores the raw
 * text on the fragment. onPostExecute hands off to showMenu, which writes menus, listView and
 * adapter back onto the same fragment and registers the fragment as the item-click listener. All
 * results pass through the fragment's fields rather than through a return value.
 */
package com.belvebex.zbmy.main.activity.home;

import android.os.AsyncTask;
import android.view.View;
import android.widget.ListView;

import com.belvebex.zbmy.main.adapter.LeftMenuListAdapter;
import com.belvebex.zbmy.main.config.AppConfig;
import com.belvebex.zbmy.main.task.MenuParser;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.util.FileTool;
import com.ocean.util.ObjTool;

import java.util.ArrayList;

class LeftMenuLoader extends AsyncTask<Void, Void, String> {
    final LeftFragment fragment;
    final View view;
    LeftMenuLoader(LeftFragment leftFragment, View view){
        this.fragment = leftFragment;
        this.view = view;
    }

    // 读取本地缓存的菜单数据
    protected String readMenuFile(Void... voids) {
        // The raw cached text is also kept on the fragment as menuJson, and it is written from
        // the background thread.
        fragment.menuJson = FileTool.readFile(AppConfig.FILE_DIR + "meuns");
        return  fragment.menuJson;
    }

    protected void showMenu(String result) {
        super.onPostExecute(result);
        if(ObjTool.isNotNull(result)){
            // Parsing is skipped for text that ObjTool.isNotNull rejects, so whatever menus the
            // fragment already held is kept in that case.
            fragment.menus =  new MenuParser().parse(result);
        }
        // Falls back to an empty ArrayList when menus is still unusable, so the adapter below is
        // always given a list, even when no cache file exists.
        if(!ObjTool.isNotNull(fragment.menus)){
            fragment.menus = new ArrayList<>();
        }

        // The list is looked up in the view passed to the constructor, so that view must contain
        // R.id.listview.
        fragment.listView = (ListView) view.findViewById(R.id.listview);
        fragment.adapter = new LeftMenuListAdapter(fragment.menus,fragment.mainActivity);
        fragment.listView.setAdapter(fragment.adapter);

        fragment.listView.setOnItemClickListener(fragment);
    }

    @Override
    protected String doInBackground(Void... params) {
        return readMenuFile(params);
    }

    @Override
    protected void onPostExecute(String s) {
        showMenu(s);

    }



}
