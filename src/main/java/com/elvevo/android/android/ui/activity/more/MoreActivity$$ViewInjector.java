/*
 * Finds the btn_found view in the source and sends its clicks, through a debouncing listener, to
 * the target's onClick; reset is empty because no view fields are kept on the target.
 */
package com.elvevo.android.android.ui.activity.more;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class MoreActivity$$ViewInjector<T extends MoreActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_found, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
  }

  @Override public void reset(T target) {
  }
}
