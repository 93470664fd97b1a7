/*
 * Lists the member's vouchers. initData builds an adapter over arrayList, handing it the key, and
 * loads once. The hru callback logs the raw reply, appends the parsed vouchers, redraws the list
 * and stops any refresh. LoadData routes pull gestures to loadData, but initListeners registers
 * nothing, so only the initial load runs.
 */
package com.elvevo.android.ui.activity.my;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.adapter.DiscountCouponAdapter;
import com.elvevo.android.former.bean.DiscountCouponBean;
import com.elvevo.android.former.json.DiscountCouponJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyDiscountCouponActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_discount_coupon);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
	}
	class LoadData extends PTRrefreshListener {
		public LoadData(Context context) {
			super(context);
		}
		@Override
		public void loadDatas(int label) {
			loadData(label);
		}
	}

	DiscountCouponAdapter adapter;
	@Override
	public void initData() {
		bar.initTitleBar(this, "我的优惠券");
		adapter = new DiscountCouponAdapter(this, arrayList, true, key);
		mListView.setAdapter(adapter);
		// The label has no effect here, because loadData ignores it.
		loadData(0);
	}

	int page = 1;
	List<DiscountCouponBean> arrayList = new ArrayList<DiscountCouponBean>();
	DiscountCouponJson couponJson;
	/**
	 * If parsing fails, the list that loadData already cleared is redrawn empty.
	 */
	HttpRequestUtil hru = new HttpRequestUtil(false) {
		
		@Override
		public void loadData(Handler handler, String result) {
			System.out.println(result);
			try {
				couponJson = DiscountCouponJson.readJson(result);
				arrayList.addAll(couponJson.getDatas());
			} catch (IOException e) {
				e.printStackTrace();
			}

			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}

	};

	/**
	 * Every call clears the list whatever the label, so each response replaces the shown vouchers
	 * instead of adding a page.
	 */
	private void loadData(int label) {
		arrayList.clear();
		page = 100;
		hru.get("http://203.0.113.10/api/pointpro:myvoucher.in?key="
				+ key, this);
	}
	
	@Override
	public void initListeners() {

	}
}
