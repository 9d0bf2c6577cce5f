/*
 * Shows cached home data first and then refreshes it from the network. The background step reads
 * the bottom-list and top-gallery cache files into the home view; the main-thread step parses
 * both, fills the list and gallery, hides loading, resets currPage to 1 and requests fresh data
 * with btmListCallBack.
 */
package com.belvebex.zbmy.main.view;

import android.os.AsyncTask;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.util.FileTool;

class HomeCacheLoadTask extends AsyncTask<Void,Void,String>{

	final String bottomFileName;
	final String topFileName;
	final XHomeViewNew homeView;
	HomeCacheLoadTask(XHomeViewNew xHomeViewNew, String bottomFileName, String topFileName) {
		this.homeView=xHomeViewNew;
		this.bottomFileName=bottomFileName;
		this.topFileName=topFileName;
	}

	protected String readBottomAndTopFiles(Void... arg0) {
		homeView.bottomData = FileTool.readFile(AppConfig.CACHE_PATH
				+ bottomFileName);
		// topData travels through the homeView field rather than the task result, which carries
		// only the bottom text.
		homeView.topData = FileTool.readFile(AppConfig.CACHE_PATH
				+ topFileName);
		return homeView.bottomData;
	}

	protected void showCachedData(String result) {
		super.onPostExecute(result);
		homeView.allGalleryList = homeView.conListTask.parseContentList(homeView.topData);
		homeView.allBtmConList = homeView.conListTask.parseContentList(result);
		homeView.fillBtmConListData(homeView.allBtmConList);
		homeView.fillGalleryData(homeView.allGalleryList);
		homeView.disLoading(homeView.loadingView);
		homeView.currPage = 1;
		homeView.loadOrFreshDataFromNet(homeView.btmListCallBack);
	}
	@Override
	protected String doInBackground(Void[] params) {
		return readBottomAndTopFiles(params);
	}
	@Override
	protected void onPostExecute(String result) {
		showCachedData(result);
	}
	
}
