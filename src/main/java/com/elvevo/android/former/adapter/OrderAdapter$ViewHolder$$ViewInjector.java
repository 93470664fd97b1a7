/*
 * Binds the views of one order row to an OrderAdapter.ViewHolder. inject looks up each required
 * view by its id inside source and stores the list view and two view arrays on the holder. It also
 * wires the pay, cancel, tuihuo and ok buttons so that their clicks reach the holder's onClcik.
 * reset later drops the stored view references.
 */
package com.elvevo.android.former.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class OrderAdapter$ViewHolder$$ViewInjector<T extends OrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView1, "field 'listView1'");
    target.listView1 = finder.castView(view, R.id.listView1, "field 'listView1'");
    view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClcik'");
    // Each button gets its own debouncing listener, but all four forward to the same onClcik,
    // which tells them apart by the clicked view's id.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClcik(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClcik'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClcik(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_tuihuo, "method 'onClcik'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClcik(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClcik'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClcik(p0);
        }
      });
    // Array order follows the listed ids, so tViews[0] is the store name and tViews[1] the order
    // id; getView in OrderAdapter depends on that order.
    target.tViews = finder.arrayOf(
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_store_name, "field 'tViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_order_id, "field 'tViews'")
    );
    // tBtns[0] is ll_btn and tBtns[1] is wh_btn; getView shows the first when isWaitPay is 1 and
    // the second when it is 2.
    target.tBtns = finder.arrayOf(
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_btn, "field 'tBtns'"), 
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.wh_btn, "field 'tBtns'")
    );
  }

  /**
   * Only the holder's field references are nulled; the click listeners set in inject stay attached
   * to the views.
   */
  @Override public void reset(T target) {
    target.listView1 = null;
    target.tViews = null;
    target.tBtns = null;
  }
}
