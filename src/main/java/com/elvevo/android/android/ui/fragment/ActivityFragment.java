/*
 * Shows a paged list of ActivityBean items in a pull-to-refresh list. initData attaches an
 * ActivityAdapter over arrayList and requests page 1. A pull at either end reaches loadData
 * through LoadData: label 0 restarts at page 1, and any other label asks for the next page, but
 * only while the last reply said more exist. The reply arrives in hru, which parses it into
 * listJson, appends its items to arrayList, reports the outcome to the handler it is given and
 * refreshes the list. page, listJson and arrayList are shared between the request side and the
 * reply side.
 */
package com.elvevo.android.android.ui.fragment;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseFragment;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.ActivityAdapter;
import com.elvevo.android.android.bean.ActivityBean;
import com.elvevo.android.android.json.ActivityListJson;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.android.util.ViewAdaptive;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityFragment extends BaseFragment {

	View view;
	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	@InjectViews({ R.id.title_bar })
	LinearLayout[] lLayouts;

	ActivityListJson listJson;
	ViewAdaptive adaptive;
	ActivityAdapter adapter;
	String params;

	/**
	 * Pages are numbered from 1, and page always holds the number of the page most recently
	 * requested.
	 */
	int page = 1;
	List<ActivityBean> arrayList = new ArrayList<ActivityBean>();

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container) {
		// With a null parent, the root's layout parameters from the layout file are not applied.
		view = inflater.inflate(R.layout.fragment_activity, null);
		return view;
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this, view);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(getActivity());
		// Index 0 is the only element, since @InjectViews lists one id.
		adaptive.setViewMeasure(lLayouts[0], 0, 100);
	}

	@Override
	public void initData() {
		adapter = new ActivityAdapter(getActivity(), arrayList);
		mListView.setAdapter(adapter);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		// Label 0 clears the list and fetches page 1.
		loadData(0);
	}

	@Override
	public void initListeners() {
		mListView.setOnItemClickListener(adapter);
		// Which label a pull passes is decided by PTRrefreshListener; loadData treats only 0 as a
		// full reload.
		mListView.setOnRefreshListener(new LoadData(getActivity()));
	}

	class LoadData extends PTRrefreshListener {

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int label) {
			ActivityFragment.this.loadData(label);
		}
	}

	// label 0 reloads from the first page, any other value loads the next page
	private void loadData(int label) {
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else if (listJson == null || !listJson.isHasmore()) {
			mListView.onRefreshComplete();
			return;
		} else {
			// For example, page 1 becomes 2 and page 2 is requested.
			page = page + 1;
		}
		params = GetJoint.getInstance().joint(Mark.ACTIVITY_LIST, page + "");
		hru.get(params, getActivity());
	}

	HttpRequestUtil hru = new HttpRequestUtil(true) {
		
		@Override
		public void loadData(Handler handler, String string) {
			try {
				// If readJson throws, listJson keeps the previous reply and arrayList is left
				// unchanged.
				listJson = ActivityListJson.readJson(string);
				arrayList.addAll(listJson.getDatas());
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				mListView.onRefreshComplete();
				adapter.notifyDataSetChanged();
				return;
			}
			// An error wins over emptiness. An empty page while items are already shown means the
			// end was reached, for example page 2 returning 0 items with 10 already in arrayList
			// sends REQUEST_NOMORE; an empty page with nothing shown sends REQUEST_NODATA.
			if (listJson.getError() != null) {
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			} else if (listJson.getDatas().size() == 0
					&& arrayList.size() != 0) {
				handler.sendEmptyMessage(Mark.REQUEST_NOMORE);
			} else if (listJson.getDatas().size() == 0
					&& arrayList.size() == 0) {
				handler.sendEmptyMessage(Mark.REQUEST_NODATA);
			}else{
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}
			// Every path ends the refresh and notifies the adapter, so a list cleared by a reload
			// is also redrawn.
			mListView.onRefreshComplete();
			adapter.notifyDataSetChanged();
		}
	};
}
