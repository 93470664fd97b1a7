/*
 * Fills PetTypeDialog's two view arrays from its layout and clears them on reset; it sets no
 * listeners.
 */
package com.elvevo.android.android.ui.dialog;

import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elvevo.android.R;

import kankan.wheel.widget.WheelView;

public class PetTypeDialog$$ViewInjector<T extends PetTypeDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.lLayouts = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.ll_whee, "field 'lLayouts'"));
    // Order follows the field annotation: wheelViews[0] is the type wheel wv_type and
    // wheelViews[1] is the species wheel wv_species.
    target.wheelViews = ButterKnife.Finder.arrayOf((WheelView) finder.findRequiredView(source, R.id.wv_type, "field 'wheelViews'"), (WheelView) finder.findRequiredView(source, R.id.wv_species, "field 'wheelViews'"));
  }

  @Override public void reset(T target) {
    target.lLayouts = null;
    target.wheelViews = null;
  }
}
