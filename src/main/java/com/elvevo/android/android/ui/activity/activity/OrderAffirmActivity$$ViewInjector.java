/*
 * Binds OrderAffirmActivity's layout views to its array fields and sends taps on six controls to
 * its one onClick method. inject looks up each view by id through the finder against the source,
 * attaches a click listener that forwards to target.onClick, then fills each array field in a
 * fixed id order that the activity reads by position. reset clears the arrays again. inject has to
 * run before the activity reads any of these arrays, because until then they are null.
 */
package com.elvevo.android.android.ui.activity.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class OrderAffirmActivity$$ViewInjector<T extends com.elvevo.android.android.ui.activity.activity.OrderAffirmActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView throws when an id is absent from the source's hierarchy; the quoted text
   * names the member that needed the view, so the error points at it.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_minus, "method 'onClick'");
    // DebouncingOnClickListener ignores clicks that arrive while an earlier click is still being
    // handled, so a quick double tap reaches onClick only once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_plus, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.rl_store, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // ll_alipay and ll_weixin are also placed in lLayouts below, so the same view both gets a
    // listener and fills an array slot.
    view = finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_weixin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The order inside each array literal fixes the indices the activity uses: iViews[0] is
    // iv_commodity, and tViews[2] is tv_total_prices. Reordering any list here shifts every index
    // that the activity relies on.
    target.iViews = ButterKnife.Finder.arrayOf(new android.widget.ImageView[] {
        finder.findRequiredView(source, R.id.iv_commodity, "field 'iViews'"),
        finder.findRequiredView(source, R.id.iv_alpay, "field 'iViews'"),
        finder.findRequiredView(source, R.id.iv_weixin, "field 'iViews'")
    });
    target.lLayouts = ButterKnife.Finder.arrayOf(new android.widget.LinearLayout[] {
        finder.findRequiredView(source, R.id.ll_count, "field 'lLayouts'"),
        finder.findRequiredView(source, R.id.ll_alipay, "field 'lLayouts'"),
        finder.findRequiredView(source, R.id.ll_btn, "field 'lLayouts'"),
        finder.findRequiredView(source, R.id.ll_weixin, "field 'lLayouts'")
    });
    // btn_pay is bound as a one-element array because the field is declared as an array; the
    // activity always reads buttons[0].
    target.buttons = ButterKnife.Finder.arrayOf(new android.widget.Button[] {
        finder.findRequiredView(source, R.id.btn_pay, "field 'buttons'")
    });
    target.eTexts = ButterKnife.Finder.arrayOf(new android.widget.EditText[] {
        finder.findRequiredView(source, R.id.et_phone, "field 'eTexts'")
    });
    target.rLayouts = ButterKnife.Finder.arrayOf(new android.widget.RelativeLayout[] {
        finder.findRequiredView(source, R.id.rl_activity, "field 'rLayouts'"),
        finder.findRequiredView(source, R.id.rl_store, "field 'rLayouts'")
    });
    target.tViews = ButterKnife.Finder.arrayOf(new android.widget.TextView[] {
        finder.findRequiredView(source, R.id.tv_choose_store, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_payment_method, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_total_prices, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_commodity_name, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_price, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_number, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_number_select, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_store_name, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_store_address, "field 'tViews'"),
        finder.findRequiredView(source, R.id.tv_store_id, "field 'tViews'")
    });
  }

  /**
   * Only the array fields are nulled. The click listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.iViews = null;
    target.lLayouts = null;
    target.buttons = null;
    target.eTexts = null;
    target.rLayouts = null;
    target.tViews = null;
  }
}
