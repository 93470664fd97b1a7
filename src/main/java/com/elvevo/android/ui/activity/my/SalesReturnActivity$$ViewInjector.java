/*
 * Binds SalesReturnActivity's pull-to-refresh list from the layout into its mListView field when
 * inject runs, and nulls that field again on reset.
 */
package com.elvevo.android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SalesReturnActivity$$ViewInjector<T extends SalesReturnActivity> implements ButterKnife.Injector<T> {

  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Fails if the layout has no view with this id; the quoted text only names the field in that
    // error.
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }

}
