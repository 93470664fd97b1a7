/*
 * Binds one goods row's views to an OrderAffirmAdapter.ViewHolder. inject wires the minus and plus
 * buttons to the holder's onClick and stores the count layout, the goods image and four text views
 * as arrays. reset clears those arrays and leaves the listeners on the views.
 */
package com.elvevo.android.former.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class OrderAffirmAdapter$ViewHolder$$ViewInjector<T extends OrderAffirmAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_minus, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_plus, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // These arrays each hold one view, so lLayouts[0] is the count layout and iViews[0] the goods
    // image.
    target.lLayouts = finder.arrayOf(
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_count, "field 'lLayouts'")
    );
    target.iViews = finder.arrayOf(
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_commodity, "field 'iViews'")
    );
    // Order matters for getView: [0] name, [1] quantity label, [2] price, [3] selected quantity.
    target.tViews = finder.arrayOf(
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_commodity_name, "field 'tViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_number, "field 'tViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_price, "field 'tViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_number_select, "field 'tViews'")
    );
  }

  /**
   * Only the array references are cleared; the button listeners remain.
   */
  @Override public void reset(T target) {
    target.lLayouts = null;
    target.iViews = null;
    target.tViews = null;
  }
}
