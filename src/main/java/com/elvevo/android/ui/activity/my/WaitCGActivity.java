/*
 * Shows a paged, pull-to-refresh list of order groups in the waitcg state. initData gives
 * AllOrderAdapter the shared arrayList and the activity's handler, then loads page 1. Pulls go
 * through LoadData into loadData, which requests one page. The hru callback parses the reply,
 * appends its order groups to arrayList, redraws and ends the refresh. Anything holding handler
 * can force a full reload by sending a message with what 1.
 */
package com.elvevo.android.ui.activity.my;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.adapter.AllOrderAdapter;
import com.elvevo.android.former.bean.OrderGroupBean;
import com.elvevo.android.former.json.OrderListJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class WaitCGActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	AllOrderAdapter adapter;

	int page = 1;
	OrderListJson listJson;
	/**
	 * Shared by reference with the adapter, so only ever change it in place.
	 */
	List<OrderGroupBean> arrayList = new ArrayList<OrderGroupBean>();

	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String content) {
			// On a parse failure nothing is appended, yet the list is still redrawn and the
			// refresh indicator stopped.
			try {
				listJson = OrderListJson.readJson(content);
				arrayList.addAll(listJson.getOrder_group_list());
			} catch (IOException e) {
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}
	};

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			// A message with what 1, for example from the adapter, discards the current rows and
			// reloads from page 1.
			case 1:
				loadData(0);
				break;

			default:
				break;
			}
		}
	};

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_all_order);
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
		bar.initTitleBar(this, "待收货");
		// The adapter gets handler so it can post the reload message handled above.
		adapter = new AllOrderAdapter(this, arrayList, 2, handler);
		mListView.setAdapter(adapter);
		loadData(0);
	}

	private void loadData(int label) {
		// Label 0 empties the list and restarts at page 1. Any other label moves on one page:
		// after the first load page goes 1 to 2, is sent as curpage=2, and those rows are appended
		// below page 1's.
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		// The page=30 parameter is fixed, and the page counter travels in curpage.
		hru.get("http://203.0.113.10/api/member_order:order_list.in?page=30&curpage="
				+ page + "&key=" + key + "&order_state=waitcg", this);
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
