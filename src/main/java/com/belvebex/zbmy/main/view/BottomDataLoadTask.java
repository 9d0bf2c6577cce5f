/*
 * Reads the cached bottom-list file off the main thread, then on the main thread parses it into
 * the home view's bottom list, fills the list, hides the loading view and starts an interest-data
 * load keyed by the same file name.
 */
package com.belvebex.zbmy.main.view;

import android.os.AsyncTask;

import com.belvebex.zbmy.main.config.AppConfig;
import com.ocean.util.FileTool;

class BottomDataLoadTask extends AsyncTask<Void,Void,String>{

	final String bottomFileName;
	final XHomeViewNew homeView;
	BottomDataLoadTask(XHomeViewNew homeView, String bottomFileName) {
		this.homeView=homeView;
		this.bottomFileName=bottomFileName;
	}

	protected String readBottomFile(Void... arg0) {
		// The raw text is stored on the home view as well as returned, so bottomData is already
		// set when onPostExecute runs.
		homeView.bottomData = FileTool.readFile(AppConfig.CACHE_PATH
				+ bottomFileName);
		return homeView.bottomData;
	}

	protected void showBottomData(String result) {
		super.onPostExecute(result);
		homeView.allBtmConList = homeView.conListTask.parseContentList(result);
        homeView.fillBtmConListData(homeView.allBtmConList);
		homeView.disLoading(homeView.loadingView);
		homeView.loadInterestData(homeView.interestListTaskCallBack, bottomFileName,"");
	}
	@Override
	protected String doInBackground(Void[] params) {
		return readBottomFile(params);
	}
	@Override
	protected void onPostExecute(String result) {
		showBottomData(result);
	}
	
}
