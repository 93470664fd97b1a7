/*
 * Lists the member's points-exchange orders. initData attaches an adapter over arrayList and
 * issues one request. The callback parses the reply, appends its order entries and redraws the
 * list. No refresh listener is registered, so the list loads once per call to initData.
 */
package com.elvevo.android.ui.activity.my;

import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.IntegralOrderAdapter;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.json.IntegralOrderJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IntegralOrderActivity extends BaseActivity{
	@InjectView(R.id.mListView) PullToRefreshListView mListView;
	
	IntegralOrderAdapter adapter;
	IntegralOrderJson json;
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_integral_order);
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
		bar.initTitleBar(this, "积分兑换订单");
		adapter = new IntegralOrderAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		hru.get("http://203.0.113.10/api/point_cart:orderlist.in?key=" + key, this);
	}

	@Override
	public void initListeners() {
		
	}
	
	List<IntegralOrderJson.OrderInfo> arrayList = new ArrayList<IntegralOrderJson.OrderInfo>();
	/**
	 * Entries are only appended, never cleared. notifyDataSetChanged runs even when parsing fails,
	 * so the list then keeps whatever rows it already had.
	 */
	HttpRequestUtil hru = new HttpRequestUtil(false) {
		
		@Override
		public void loadData(Handler handler, String result) {
			try {
				json = new IntegralOrderJson().readJson(result);
				arrayList.addAll(json.getOrderInfos());
			} catch (IOException e) {
				e.printStackTrace();
			}

			adapter.notifyDataSetChanged();
		}
	};
}
