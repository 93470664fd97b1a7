/*
 * Builds three Universal Image Loader display configurations from one builder, each showing the
 * same default drawable while loading, for an empty URI and on failure, and caching in memory and
 * on disk. They differ only in the displayer: corner radius 360 for avatar, 10 for fillet, none
 * for options.
 */
package com.elvevo.android.android.constant;

import com.elvevo.android.R;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.display.RoundedBitmapDisplayer;

/**
 * 图片加载的显示配置：avatar 头像（圆形），fillet 圆角图，options 普通图
 */
public class ImageOptions {
	public static DisplayImageOptions avatar = builder().displayer(new RoundedBitmapDisplayer(360)).build();
	public static DisplayImageOptions fillet = builder().displayer(new RoundedBitmapDisplayer(10)).build();
	public static DisplayImageOptions options = builder().build();

	private static DisplayImageOptions.Builder builder() {
		return new DisplayImageOptions.Builder()
				.showStubImage(R.drawable.defult_icon)
				.showImageForEmptyUri(R.drawable.defult_icon)
				.showImageOnFail(R.drawable.defult_icon)
				.cacheInMemory()
				.cacheOnDisc();
	}
}
