/*
 * Shows one product's details and lets the user share it, choose attributes, buy it at once or add
 * it to the cart. initData stores the goods id from the intent, and every onResume requests the
 * detail; detailsHru parses it into goods_info, store_info and two lists, fills the banner, texts
 * and web view, and only then attaches the click listeners. The attribute dialog gets handler, and
 * a message with what 1 reloads the detail for the id in obj. Add to cart posts to the server and
 * opens ShoppingCartActivity when the reply carries datas.
 */
package com.elvevo.android.z.ui.activity.goods;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.ui.dialog.ShareDialog;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.bean.StoreBean;
import com.elvevo.android.former.json.GoodsDetailsJson;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.ui.activity.general.AffirmOrderActivity;
import com.elvevo.android.ui.activity.shopping.ShoppingCartActivity;
import com.elvevo.android.view.BannerView;
import com.elvevo.android.z.bean.attribute.GoodsCommendListBean;
import com.elvevo.android.z.bean.attribute.SpecListBean;
import com.elvevo.android.z.ui.dialog.GoodsAttributeDialog;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**商品详情**/
public class GoodsDetailsActivity extends BaseActivity implements View.OnClickListener{
	/**
	 * onClick and the detail callback index these arrays by the order their ids are listed in the
	 * annotations.
	 */
	@InjectViews({R.id.tv_goods_name,R.id.tv_store_name,R.id.tv_selling_price,R.id.tv_original_price,R.id.tv_selling_number}) TextView[] tViews;
	@InjectViews(R.id.v_choose_attribute)View [] views;
	@InjectViews({R.id.btn_choose_attribute,R.id.btn_buy_now,R.id.btn_add_to_cart}) Button [] buttons;
	@InjectViews(R.id.ib_right)ImageButton [] iButtons;
	@InjectView(R.id.banner)BannerView banner;
	@InjectView(R.id.mWebView) WebView mWebView;
	@InjectView(R.id.origin) LinearLayout origin;
	String [] banners;
	/**
	 * Static, so the value is shared by every instance of this activity; the handler overwrites
	 * it, and the next onResume requests that id.
	 */
	public static String goodsID;
	GoodsDetailsJson detailsJson;
	HintJson hintJson;
	GoodsBean goods_info;
	List<GoodsCommendListBean> goods_commend_list=new ArrayList<GoodsCommendListBean>();
	List<SpecListBean> spec_list=new ArrayList<SpecListBean>();
	StoreBean store_info;
	Dialog dialog;
	Intent intent;
	@Override
	public void setContentView() {
		setContentView(R.layout.z_activity_goods_details);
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
		bar.initImageTitleBar(this, R.drawable.navigationbar_share, "商品详情");
		goodsID=getIntent().getStringExtra("goodsID");
	}
	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("======url======== http://203.0.113.10/api/goods:goods_detail.in?goods_id="+goodsID);
		// This runs on every resume, including a return from the cart or order screen, so the
		// detail is fetched again each time.
		detailsHru.get("http://203.0.113.10/api/goods:goods_detail.in?goods_id="+goodsID+"&key="+key, this);

	}
	@Override
	public void initListeners() {
	}

	@Override
	public void onClick(View arg0) {
		switch (arg0.getId()) {
		case R.id.ib_right://分享
			share();
			break;
		case R.id.btn_choose_attribute://选择属性
			// The dialog shares goods_commend_list and spec_list with this activity, and these are
			// cleared and refilled on each reload.
			dialog=new GoodsAttributeDialog(this,goods_info,goods_commend_list,spec_list,handler);
			Window window=dialog.getWindow();
			window.setWindowAnimations(R.style.Animation_Up_Down); 
			window.setGravity(Gravity.BOTTOM); 
			dialog.show();
			break;
		case R.id.btn_buy_now://立即购买
			// The purchase runs only when ifLogin returns false.
			if(!ifLogin()){			
			Intent intent=new Intent(this,AffirmOrderActivity.class);
			List<GoodsBean> goodsBeans=new ArrayList<GoodsBean>();
			// When there is a first banner image it replaces the image url on goods_info itself,
			// not on a copy, before the list is passed on.
			if(banners.length!=0){
				goods_info.setGoods_image_url(banners[0]);
			}
			goodsBeans.add(goods_info);
			Bundle bundle=new Bundle();
			bundle.putParcelableArrayList("goods", (ArrayList<? extends Parcelable>) goodsBeans);
			// The extra named number carries goods_price.
			bundle.putString("number", goods_info.getGoods_price());
			bundle.putBoolean("isimmediately", true);
			intent.putExtras(bundle);
			startActivity(intent);
			}
			break;
		case R.id.btn_add_to_cart://加入购物车
			if(!ifLogin()){
			RequestParams param=new RequestParams();
			param.put("key", key);
			param.put("goods_id", goods_info.getGoods_id());
			// Each tap adds a quantity of 1.
			param.put("quantity", "1");
			addCartHru.post("http://203.0.113.10/api/member_cart:cart_add.in?", param, this);		
			}
			break;
		default:
			break;
		}
	}
	private void share() {
		// The first banner image is always used here, so banners must hold at least one element.
		dialog=new ShareDialog(this,goods_info.getGoods_url(),"示例商城商品", goods_info.getGoods_name(), banners[0], goods_info.getGoods_id(), goods_info.getIs_fav());
		Window window=dialog.getWindow();
		window.setWindowAnimations(R.style.Animation_Up_Down); 
		window.setGravity(Gravity.BOTTOM); 
		dialog.show();	
	}
	HttpRequestUtil detailsHru=new HttpRequestUtil(false) {

		@SuppressLint("SetJavaScriptEnabled")
		@Override
		public void loadData(Handler handler, String content) {
			try {
				detailsJson=GoodsDetailsJson.readJson(content);
				goods_info=detailsJson.getGoods_info();
				// Clearing before addAll makes a reload replace the lists instead of appending to
				// them.
				goods_commend_list.clear();
				goods_commend_list.addAll(detailsJson.getGoods_commend_list());
				spec_list.clear();
				spec_list.addAll(detailsJson.getSpec_list());
				store_info=detailsJson.getStore_info();
			} catch (IOException e) {
				e.printStackTrace();
				// On a parse failure nothing below runs, so the views and listeners keep their
				// previous state.
				return;
			}
			// goods_image is split on commas; for example "a.jpg,b.jpg" gives two banner entries.
			banners=detailsJson.getGoods_image().split(",");
			banner.start(GoodsDetailsActivity.this,banners,origin);
			tViews[0].setText(goods_info.getGoods_name());
			tViews[1].setText(store_info.getStore_name());
			tViews[2].setText("￥："+goods_info.getGoods_price());
			tViews[3].setText("原价 ￥："+goods_info.getGoods_marketprice());
			// setFlags replaces all paint flags with the strike-through flag alone, so flags set
			// earlier on this paint are cleared.
			tViews[3].getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tViews[4].setText("库存："+goods_info.getGoods_storage());
			mWebView.loadUrl(goods_info.getInfo_url());
			WebSettings settings = mWebView.getSettings();            
			settings.setJavaScriptEnabled(true);            
			settings.setUseWideViewPort(true);            
			settings.setSupportZoom(true); 
			mWebView.setWebChromeClient(new WebChromeClient() {                    
			    @Override                    
			    public void onReceivedTitle(WebView view, String title) {                      
			        super.onReceivedTitle(view, title);                    
			    }            
			});
			mWebView.setWebViewClient(new WebViewClient() {
				@Override
				public boolean shouldOverrideUrlLoading(WebView view, String url) {
					view.loadUrl(url);
					return super.shouldOverrideUrlLoading(view, url);
				}
			});
			// Listeners are attached only after a successful parse, so onClick can rely on
			// goods_info and banners being set.
			buttons[0].setOnClickListener(GoodsDetailsActivity.this);
			buttons[1].setOnClickListener(GoodsDetailsActivity.this);
			buttons[2].setOnClickListener(GoodsDetailsActivity.this);			
			iButtons[0].setOnClickListener(GoodsDetailsActivity.this);
			// The check is on spec_name, but the text is built from spec_goods, each value
			// followed by two spaces; values Red and XL give "Red  XL  ". With no spec names, the
			// button and its view at index 0 are hidden.
			if(goods_info.getSpec_name().size()!=0){
			String specnames="";
			for (int i = 0; i < goods_info.getSpec_goods().size(); i++) {
				specnames+=goods_info.getSpec_goods().get(i).getSpecNameValue()+"  ";
			}
			buttons[0].setText(specnames);
			}else{
				buttons[0].setVisibility(View.GONE);
				views[0].setVisibility(View.GONE);
			}
		}
	};
	@SuppressLint("HandlerLeak")
	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				System.out.println(msg.obj.toString());
				// Storing the id in the static field makes a later onResume request this product
				// as well.
				goodsID=msg.obj.toString();
				detailsHru.get("http://203.0.113.10/api/goods:goods_detail.in?goods_id="+goodsID+"&key="+key, GoodsDetailsActivity.this);
				break;
			}
		};
	};
	//加入购物车
		HttpRequestUtil addCartHru=new HttpRequestUtil(false) {
			@Override
			public void loadData(Handler handler, String content) {
				try {
					hintJson=HintJson.readJson(content);
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
				// A non-null datas means success and opens the cart; otherwise the server's error
				// is shown, or a fixed failure message when there is none.
				if (hintJson.getDatas()!=null) {
					intent=new Intent(GoodsDetailsActivity.this, ShoppingCartActivity.class);
					startActivity(intent);
				}else if(hintJson.getError()!=null){
					showToast(hintJson.getError());
				}else{
					showToast("添加失败");
				}
			}
		};
}
