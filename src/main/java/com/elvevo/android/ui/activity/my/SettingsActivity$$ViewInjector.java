/*
 * Connects SettingsActivity to its layout. Clicks on button1 and ll_btn both go to its single
 * onClick method, and textView3 becomes the only element of tViews. reset clears tViews but leaves
 * the click listeners on the views.
 */
package com.elvevo.android.ui.activity.my;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class SettingsActivity$$ViewInjector<T extends SettingsActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button1, "method 'onClick'");
    // DebouncingOnClickListener drops a click that follows another too quickly, so a burst of taps
    // reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_btn, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView3, "field 'tViews'");
    target.tViews = ButterKnife.Finder.arrayOf(
        (TextView) view
    );
  }

  @Override public void reset(T target) {
    target.tViews = null;
  }

}
