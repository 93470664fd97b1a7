/*
 * Binds a SecondClassifyAdapter row's two TextViews into ViewHolder.tViews, with the id at index 0
 * and the name at index 1. getGroupView and getChildView both index the array this way; reset
 * clears it.
 */
package com.elvevo.android.z.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class SecondClassifyAdapter$ViewHolder$$ViewInjector<T extends SecondClassifyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_id, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.tViews = null;
  }
}
