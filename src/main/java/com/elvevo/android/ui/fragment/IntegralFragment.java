/*
 * Shows a grid of goods priced in points, filtered by a points range picked from six tabs, with
 * pull-to-refresh and paged loading. initData builds the adapter over arrayList and starts the
 * first load, and the adapter, the grid and the HTTP callback all share that one list. A tab click
 * stores a range in min and max, recolours the tabs and reloads from page 1. The scroll view's
 * listener asks for either a fresh load or the next page, and four other text views open separate
 * screens.
 */
package com.elvevo.android.ui.fragment;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseFragment;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRSVrefreshListener;
import com.elvevo.android.former.adapter.IntegralAdapter;
import com.elvevo.android.former.bean.IntegralGoodsBean;
import com.elvevo.android.former.json.IntegralListJson;
import com.elvevo.android.ui.activity.integral.AllIntegralActivity;
import com.elvevo.android.ui.activity.integral.DiscountCouponActivity;
import com.elvevo.android.ui.activity.integral.ICanActivity;
import com.elvevo.android.ui.activity.integral.SalesActivity;
import com.elvevo.android.view.MyGridView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IntegralFragment extends BaseFragment{
	
	View view;
	@InjectView(R.id.mScrollView) PullToRefreshScrollView mScrollView;
	@InjectViews({R.id.textView1,R.id.textView2,R.id.textView3,R.id.textView4,R.id.textView5,R.id.textView6}) TextView[] tViews;
	@InjectView(R.id.mGridView) MyGridView mGridView;
	IntegralAdapter adapter;
	IntegralListJson listJson;
	/**
	 * One-based page number sent as the page query parameter. It is reset to 1 on a fresh load and
	 * raised by one for each next-page load.
	 */
	int page = 1;
	/**
	 * The shared list: the adapter shows it, the HTTP callback appends to it and loadData(0)
	 * clears it.
	 */
	List<IntegralGoodsBean> arrayList =  new ArrayList<IntegralGoodsBean>();
	/**
	 * Each reply is parsed and its items are appended, so successive pages add up. On an
	 * IOException the list stays as it was, yet the adapter is still notified and the refresh
	 * indicator is still stopped, so a pull is not left spinning.
	 */
	HttpRequestUtil hru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String result) {
			try {
				listJson = IntegralListJson.readJson(result);
				arrayList.addAll(listJson.getPoint_list());
			} catch (IOException e) {
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
			mScrollView.onRefreshComplete();
		}
	};
	/**
	 * The range sent with every request. The starting values, 0 to 10000, are the same range the
	 * first tab sets.
	 */
	String min = "0";
	String max = "10000";
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container) {
		view = inflater.inflate(R.layout.fragment_integral, null);
		return view;
	}

	@Override
	public void initViews() {
		// The inflated view is the injection source, so setContentView must have run before this
		// call.
		ButterKnife.inject(this,view);
	}

	@Override
	public void adaptiveView() {}

	@Override
	public void initData() {
		// The adapter also serves as the grid's item-click listener, and it shows arrayList
		// directly, so it needs no new list after a load.
		adapter = new IntegralAdapter(getActivity(), arrayList);
		mGridView.setAdapter(adapter);
		mGridView.setOnItemClickListener(adapter);
		loadData(0);
	}
	
	/**
	 * A flag of 0 starts over from page 1 with an empty list, and any other flag loads the next
	 * page and appends to it. For example, after a fresh load (page 1) and two next-page pulls,
	 * page is 3, and a tab click sets it back to 1.
	 */
	private void loadData(int flag){
		if(flag == 0){
			// The reply of a load still under way, perhaps for another range, is not added after the clear.
			hru.cancel();
			arrayList.clear();
			page = 1;
		}else{
			page++;
		}
		// min and max are read while the URL is built, so a range change takes effect only through
		// the next call here.
		hru.get("http://203.0.113.10/api/pointpro:list.in?points_min=" + min + "&points_max=" + max + "&page=" + page, getActivity());
	}

	@Override
	public void initListeners() {
		mScrollView.setOnRefreshListener(new LoadData(getActivity()));
	}
	
	@OnClick({R.id.textView2,R.id.textView1,R.id.textView3,R.id.textView6,R.id.textView4,R.id.textView5,
		R.id.tv1,R.id.tv2,R.id.tv3,R.id.tv4})
	public void onClick(View v) {
		switch (v.getId()) {
		// Each tab stores its range as strings and passes its index in tViews. Neighbouring ranges
		// share their ends; for example, 100 is both the top of textView2's range and the bottom
		// of textView3's.
		case R.id.textView2:
			min = "0";
			max = "100";
			select(1);
			break;
		case R.id.textView1:
			min = "0";
			max = "10000";
			select(0);
			break;
		case R.id.textView3:
			min = "100";
			max = "1000";
			select(2);
			break;
		case R.id.textView6:
			min = "5000";
			max = "10000";
			select(5);
			break;
		case R.id.textView4:
			min = "1000";
			max = "3000";
			select(3);
			break;
		case R.id.textView5:
			min = "3000";
			max = "5000";
			select(4);
			break;
		case R.id.tv1:
			jumpPage(AllIntegralActivity.class);
			break;
		case R.id.tv2:
			jumpPage(ICanActivity.class);
			break;
		case R.id.tv3:
			jumpPage(DiscountCouponActivity.class);
			break;
		case R.id.tv4:
			jumpPage(SalesActivity.class);
			break;
		default:
			break;
		}
	}
	
	/**
	 * Colours the tab at position red and the other five black, then reloads from page 1 with the
	 * range onClick has already stored. A position outside 0 to 5 leaves all six tabs black.
	 */
	public void select(int position){
		tViews[0].setTextColor(position == 0?Color.parseColor("#ee2526"):Color.parseColor("#000000"));
		tViews[1].setTextColor(position == 1?Color.parseColor("#ee2526"):Color.parseColor("#000000"));
		tViews[2].setTextColor(position == 2?Color.parseColor("#ee2526"):Color.parseColor("#000000"));
		tViews[3].setTextColor(position == 3?Color.parseColor("#ee2526"):Color.parseColor("#000000"));
		tViews[4].setTextColor(position == 4?Color.parseColor("#ee2526"):Color.parseColor("#000000"));
		tViews[5].setTextColor(position == 5?Color.parseColor("#ee2526"):Color.parseColor("#000000"));
		loadData(0);
	}
	
	/**
	 * Links the scroll view's refresh listener to loadData. Any flag PTRSVrefreshListener passes
	 * to loadDatas is handed on unchanged, so its values must match loadData's rule that 0 means a
	 * fresh load.
	 */
	class LoadData extends PTRSVrefreshListener{
		public LoadData(Context context) {
			super(context);
		}
		@Override
		public void loadDatas(int flag) {
			loadData(flag);
		}
	}
	
}
