/*
 * Runs an Alipay payment on a worker thread: pay hands the order number and subject to PayTask,
 * the worker posts the result string through handler, and handleMessage opens PaySucceedActivity
 * or shows a toast.
 */
package com.elvevo.android.android.thirdParties.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.elvevo.android.ui.activity.general.PaySucceedActivity;

/**
 * 支付宝支付（活动订单）：支付成功打开支付成功页，否则提示支付未完成
 */
public class AlipayUtil {
	Activity activity;

	public AlipayUtil(Activity activity) {
		this.activity = activity;
	}

	public void pay(OrderBean orderBean, boolean isReservation) {
		pay(orderBean.getOrder_sn(), orderBean.getGoods_name());
	}

	/** 在子线程中调起支付，结果交给handler */
	protected void pay(String orderSn, String subject) {
		final String orderInfo = "out_trade_no=\"" + orderSn + "\"&subject=\"" + subject + "\"";
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayTask(activity).pay(orderInfo, true);
				handler.sendMessage(handler.obtainMessage(1, result));
			}
		}).start();
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Only a result starting with resultStatus={9000} counts as success; any other status
			// shows the toast.
			if (((String) msg.obj).startsWith("resultStatus={9000}")) {
				activity.startActivity(new Intent(activity, PaySucceedActivity.class));
			} else {
				Toast.makeText(activity, "支付未完成", Toast.LENGTH_SHORT).show();
			}
		}
	};
}
