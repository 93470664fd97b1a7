/*
 * Shows the coupons passed in through the intent: initData copies the parcelable list under the
 * extra "arrayList" into arrayList and wraps it in a DiscountCouponAdapter built with key, and
 * initListeners makes that adapter the item click handler.
 */
package com.elvevo.android.z.ui.activity.coupon;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.z.adapter.DiscountCouponAdapter;
import com.elvevo.android.z.bean.coupon.StoreVoucherListBean;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.util.ArrayList;
import java.util.List;

/**优惠券**/
public class DiscountCouponActivity extends BaseActivity {
	List<StoreVoucherListBean> arrayList=new ArrayList<StoreVoucherListBean>();
	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	DiscountCouponAdapter adapter;
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_discount_coupon);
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
		bar.initTitleBar(this, "我的优惠券");
		// getParcelableArrayListExtra returns null when the extra is absent, and addAll then
		// throws a NullPointerException.
		arrayList.addAll(getIntent().getParcelableArrayListExtra("arrayList"));
		adapter=new DiscountCouponAdapter(this, arrayList, true,key);
		mListView.setAdapter(adapter);
	}

	@Override
	public void initListeners() {
		mListView.setOnItemClickListener(adapter);
	}

}
