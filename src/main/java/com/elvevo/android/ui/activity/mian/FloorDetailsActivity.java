/*
 * Shows the brands the caller passes in. initData copies the "brand_list" parcelable extras into
 * arrayList, hands that list to a FloorDetailsAdapter on the ListView, and writes the "brand_name"
 * extra into the single header TextView. The same adapter also serves as the list's item click
 * listener.
 */
package com.elvevo.android.ui.activity.mian;

import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.former.adapter.FloorDetailsAdapter;
import com.elvevo.android.former.bean.BrandBean;

import java.util.ArrayList;
import java.util.List;

public class FloorDetailsActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	ListView mListView;
	@InjectViews(R.id.tv_floor_name)
	TextView[] tViews;

	FloorDetailsAdapter adapter;
	List<BrandBean> arrayList = new ArrayList<BrandBean>();

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_floor_details);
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
		bar.initTitleBar(this, "楼层详情");
		arrayList.addAll(getIntent().getParcelableArrayListExtra("brand_list"));
		adapter = new FloorDetailsAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		// tViews holds exactly one element, bound from tv_floor_name, so index 0 is its only valid
		// index.
		tViews[0].setText(getIntent().getStringExtra("brand_name"));
	}

	@Override
	public void initListeners() {
		// Relies on initData having built adapter first, since this passes that field as the click
		// listener.
		mListView.setOnItemClickListener(adapter);
	}
}
