/*
 * Binds an address row's views into the holder. lLayouts gets the single ll_btn layout, and tViews
 * gets the name, address and id labels in that order, which are the indexes SelectAddressAdapter
 * uses. reset nulls both arrays.
 */
package com.elvevo.android.former.adapter;

import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class SelectAddressAdapter$ViewHolder$$ViewInjector<T extends SelectAddressAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    // All four lookups are required, so the row layout must contain every one of these ids.
    target.lLayouts = ButterKnife.Finder.arrayOf(new LinearLayout[] {
        finder.<LinearLayout>findRequiredView(source, R.id.ll_btn, "field 'lLayouts'")
        });    target.tViews = ButterKnife.Finder.arrayOf(new TextView[] {
        finder.<TextView>findRequiredView(source, R.id.tv_name, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_address, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_id, "field 'tViews'")
        });
  }

  @Override public void reset(T target) {
    target.lLayouts = null;
    target.tViews = null;
  }
}
