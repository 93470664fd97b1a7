/*
 * Binds FloorDetailsActivity's views from the source: mListView by its id, and tViews as a
 * one-element array holding the tv_floor_name TextView. reset sets both fields back to null.
 * findRequiredView fails with the quoted field text when an id is absent from the layout.
 */
package com.elvevo.android.ui.activity.mian;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.elvevo.android.R;

public class FloorDetailsActivity$$ViewInjector<T extends FloorDetailsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    target.tViews = Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.tv_floor_name, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.tViews = null;
  }
}
