/*
 * Binds CircleFragment's pull-to-refresh list, divider view and title layout, and routes taps on
 * the found text view through a debouncing listener to onClick. Each lookup fails if the id is
 * missing from the fragment's root view. reset nulls the three fields but leaves the listener in
 * place.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class CircleFragment$$ViewInjector<T extends CircleFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.tv_found, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    // Each array wraps a single view, so the fragment reads only index 0.
    target.views = ButterKnife.Finder.arrayOf((View) finder.findRequiredView(source, R.id.view_division_line_fill, "field 'views'"));

    target.lLayouts = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'lLayouts'"));
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.views = null;
    target.lLayouts = null;
  }
}
