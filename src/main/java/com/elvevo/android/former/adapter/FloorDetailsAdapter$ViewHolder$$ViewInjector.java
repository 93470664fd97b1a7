/*
 * Binds FloorDetailsAdapter.ViewHolder's arrays to its brand row: one LinearLayout, two TextViews
 * (name, then location) and one ImageView. Every lookup is required, so a layout missing any of
 * these ids fails inside inject; reset nulls all three arrays.
 */
package com.elvevo.android.former.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class FloorDetailsAdapter$ViewHolder$$ViewInjector<T extends FloorDetailsAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.lLayouts = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.ll_shoppe_child, "field 'lLayouts'"));
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_location, "field 'tViews'"));
    target.iViews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.iv_preview, "field 'iViews'"));
  }

  @Override public void reset(T target) {
    target.lLayouts = null;
    target.tViews = null;
    target.iViews = null;
  }
}
