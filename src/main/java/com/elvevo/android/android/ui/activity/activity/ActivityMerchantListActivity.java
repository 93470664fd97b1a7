/*
 * Lists the merchants linked to one item in pages through a pull-to-refresh list. initData builds
 * a PetStoreAdapter over the shared merchantBeans list and requests page 1. Refresh gestures call
 * loadData through LoadData: type 0 restarts from page 1, and any other value fetches the next
 * page while the last response reports more. hru parses each response, appends its rows to
 * merchantBeans, reports the outcome through the handler, then ends the refresh and redraws the
 * adapter.
 */
package com.elvevo.android.android.ui.activity.activity;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.PetStoreAdapter;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.json.ActivityRelatedMerchantListJson;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityMerchantListActivity extends BaseActivity {


	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_activity_merchant_list);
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
		bar.initTitleBar(this, "宠物店列表");
		commodityID = getIntent().getStringExtra("commodityID");
		adapter = new PetStoreAdapter(this, merchantBeans);
		mListView.setAdapter(adapter);
		// BOTH allows pulling from either end of the list, so the list can both restart and
		// request further pages.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		loadData(0);
	}

	@Override
	public void initListeners() {
		// The adapter also acts as the item click listener.
		mListView.setOnItemClickListener(adapter);
		mListView.setOnRefreshListener(new LoadData(this));
	}

	private void loadData(int type) {

		if (type == 0) {
			// The list is cleared and the adapter notified before the request, so old rows
			// disappear at once.
			merchantBeans.clear();
			adapter.notifyDataSetChanged();
			page = 1;
		} else {
			// With no response yet, or no further pages, the refresh indicator is stopped and page
			// is left unchanged.
			if (listJson == null || !listJson.isHasmore()) {
				mListView.onRefreshComplete();
				return;
			}
			page++;
		}

		// The page is passed as text; for example, page 3 becomes "3".
		params = GetJoint.getInstance().joint(Mark.ACTIVITY_RELATED_MERCHANT, commodityID, page+"");
		hru.get(params, this);
		
		
	}

	class LoadData extends PTRrefreshListener {

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int type) {
			ActivityMerchantListActivity.this.loadData(type);
		}

	}
	int page = 1;
	String commodityID;
	List<MerchantBean> merchantBeans = new ArrayList<MerchantBean>();
	ActivityRelatedMerchantListJson listJson;
	PetStoreAdapter adapter;
	String params;
	HttpRequestUtil hru = new HttpRequestUtil(true) {

		@Override
		public void loadData(Handler mHendler, String result) {
			try {
				listJson = ActivityRelatedMerchantListJson.readJson(result);
				// Rows are appended before the error check, so rows in a response that carries an
				// error are still added.
				merchantBeans.addAll(listJson.getDatas());
				
			} catch (IOException e) {

				e.printStackTrace();
				mHendler.sendEmptyMessage(Mark.REQUEST_ERROR);
				mListView.onRefreshComplete();
				return;
			}

			// Checks run in order: error first; then an empty page with rows already shown gives
			// REQUEST_NOMORE; then an empty page with no rows gives REQUEST_NODATA. For example,
			// an empty page 2 after 10 rows gives REQUEST_NOMORE.
			if (listJson.getError() != null) {
				mHendler.sendEmptyMessage(Mark.REQUEST_ERROR);
			} else if(listJson.getDatas().size() == 0 && merchantBeans.size() !=0){
				mHendler.sendEmptyMessage(Mark.REQUEST_NOMORE);
			}else if(listJson.getDatas().size() == 0 && merchantBeans.size() ==0){
				mHendler.sendEmptyMessage(Mark.REQUEST_NODATA);
			} else {
				mHendler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}
			
			// On a parse failure only the refresh is ended above; this path also redraws the
			// adapter.
			mListView.onRefreshComplete();
			adapter.notifyDataSetChanged();
		}
	};

}
