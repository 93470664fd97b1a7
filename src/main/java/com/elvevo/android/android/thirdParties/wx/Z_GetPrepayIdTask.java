/*
 * Follows the same flow as GetPrepayIdTask but for a Z_OrderBean: doInBackground reuses
 * GetPrepayIdTask.buildPayReq, and onPostExecute passes the request to getResult on the main
 * thread.
 */
package com.elvevo.android.android.thirdParties.wx;

import android.content.Context;
import android.os.AsyncTask;

import com.elvevo.android.former.bean.Z_OrderBean;
import com.tencent.mm.sdk.modelpay.PayReq;

/**
 * 微信支付（商城订单）：由订单生成支付请求，在 getResult 里交给调用者发给微信。
 * 微信支付是不在这里重建的收费服务，请求里没有预支付单号，微信（替身）不会完成支付。
 */
public abstract class Z_GetPrepayIdTask extends AsyncTask<Void, Void, PayReq> {
	Context context;
	Z_OrderBean orderBean;

	public Z_GetPrepayIdTask(Context context, Z_OrderBean orderBean) {
		this.context = context;
		this.orderBean = orderBean;
	}

	/**
	 * 支付请求生成后回调（主线程）
	 */
	abstract public void getResult(PayReq req);

	/**
	 * A null order gives an empty order number, matching GetPrepayIdTask.
	 */
	@Override
	protected PayReq doInBackground(Void... params) {
		// 商城订单付款用的是支付单号（AffirmOrderActivity 把 pay_sn 放在 order_sn 里）
		return GetPrepayIdTask.buildPayReq(orderBean == null ? "" : orderBean.getOrder_sn());
	}

	@Override
	protected void onPostExecute(PayReq req) {
		getResult(req);
	}
}
