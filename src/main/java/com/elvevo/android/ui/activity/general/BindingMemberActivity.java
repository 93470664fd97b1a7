/*
 * Binds or registers a member card: initData reads the "viptype" extra, shows the name field and
 * an ID-number hint for "reg", and fills a read-only phone field. The button sends a GET with the
 * card, plus type and name for "reg". The reply is shown in a dialog; on success the returned card
 * is saved under "USERINFO"/"CARD", copied to card, and the screen finishes.
 */
package com.elvevo.android.ui.activity.general;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.os.Handler;
import android.text.InputType;
import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.former.json.HintJson;

import java.io.IOException;

/**
 * 注册/绑定会员卡
 */
public class BindingMemberActivity extends BaseActivity {
	@InjectViews({ R.id.editText1, R.id.editText2, R.id.editname })
	EditText[] tViews;

	/**
	 * Must be in the intent: initData and onClick both call equals on it.
	 */
	String viptype;

	HintJson hintJson;
	HttpRequestUtil bindingHru = new HttpRequestUtil(false) {
		public void loadData(Handler handler, String responseBody) {
			try {
				hintJson = HintJson.readJson(responseBody);
			} catch (IOException e) {
				e.printStackTrace();
				// An unparseable reply shows no dialog and leaves the screen open.
				return;
			}

			AlertDialog.Builder builder = new AlertDialog.Builder(BindingMemberActivity.this);
			builder.setTitle("温馨提示").setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});

			// No error field means success; otherwise the error text is shown and the inputs stay
			// for another try.
			if (hintJson.getError() == null) {
				builder.setMessage(hintJson.getMsg());
				builder.create().show();

				SPUtil sp = new SPUtil(BindingMemberActivity.this, "USERINFO");
				sp.putString("CARD", hintJson.getUsercard());

				card = hintJson.getUsercard();
				finish();
			} else {
				builder.setMessage(hintJson.getError());
				builder.create().show();
			}
		}
	};

	@OnClick(R.id.button1)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.button1:
			// Only fields 0 and 1 are checked; field 2 is sent as typed.
			if (!tViews[0].getText().toString().equals("") && !tViews[1].getText().toString().equals("")) {
				if (viptype.equals("reg")) {
					bindingHru.get("http://203.0.113.10/api/member_index:entitybind.in?key=" + key + "&card=" + tViews[0].getText().toString() + "&type=reg&name=" + tViews[2].getText().toString(), this);	
				}else {
					bindingHru.get("http://203.0.113.10/api/member_index:entitybind.in?key=" + key + "&card=" + tViews[0].getText().toString(), this);
				}
				
			} else {
				showToast("请补全信息");
			}
			break;
		}
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_binding_member);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "绑定会员卡");

		viptype = getIntent().getStringExtra("viptype");

		if (viptype.equals("reg")) {
			System.out.println("\u00a0leixing === " + viptype);
			tViews[2].setVisibility(View.VISIBLE);
			tViews[0].setHint("请输入15至18位身份证号码");
		}

		tViews[1].setText(phone);
		// TYPE_NULL brings up no keyboard, so the prefilled phone is shown but not typed into.
		tViews[1].setInputType(InputType.TYPE_NULL);

	}

	@Override
	public void initListeners() {

	}

	@Override
	public void adaptiveView() {

	}

}
