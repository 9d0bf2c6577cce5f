/*
 * Article page: fetches one article for the "catID" extra with ArticleTask and renders its title
 * and HTML body in a WebView. initViews turns on JavaScript and registers ImageOpener as
 * "imagelistner", which the two injected scripts call when an image is tapped. The WebViewClient
 * and TxtImgNewNetCallBack both receive this activity. showInfo draws whatever info holds, and it
 * runs again on every onResume.
 */
package com.belvebex.zbmy.main.activity;

import android.os.Bundle;
import android.webkit.WebView;
import android.widget.TextView;

import com.belvebex.zbmy.main.model.WebInfo;
import com.belvebex.zbmy.main.task.ArticleTask;
import com.belvebex.zbmy.main.util.DimenUtil;
import com.belvebex.zbmy.pingwu.R;
import com.ocean.net.NetCallBack;
import com.ocean.util.ObjTool;
import com.ocean.util.PhoneUtil;

public class TxtImgNewActivity extends BaseActivity {

	private WebView webView;
	private TextView titleView;
	private int videoWidth = 480;
	private int videoHeight =360;
	private String catId;
	private String title = null;
	WebInfo info;
	NetCallBack callback=new TxtImgNewNetCallBack(this);

	/**
	 * Builds an HTML5 video tag with a poster image, controls and one mp4 source. For example,
	 * width 340 and height 255 give <video width="340" height="255" ...>. The values are inserted
	 * exactly as given.
	 */
	private static String buildVideoHtml(String imageUrl,String videoUrl,int width,int height){
		StringBuffer buffer=new StringBuffer();
		buffer.append("<video width=\"").append(width).append("\" height=\"").append(height);
		buffer.append("\" poster=\"").append(imageUrl).append("\" ");
		buffer.append("   preload=\"preload\" controls=\"controls\" >"); 
		buffer.append(" <source src=\"").append(videoUrl).append("\" type=\"video/mp4\" />   </video>");
		return buffer.toString();
	}
	
	
	// Makes every image in the page open through the imagelistner JS bridge
	final void injectImageClickJs(){
		String str_js="javascript:(function(){var objs = document.getElementsByTagName(\"img\"); "+
				 "for(var i=0;i<objs.length;i++)  {"+
		           "    objs[i].onclick=function()   "+   
		           "   {  "+       
		            "        window.imagelistner.openScaleImage(this.src);  "+ 
		            "    }  "+
		          "}"+
		     "})()"; 
		// A javascript: URL runs the script in the page that is currently loaded, so it only
		// reaches images that already exist there.
		webView.loadUrl(str_js);				
	}
	/**
	 * Builds one string listing every image as "src@alt;;", so two images a.jpg with alt x and
	 * b.jpg with alt y give "a.jpg@x;;b.jpg@y;;". Each click handler compares nowsrc against the
	 * image sources and calls openPics with that string and the first matching index.
	 */
	private void injectImageListJs(){
		String str_js="javascript:(function(){var objs = document.getElementsByTagName('img'); "+
				"\tvar imgsStr ='';"+
				"\tfor(var j=0;j<objs.length;j++){"+
				"        imgsStr+=objs[j].src+'@'+objs[j].alt+';;';"+
				"\t\tvar nowsrc=objs[j].src;"+
				"\t\tobjs[j].onclick=function(){"+
				"\t\t\tfor(var jj=0;jj<objs.length;jj++){"+
				"\t\t\t\tif(nowsrc == objs[jj].src){"+
				"\t\t\t\t window.imagelistner.openPics(imgsStr,jj);"+
				"\t\t\t\t\t\tbreak;"+
				"\t\t\t}"+
				"\t\t\t}"+
	            "\t}"+
	            "\t}"+
	     "})()"; 
		webView.loadUrl(str_js);
	}
	
	
	@Override
	protected void initViews() {
		super.initViews();
		titleView = (TextView) findViewById(R.id.titTv);
		webView = (WebView) findViewById(R.id.wv);
		
		
		// JavaScript must be enabled for the injected scripts and the imagelistner bridge to work.
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setDefaultTextEncodingName("UTF-8");
		webView.getSettings().setLoadWithOverviewMode(true);
		webView.setWebViewClient(new TxtImgNewWebViewClient(this));
		webView.addJavascriptInterface(new ImageOpener(this, this), "imagelistner");
	}
	

	@Override
	protected void initData() {
		super.initData();
		catId = getIntent().getStringExtra("catID");
		title = getIntent().getStringExtra("title");
		// computeSize relies on context, which init sets before initData runs.
		computeSize();
		header.headLeftTv.setOnClickListener(new TxtImgNewClickListener(this));

		// Fixed page title for this screen; the header shows the "title" extra, or stays blank
		// when it is absent.
		pageTitle="图文新闻页";
		if(ObjTool.isNotNull(title)){
			header.headTitleTv.setText(title);
		}else{
			header.headTitleTv.setText("");
		}
		loadData();
	}
	

	void loadContent(String content){		
		// This fragment completes the img rule opened in html and closes the style block, so the
		// two strings only work joined in this order. The font size is the dp18 dimension turned
		// into dp through px2dip.
		String style="px;   display: block;" +
				"\tmargin:0 auto;}  body {background-color: #FFFFFF; " +
				"font-size: "+DimenUtil.px2dip(context,this.getResources().getDimension(R.dimen.dp18))+
				"px; color:#444444;   line-height:150%; letter-spacing:1px}</style>";
		// The viewport meta tag sets the page to the device width, so img width:100% fits the
		// screen.
		String html="<HTML><HEAD><meta name=\"viewport\" content=\"width=device-width, initial-scale=1\" />" +
				"<style> img{width:100%;height:auto;"+style+"</head><body>"+
				content+"</body></HTML>";
		webView.loadDataWithBaseURL(null, html, "text/html", "utf-8", null);
		webView.requestFocus();
	}

	
	
	
	void init(){
		context = this;
		initViews();
		initData();
	}


	void loadData(){
		// The loading indicator is shown before the request starts.
		super.showLoading();
		new ArticleTask(callback).execute(catId);
	}
	
	
	/**
	 * Does nothing while info is null, for example when onResume runs before the request has
	 * returned.
	 */
	void showInfo(){
		if(info!=null){
			titleView.setText(info.getTitle());
			loadContent(info.getContent());
		}
	}
	
	/**
	 * Example: a screen 360 dp wide gives videoWidth 340 and videoHeight 255, which is 340 × 0.75.
	 */
	void computeSize(){
		videoWidth=PhoneUtil.px2dip(context, PhoneUtil.getDMWidth(context));
		this.videoWidth = videoWidth-20;
		this.videoHeight = (int)(this.videoWidth * 0.75);
	}


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.act_txt_img_new);
		init();
	}
	
	@Override
	protected void onResume() {
		// showInfo runs before super.onResume, each time the screen comes back.
		showInfo();
		super.onResume();
	}
}
