package com.elvevo.android.android.thirdParties.alipay;

import android.content.Context;
import android.widget.Toast;

import com.elvevo.android.former.bean.Z_OrderBean;

/**
 * 支付宝支付（商城订单）。支付宝是不在这里重建的收费服务：
 * 不会发起真正的支付，只提示支付未完成，也从不报告支付成功。
 */
public class Z_AlipayUtil {
	Context context;

	public Z_AlipayUtil(Context context) {
		this.context = context;
	}

	public void pay(Z_OrderBean orderBean) {
		Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show();
	}
}
