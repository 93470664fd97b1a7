/*
 * Shows a paged grid of goods and a banner of advertising images for the id and title passed in
 * the launching intent. initData loads the first page at once, and the pull-to-refresh listener
 * calls loadData with its label. HttpRequestUtil performs the GET and hands the response text to
 * hru.loadData, which appends goods, replaces the banners, restarts the banner view and ends the
 * refresh.
 */
package com.elvevo.android.ui.activity.general;

import android.content.Context;
import android.os.Handler;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRSVrefreshListener;
import com.elvevo.android.former.bean.BannerBean;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.json.ActivityGoodsListJson;
import com.elvevo.android.view.BannerView;
import com.elvevo.android.view.MyGridView;
import com.elvevo.android.z.adapter.CommonGoodsAdapter;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityGoodsListActivity extends BaseActivity {
	/**
	 * The curpage sent with each request: reset to 1 when label is 0 and incremented before every
	 * other load, giving 1, then 2, then 3.
	 */
	int page = 1;
	/**
	 * The adapter was built on this list, so it is changed in place and never reassigned.
	 */
	List<GoodsBean> arrayList = new ArrayList<GoodsBean>();
	List<BannerBean> bannerList = new ArrayList<BannerBean>();
	ActivityGoodsListJson listJson;

	@InjectView(R.id.banner)
	BannerView banner;

	@InjectView(R.id.mScrollView)
	PullToRefreshScrollView mScrollView;

	@InjectView(R.id.mGridView)
	MyGridView mGridView;

	@InjectView(R.id.origin)
	LinearLayout origin;

	CommonGoodsAdapter adapter;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_activity_goods_list);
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
		bar.initTitleBar(this, getIntent().getStringExtra("title"));
		adapter = new CommonGoodsAdapter(this, arrayList);
		mGridView
				.setAdapter(adapter);
		loadData(0);
	}

	@Override
	public void initListeners() {
		// Uses adapter as the grid's click listener, so initData must already have created it.
		mGridView.setOnItemClickListener(adapter);
		mScrollView.setOnRefreshListener(new LoadData(ActivityGoodsListActivity.this));

	}

	class LoadData extends PTRSVrefreshListener {

		public LoadData(Context context) {
			super(context);
		}

		/**
		 * The label is passed on unchanged; in loadData, 0 means start over and any other value
		 * means fetch the next page.
		 */
		@Override
		public void loadDatas(int label) {
			ActivityGoodsListActivity.this.loadData(label);
		}

	}

	HttpRequestUtil hru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				// If parsing throws, the lists keep their contents and the code below still runs,
				// so the refresh indicator always stops.
				listJson = ActivityGoodsListJson.readJson(content);
				arrayList.addAll(listJson.getGoods_list());
				bannerList.clear();
				bannerList.addAll(listJson.getAdvlist());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Each banner entry becomes a full image URL by prefixing the upload path to its
			// adv_pic; with no banners the array is empty and the banner is not restarted.
			String[] imageUrl=new String[bannerList.size()];
			for (int i = 0; i < imageUrl.length; i++) {
				imageUrl[i] = "http://203.0.113.10//data/upload/shop/adv/"
						+ bannerList.get(i).getAdv_pic();
			}
			if (imageUrl.length != 0)
				banner.start(ActivityGoodsListActivity.this, imageUrl, origin);
			adapter.notifyDataSetChanged();
			mScrollView.onRefreshComplete();
		}
	};

	private void loadData(int label) {
		if (label == 0) {
			arrayList.clear();
			bannerList.clear();
			page = 1;
		} else {
			page++;
		}
		// The query carries the current page, store_id and the goods id taken from the intent's
		// "id" extra.
		hru.get("http://203.0.113.10/api/goods:goods_list.in?key=4&page=30&curpage="+page+"&s=1&store_id="+store_id+"&goodids="+getIntent().getStringExtra("id"),
				ActivityGoodsListActivity.this);
	}

}
