/*
 * Searches goods by the text in editText and shows them in a pull-to-refresh grid. Tapping
 * imageView2 calls loadData(0), which clears the list and sends a GET with the URL-encoded
 * keyword; pulls on the grid reach the same loadData through LoadData. The response callback
 * parses the JSON, appends the goods to arrayList, which the adapter wraps, then refreshes the
 * adapter and stops the pull animation.
 */
package com.elvevo.android.ui.activity.shopping;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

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

/**
 * 类名称 ：SearchActivity
 * 类描述 ：搜索
 */
public class SearchActivity extends BaseActivity {

	@InjectView(R.id.editText1)
	EditText editText;

	@InjectView(R.id.mGridView)
	PullToRefreshGridView mGridView;

	GoodsListJson listJson;

	CommonGoodsAdapter adapter;
	int page = 1;

	/**
	 * The adapter is built on this exact list, so it is only changed in place and never
	 * reassigned.
	 */
	List<GoodsBean> arrayList = new ArrayList<GoodsBean>();

	HttpRequestUtil hru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				listJson = GoodsListJson.readJson(content);
				arrayList.addAll(listJson.getGoods_list());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Reached even when parsing fails, so the refresh indicator always stops and the grid
			// keeps its previous items.
			adapter.notifyDataSetChanged();
			mGridView.onRefreshComplete();
		}
	};

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_search);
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
		adapter = new CommonGoodsAdapter(this, arrayList);
		mGridView.setAdapter(adapter);
	}

	/**
	 * Type 0 clears and restarts at page 1; other types advance page, e.g. two pulls after a
	 * search request curpage 2 then 3.
	 */
	private void loadData(int type) {
		if (type == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.10/" + "api/goods:goods_list.in" + "?key=" + "4"
				+ "&page=" + "&curpage=" + page + "&keyword=" + Uri.encode(editText.getText().toString()), this);
	}

	@Override
	public void initListeners() {
		// Reads adapter, so initData must already have created it or the grid gets a null item
		// listener.
		mGridView.setOnItemClickListener(adapter);
		mGridView.setOnRefreshListener(new LoadData(SearchActivity.this));

	}

	@OnClick({ R.id.ib_left, R.id.imageView2 })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_left:
			this.finish();
			break;
		case R.id.imageView2:
			loadData(0);
			break;

		default:
			break;
		}
	}

	class LoadData extends PTRGVrefreshListener {
		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int type) {
			SearchActivity.this.loadData(type);
		}
	}

}
