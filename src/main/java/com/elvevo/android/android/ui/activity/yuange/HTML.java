/*
 * Shared markup strings that callers wrap around text before passing it to Html.fromHtml.
 */
package com.elvevo.android.android.ui.activity.yuange;

/**
 * Html.fromHtml 用的标记：font_blue 与 font_end 之间的文字显示为蓝色
 */
public class HTML {
	public static String font_blue = "<font color=\"#4296e3\">";
	public static String font_end = "</font>";
}
