/*
 * Binds ReservationRecordActivity's only injected field, the pull-to-refresh list with id
 * mListView; reset clears it again, and no click handlers are bound.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ReservationRecordActivity$$ViewInjector<T extends ReservationRecordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.<PullToRefreshListView>castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
