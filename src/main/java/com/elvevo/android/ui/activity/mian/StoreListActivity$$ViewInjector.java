/*
 * Binds StoreListActivity's mListView to the view with id mListView and fails with the quoted
 * field text if the layout lacks it. reset sets it back to null.
 */
package com.elvevo.android.ui.activity.mian;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.elvevo.android.R;

public class StoreListActivity$$ViewInjector<T extends StoreListActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
