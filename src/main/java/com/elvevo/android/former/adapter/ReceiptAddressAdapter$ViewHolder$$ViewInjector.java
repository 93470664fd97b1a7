/*
 * Binds one address row's views to a ReceiptAddressAdapter.ViewHolder. inject sends clicks on
 * button1 and button2 to the holder's onClick and stores the name, address and id text views in
 * one array. reset clears that array.
 */
package com.elvevo.android.former.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ReceiptAddressAdapter$ViewHolder$$ViewInjector<T extends ReceiptAddressAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.button1, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.button2, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(android.view.View p0) {
          target.onClick(p0);
        }
      });
    // tViews[2] is the id view; the delete action reads the address id back from its text.
    target.tViews = finder.arrayOf(
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_name, "field 'tViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_address, "field 'tViews'"), 
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_id, "field 'tViews'")
    );
  }

  /**
   * Listeners set in inject stay on the buttons.
   */
  @Override public void reset(T target) {
    target.tViews = null;
  }
}
