/*
 * Pays a store order through AlipayUtil with its order_sn and store_name.
 */
package com.elvevo.android.android.thirdParties.alipay;

import android.app.Activity;
import android.content.Context;

import com.elvevo.android.former.bean.Z_OrderBean;

/**
 * 支付宝支付（商城订单）
 */
public class Z_AlipayUtil extends AlipayUtil {

	public Z_AlipayUtil(Context context) {
		// The context must be an Activity; any other Context throws ClassCastException.
		super((Activity) context);
	}

	public void pay(Z_OrderBean orderBean) {
		pay(orderBean.getOrder_sn(), orderBean.getStore_name());
	}
}
