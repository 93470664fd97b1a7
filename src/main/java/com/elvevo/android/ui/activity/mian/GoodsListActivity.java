/*
 * Shows a paged grid of goods for one category. initData reads the category id and title from the
 * intent, attaches a CommonGoodsAdapter over arrayList, and requests the first page.
 * Pull-to-refresh calls back into loadData through LoadData. Each response is parsed in hru, its
 * goods are appended to the shared arrayList, and then the adapter is notified and the refresh
 * indicator stopped. The request builder and the response handler share page and arrayList.
 */
package com.elvevo.android.ui.activity.mian;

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

public class GoodsListActivity extends BaseActivity {

	@InjectView(R.id.mGridView)
	PullToRefreshGridView mGridView;

	CommonGoodsAdapter adapter;
	/**
	 * Current page number, sent as curpage; a fresh load resets it to 1.
	 */
	int page = 1;
	String id, title;
	GoodsListJson listJson;
	List<GoodsBean> arrayList = new ArrayList<GoodsBean>();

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
		// A missing gc_id falls back to "1" and a missing title to a fixed default, so the request
		// and the title bar always get a value.
		id = getIntent().getStringExtra("gc_id") == null ? "1"
				: getIntent().getStringExtra("gc_id");
		title = getIntent().getStringExtra("title") == null ? "商品列表"
				: getIntent().getStringExtra("title");
		bar.initTitleBar(this, title);
		adapter = new CommonGoodsAdapter(this, arrayList);
		mGridView.setAdapter(adapter);
		loadData(0);
	}

	/**
	 * Any label other than 0 appends and advances page, and the request sends page as curpage, so
	 * the next page is fetched.
	 */
	private void loadData(int label) {
		// Example: the initial loadData(0) clears the list and sends curpage=1; a later call with
		// label 1 sends curpage=2, and the next sends 3.
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.1/api/goods:goods_list.in?" + "key=4"
				+ "&page=30&curpage=" + page + "&store_id=" + store_id + "&gc_id=" + id,
				this);
	}

	@Override
	public void initListeners() {
		mGridView.setOnItemClickListener(adapter);
		mGridView.setOnRefreshListener(new LoadData(this));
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

	HttpRequestUtil hru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String jsonStr) {
			try {
				listJson = GoodsListJson.readJson(jsonStr);
				arrayList.addAll(listJson.getGoods_list());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// After an IOException nothing is appended, but the adapter is still notified and the
			// refresh still completed, so the pull indicator does not keep spinning.
			adapter.notifyDataSetChanged();
			mGridView.onRefreshComplete();
		}
	};
}
