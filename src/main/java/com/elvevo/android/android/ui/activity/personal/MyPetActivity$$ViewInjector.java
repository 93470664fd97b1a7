/*
 * Binds MyPetActivity's list field to the mListView view and sends debounced clicks on ib_right to
 * the activity's onClick; reset clears only the list field.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MyPetActivity$$ViewInjector<T extends MyPetActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.<PullToRefreshListView>castView(view, R.id.mListView, "field 'mListView'");
    // The right title button has no field; it is looked up only so the click listener can be
    // attached.
    view = finder.findRequiredView(source, R.id.ib_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
