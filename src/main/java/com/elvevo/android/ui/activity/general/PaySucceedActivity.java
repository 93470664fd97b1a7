/*
 * Shows a static payment-success screen. The base activity's hooks inflate activity_pay_succeed,
 * run ButterKnife injection and set the title bar text, while the layout-adjust and listener hooks
 * do nothing.
 */
package com.elvevo.android.ui.activity.general;

import butterknife.ButterKnife;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.OrderBean;

public class PaySucceedActivity extends BaseActivity {

	OrderBean orderBean;
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_pay_succeed);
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
		bar.initTitleBar(this, "支付成功");
	}

	@Override
	public void initListeners() {
		
	}

}
