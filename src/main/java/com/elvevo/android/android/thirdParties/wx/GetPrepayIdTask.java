/*
 * Builds a WeChat PayReq off the main thread and hands it to the subclass's getResult on the main
 * thread: doInBackground calls buildPayReq with the order number, and onPostExecute forwards the
 * result.
 */
package com.elvevo.android.android.thirdParties.wx;

import android.content.Context;
import android.os.AsyncTask;

import com.elvevo.android.android.thirdParties.alipay.OrderBean;
import com.tencent.mm.sdk.modelpay.PayReq;

import java.util.Random;

/**
 * 微信支付（预约、活动订单）：由订单生成支付请求，在 getResult 里交给调用者发给微信。
 * 微信支付是不在这里重建的收费服务，请求里没有预支付单号，微信（替身）不会完成支付。
 */
public abstract class GetPrepayIdTask extends AsyncTask<Void, Void, PayReq> {
	Context context;
	OrderBean orderBean;
	boolean isReservation;

	public GetPrepayIdTask(Context context, OrderBean orderBean, boolean isReservation) {
		this.context = context;
		this.orderBean = orderBean;
		this.isReservation = isReservation;
	}

	/**
	 * 支付请求生成后回调（主线程）
	 */
	abstract public void getResult(PayReq req);

	@Override
	protected PayReq doInBackground(Void... params) {
		// A null order gives an empty order number rather than an exception.
		return buildPayReq(orderBean == null ? "" : orderBean.getOrder_sn());
	}

	@Override
	protected void onPostExecute(PayReq req) {
		getResult(req);
	}

	/** 由订单号生成支付请求 */
	static PayReq buildPayReq(String orderSn) {
		PayReq req = new PayReq();
		req.appId = "YOUR_WX_APP_ID";
		// Long.toHexString treats the long as unsigned, so the nonce is 1 to 16 hex digits, e.g.
		// -1 gives ffffffffffffffff.
		req.nonceStr = Long.toHexString(new Random().nextLong());
		// Seconds, not milliseconds: 12345678 ms gives "12345".
		req.timeStamp = String.valueOf(System.currentTimeMillis() / 1000);
		req.packageValue = "Sign=WXPay";
		req.extData = orderSn;
		return req;
	}
}
