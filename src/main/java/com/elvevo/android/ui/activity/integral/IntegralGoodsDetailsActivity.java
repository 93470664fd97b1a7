/*
 * Shows one item that can be bought with points and lets the user exchange it. initData sets the
 * title and requests the item by the "id" intent extra. The hru reply parses into goodsBean, fills
 * the image, texts and web view, and only then wires the exchange button, so onClick always finds
 * goodsBean set. A click either opens login when key is empty, or requests one unit into the
 * points cart. The changeHru reply then opens the exchange confirmation screen or toasts the
 * error.
 */
package com.elvevo.android.ui.activity.integral;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Handler;
import android.view.View;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.IntegralGoodsBean;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.former.json.IntegralGoodsDetailsJson;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

//积分商品详情
public class IntegralGoodsDetailsActivity extends BaseActivity implements View.OnClickListener {

	IntegralGoodsDetailsJson detailsJson;
	/**
	 * Set only by a parsed detail reply. onClick reads it to build the cart request.
	 */
	IntegralGoodsBean goodsBean;
	
	@InjectView(R.id.mWebView)WebView mWebView;
	/**
	 * Each array follows its annotation's id list, so tViews[3] is the original price view.
	 */
	@InjectViews({R.id.iv_preview})ImageView[] iViews;
	@InjectViews({R.id.tv_goods_name,R.id.tv_store_name,R.id.tv_selling_price,R.id.tv_original_price,
		R.id.tv_selling_number})TextView[] tViews;
	@InjectViews({R.id.btn_change})Button[] buttons;
	
	@Override
	public void setContentView() {
		this.setContentView(R.layout.z_activity_integral_goods_details);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "积分商品详情");
		loadData();
	}
	
	private void loadData(){
		// The id extra is appended as is. When it is absent, string concatenation puts the text
		// null in the query.
		String url="http://203.0.113.10/api/pointpro:info.in?pg_id="+getIntent().getStringExtra("id");
		hru.get(url, this);
	}
	HttpRequestUtil hru=new HttpRequestUtil(false) {
		@Override
		@SuppressLint("SetJavaScriptEnabled")
		public void loadData(Handler handler, String postBack) {
			// A parse failure returns before any view is touched, so the button never gets its
			// listener.
			try {
				IntegralGoodsDetailsJson detailsJson=IntegralGoodsDetailsJson.readJson(postBack);
				goodsBean=detailsJson.getPoint_info();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			
			//图片赋值
			ImageLoader.getInstance().displayImage(goodsBean.getPgoods_image(), iViews[0],ImageOptions.options);
			//文字赋值
			tViews[0].setText(goodsBean.getPgoods_name());
			tViews[1].setText(store_name);
			tViews[2].setText(goodsBean.getPgoods_points()+"积分");
			tViews[3].setText("原价 ￥："+goodsBean.getPgoods_price());
			// setFlags replaces the paint's whole flag set with the strike-through flag alone,
			// crossing out the original price.
			tViews[3].getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tViews[4].setText("库存："+goodsBean.getPgoods_storage());
			//webView
			mWebView.loadUrl(goodsBean.getInfo_url());
			//webView设置
			WebSettings settings = mWebView.getSettings();
			settings.setJavaScriptEnabled(true);//设置JS可运行
			settings.setUseWideViewPort(true);//图片适配 
	        settings.setSupportZoom(true);//支持缩放
			//设置webView
			mWebView.setWebChromeClient(new WebChromeClient() {
				@Override
				public void onReceivedTitle(WebView view, String title) {
					super.onReceivedTitle(view, title);
				}
			});
			// Every link is loaded in this same view rather than handed to another app.
			mWebView.setWebViewClient(new WebViewClient(){
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					view.loadUrl(url);
					return super.shouldOverrideUrlLoading(view, url);
				}
			});
			
			//兑换功能
			buttons[0].setOnClickListener(IntegralGoodsDetailsActivity.this);
		}
	};
	
	@Override
	public void initListeners() {
	}
	
	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_change:
			// A key equal to the empty string opens the login screen instead of sending a request.
			if(key.equals("")){
				jumpPage(LoginActivity.class);
			}else{
				// The quantity is fixed at 1, and the key is sent in the query.
				String url="http://203.0.113.10/api/point_cart:add.in?pgid="+
						goodsBean.getPgoods_id()+"&quantity=1&key="+key;
				changeHru.get(url,this);
			}
			break;
		}
	}

	HintJson hintJson;
	HttpRequestUtil changeHru=new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String postBack) {
			try {
				hintJson=HintJson.readJson(postBack);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// A null error counts as success, and the confirmation screen opens without extras.
			if(hintJson.getError()==null){
				Intent intent=new Intent(IntegralGoodsDetailsActivity.this, IntegralExchangeAffirmActivity.class);
				startActivity(intent);
			}else{
				showToast(hintJson.getError());
			}
		}
	};
}
