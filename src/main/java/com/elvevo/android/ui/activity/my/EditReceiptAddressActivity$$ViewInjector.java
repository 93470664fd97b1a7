/*
 * Routes both the area button and the confirm button through debouncing listeners into the
 * activity's single onClick. It also gathers the four address inputs into eTexts in the order
 * consignee, phone, zip code, address, which the activity reads by position. reset drops only that
 * array.
 */
package com.elvevo.android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class EditReceiptAddressActivity$$ViewInjector<T extends EditReceiptAddressActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_area, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This index order is what eTexts[0] to eTexts[3] mean in the activity, so reordering it
    // changes which field each submitted value is read from.
    target.eTexts = ButterKnife.Finder.arrayOf(finder.<android.widget.EditText>findRequiredView(source, R.id.et_consignee, "field 'eTexts'"), finder.<android.widget.EditText>findRequiredView(source, R.id.et_phone, "field 'eTexts'"), finder.<android.widget.EditText>findRequiredView(source, R.id.et_zipCode, "field 'eTexts'"), finder.<android.widget.EditText>findRequiredView(source, R.id.et_address, "field 'eTexts'"));
  }

  @Override public void reset(T target) {
    target.eTexts = null;
  }
}
