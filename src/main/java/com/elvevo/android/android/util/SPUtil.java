/*
 * Wraps one private SharedPreferences file; writes go through commit, so they are on disk when the
 * call returns.
 */
package com.elvevo.android.android.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * 本地保存的键值（如用户信息 "USERINFO"），读不到的键返回空字符串
 */
public class SPUtil {
	private SharedPreferences sp;

	public SPUtil(Context context, String name) {
		sp = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public String getString(String key) {
		return sp.getString(key, "");
	}

	public void putString(String key, String value) {
		sp.edit().putString(key, value).commit();
	}

	public void clear() {
		sp.edit().clear().commit();
	}
}
