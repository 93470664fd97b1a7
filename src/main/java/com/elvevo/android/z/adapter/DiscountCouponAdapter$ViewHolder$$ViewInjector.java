/*
 * Wires a DiscountCouponAdapter row's views into its ViewHolder. inject first hooks a debounced
 * click on textView3 that forwards to target.onClick. It then collects five TextViews into tViews
 * in a fixed order: price, name, occasion, time, textView3. getView relies on that order when it
 * indexes 0 to 3. reset clears only tViews, and the click listener stays on the view.
 */
package com.elvevo.android.z.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class DiscountCouponAdapter$ViewHolder$$ViewInjector<T extends DiscountCouponAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.textView3, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_occasion, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.textView3, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.tViews = null;
  }
}
