/*
 * Shows the splash layout for three seconds, then opens MainActivity and finishes. Meanwhile it
 * requests the store list and, if the user has no stored STORE_ID yet, saves the first store's
 * name and id as the default. It also starts a pet type request. Only the delayed message moves
 * the app to MainActivity; neither reply does.
 */
package com.elvevo.android;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PetTypeUtil;
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.former.bean.StoreBean;
import com.elvevo.android.former.json.StoreListJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * ClassName: SplashActivity <br/> 
 */
public class SplashActivity extends BaseActivity {
	private static final int GO_HOME = 100;
	StoreListJson listJson;
	// held here so that the pet type request lives until its reply is handled
	PetTypeUtil petTypeUtil = new PetTypeUtil();
	
	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GO_HOME:
				goHome();
				break;
			default:
				break;
			}
		};
	};
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_splash);
	}

	@Override
	public void initViews() {
	}

	@Override
	public void adaptiveView() {

	}
	SPUtil spUtil;
	int page = 1;
	List<StoreBean> arrayList = new ArrayList<StoreBean>();
	HttpRequestUtil hru = new HttpRequestUtil(false){

		@Override
		public void loadData(Handler handler, String content) {
			try {
				// Each reply's stores are appended to arrayList, so the first store received stays
				// at index 0.
				listJson = StoreListJson.readJson(content);
				arrayList.addAll(listJson.getDatas());
			} catch (IOException e) {
				e.printStackTrace();
			}
			//第一次在此对STORE_NAME和STORE_ID初始化
			if (arrayList.size() != 0) {
				// store_id was read by BaseActivity before initData, so it reflects what was
				// stored before this reply; a user who already has a store keeps it.
				if (store_id.equals("")) {
					spUtil.putString("STORE_NAME", arrayList.get(0)
							.getStore_name());
					spUtil.putString("STORE_ID", arrayList.get(0).getStore_id());
				}
			}
		}
	};
	

	
	@Override
	public void initListeners() {
	}

	@Override
	public void initData() {
		// Home opens after 3000 ms whether or not the requests have finished; a reply that arrives
		// later can still write the store defaults.
		mHandler.sendEmptyMessageDelayed(GO_HOME, 3000);
		// Must exist before the request below, because loadData writes through spUtil.
		spUtil = new SPUtil(this, "USERINFO");
		
		hru.get("http://203.0.113.10/api/get:cateall.in?",this);
		
		petTypeUtil.get(this);
	}

	public void goHome() {
		Intent intent = new Intent(this, MainActivity.class);
		this.startActivity(intent);
		// Finishing removes the splash from the back stack, so back from MainActivity does not
		// return here.
		this.finish();
	}
}
