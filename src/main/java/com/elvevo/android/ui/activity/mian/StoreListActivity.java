/*
 * Lists stores in a pull-to-refresh list whose pull gesture is switched off. initData attaches a
 * StoreAdapter over arrayList and loads once. The hru handler parses the response, appends its
 * datas to arrayList, notifies the adapter and ends the refresh state. loadData keeps the same
 * clear-or-advance page rule as the goods lists, but the request it sends carries no query
 * parameters.
 */
package com.elvevo.android.ui.activity.mian;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.adapter.StoreAdapter;
import com.elvevo.android.former.bean.StoreBean;
import com.elvevo.android.former.json.StoreListJson;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StoreListActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	int page = 1;
	StoreListJson listJson;
	StoreAdapter adapter;
	List<StoreBean> arrayList = new ArrayList<StoreBean>();

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_store_list);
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
		bar.initTitleBar(this, "门店列表");
		adapter = new StoreAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		// Mode.DISABLED turns off pulling, so a gesture does not trigger the listener set in
		// initListeners.
		mListView.setMode(PullToRefreshBase.Mode.DISABLED);
		loadData(0);
	}

	private void loadData(int label) {
		// Label 0 empties the list and resets page to 1 before the request. Other labels keep the
		// existing rows, so the next response is appended after them.
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.1/api/get:cateall.in?", this);
	}

	@Override
	public void initListeners() {
		mListView.setOnItemClickListener(adapter);
		mListView.setOnRefreshListener(new LoadData(this));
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

	HttpRequestUtil hru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String jsonStr) {
			try {
				listJson = StoreListJson.readJson(jsonStr);
				arrayList.addAll(listJson.getDatas());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// After a parse failure the list stays as it was, yet the adapter is still notified
			// and the refresh state ended.
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}
	};
}
