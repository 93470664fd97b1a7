/*
 * Binds ShoppingCartActivity's list view and its one-element textViews array, and attaches
 * debounced click listeners on tv_pay and textView1 that forward to target.onClick. textView1 is
 * looked up twice, once as a click target and once as the array element, so both refer to the same
 * view; reset nulls only the two field bindings, leaving the listeners in place.
 */
package com.elvevo.android.ui.activity.shopping;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class ShoppingCartActivity$$ViewInjector<T extends ShoppingCartActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_pay, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.textView1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.textViews = ButterKnife.Finder.arrayOf(new TextView[] {
        (TextView) finder.findRequiredView(source, R.id.textView1, "field 'textViews'") });
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.textViews = null;
  }
}
