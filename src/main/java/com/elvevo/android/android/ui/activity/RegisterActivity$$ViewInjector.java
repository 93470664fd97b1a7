/*
 * Binds RegisterActivity's views. The send button goes into btn_send, and the send and register
 * buttons both route clicks to target.onClick through a debouncing listener. The phone, password
 * and captcha fields are collected into editTexts, and reset clears both fields but leaves the
 * listeners attached.
 */
package com.elvevo.android.android.ui.activity;

import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class RegisterActivity$$ViewInjector<T extends com.elvevo.android.android.ui.activity.RegisterActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_send, "field 'btn_send' and method 'onClick'");
    target.btn_send = (Button) finder.castView(view, R.id.btn_send, "field 'btn_send'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The array order fixes the indexes the activity relies on: 0 is the phone, 1 the password and
    // 2 the captcha.
    target.editTexts = finder.arrayOf(finder.<android.widget.EditText>findRequiredView(source, R.id.et_phone, "field 'editTexts'"), finder.<android.widget.EditText>findRequiredView(source, R.id.et_password, "field 'editTexts'"), finder.<android.widget.EditText>findRequiredView(source, R.id.et_captcha, "field 'editTexts'"));
  }

  @Override public void reset(T target) {
    target.btn_send = null;
    target.editTexts = null;
  }
}
