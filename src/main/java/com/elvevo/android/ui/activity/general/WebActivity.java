/*
 * Opens a page in a WebView with JavaScript enabled, taking the title and bannerUrl extras from
 * the starting intent. When the title matches one fixed value, the bar gets a text button. Tapping
 * it reopens this same activity on the record page for the current key.
 */
package com.elvevo.android.ui.activity.general;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;

public class WebActivity extends BaseActivity {

	@InjectView(R.id.mWebView)
	WebView mWebView;
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_web);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initData() {
		// getStringExtra returns null when title is missing, and equals would then throw, so
		// callers must always pass title.
		if(getIntent().getStringExtra("title").equals("幸运抽奖")){
			bar.initTextTitleBar(this, "记录", getIntent().getStringExtra("title"));
		}else{
			bar.initTitleBar(this, getIntent().getStringExtra("title"));
		}
		mWebView.loadUrl(HttpRequestUtil.serverUrl(getIntent().getStringExtra("bannerUrl")));
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebChromeClient(new WebChromeClient(){
			  @Override
			  public void onReceivedTitle(WebView view, String title) {
				 super.onReceivedTitle(view, title);
			  }
		});
		mWebView.setWebViewClient(new WebViewClient(){

			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// Followed links load in this same WebView rather than leaving it.
				view.loadUrl(url);
				return super.shouldOverrideUrlLoading(view, url);
			}
			
		});
		
	}

	@Override
	public void initListeners() {
		
	}

	@OnClick(R.id.btn_right)
	public void onClick(){
		Bundle bundle = new Bundle();
		bundle.putString("title", "记录");
		// The title passed here matches the text button label, not the fixed value checked in
		// initData, so the new page opens with a plain title bar.
		bundle.putString("bannerUrl","http://203.0.113.1/m/interface.php?act=member&op=record&key="+key);
		jumpPage(WebActivity.class, bundle);
	}
}
