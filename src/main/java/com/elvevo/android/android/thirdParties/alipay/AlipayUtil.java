package com.elvevo.android.android.thirdParties.alipay;

import android.app.Activity;
import android.widget.Toast;

/**
 * 支付宝支付（活动、预约订单）。支付宝是不在这里重建的收费服务：
 * 不会发起真正的支付，只提示支付未完成，也从不报告支付成功。
 */
public class AlipayUtil {
	Activity activity;

	public AlipayUtil(Activity activity) {
		this.activity = activity;
	}

	public void pay(OrderBean orderBean, boolean isReservation) {
		Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
	}
}
