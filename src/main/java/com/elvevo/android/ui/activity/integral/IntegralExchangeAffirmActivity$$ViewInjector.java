/*
 * Binds the exchange-confirmation views into an IntegralExchangeAffirmActivity and routes clicks
 * on rl_address, tv_addAddress and btn_pay to its onClick, which tells them apart by view id. Each
 * click listener is a ButterKnife DebouncingOnClickListener. Every lookup is required, so a single
 * missing id fails the whole injection.
 */
package com.elvevo.android.ui.activity.integral;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class IntegralExchangeAffirmActivity$$ViewInjector<T extends IntegralExchangeAffirmActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClick'");
    target.rl_address = finder.<RelativeLayout>castView(view, R.id.rl_address, "field 'rl_address'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // tv_addAddress is bound here as a click target and again as address_tvs[3] below, so it is
    // fetched twice.
    view = finder.findRequiredView(source, R.id.tv_addAddress, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    // The array order fixes the indexes the activity uses: 0 is the user name, 1 the address, 2
    // the address id and 3 the add-address link.
    target.address_tvs = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.tv_username, "field 'address_tvs'"),
        finder.<TextView>findRequiredView(source, R.id.tv_address, "field 'address_tvs'"),
        finder.<TextView>findRequiredView(source, R.id.tv_addressid, "field 'address_tvs'"),
        finder.<TextView>findRequiredView(source, R.id.tv_addAddress, "field 'address_tvs'"));
    target.eTexts = ButterKnife.Finder.arrayOf(
        finder.<EditText>findRequiredView(source, R.id.editText1, "field 'eTexts'"));
    target.iViews = ButterKnife.Finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.iv_commodity, "field 'iViews'"));
    // tViews holds name, quantity and price at indexes 0, 1 and 2.
    target.tViews = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.tv_commodity_name, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_number, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_price, "field 'tViews'"));
  }

  /**
   * Clears the fields only; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.rl_address = null;
    target.address_tvs = null;
    target.eTexts = null;
    target.iViews = null;
    target.tViews = null;
  }
}
