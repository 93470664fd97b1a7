/*
 * Binds a PasswordActivity's views. button1 both gets a debounced click listener that calls
 * onClick and becomes the only element of buttons, while the three edit texts go into eTexts in id
 * order. reset clears both arrays; the click listener stays on the view.
 */
package com.elvevo.android.ui.activity.my;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class PasswordActivity$$ViewInjector<T extends PasswordActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.button1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.buttons = ButterKnife.Finder.arrayOf(
        (Button) finder.findRequiredView(source, R.id.button1, "field 'buttons'"));
    // Order matters: PasswordActivity reads index 0 as the old password, 1 as the new one and 2 as
    // its confirmation.
    target.eTexts = ButterKnife.Finder.arrayOf(
        (EditText) finder.findRequiredView(source, R.id.editText1, "field 'eTexts'"),
        (EditText) finder.findRequiredView(source, R.id.editText2, "field 'eTexts'"),
        (EditText) finder.findRequiredView(source, R.id.editText3, "field 'eTexts'"));
  }

  @Override public void reset(T target) {
    target.buttons = null;
    target.eTexts = null;
  }
}
