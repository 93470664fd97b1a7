/*
 * Base for the app's dialogs. The constructor reads the stored login key from the "USERINFO"
 * preferences once. onCreate then calls the five abstract hooks in a fixed order, so initViews can
 * rely on the content view being set and initData on the views being found. The helpers show a
 * short toast, start an activity with optional extras, and send a user without a key to the login
 * screen.
 */
package com.elvevo.android.android;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.ui.activity.login.LoginActivity;

/**
 * 所有Dialog的基类，钩子的顺序与BaseActivity相同
 */
public abstract class BaseDialog extends Dialog {
	public Context context;
	public SPUtil util;
	public String key;
	Intent intent;

	public BaseDialog(Context context, int theme) {
		super(context, theme);
		this.context = context;
		// The key is read only here, at construction, so ifLogin uses this value unless something
		// assigns the public field again.
		util = new SPUtil(context, "USERINFO");
		key = util.getString("KEY");
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView();
		initViews();
		adaptiveView();
		initData();
		initListeners();
	}

	public abstract void setContentView();

	public abstract void initViews();

	public abstract void adaptiveView();

	public abstract void initData();

	public abstract void initListeners();

	public void showToast(String toast) {
		Toast.makeText(context, toast, Toast.LENGTH_SHORT).show();
	}

	protected void jumpPage(Class<?> nextActivity) {
		jumpPage(nextActivity, null);
	}

	protected void jumpPage(Class<?> nextActivity, Bundle bundle) {
		// The intent is built from the dialog's context and kept in the field, which each call
		// replaces.
		intent = new Intent(context, nextActivity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		context.startActivity(intent);
	}

	/**
	 * 未登录（key为空）时返回true并打开登录页
	 */
	public boolean ifLogin() {
		boolean flag = false;
		if (key.equals("")) {
			flag = true;
			jumpPage(LoginActivity.class);
		}
		return flag;
	}
}
