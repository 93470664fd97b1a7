/*
 * Pages a ViewPager over a fixed list of prebuilt views. Each page object is the View itself,
 * which is why isViewFromObject compares by identity and destroyItem only removes it.
 */
package com.elvevo.android.android.adapter;

import android.support.v4.view.PagerAdapter;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 我的问答的 ViewPager 适配器：每页是一个已经建好的 View（问题、收藏、回答三个列表）
 */
public class FAQsAdapter extends PagerAdapter {
	List<View> views;

	public FAQsAdapter(List<View> views) {
		this.views = views;
	}

	@Override
	public int getCount() {
		return views.size();
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		return view == object;
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		View view = views.get(position);
		// A page can be asked for again before the old instance was removed.
		if (view.getParent() != null) {
			((ViewGroup) view.getParent()).removeView(view);
		}
		container.addView(view);
		return view;
	}

	@Override
	public void destroyItem(ViewGroup container, int position, Object object) {
		// Removing the view from the container leaves it in the list, so instantiateItem can add
		// the same instance again later.
		container.removeView((View) object);
	}
}
