/*
 * Converts sizes laid out on a 720x1280 design canvas to pixels on the current screen, using
 * display metrics read once in the constructor.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.util.DisplayMetrics;
import android.view.Display;

public class Measure {
	private Display display;
	private DisplayMetrics dm = new DisplayMetrics();
	private static float UI_DESIGN_WIDTH = 720;
	private static float UI_DESIGN_HEIGHT = 1280;
	private int DISPLAY_WIDTH;
	private int DISPLAY_HEIGHT;

	public Measure(Activity context) {
		display = context.getWindow().getWindowManager().getDefaultDisplay();
		display.getMetrics(dm);
		DISPLAY_WIDTH = dm.widthPixels;
		DISPLAY_HEIGHT = dm.heightPixels;
	}

	public int getWidth(float width) {
		// Example: on a 1080-pixel-wide screen, getWidth(360) = 1080*360/720 = 540; the cast drops
		// any fraction.
		return (int) (DISPLAY_WIDTH * width / UI_DESIGN_WIDTH);
	}

	public int getHeight(float height) {
		// Example: on a 1920-pixel-tall screen, getHeight(100) = 1920*100/1280 = 150.
		return (int) (DISPLAY_HEIGHT * height / UI_DESIGN_HEIGHT);
	}

	public int getPixel(float pixel) {
		// Scales by width, exactly as getWidth does.
		return (int) (DISPLAY_WIDTH * pixel / UI_DESIGN_WIDTH);
	}
}
