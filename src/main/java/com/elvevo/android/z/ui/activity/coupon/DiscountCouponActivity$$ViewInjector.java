/*
 * Binds the single mListView field of DiscountCouponActivity: inject finds the required view by id
 * and casts it to the field's type, and reset nulls the field.
 */
package com.elvevo.android.z.ui.activity.coupon;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class DiscountCouponActivity$$ViewInjector<T extends com.elvevo.android.z.ui.activity.coupon.DiscountCouponActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.mListView = null;
  }
}
