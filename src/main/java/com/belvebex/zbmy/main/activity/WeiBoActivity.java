/*
 * Shows one web page in a WebView with JavaScript on; the title and the url both come from the
 * intent.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.belvebex.zbmy.pingwu.R;

/**
 * A web page (e.g. a person's Weibo page): the "url" extra, under the "title" extra; links open
 * in the same view.
 */
public class WeiBoActivity extends BaseActivity {
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_weibo);
		// The title is read before initViews and set on the header only after initViews has run.
		pageTitle = getIntent().getStringExtra("title");
		initViews();
		header.headTitleTv.setText(pageTitle);
		WebView webView = (WebView) findViewById(R.id.wv);
		webView.getSettings().setJavaScriptEnabled(true);
		webView.setWebViewClient(new WebViewClient());
		webView.loadUrl(getIntent().getStringExtra("url"));
	}
}
