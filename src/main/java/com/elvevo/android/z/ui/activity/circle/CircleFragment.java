/*
 * Shows the list of circles and opens circle creation from the found text view. setContentView
 * keeps the inflated root in view, and initViews injects from that root. adaptiveView sizes the
 * injected views, initData attaches a CircleAdapter to an empty list, and initListeners makes that
 * same adapter the item click handler. Each step uses state that an earlier one sets. Every
 * onResume calls listHru.get for the circle list; loadData parses the response content and refills
 * the list in place.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseFragment;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CircleFragment extends BaseFragment {
	@InjectViews(R.id.ll_title)
	LinearLayout[] lLayouts;
	@InjectViews(R.id.view_division_line_fill)
	View[] views;

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	CircleAdapter adapter;
	List<CircleFirstlyBean> arrayList;
	CircleFirstlyJson firstlyJson;
	View view;
	ViewAdaptive adaptive;

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container) {
		view = inflater.inflate(R.layout.fragment_circle, null);
		return view;
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this, view);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(getActivity());
		adaptive.setViewMeasure(lLayouts[0], 0, 90);
		adaptive.setViewMeasure(views[0], 0, 1);
	}

	@Override
	public void initData() {
		arrayList = new ArrayList<CircleFirstlyBean>();
		adapter = new CircleAdapter(getActivity(), arrayList);
		mListView.setAdapter(adapter);
	}

	@Override
	public void onResume() {
		super.onResume();
		listHru.get("http://203.0.113.10" + "/api/circle:list.in", getActivity());
	}
	
	HttpRequestUtil listHru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				firstlyJson = CircleFirstlyJson.readJson(content);
				// Clearing only after the parse succeeds means a failed load keeps the rows
				// already shown.
				arrayList.clear();
				arrayList.addAll(firstlyJson.getDatas());
				adapter.notifyDataSetChanged();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	};

	@Override
	public void initListeners() {
		// Requires initData to have run first; otherwise adapter is still null and no click
		// handler is registered.
		mListView.setOnItemClickListener(adapter);
	}

	@OnClick(R.id.tv_found)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.tv_found:
			jumpPage(CreateCircleActivity.class);
			break;

		default:
			break;
		}
	}
}
