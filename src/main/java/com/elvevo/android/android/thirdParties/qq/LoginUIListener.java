/*
 * Handles the QQ login callback: on success it starts RelevanceSelectActivity with the openid
 * under "k" and "qq" under "t"; an error or a cancel shows a short toast.
 */
package com.elvevo.android.android.thirdParties.qq;

import android.app.Activity;
import android.content.Intent;
import android.widget.Toast;

import com.elvevo.android.ui.activity.general.RelevanceSelectActivity;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;
import com.tencent.tauth.UiError;

import org.json.JSONObject;

/**
 * QQ登录的回调：授权成功后以openid去关联账号（注册新用户或绑定已有用户）
 */
public class LoginUIListener implements IUiListener {
	Tencent mTencent;
	Activity activity;

	public LoginUIListener(Tencent mTencent, Activity activity) {
		this.mTencent = mTencent;
		this.activity = activity;
	}

	@Override
	public void onComplete(Object response) {
		Intent intent = new Intent(activity, RelevanceSelectActivity.class);
		// optString returns "" when openid is missing, so the next screen always gets a non-null
		// extra; the response must be a JSONObject for the cast.
		intent.putExtra("k", ((JSONObject) response).optString("openid"));
		intent.putExtra("t", "qq");
		activity.startActivity(intent);
	}

	@Override
	public void onError(UiError e) {
		Toast.makeText(activity, e.errorMessage, Toast.LENGTH_SHORT).show();
	}

	@Override
	public void onCancel() {
		Toast.makeText(activity, "取消登录", Toast.LENGTH_SHORT).show();
	}
}
