/*
 * Shows a grid of goods for the current store, in the same layout as the goods list. initData
 * attaches a CommonGoodsAdapter over arrayList and loads once. Pull-to-refresh routes through
 * LoadData to loadData, and the hru handler appends each parsed goods_list to arrayList before
 * notifying the adapter and ending the refresh. The request carries only store_id, not page, so
 * every refresh sends the same query.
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

public class StrollListActivity extends BaseActivity {

	@InjectView(R.id.mGridView)
	PullToRefreshGridView mGridView;

	CommonGoodsAdapter adapter;
	int page = 1;
	GoodsListJson listJson;
	List<GoodsBean> arrayList = new ArrayList<GoodsBean>();

	@Override
	public void setContentView() {
		// Reuses the goods list layout, which provides the mGridView id this activity binds.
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
		bar.initTitleBar(this, "逛逛");
		adapter = new CommonGoodsAdapter(this, arrayList);
		mGridView.setAdapter(adapter);
		loadData(0);
	}

	private void loadData(int label) {
		// Label 0 clears the list and resets page; any other label keeps the rows and increments
		// page. Example: loadData(0) followed by a call with label 1 leaves the first reply's
		// goods in place, followed by the second reply's.
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.1/api/goods:rand.in?" + "store_id="
				+ store_id, this);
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
			// refresh completed, so the pull indicator stops.
			adapter.notifyDataSetChanged();
			mGridView.onRefreshComplete();
		}
	};
}
