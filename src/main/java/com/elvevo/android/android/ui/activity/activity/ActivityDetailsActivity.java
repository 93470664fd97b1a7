/*
 * Shows one group-buy item together with its store, and offers calling the store, sharing, a store
 * map and purchase. initViews binds the views with ButterKnife, so the layout must already be set
 * by setContentView. initData reads the item id from the intent. Each onResume requests the
 * details again. detailsHru parses the response into detailsJson, and succeed copies the item and
 * store into activityBean and merchantBean and fills the banner and text views. onClick and share
 * read those beans, so the store, purchase and share actions do nothing until a response has
 * loaded.
 */
package com.elvevo.android.android.ui.activity.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Paint;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.ActivityBean;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.json.ActivityDetailsJson;
import com.elvevo.android.android.thirdParties.gaodelbs.Map3DActivity;
import com.elvevo.android.android.ui.dialog.PhoneDialog;
import com.elvevo.android.android.ui.dialog.ShareDialog;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.view.BannerView;

import java.io.IOException;

public class ActivityDetailsActivity extends BaseActivity {

	@InjectViews({R.id.ll_store, R.id.origin})
	LinearLayout[] lLayouts ;
	@InjectView(R.id.origin)
	LinearLayout origin;

	@InjectView(R.id.ib_phone)
	ImageButton ib_phone;


	@InjectView(R.id.fl_advertisement)
	FrameLayout fl_advertisement;
	@InjectView(R.id.banner)
	BannerView banner;
	/**
	 * Indices follow this list. succeed and call rely on it: index 7 is tv_phone.
	 */
	@InjectViews({R.id.tv_commodity_name, R.id.tv_price, R.id.tv_original_price, R.id.tv_sales,
		R.id.tv_store_name, R.id.tv_address, R.id.tv_id, R.id.tv_phone, R.id.tv_serve_content})
	TextView[] tViews;
	@InjectView(R.id.rl_commodity)
	RelativeLayout rl_commodity;
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_activity_details);
	}
	@Override
	public void initViews() {
		ButterKnife.inject(this);
		
	}
	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		adaptive.setViewMeasure(ib_phone, 150, 0);
		adaptive.setViewMeasure(fl_advertisement, 0, 400);
		adaptive.setViewPadding(rl_commodity, 30, 30, 30, 22);
		// tViews[0] is the commodity name and lLayouts[0] is ll_store, following the injection
		// order.
		adaptive.setViewPadding(tViews[0], 0, 0, 0, 24);
		adaptive.setViewPadding(lLayouts[0], 30, 34, 30, 6);
	}
	Intent intent;
	Bundle bundle;
	@Override
	public void initData() {
		bar.initTitleBar(this,  "活动详情");
		// The "commodityID" extra is used as the group_id query value on every request.
		activityID = getIntent().getStringExtra("commodityID");
	}

	@Override  
	protected void onResume() {
		super.onResume();
		// The request runs on every resume, so returning to this screen reloads and redraws the
		// details.
		param = "http://203.0.113.10/api/vgoods:info.in?group_id="+activityID;
		detailsHru.get(param, this);
	}
	String param;
	HttpRequestUtil detailsHru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler mHendler, String result) {
			try {
				// If parsing fails, the stack trace is printed and the method returns without
				// sending any message to the handler.
				detailsJson = ActivityDetailsJson.readJson(result);
				
			} catch (IOException e) {

				e.printStackTrace();
				return;
			}

		
			// A null error field counts as success; anything else is reported as REQUEST_ERROR.
			if(detailsJson.getError()==null){
				mHendler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}else{
				mHendler.sendEmptyMessage(Mark.REQUEST_ERROR);
			}
		}

		@Override
		public void succeed() {
			super.succeed();
			// These assignments are what the null checks in onClick and share wait for.
			activityBean = detailsJson.getVgood();
			merchantBean = detailsJson.getStore();
			// The banner gets a single image path built from the store id and image name; for
			// example, store 12 and a.jpg give ".../groupbuy/12/a.jpg".
			String [] strs = {"http://203.0.113.10/data/upload/shop/groupbuy/"+activityBean.getStore_id()+"/"+activityBean.getGroupbuy_image()};
			banner.start(ActivityDetailsActivity.this, strs, origin);
			tViews[0].setText(activityBean.getGoods_name());
			tViews[1].setText(activityBean.getGroupbuy_price());
			tViews[2].setText("价格："+"￥"+activityBean.getGoods_price());
			// setFlags replaces the paint's whole flag set, so strike-through becomes its only
			// flag.
			tViews[2].getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
			tViews[3].setText("已售："+activityBean.getBuy_quantity()+"个");
			tViews[4].setText(merchantBean.getLive_store_name());
			tViews[5].setText(merchantBean.getLive_store_address());
			tViews[6].setText(merchantBean.getStore_id());
			tViews[7].setText(merchantBean.getLive_store_tel());
			tViews[8].setText(activityBean.getGroupbuy_intro());
		}
	};
	ActivityDetailsJson detailsJson;
	ActivityBean activityBean;
	MerchantBean merchantBean;
	String activityID;
	ViewAdaptive adaptive;
	@Override
	public void initListeners() {

	}

	@OnClick({R.id.ll_store, R.id.btn_purchase, R.id.ib_phone, R.id.ib_right})
	public void onClick(View v){
		switch(v.getId()){
		case R.id.ib_phone:
			call();
			break;
		case R.id.ib_right:
			share();
			break;
		case R.id.ll_store:
			// merchantBean stays null until the first successful response, so a tap before then is
			// ignored.
			if (merchantBean == null) {
				break;
			}
			bundle = new Bundle();
			// The keys are passed exactly as spelled, "lontitude" included, so the receiver must
			// read the same strings.
			bundle.putString("latitude", merchantBean.getLive_latitude());
			bundle.putString("lontitude", merchantBean.getLive_longitude());
			jumpPage(Map3DActivity.class, bundle);
			break;
		case R.id.btn_purchase:
			if (activityBean == null) {
				break;
			}
			bundle = new Bundle();
			// Both beans travel as Parcelables; merchantBean comes from the same response as
			// activityBean.
			bundle.putParcelable("activityBean", activityBean);
			bundle.putParcelable("merchantBean", merchantBean);
			jumpPage(OrderAffirmActivity.class, bundle);
			break;
		}
	}
	Dialog dialog;
	private void call(){
		// The number is read from the displayed text, so before loading it is whatever text the
		// layout holds.
		String phone = tViews[7].getText().toString();
		dialog = new PhoneDialog(this, phone);
		dialog.show();
	}
	private void share(){
		if (activityBean == null) {
			return;
		}
		dialog = new ShareDialog(this, activityBean.getGroupbuy_url(), activityBean.getGoods_name(),
				activityBean.getGroupbuy_intro(), "http://media.example/data/upload/shop/groupbuy/"+activityBean.getStore_id()+
				"/"+activityBean.getGroupbuy_image(), activityBean.getGroupbuy_id(), "");
		// The animation and bottom gravity are set on the dialog's window before show, so the
		// dialog slides in at the bottom.
		Window window = dialog.getWindow();
		window.setWindowAnimations(R.style.Animation_Up_Down);
		window.setGravity(Gravity.BOTTOM);
		dialog.show();
	}
}
