/*
 * Shows a banner's target page in a WebView. The Parcelable "bannerBean" extra supplies both the
 * title-bar text and the address that is loaded. Links tapped inside the page also open in the
 * same WebView.
 */
package com.elvevo.android.ui.activity.general;

import android.annotation.SuppressLint;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.BannerBean;

/**
 * 广告详情：打开 Parcelable 附加数据 "bannerBean" 的链接（adv_pic_url），标题为 adv_title
 */
public class FormerWebActivity extends BaseActivity {

	WebView mWebView;
	BannerBean bannerBean;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_web);
	}

	@Override
	public void initViews() {
		mWebView = (WebView) findViewById(R.id.mWebView);
	}

	@Override
	public void adaptiveView() {
	}

	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void initData() {
		bannerBean = getIntent().getParcelableExtra("bannerBean");
		// A missing extra or a null title both give an empty title-bar text instead of passing
		// null.
		String title = bannerBean == null ? null : bannerBean.getAdv_title();
		bar.initTitleBar(this, title == null ? "" : title);
		// JavaScript is switched on before any loadUrl so that the first page already runs its
		// scripts.
		mWebView.getSettings().setJavaScriptEnabled(true);
		mWebView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
				// 页面里的链接仍在本页打开
				view.loadUrl(url);
				// Returning true tells the WebView the host handled the link; since loadUrl was
				// just called here, navigation stays inside this WebView.
				return true;
			}
		});
		String url = bannerBean == null ? null : bannerBean.getAdv_pic_url();
		// With no bean, or a null or empty address, nothing is loaded and the WebView stays blank.
		if (url != null && !url.equals("")) {
			mWebView.loadUrl(HttpRequestUtil.serverUrl(url));
		}
	}

	@Override
	public void initListeners() {
	}
}
