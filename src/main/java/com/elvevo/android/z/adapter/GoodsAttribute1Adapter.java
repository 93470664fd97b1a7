/*
 * Spec-value adapter for the first spec group; it passes what = 1, so clicks reach the handler
 * tagged as group 1.
 */
package com.elvevo.android.z.adapter;

import android.content.Context;
import android.os.Handler;

import com.elvevo.android.z.bean.attribute.SpecValueBean;

import java.util.List;

/**
 * 第1组商品规格，点击发送 what = 1
 */
public class GoodsAttribute1Adapter extends GoodsAttributeAdapter {

	public GoodsAttribute1Adapter(Context context, List<SpecValueBean> arrayList,
			Handler handler) {
		super(context, arrayList, handler, 1);
	}
}
