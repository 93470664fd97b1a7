/*
 * Registers a user by phone number, password and SMS code. Tapping send starts a 60-second
 * countdown on the send button and requests a code, which the send callback stores in the static
 * captcha field. Tapping register runs the field checks and the check against that stored code,
 * then posts the form. On success the returned user details go into the USERINFO preferences and
 * the screen closes.
 */
package com.elvevo.android.android.ui.activity;

import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.json.HintJson;
import com.elvevo.android.android.util.FormerGetJoint;
import com.elvevo.android.android.util.FormerHttpRequestUtil;
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.android.util.TitleBar;
import com.loopj.android.http.RequestParams;

import java.io.IOException;

/** 
 * @ClassName: RegisterActivity
 * @Description: 注册界面
 */

public class RegisterActivity extends BaseActivity {
	@InjectView(R.id.btn_send) Button btn_send;
	/**
	 * Order is fixed as 0 phone, 1 password, 2 code; onClick and sendCaptcha read the fields by
	 * these positions.
	 */
	@InjectViews({ R.id.et_phone, R.id.et_password,R.id.et_captcha }) EditText[] editTexts;
	SPUtil sharedPreferencesUtil;
	/**
	 * Holds the reply of whichever request finished last; succeed() and error() read what loadData
	 * just parsed.
	 */
	HintJson hintJson;
	/**
	 * Static, so a received code outlives this activity instance; it stays null until a send
	 * request succeeds.
	 */
	private static String captcha;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_register);
	}

	@Override
	public void initViews() {
		// Must follow setContentView so the injected views exist; btn_send and editTexts are null
		// until then.
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		TitleBar.getInstance().initTitleBar(this, "注册");
		sharedPreferencesUtil = new SPUtil(this, "USERINFO");
	}

	@Override
	public void initListeners() {
	}

	@OnClick({ R.id.btn_send, R.id.btn_register })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_send:
			// The code request only goes out when the phone field passes its empty check.
			if (!verification.isEmpty(editTexts[0], "请填写正确的手机号码", this))
				sendCaptcha();
			break;
		case R.id.btn_register:
			// The checks short-circuit, so only the first failure shows its message, and the code
			// comparison runs only once all three fields are filled.
			if (verification.isEmpty(editTexts[0], "请填写正确的手机号码", this)
					|| verification.isEmpty(editTexts[1], "密码不能为空", this)
					|| verification.isEmpty(editTexts[2], "请填写验证码", this)
					|| verification.isSame(getStringForView(editTexts[2]), captcha, "验证码错误", this)) {
				return;
			}
			RequestParams params = postJoint.joint(Mark.REGISTER, getStringForView(editTexts[0]),getStringForView(editTexts[1]),getStringForView(editTexts[2]));
			register.post("http://api.service.example/api.php?c=user&a=register&", params);
			break;
		}
	}
	
	FormerHttpRequestUtil sendCaptcha = new FormerHttpRequestUtil(this, true) {

		@Override
		public void loadData(Handler handler, String josn) {
			try {
				hintJson = new HintJson().readJson(josn);
			} catch (IOException e) {
				e.printStackTrace();
				exception();
				return;
			}
			// On a positive result, the reply's list value becomes the code that register compares
			// against.
			if (hintJson.isResult())
				captcha = hintJson.getList();
			else
				showToast("验证码发送失败");
		}
	};
	
	FormerHttpRequestUtil register = new FormerHttpRequestUtil(this, true) {

		@Override
		public void loadData(Handler handler, String josn) {
			try {
				hintJson = new HintJson().readJson(josn);
			} catch (IOException e) {
				e.printStackTrace();
				exception();
				return;
			}
			// Reports the outcome to the handler as a SUCCEED or ERROR message instead of acting
			// here.
			if (hintJson.isResult())
				handler.sendEmptyMessage(Mark.SUCCEED);
			else
				handler.sendEmptyMessage(Mark.ERROR);
		}
		
		@Override
		public void succeed() {
			sharedPreferencesUtil.putString("UID", hintJson.getUid());
			sharedPreferencesUtil.putString("AVATAR", hintJson.getAvatar());
			sharedPreferencesUtil.putString("NICK", hintJson.getNick());
			sharedPreferencesUtil.putString("PHONE", hintJson.getPhone());
			showToast("注册成功");
			finish();
		}
		
		@Override
		public void error() {
			showToast(hintJson.getInfo());
		}
	};

	private void sendCaptcha() {
		// Counts from 60 to 0 over 60000 ms, so with the linear interpolator the value drops about
		// one per second; 30 seconds in, the button shows 30.
		ValueAnimator animator = ValueAnimator.ofInt(60, 0).setDuration(60000);
		animator.setInterpolator(new LinearInterpolator());
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {

			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				Integer time = (Integer) animation.getAnimatedValue();
				btn_send.setText(time==0?"发送":time+"");
				// The button stays unclickable until the value reaches 0, when its text reverts to
				// the send label.
				btn_send.setClickable(time==0);
			}
		});
		animator.start();
		String param = FormerGetJoint.getInstance().joint(Mark.PHONECODE, getStringForView(editTexts[0]));
		sendCaptcha.get(param);
	}
}
