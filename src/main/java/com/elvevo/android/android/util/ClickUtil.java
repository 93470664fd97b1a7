/*
 * Debounces clicks app-wide with one static timestamp, which only accepted clicks move.
 */
package com.elvevo.android.android.util;

/**
 * 防止重复点击：两次点击间隔小于一秒时，后一次返回true
 */
public class ClickUtil {
	private static long lastClickTime;

	public static boolean isFastClick() {
		long time = System.currentTimeMillis();
		if (time - lastClickTime < 1000) {
			return true;
		}
		lastClickTime = time;
		return false;
	}
}
