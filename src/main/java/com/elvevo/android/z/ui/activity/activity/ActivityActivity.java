/*
 * Shows a pull-to-refresh list of ActivityBean items fetched page by page over HTTP. loadData
 * builds the page URL and starts the request; the hru callback parses the reply with
 * ActivityListJson, appends its items to arrayList and posts a status code to the handler; and the
 * LoadData listener turns refresh gestures into loadData calls. arrayList and listJson are shared
 * between these paths: the adapter displays arrayList, and the hasmore flag of listJson decides
 * whether another page is requested.
 */
package com.elvevo.android.z.ui.activity.activity;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.ActivityAdapter;
import com.elvevo.android.android.bean.ActivityBean;
import com.elvevo.android.android.json.ActivityListJson;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.android.util.ViewAdaptive;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;

	ActivityAdapter adapter;
	ViewAdaptive adaptive;

	/**
	 * One-based page number sent in the request URL.
	 */
	int page = 1;

	List<ActivityBean> arrayList = new ArrayList<ActivityBean>();

	ActivityListJson listJson;

	String params;

	@Override
	public void setContentView() {
		setContentView(R.layout.fragment_activity);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "代金券");

		adapter = new ActivityAdapter(this, arrayList);
		// mListView must already be injected by initViews, otherwise this call fails with a
		// NullPointerException.
		mListView.setAdapter(adapter);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		loadData(0);
	}

	@Override
	public void initListeners() {
		mListView.setOnItemClickListener(adapter);
		mListView.setOnRefreshListener(new LoadData(this));
	}

	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String content) {
			try {
				listJson = ActivityListJson.readJson(content);
				arrayList.addAll(listJson.getDatas());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Message codes: 2 error, 5 no more data, 4 empty list, 1 loaded
			if (listJson == null || listJson.getError() != null) {
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			} else if (listJson.getDatas().size() == 0 && arrayList.size() != 0) {
				handler.sendEmptyMessage(Mark.REQUEST_NOMORE);
			} else if (listJson.getDatas().size() == 0 && arrayList.size() == 0) {
				handler.sendEmptyMessage(Mark.REQUEST_NODATA);
			} else {
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}
			mListView.onRefreshComplete();
			adapter.notifyDataSetChanged();
		}
	};

	private void loadData(int label) {
		// Label 0 restarts from page 1 with an empty list; any other label asks for the next page,
		// so after page 2 with hasmore true it requests page=3.
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			// Without a previous response or without more data the spinner is
			// stopped and no request is sent.
			if (listJson == null || !listJson.isHasmore()) {
				mListView.onRefreshComplete();
				return;
			}
			page += 1;
		}

		hru.get("http://203.0.113.10/api/vgoods:list.in?page="
				+ page, this);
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
