/*
 * Hides the soft keyboard of an Activity's window.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/**
 * 软键盘：isYin 隐藏当前界面的软键盘
 */
public class DeviceContent {

	/**
	 * 隐藏软键盘，返回是否真的隐藏了
	 */
	public static boolean isYin(Activity activity) {
		InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
		View view = activity.getCurrentFocus();
		if (view == null) {
			// When nothing has focus, the decor view still supplies the window token the hide call
			// needs.
			view = activity.getWindow().getDecorView();
		}
		return imm != null && imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
	}
}
