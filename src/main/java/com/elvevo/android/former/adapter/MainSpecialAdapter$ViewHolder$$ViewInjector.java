/*
 * Binds MainSpecialAdapter.ViewHolder's arrays to its special-offer row: four ImageViews in the
 * order left, top, bottom, adv, one LinearLayout and one title TextView. Each lookup is required.
 * reset nulls the arrays, and the image order is the index contract used by getView and the click
 * listeners.
 */
package com.elvevo.android.former.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class MainSpecialAdapter$ViewHolder$$ViewInjector<T extends MainSpecialAdapter.ViewHolder> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.iViews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.iv_special_left, "field 'iViews'"), (ImageView) finder.findRequiredView(source, R.id.iv_special_top, "field 'iViews'"), (ImageView) finder.findRequiredView(source, R.id.iv_special_bottom, "field 'iViews'"), (ImageView) finder.findRequiredView(source, R.id.iv_special_adv, "field 'iViews'"));
    target.lLayouts = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.ll_special, "field 'lLayouts'"));
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_special_title, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.iViews = null;
    target.lLayouts = null;
    target.tViews = null;
  }
}
