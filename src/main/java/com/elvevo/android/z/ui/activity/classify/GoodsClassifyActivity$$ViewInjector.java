/*
 * Binds three views of GoodsClassifyActivity by resource id: inject looks each one up as a
 * required view, casts it to the field's type and stores it on the target, and reset nulls the
 * same three fields.
 */
package com.elvevo.android.z.ui.activity.classify;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class GoodsClassifyActivity$$ViewInjector<T extends com.elvevo.android.z.ui.activity.classify.GoodsClassifyActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mEListView, "field 'mEListView'");
    target.mEListView = finder.castView(view, R.id.mEListView, "field 'mEListView'");
    // The layout id main_slayout feeds the field asLayout, and the quoted description names that
    // field in the error raised when the view is absent.
    view = finder.findRequiredView(source, R.id.main_slayout, "field 'asLayout'");
    target.asLayout = finder.castView(view, R.id.main_slayout, "field 'asLayout'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mEListView = null;
    target.asLayout = null;
    target.mListView = null;
  }
}
