/*
 * Looks up the banner, pull-to-refresh scroll view, grid and origin layout of
 * ActivityGoodsListActivity and casts each one to its field's declared type. reset nulls the same
 * four fields.
 */
package com.elvevo.android.ui.activity.general;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ActivityGoodsListActivity$$ViewInjector<T extends com.elvevo.android.ui.activity.general.ActivityGoodsListActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each id must exist in the layout, or findRequiredView fails naming the field; castView then
    // converts the view to the field's type.
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");
    target.mScrollView = finder.castView(view, R.id.mScrollView, "field 'mScrollView'");
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.origin, "field 'origin'");
    target.origin = finder.castView(view, R.id.origin, "field 'origin'");
  }

  @Override public void reset(T target) {
    target.banner = null;
    target.mScrollView = null;
    target.mGridView = null;
    target.origin = null;
  }
}
