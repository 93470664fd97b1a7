/*
 * Binds the points-goods detail screen's views into the activity's fields by id: a web view, a
 * one-element button array, a one-element image array and a five-element text array. The array
 * order matches the indexes the activity uses, and reset drops all four references.
 */
package com.elvevo.android.ui.activity.integral;

import android.view.View;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class IntegralGoodsDetailsActivity$$ViewInjector<T extends IntegralGoodsDetailsActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails at once when the layout lacks the id, so a missing view shows up when
    // the screen is bound rather than on first use.
    view = finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
    target.mWebView = finder.castView(view, R.id.mWebView, "field 'mWebView'");
    target.buttons = ButterKnife.Finder.arrayOf(
        finder.<Button>findRequiredView(source, R.id.btn_change, "field 'buttons'")
        );
    target.iViews = ButterKnife.Finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.iv_preview, "field 'iViews'")
        );
    // The order is the index order: name at 0, store at 1, points price at 2, original price at 3,
    // stock at 4.
    target.tViews = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.tv_goods_name, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_store_name, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_selling_price, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_original_price, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_selling_number, "field 'tViews'")
        );
  }

  @Override public void reset(T target) {
    target.mWebView = null;
    target.buttons = null;
    target.iViews = null;
    target.tViews = null;
  }
}
