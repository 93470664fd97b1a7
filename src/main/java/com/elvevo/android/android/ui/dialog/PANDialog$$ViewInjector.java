/*
 * Connects PANDialog's three buttons to its onClick through debouncing listeners and fills its
 * buttons array; reset clears that array.
 */
package com.elvevo.android.android.ui.dialog;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class PANDialog$$ViewInjector<T extends PANDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each findRequiredView fails with the quoted description if the id is missing from the
    // dialog's layout.
    view = (View) finder.findRequiredView(source, R.id.btn_positive, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_negative, "method 'onClick'");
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
    // btn_positive and btn_negative are looked up a second time for the array, in annotation
    // order: buttons[0] is positive and buttons[1] is negative. btn_cancel gets a listener but no
    // field.
    target.buttons = ButterKnife.Finder.arrayOf((Button) finder.findRequiredView(source, R.id.btn_positive, "field 'buttons'"), (Button) finder.findRequiredView(source, R.id.btn_negative, "field 'buttons'"));
  }

  @Override public void reset(T target) {
    target.buttons = null;
  }
}
