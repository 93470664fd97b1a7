/*
 * Shows a pull-to-refresh list of sales returns, fetched page by page from a web API. initData
 * binds the adapter to a shared list and loads page one. The refresh listener calls loadData,
 * which restarts or advances the page. The HTTP handler parses each response, appends its items
 * and ends the refresh.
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
import com.elvevo.android.former.adapter.SalesReturnAdapter;
import com.elvevo.android.former.bean.SalesReturnBean;
import com.elvevo.android.former.json.SalesReturnJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SalesReturnActivity extends BaseActivity {
	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	SalesReturnAdapter adapter;

	int page = 1;
	SalesReturnJson returnJson;
	List<SalesReturnBean> arrayList = new ArrayList<SalesReturnBean>();

	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String content) {
			// On IOException nothing is appended, but the adapter is still notified and the
			// refresh is completed, so the spinner stops.
			try {
				returnJson = SalesReturnJson.readJson(content);
				arrayList.addAll(returnJson.getDatas());
			} catch (IOException e) {
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}
	};

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_sales_return);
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
		bar.initTitleBar(this, "退换货管理");
		// The adapter holds the same arrayList, so items appended in the HTTP handler show after
		// notifyDataSetChanged.
		adapter = new SalesReturnAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		loadData(0);
	}

	private void loadData(int label) {
		// Label 0 clears the list and restarts at page 1; any other label fetches the next page,
		// e.g. after page 2 it requests curpage=3.
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.10/api/member_index:myrefund.in?key=" + key + "&curpage=" + page,
				this);
	}

	@Override
	public void initListeners() {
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

}
