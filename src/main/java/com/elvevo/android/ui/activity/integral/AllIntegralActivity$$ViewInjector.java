/*
 * Looks up the view with id mGridView in the source, casts it to a PullToRefreshGridView and
 * stores it in the activity's mGridView field; the finder reports an error if that view is absent.
 */
package com.elvevo.android.ui.activity.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

public class AllIntegralActivity$$ViewInjector<T extends AllIntegralActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.<PullToRefreshGridView>castView(view, R.id.mGridView, "field 'mGridView'");
  }

  @Override public void reset(T target) {
    target.mGridView = null;
  }
}
