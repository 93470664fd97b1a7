/*
 * Binds CircleSecondActivity's views: it looks up mListView and attaches a click handler on
 * btn_right that forwards to the activity's onClick.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

// Generated code from Butter Knife. Do not modify!
public class CircleSecondActivity$$ViewInjector<T extends CircleSecondActivity> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.mListView, "field 'mListView'");
    // Both ids are required, so inject throws if the layout lacks either one. The debouncing
    // listener ignores further clicks until the current one has been handled on the main thread.
    view = (View) finder.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0
          );
        }
      });
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
