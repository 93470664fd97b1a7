/*
 * Converts lengths from a 720 by 1280 design to screen pixels using the system display size, and
 * caches two results in static fields.
 */
package com.elvevo.android.android.util;

import android.content.res.Resources;

/**
 * 屏幕适配的静态换算（设计图720*1280，与Measure相同），屏幕尺寸取自系统
 */
public class Common {
	private static final float UI_DESIGN_WIDTH = 720;
	private static final float UI_DESIGN_HEIGHT = 1280;
	public static int VIEW_WIDTH;
	public static int VIEW_SCALE_HEIGHT;

	public static int getPingmuWidth() {
		return Resources.getSystem().getDisplayMetrics().widthPixels;
	}

	public static int getPingmuHeight() {
		return Resources.getSystem().getDisplayMetrics().heightPixels;
	}

	public static void setViewWidth(float width) {
		VIEW_WIDTH = setViewWidthspacing((int) width);
	}

	public static void setViewHeightForScale(float height) {
		VIEW_SCALE_HEIGHT = setViewHeightForScalespacing((int) height);
	}

	public static int setViewWidthspacing(int width) {
		// Scales by screen width over design width and truncates. For example, 360 on a
		// 1080-pixel-wide screen gives 1080 * 360 / 720 = 540.
		return (int) (getPingmuWidth() * width / UI_DESIGN_WIDTH);
	}

	public static int setViewHeightForScalespacing(int height) {
		return (int) (getPingmuHeight() * height / UI_DESIGN_HEIGHT);
	}
}
