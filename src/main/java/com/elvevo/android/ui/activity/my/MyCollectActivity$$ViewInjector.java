/*
 * Binds the required pull-to-refresh grid to the target's mGridView after a checked cast. reset
 * sets the field back to null so the activity stops holding the view.
 */
package com.elvevo.android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class MyCollectActivity$$ViewInjector<T extends MyCollectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
  }
}
