/*
 * Binds PhoneDialog's title, button row and two buttons, and sends confirm and cancel clicks to
 * its onClick through debouncing listeners; reset clears the three arrays.
 */
package com.elvevo.android.android.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class PhoneDialog$$ViewInjector<T extends PhoneDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when an id is missing, so the layout must
    // contain all four ids used here.
    view = (View) finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    target.lLayouts = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.ll_btn, "field 'lLayouts'"));
    // Array order follows the annotation: buttons[0] is confirm and buttons[1] is cancel. Both
    // views are looked up again here after receiving their listeners.
    target.buttons = ButterKnife.Finder.arrayOf((Button) finder.findRequiredView(source, R.id.btn_confirm, "field 'buttons'"), (Button) finder.findRequiredView(source, R.id.btn_cancel, "field 'buttons'"));
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.lLayouts = null;
    target.buttons = null;
    target.tViews = null;
  }
}
