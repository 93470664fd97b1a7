/*
 * Lists the member's favorite goods in a pull-to-refresh grid. onResume reloads from page one each
 * time the screen comes forward, and refresh pulls go through LoadData into the same
 * loadData(label) paging. The hru callback appends the parsed goods to arrayList, the list the
 * adapter was built on, then redraws the grid and ends the refresh.
 */
package com.elvevo.android.ui.activity.my;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRGVrefreshListener;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.json.GoodsListJson;
import com.elvevo.android.z.adapter.CommonGoodsAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyCollectActivity extends BaseActivity {
	@InjectView(R.id.mGridView)
	PullToRefreshGridView mGridView;

	CommonGoodsAdapter adapter;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_goods_list);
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
		bar.initTitleBar(this, "我的收藏");
		adapter = new CommonGoodsAdapter(this, arrayList);
		mGridView.setAdapter(adapter);
	}

	class LoadData extends PTRGVrefreshListener {

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int label) {
			loadData(label);
		}

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Every return to the screen refetches page one and replaces the rows; adapter must
		// already exist by then.
		loadData(0);
	}

	int page = 1;
	List<GoodsBean> arrayList = new ArrayList<GoodsBean>();
	GoodsListJson listJson;
	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String result) {
			try {
				listJson = GoodsListJson.readJson(result);
				arrayList.addAll(listJson.getGoods_list());
			} catch (IOException e) {
				// Even when parsing fails, the grid is redrawn and the refresh ends, so the rows
				// already in arrayList stay visible.
				e.printStackTrace();
			}

			adapter.notifyDataSetChanged();
			mGridView.onRefreshComplete();
		}

	};

	/**
	 * Label 0 clears the rows and restarts at page 1; any other label raises page before the
	 * request is sent.
	 */
	private void loadData(int label) {
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.10/api/member_favorites:favorites_list.in?key="
				+ key + "&curpage=" + page, this);
	}

	@Override
	public void initListeners() {
		// The adapter also serves as the item click listener, so tap handling lives in
		// CommonGoodsAdapter.
		mGridView.setOnItemClickListener(adapter);
		mGridView.setOnRefreshListener(new LoadData(this));
	}
}
