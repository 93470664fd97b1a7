/*
 * Binds the five text views of a sales-return row into the holder's tViews array in a fixed order:
 * time, state, order number, info, price. SalesReturnAdapter reads them by these indexes. reset
 * clears the array again.
 */
package com.elvevo.android.former.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class SalesReturnAdapter$ViewHolder$$ViewInjector<T extends SalesReturnAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    // Each lookup is required, so a row layout that lacks any of these ids fails during injection
    // instead of leaving a null slot in the array.
    target.tViews = ButterKnife.Finder.arrayOf(new TextView[] {
        finder.<TextView>findRequiredView(source, R.id.tv_time, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_state, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_orderid, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_info, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_price, "field 'tViews'")
        });
  }

  @Override public void reset(T target) {
    target.tViews = null;
  }
}
