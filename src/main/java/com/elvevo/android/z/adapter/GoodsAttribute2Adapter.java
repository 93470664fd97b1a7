/*
 * Spec-value adapter for the second spec group; it passes what = 2, so clicks reach the handler
 * tagged as group 2.
 */
package com.elvevo.android.z.adapter;

import android.content.Context;
import android.os.Handler;

import com.elvevo.android.z.bean.attribute.SpecValueBean;

import java.util.List;

/**
 * 第2组商品规格，点击发送 what = 2
 */
public class GoodsAttribute2Adapter extends GoodsAttributeAdapter {

	public GoodsAttribute2Adapter(Context context, List<SpecValueBean> arrayList,
			Handler handler) {
		super(context, arrayList, handler, 2);
	}
}
