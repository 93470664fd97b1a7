/*
 * Stand-in for the Alipay SDK's payment task (com.alipay.sdk.app), a billing service that is not
 * rebuilt here: every payment answers unpaid (resultStatus 6001, left by the user). Only a test's
 * own call to setPaidForTest makes it answer paid (9000).
 */
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {
	private static boolean paid;

	public PayTask(Activity activity) {
	}

	public String pay(String orderInfo, boolean isShowPayLoading) {
		// A fixed answer with no payment made, unlike the Alipay SDK, which runs a real payment.
		return paid ? "resultStatus={9000};memo={};result={" + orderInfo + "}" : "resultStatus={6001};memo={用户中途取消};result={}";
	}

	/** For tests only: whether the next payments succeed. */
	public static void setPaidForTest(boolean paid) {
		PayTask.paid = paid;
	}
}
