/*
 * Binds MemberActivity's list view: inject finds the required view with id mListView in the source
 * and casts it into the field, and reset sets the field back to null.
 */
package com.elvevo.android.android.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class MemberActivity$$ViewInjector<T extends com.elvevo.android.android.ui.activity.MemberActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
