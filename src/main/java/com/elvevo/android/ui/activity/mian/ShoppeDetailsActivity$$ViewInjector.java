/*
 * Binds ShoppeDetailsActivity's grid, its avatar image and five text views, and routes taps on
 * tv_phone to the activity's onClick. Finder.arrayOf keeps argument order, so tViews indices 0 to
 * 4 are name, location, time, description and phone, the order initData relies on. tv_phone is
 * looked up twice: once for the click listener and once as the last tViews element.
 */
package com.elvevo.android.ui.activity.mian;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class ShoppeDetailsActivity$$ViewInjector<T extends ShoppeDetailsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.tv_phone, "method 'onClick'");
    // DebouncingOnClickListener filters repeated clicks that come in quick succession, then passes
    // the tapped view on to target.onClick.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    target.iViews = Finder.arrayOf(finder.<ImageView>findRequiredView(source, R.id.iv_avatar, "field 'iViews'"));
    target.tViews = Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.tv_name, "field 'tViews'"),finder.<TextView>findRequiredView(source, R.id.tv_location, "field 'tViews'"),finder.<TextView>findRequiredView(source, R.id.tv_time, "field 'tViews'"),finder.<TextView>findRequiredView(source, R.id.tv_des, "field 'tViews'"),finder.<TextView>findRequiredView(source, R.id.tv_phone, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.mGridView = null;
    target.iViews = null;
    target.tViews = null;
  }
}
