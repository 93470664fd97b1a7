/*
 * Binds PayModeDialog's layout to its fields and handler: four buttons are hooked to the dialog's
 * one onClick method, and four view-array fields are filled from ids in its content view. The
 * dialog calls inject after setContentView, so every id must already be in the inflated layout.
 * findRequiredView fails with the quoted description when an id is absent.
 */
package com.elvevo.android.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class PayModeDialog$$ViewInjector<T extends com.elvevo.android.ui.dialog.PayModeDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each listener is a DebouncingOnClickListener, so a click that comes too soon after another
    // is dropped before it reaches onClick.
    view = finder.findRequiredView(source, R.id.btn_alipay, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_weixin, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Each array holds its views in the order the ids are given; the dialog reads the single-entry
    // arrays at index 0.
    target.lLayouts = ButterKnife.Finder.arrayOf(
        (LinearLayout) finder.findRequiredView(source, R.id.ll_btn, "field 'lLayouts'")
    );
    target.views = ButterKnife.Finder.arrayOf(
        finder.<View>findRequiredView(source, R.id.view_divider, "field 'views'")
    );
    target.tViews = ButterKnife.Finder.arrayOf(
        (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tViews'")
    );
    // btn_alipay and btn_weixin are looked up a second time here. Index 0 is the Alipay button and
    // index 1 the WeChat one, which is the order selectPayMode and adaptiveView depend on.
    target.buttons = ButterKnife.Finder.arrayOf(
        (Button) finder.findRequiredView(source, R.id.btn_alipay, "field 'buttons'"), 
        (Button) finder.findRequiredView(source, R.id.btn_weixin, "field 'buttons'")
    );
  }

  /**
   * Only the array fields are cleared; the click listeners set in inject stay on their views.
   */
  @Override public void reset(T target) {
    target.lLayouts = null;
    target.views = null;
    target.tViews = null;
    target.buttons = null;
  }
}
