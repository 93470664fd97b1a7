/*
 * Lets a signed-in member change their password. The button handler checks that all three fields
 * are filled and that the two new entries match. It then posts the key, the old password and the
 * new one through hru. The hru callback reads the reply: parse failures and server errors only
 * show a toast, while success closes the screen with a slide-out animation.
 */
package com.elvevo.android.ui.activity.my;

import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.loopj.android.http.RequestParams;

import java.io.IOException;

/**
 * 密码修改
 */
public class PasswordActivity extends BaseActivity {

	/**
	 * Index 0 is the old password, 1 the new one and 2 its confirmation, matching the hints set in
	 * initData.
	 */
	@InjectViews({ R.id.editText1, R.id.editText2, R.id.editText3 })
	EditText[] eTexts;

	@InjectViews({ R.id.button1 })
	Button[] buttons;

	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String result) {
			PostHintJson hintJson;
			try {
				hintJson = PostHintJson.readJson(result);
			} catch (IOException e) {
				e.printStackTrace();
				showToast("修改失败");
				return;
			}
			// A refused change, such as a wrong original password, keeps the screen open.
			if (hintJson.getError() != null) {
				showToast(hintJson.getError());
				return;
			}
			showToast("修改成功");
			finish();
			// Called right after finish so the closing screen uses these slide animations.
			overridePendingTransition(R.anim.push_left_right_out_exit,
					R.anim.push_left_right_in_exit);
		}

	};

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_password);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "用户密码修改");

		eTexts[0].setHint("请输入原密码");
		eTexts[1].setHint("请输入新密码");
		eTexts[2].setHint("请再次输入新密码");

		buttons[0].setText("立即使用");

	}

	@Override
	public void initListeners() {
	}

	@OnClick({ R.id.button1 })
	public void onClick(View v) {
		RequestParams param = null;

		switch (v.getId()) {
		case R.id.button1:
			// Only empty fields are rejected here; a field holding just spaces passes.
			if (eTexts[0].getText().toString() != null
					&& eTexts[1].getText().toString() != null
					&& eTexts[2].getText().toString() != null
					&& !eTexts[0].getText().toString().equals("")
					&& !eTexts[1].getText().toString().equals("")
					&& !eTexts[2].getText().toString().equals("")) {

				// Only the new password and its confirmation are compared; the old password is
				// checked by the server, and its error comes back through hru.
				if (eTexts[1].getText().toString().equals(eTexts[2].getText().toString())) {

					param = new RequestParams();
					param.put("key", key);
					param.put("opass", eTexts[0].getText().toString());
					param.put("npass", eTexts[1].getText().toString());
					hru.post(
							"http://203.0.113.10/api/member_index:editpass.in?", param,
							this);
				}else {
					// An empty field and mismatched new entries give the same toast.
					showToast("提交失败");
				}
			}else {
				showToast("提交失败");
			}
			break;
		}
	}
}
