/*
 * Static helpers that size, pad and place views by way of scaling in Common and
 * InitViewHeightandWidth. Sizes go to InitViewHeightandWidth, padding and margins are scaled by
 * Common.setViewWidthspacing, and compound drawables use Common's width and height scaling.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

public class SettingViewHeight {
	/**
	 * A zero value is skipped, so (view, 100, 0) changes only the height; when both are given, the
	 * width is applied before the height.
	 */
	public static void setMainViewHeight(Activity act, View view, int viewHeight, int viewWidth) {
		if (viewWidth != 0) {
			InitViewHeightandWidth.initActivityviewWidth(view, viewWidth);
		}
		if (viewHeight != 0) {
			InitViewHeightandWidth.initActivityviewHeight(view, viewHeight);
		}
	}

	/**
	 * Runs the same steps as the Activity overload, but accepts any Context.
	 */
	public static void setMainViewHeight(Context act, View view, int viewHeight, int viewWidth) {
		if (viewWidth != 0) {
			InitViewHeightandWidth.initActivityviewWidth(view, viewWidth);
		}
		if (viewHeight != 0) {
			InitViewHeightandWidth.initActivityviewHeight(view, viewHeight);
		}
	}

	/**
	 * 上下左右都设计成一样的属性
	 * 
	 * @param view
	 * @param padding
	 */
	public static void setpadding(View view, int padding) {
		// All four sides go through the width scaling, top and bottom included.
		int pad = Common.setViewWidthspacing(padding);
		view.setPadding(pad, pad, pad, pad);
	}

	/**
	 * 上下左右都设计成不一样的属性
	 * 
	 * @param view
	 * @param left
	 *            Viewleft
	 * @param top
	 *            Viewtop
	 * @param right
	 *            Viewright
	 * @param bottom
	 *            Viewbottom
	 */
	public static void setpadding(View view, int left, int top, int right, int bottom) {
		// Each side is scaled on its own through the width rule, so zero stays as no padding on
		// that side.
		view.setPadding(Common.setViewWidthspacing(left), Common.setViewWidthspacing(top), Common.setViewWidthspacing(right), Common.setViewWidthspacing(bottom));
	}

	/**
	 * 上下左右都设计成一样的属性
	 * 
	 * @param view
	 * @param margin
	 */
	public static void setmargin(View view, int margin) {
		int pad = Common.setViewWidthspacing(margin);
		// Each setmargin helper replaces the view's layout params with new wrap_content
		// LinearLayout params, so any earlier size or weight is lost; these params suit a
		// LinearLayout parent.
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(pad, pad, pad, pad);
		view.setLayoutParams(lp);
	}

	/**
	 * 上下左右都设计成不一样的属性
	 * 
	 * @param view
	 * @param left
	 *            Viewleft
	 * @param top
	 *            Viewtop
	 * @param right
	 *            Viewright
	 * @param bottom
	 *            Viewbottom
	 */
	public static void setmargin(View view, int left, int top, int right, int bottom) {
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(Common.setViewWidthspacing(left), Common.setViewWidthspacing(top), Common.setViewWidthspacing(right), Common.setViewWidthspacing(bottom));
		view.setLayoutParams(lp);
	}

	/**
	 * Variant for children of a FrameLayout; LinearLayout's WRAP_CONTENT is the constant inherited
	 * from ViewGroup, so it also serves for the FrameLayout params.
	 */
	public static void setframemargin(View view, int left, int top, int right, int bottom) {
		FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(Common.setViewWidthspacing(left), Common.setViewWidthspacing(top), Common.setViewWidthspacing(right), Common.setViewWidthspacing(bottom));
		view.setLayoutParams(lp);
	}

	public static void setmarginleft(View view, int margin) {
		int pad = Common.setViewWidthspacing(margin);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		// Only the left margin is set, and the other three become 0 instead of keeping their
		// earlier values; the other single-side helpers below follow the same pattern.
		lp.setMargins(pad, 0, 0, 0);
		view.setLayoutParams(lp);
	}

	public static void setmarginright(View view, int margin) {
		int pad = Common.setViewWidthspacing(margin);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, 0, pad, 0);
		view.setLayoutParams(lp);
	}

	public static void setmargintop(View view, int margin) {
		int pad = Common.setViewWidthspacing(margin);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, pad, 0, 0);
		view.setLayoutParams(lp);
	}

	public static void setmarginbottom(View view, int margin) {
		int pad = Common.setViewWidthspacing(margin);
		LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		lp.setMargins(0, 0, 0, pad);
		view.setLayoutParams(lp);

	}

	/**
	 * Gives the icon a square design size of wh, scaling its width by the width rule and its
	 * height by setViewHeightForScalespacing; the bounds have to be set first because
	 * setCompoundDrawables uses them as given. site 1 puts the icon to the right of the text and
	 * site 2 above it, clearing the other three slots, and any other value leaves the button
	 * unchanged.
	 */
	public static void setdrawablepadd(Activity act, Button view, int icon, int site, int wh) {
		Drawable drawable1 = act.getResources().getDrawable(icon);
		drawable1.setBounds(0, 0, Common.setViewWidthspacing(wh), Common.setViewHeightForScalespacing(wh));
		// 4个参数按顺序分别是左上右下
		if (site == 1) {
			view.setCompoundDrawables(null, null, drawable1, null);
		} else if (site == 2) {
			view.setCompoundDrawables(null, drawable1, null, null);
		}
	}

	/**
	 * Runs the same steps as the Activity overload, but accepts any Context.
	 */
	public static void setdrawablepadd(Context act, Button view, int icon, int site, int wh) {
		Drawable drawable1 = act.getResources().getDrawable(icon);
		drawable1.setBounds(0, 0, Common.setViewWidthspacing(wh), Common.setViewHeightForScalespacing(wh));
		// 4个参数按顺序分别是左上右下
		if (site == 1) {
			view.setCompoundDrawables(null, null, drawable1, null);
		} else if (site == 2) {
			view.setCompoundDrawables(null, drawable1, null, null);
		}
	}
}
