package com.elvevo.android.android.thirdParties.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.elvevo.android.former.bean.Z_OrderBean;
import com.elvevo.android.ui.activity.general.PaySucceedActivity;

/**
 * 支付宝支付（商城订单）：支付成功打开支付成功页，否则提示支付未完成
 */
public class Z_AlipayUtil {
	Context context;

	public Z_AlipayUtil(Context context) {
		this.context = context;
	}

	public void pay(Z_OrderBean orderBean) {
		final String orderInfo = "out_trade_no=\"" + orderBean.getOrder_sn() + "\"&subject=\"" + orderBean.getStore_name() + "\"";
		new Thread(new Runnable() {
			@Override
			public void run() {
				String result = new PayTask((Activity) context).pay(orderInfo, true);
				handler.sendMessage(handler.obtainMessage(1, result));
			}
		}).start();
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (((String) msg.obj).startsWith("resultStatus={9000}")) {
				context.startActivity(new Intent(context, PaySucceedActivity.class));
			} else {
				Toast.makeText(context, "支付未完成", Toast.LENGTH_SHORT).show();
			}
		}
	};
}
