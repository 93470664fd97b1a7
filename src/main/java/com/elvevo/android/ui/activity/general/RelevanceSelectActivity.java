/*
 * Shows the profile passed in by the caller, with the avatar from the headimgurl extra and the
 * name from the nickname extra. It then offers two choices, register or log in, and each forwards
 * the incoming k and t extras to the chosen screen. adaptiveView resizes views through
 * ViewAdaptive by indexing the injected arrays, so it needs initViews to have run first.
 */
package com.elvevo.android.ui.activity.general;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.elvevo.android.android.ui.activity.RegisterActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

public class RelevanceSelectActivity extends BaseActivity {
	
	
	ViewAdaptive adaptive;
	
	@InjectViews(R.id.iv_avatar)
	ImageView[] iViews;
	@InjectViews({R.id.tv_nick,R.id.tv_hint})
	TextView[] tViews;
	@InjectViews({R.id.ll_hint,R.id.ll_btn})
	LinearLayout[] lLayouts;
	@InjectViews({R.id.view1,R.id.view2,R.id.view_divider})
	View[] views;
	
	/**
	 * Static, and overwritten by each new instance in initData, so it always refers to the most
	 * recently initialised one.
	 */
	public static Activity context;
	String k, t, nickname, headimgurl;
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_relevance_select);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		adaptive.setMarginL(iViews[0], 180, 180,0,80,0,20);
		adaptive.setViewPadding(tViews[0], 0,0, 0, 80);
		adaptive.setViewPadding(tViews[1], 30,0, 30,0);
		adaptive.setViewPadding(lLayouts[0], 20,0, 20,0);
		adaptive.setViewPadding(lLayouts[1], 40);
		adaptive.setViewMeasure(views[0],0, 1);
		adaptive.setViewMeasure(views[1],0, 1);
		adaptive.setViewMeasure(views[2],40,0);
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "账号关联");
		context = this;
		// k and t are read as strings here, but onClick forwards them through
		// getSerializableExtra. The next screen therefore receives whatever object the caller put,
		// not these copies.
		k = getIntent().getStringExtra("k");
		t = getIntent().getStringExtra("t");
		nickname = getIntent().getStringExtra("nickname");
		headimgurl = getIntent().getStringExtra("headimgurl");
		
		ImageLoader.getInstance().displayImage(headimgurl, iViews[0], ImageOptions.avatar);
		tViews[0].setText(nickname);
	}

	@Override
	public void initListeners() {
		
	}

	Intent intent;
	@OnClick({R.id.btn_register, R.id.btn_relevance})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.btn_register:		
			intent = new Intent(this, RegisterActivity.class);
		break;
		case R.id.btn_relevance:			
			intent = new Intent(this, LoginActivity.class);
		break;
		}
		// intent is set by whichever case matched; these two ids are the only ones wired to this
		// method.
		intent.putExtra("k", getIntent().getSerializableExtra("k"));
		intent.putExtra("t", getIntent().getSerializableExtra("t"));
		startActivity(intent);
	}
}
