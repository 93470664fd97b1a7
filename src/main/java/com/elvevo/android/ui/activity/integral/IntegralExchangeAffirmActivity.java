/*
 * Confirms a points exchange. initData requests the first checkout step with the inherited key.
 * Its reply fills in the first product and either the first saved address or, when there is none,
 * shows an add-address link and hides the address row. The user may replace the address through
 * SelectAddressActivity, whose result lands in onActivityResult, or add one in
 * EditReceiptAddressActivity. Pressing pay posts the second step with the chosen address and the
 * typed message, and the activity finishes when the reply carries no error.
 */
package com.elvevo.android.ui.activity.integral;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.AddressBean;
import com.elvevo.android.former.bean.IntegralGoodsBean;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.former.json.IntegralExchangeAffirmJson;
import com.elvevo.android.ui.activity.general.SelectAddressActivity;
import com.elvevo.android.ui.activity.my.EditReceiptAddressActivity;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换确认
 * 
 */
public class IntegralExchangeAffirmActivity extends BaseActivity {
	@InjectViews({ R.id.iv_commodity })
	ImageView[] iViews;
	@InjectViews({ R.id.tv_commodity_name, R.id.tv_number, R.id.tv_price })
	TextView[] tViews;
	@InjectViews(R.id.editText1)
	EditText[] eTexts;
	@InjectView(R.id.rl_address)
	RelativeLayout rl_address;
	@InjectViews(
	{ R.id.tv_username, R.id.tv_address, R.id.tv_addressid,R.id.tv_addAddress })
	TextView[] address_tvs;
	Bundle bundle;
	/**
	 * Request code handed to jumpPage for address selection; onActivityResult does not compare
	 * against it.
	 */
	public static int FORRESULT = 1;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_integral_exchange_affirm);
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
		bar.initTitleBar(this, "积分兑换");
		hru.get("http://203.0.113.10/api/point_cart:step1.in?key=" + key, this);
	}

	@Override
	public void initListeners() {
	}

	@OnClick({ R.id.rl_address, R.id.tv_addAddress, R.id.btn_pay })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.rl_address:
			jumpPage(SelectAddressActivity.class, FORRESULT);
			break;
		case R.id.tv_addAddress:
			bundle = new Bundle();
			bundle.putBoolean("isEdit", false);
			jumpPage(EditReceiptAddressActivity.class, bundle);
			break;
		case R.id.btn_pay:
			exchange();
			break;
		}
	}

	private void exchange() {
		// addressBean is set either by the first-step reply or by onActivityResult; without it no
		// request is sent.
		if (addressBean == null) {
			showToast("请添加收获地址");
		} else {
			RequestParams param = new RequestParams();
			param.put("key", key);
			param.put("address_options", addressBean.getAddress_id());
			// eTexts[0] is editText1, so the message is whatever was typed there, possibly empty.
			param.put("pcart_message", eTexts[0].getText().toString());
			httpRequestUtil.post(
					"http://203.0.113.10/api/point_cart:step2.in?", param,
					this);
		}
	}

	HttpRequestUtil httpRequestUtil = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				hintJson = HintJson.readJson(content);
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Success means a parsed reply whose error is null; a null hintJson or any error value
			// counts as failure.
			if (hintJson != null && hintJson.getError() == null) {
				showToast("兑换成功");
				finish();
			} else {
				showToast("兑换失败");

			}
		}
	};

	List<IntegralGoodsBean> integralBeans = new ArrayList<IntegralGoodsBean>();
	List<AddressBean> addressBeans = new ArrayList<AddressBean>();
	/**
	 * Shared by the two response handlers and onActivityResult; addressBean holds the address that
	 * exchange will send.
	 */
	IntegralExchangeAffirmJson json;
	AddressBean addressBean;
	HintJson hintJson;
	HttpRequestUtil hru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				json = IntegralExchangeAffirmJson.readJson(content);
				integralBeans.addAll(json.getPointprod_list());
				addressBeans.addAll(json.getAddress());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Only the first product is shown, with the quantity fixed at X1 and its price after
			// the ￥ prefix.
			if (integralBeans.size() != 0) {
				IntegralGoodsBean bean = integralBeans.get(0);
				ImageLoader.getInstance().displayImage(
						bean.getPgoods_image(), iViews[0],
						ImageOptions.options);
				tViews[0].setText(bean.getPgoods_name());
				tViews[1].setText("X1");
				tViews[2].setText("￥：" + bean.getPgoods_price());
			}
			if (addressBeans.size() != 0) {
				addressBean = addressBeans.get(0);
				address_tvs[0].setText(addressBean.getTrue_name());
				address_tvs[1].setText(addressBean.getAddress());
				address_tvs[2].setText(addressBean.getAddress_id());
			} else {
				address_tvs[3].setVisibility(View.VISIBLE);
				rl_address.setVisibility(View.GONE);
			}
		}
	};

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Any RESULT_OK, whatever its request code, is read as an address pick; data must carry a
		// Parcelable addressBean extra.
		if (resultCode == RESULT_OK) {
			addressBean = data.getExtras().getParcelable("addressBean");
			address_tvs[0].setText(addressBean.getTrue_name());
			address_tvs[1].setText(addressBean.getAddress());
			address_tvs[2].setText(addressBean.getAddress_id());
		}
	}
}
