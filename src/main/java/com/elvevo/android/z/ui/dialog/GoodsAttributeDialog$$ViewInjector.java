/*
 * Binds GoodsAttributeDialog's view arrays and its click handling when ButterKnife.inject runs on
 * the dialog. The four buttons are looked up as optional, so a layout without one of them simply
 * gets no listener for it. Every button that is present forwards its click to the dialog's single
 * onClick, which switches on the view id. The arrays use required lookups, so a missing id makes
 * the injection fail. reset sets the arrays back to null.
 */
package com.elvevo.android.z.ui.dialog;

import android.view.View;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

/**
 * The type bound lets inject write the dialog's package-private array fields directly.
 */
public class GoodsAttributeDialog$$ViewInjector<T extends com.elvevo.android.z.ui.dialog.GoodsAttributeDialog> implements ButterKnife.Injector<T> {

  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findOptionalView returns null for an absent id, so each listener is attached only after the
    // null check.
    view = finder.findOptionalView(source, R.id.btn_cancel, null);
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    }
    view = finder.findOptionalView(source, R.id.btn_add_to_cart, null);
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    }
    view = finder.findOptionalView(source, R.id.btn_buy_now, null);
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    }
    view = finder.findOptionalView(source, R.id.btn_change, null);
    if (view != null) {
      view.setOnClickListener(
        new DebouncingOnClickListener() {
          @Override public void doClick(
            View p0
          ) {
            target.onClick(p0);
          }
        });
    }
    // The array order fixes the indices the dialog relies on: 0 to 2 are the three attribute rows,
    // and 3 is the container that adaptiveView sizes.
    target.lLayouts = ButterKnife.Finder.arrayOf(
        (LinearLayout) finder.findRequiredView(source, R.id.ll_attribute1, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_attribute2, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_attribute3, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_goods_attribute, "field 'lLayouts'")
    );
    // Indices 0 to 2 are the row titles. 3 is the price and 4 is the selected-attributes text;
    // selectAttributes writes both.
    target.tViews = ButterKnife.Finder.arrayOf(
        (TextView) finder.findRequiredView(source, R.id.tv_title1, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_title2, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_title3, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_attribute, "field 'tViews'")
    );
    // A one-element array; the dialog loads the variant's image into index 0.
    target.iViews = ButterKnife.Finder.arrayOf(
        (ImageView) finder.findRequiredView(source, R.id.iv_preview, "field 'iViews'")
    );
    // Grid i is paired with adapter i+1 in initListeners, and row i's values feed it.
    target.gViews = ButterKnife.Finder.arrayOf(
        (GridView) finder.findRequiredView(source, R.id.mGridView1, "field 'gViews'"), 
        (GridView) finder.findRequiredView(source, R.id.mGridView2, "field 'gViews'"), 
        (GridView) finder.findRequiredView(source, R.id.mGridView3, "field 'gViews'")
    );
  }

  /**
   * Only the arrays are cleared; listeners already set on the buttons stay attached.
   */
  @Override public void reset(T target) {
    target.lLayouts = null;
    target.tViews = null;
    target.iViews = null;
    target.gViews = null;
  }
}
