/*
 * Finds the required view with id mListView, casts it to a PullToRefreshListView and stores it in
 * the activity's mListView field; reset clears that field again.
 */
package com.elvevo.android.ui.activity.integral;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class DiscountCouponActivity$$ViewInjector<T extends DiscountCouponActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.<PullToRefreshListView>castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
