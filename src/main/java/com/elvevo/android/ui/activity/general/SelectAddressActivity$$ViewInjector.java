/*
 * Looks up mListView as a required view and casts it to PullToRefreshListView through castView. A
 * missing id or a view of another type fails injection, and reset clears the field.
 */
package com.elvevo.android.ui.activity.general;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class SelectAddressActivity$$ViewInjector<T extends SelectAddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
