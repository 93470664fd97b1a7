/*
 * Binds GoodsListActivity's mGridView to the view with id mGridView and fails with the quoted
 * field text if the layout lacks it. reset sets the field back to null.
 */
package com.elvevo.android.ui.activity.mian;

import android.view.View;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.elvevo.android.R;

public class GoodsListActivity$$ViewInjector<T extends GoodsListActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
  }
}
