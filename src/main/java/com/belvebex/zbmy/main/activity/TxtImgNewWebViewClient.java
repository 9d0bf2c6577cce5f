/*
 * WebView client for the newer text-and-image page. It turns JavaScript on at the start and end of
 * each page load, and after each load finishes it asks the activity to inject its image click
 * script.
 */
package com.belvebex.zbmy.main.activity;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

class TxtImgNewWebViewClient extends WebViewClient
{
	final TxtImgNewActivity activity;

	TxtImgNewWebViewClient(TxtImgNewActivity activity)
	{
		this.activity = activity;
	}

	@Override
	public boolean shouldOverrideUrlLoading(WebView view, String url)
	{
		// Returns the default WebViewClient answer, which leaves link handling to the WebView.
		return super.shouldOverrideUrlLoading(view, url);
	}

	@Override
	public void onPageStarted(WebView view, String url, Bitmap favicon)
	{
		// JavaScript is enabled before the page runs so that the page scripts and the later
		// injection can work.
		view.getSettings().setJavaScriptEnabled(true);
		super.onPageStarted(view, url, favicon);
	}

	@Override
	public void onPageFinished(WebView view, String url)
	{
		view.getSettings().setJavaScriptEnabled(true);
		super.onPageFinished(view, url);
		// The image click handlers are injected after every finished page load, not only the first one.
		activity.injectImageClickJs();
	}

	@Override
	public void onReceivedError(WebView view, int errorCode,
			String description, String failingUrl)
	{
		super.onReceivedError(view, errorCode, description, failingUrl);
	}
}
