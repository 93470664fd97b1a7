/*
 * Looks up the required list view by id, casts it and stores it in the target's mListView. reset
 * nulls that field so the activity drops its reference to the view.
 */
package com.elvevo.android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class IntegralOrderActivity$$ViewInjector<T extends IntegralOrderActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
