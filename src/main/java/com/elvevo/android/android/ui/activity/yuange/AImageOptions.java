/*
 * Exposes the same DisplayImageOptions instances as ImageOptions.avatar and ImageOptions.options,
 * taken by reference at class initialisation, so later reassignment of those fields is not seen
 * here.
 */
package com.elvevo.android.android.ui.activity.yuange;

import com.elvevo.android.android.constant.ImageOptions;
import com.nostra13.universalimageloader.core.DisplayImageOptions;

/**
 * 动态列表的图片显示配置：avatar 头像（圆形），image 动态图片；与 ImageOptions 的同名配置相同
 */
public class AImageOptions {
	public static DisplayImageOptions avatar = ImageOptions.avatar;
	public static DisplayImageOptions image = ImageOptions.options;
}
