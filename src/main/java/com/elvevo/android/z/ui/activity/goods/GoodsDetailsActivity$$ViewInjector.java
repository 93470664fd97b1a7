/*
 * Binds the views of GoodsDetailsActivity: three single fields and four arrays, each looked up as
 * required by id and cast to its type; reset nulls all seven fields.
 */
package com.elvevo.android.z.ui.activity.goods;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class GoodsDetailsActivity$$ViewInjector<T extends com.elvevo.android.z.ui.activity.goods.GoodsDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.mWebView, "field 'mWebView'");
    view = finder.findRequiredView(source, R.id.origin, "field 'origin'");
    target.origin = finder.castView(view, R.id.origin, "field 'origin'");
    // The order of ids here fixes the array indices the activity relies on: 0 goods name, 1 store
    // name, 2 selling price, 3 original price, 4 selling number.
    target.tViews = ButterKnife.Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.tv_goods_name, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_store_name, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_selling_price, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_original_price, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_selling_number, "field 'tViews'"));
    // Index 0 is the choose-attribute button, 1 buy now and 2 add to cart, matching the positions
    // onClick and the detail callback use.
    target.buttons = ButterKnife.Finder.arrayOf(finder.<Button>findRequiredView(source, R.id.btn_choose_attribute, "field 'buttons'"), finder.<Button>findRequiredView(source, R.id.btn_buy_now, "field 'buttons'"), finder.<Button>findRequiredView(source, R.id.btn_add_to_cart, "field 'buttons'"));
    // views and iButtons are one-element arrays, so only index 0 is valid for each.
    target.views = ButterKnife.Finder.arrayOf(finder.<View>findRequiredView(source, R.id.v_choose_attribute, "field 'views'"));
    target.iButtons = ButterKnife.Finder.arrayOf(finder.<ImageButton>findRequiredView(source, R.id.ib_right, "field 'iButtons'"));
  }

  @Override public void reset(T target) {
    target.banner = null;
    target.mWebView = null;
    target.origin = null;
    target.tViews = null;
    target.buttons = null;
    target.views = null;
    target.iButtons = null;
  }
}
