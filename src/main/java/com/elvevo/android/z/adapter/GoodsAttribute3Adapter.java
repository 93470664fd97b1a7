/*
 * Spec-value adapter for the third spec group; it passes what = 3, so clicks reach the handler
 * tagged as group 3.
 */
package com.elvevo.android.z.adapter;

import android.content.Context;
import android.os.Handler;

import com.elvevo.android.z.bean.attribute.SpecValueBean;

import java.util.List;

/**
 * 第3组商品规格，点击发送 what = 3
 */
public class GoodsAttribute3Adapter extends GoodsAttributeAdapter {

	public GoodsAttribute3Adapter(Context context, List<SpecValueBean> arrayList,
			Handler handler) {
		super(context, arrayList, handler, 3);
	}
}
