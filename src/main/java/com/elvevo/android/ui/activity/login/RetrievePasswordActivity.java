/*
 * Password-recovery screen that reuses the registration layout, relabelling the password hint and
 * the submit button. One HttpRequestUtil serves two requests: the send button asks for an SMS
 * code, and the submit button posts phone, new password and code. The reset flag records which
 * request was sent last, so the shared callbacks know whether to close the screen.
 */
package com.elvevo.android.ui.activity.login;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.loopj.android.http.RequestParams;

import java.io.IOException;

/**
 * 找回密码：向手机发送验证码，凭验证码设置新密码（与注册共用界面）
 */
public class RetrievePasswordActivity extends BaseActivity implements View.OnClickListener {
	EditText et_phone, et_password, et_captcha;
	/**
	 * Written by loadData and then read by succeed or error, so it always holds the reply to the
	 * latest request.
	 */
	PostHintJson hintJson;
	/** 当前请求是设置新密码（否则是发送验证码） */
	boolean reset;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_register);
	}

	@Override
	public void initViews() {
		et_phone = (EditText) findViewById(R.id.et_phone);
		et_password = (EditText) findViewById(R.id.et_password);
		et_captcha = (EditText) findViewById(R.id.et_captcha);
	}

	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "找回密码");
		et_password.setHint("请输入新密码");
		((Button) findViewById(R.id.btn_register)).setText("确定");
	}

	@Override
	public void initListeners() {
		findViewById(R.id.btn_send).setOnClickListener(this);
		findViewById(R.id.btn_register).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_send:
			if (!verification.isEmpty(et_phone, "请填写正确的手机号码", this)) {
				// Set before the request goes out, so that a successful captcha reply only shows
				// its message and keeps the screen open for the code to be typed.
				reset = false;
				hintHru.get(GetJoint.getInstance().joint(Mark.SMS_CAPTCHA, getStringForView(et_phone)), this);
			}
			break;
		case R.id.btn_register:
			// The || chain stops at the first empty field, so the user sees only one message at a
			// time, checked in the order phone, password, code.
			if (verification.isEmpty(et_phone, "请填写正确的手机号码", this)
					|| verification.isEmpty(et_password, "密码不能为空", this)
					|| verification.isEmpty(et_captcha, "请填写验证码", this)) {
				return;
			}
			RequestParams params = new RequestParams();
			params.put("username", getStringForView(et_phone));
			params.put("password", getStringForView(et_password));
			params.put("captcha", getStringForView(et_captcha));
			params.put("client", "android");
			// A successful reset reply closes the screen through succeed.
			reset = true;
			hintHru.post("http://203.0.113.10/api/login:index.in?op=findpwd&", params, this);
			break;
		}
	}

	HttpRequestUtil hintHru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				hintJson = PostHintJson.readJson(content);
			} catch (IOException e) {
				e.printStackTrace();
				hintJson = null;
			}
			// Success requires both a parsed reply and a null error. A parse failure sets hintJson
			// to null, and error() then shows its fallback text instead of dereferencing null.
			handler.sendEmptyMessage(hintJson != null && hintJson.getError() == null ? Mark.REQUEST_SUCCEED : Mark.REQUEST_ERROR);
		}

		@Override
		public void succeed() {
			showToast(hintJson.getMsg());
			if (reset) {
				finish();
			}
		}

		@Override
		public void error() {
			// The fallback message covers a reply that could not be parsed at all.
			showToast(hintJson != null ? hintJson.getError() : "请求失败，请稍后重试");
		}
	};
}
