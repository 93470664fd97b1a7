/*
 * Binds the login screen. Six clickable ids are routed through DebouncingOnClickListener to the
 * activity's single onClick, which switches on the view id. After that the view arrays are filled
 * in annotation order. reset nulls only the arrays, so the click listeners stay on their views.
 */
package com.elvevo.android.ui.activity.login;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class LoginActivity$$ViewInjector<T extends LoginActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been dispatched.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The weibo button only gets a click route and has no field.
    view = finder.findRequiredView(source, R.id.ib_weibo, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_weixin, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_qq, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.tv_forget_password, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });

    // btn_login is looked up a second time for the field, and the lookup returns the same view
    // that got the click listener above.
    target.buttons = ButterKnife.Finder.arrayOf(finder.<Button>findRequiredView(source, R.id.btn_login, "field 'buttons'"));
    // Index order: phone row 0, password row 1, third-party row 2.
    target.lLayouts = ButterKnife.Finder.arrayOf(finder.<LinearLayout>findRequiredView(source, R.id.ll_phone, "field 'lLayouts'"), finder.<LinearLayout>findRequiredView(source, R.id.ll_password, "field 'lLayouts'"), finder.<LinearLayout>findRequiredView(source, R.id.ll_thirdParties, "field 'lLayouts'"));
    target.tViews = ButterKnife.Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.tv_phone, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_password, "field 'tViews'"));
    // Index order: view_phone 0, view_divider 1, view_password 2, view1 3, which adaptiveView
    // relies on.
    target.views = ButterKnife.Finder.arrayOf(finder.<View>findRequiredView(source, R.id.view_phone, "field 'views'"), finder.<View>findRequiredView(source, R.id.view_divider, "field 'views'"), finder.<View>findRequiredView(source, R.id.view_password, "field 'views'"), finder.<View>findRequiredView(source, R.id.view1, "field 'views'"));
    // WeChat is index 0 and QQ is index 1, and initData hides both when binding.
    target.iButtons = ButterKnife.Finder.arrayOf(finder.<ImageButton>findRequiredView(source, R.id.ib_weixin, "field 'iButtons'"), finder.<ImageButton>findRequiredView(source, R.id.ib_qq, "field 'iButtons'"));
    target.eTexts = ButterKnife.Finder.arrayOf(finder.<EditText>findRequiredView(source, R.id.et_phone, "field 'eTexts'"), finder.<EditText>findRequiredView(source, R.id.et_password, "field 'eTexts'"));
  }

  /**
   * The listeners set in inject are not removed here.
   */
  @Override public void reset(T target) {
    target.buttons = null;
    target.lLayouts = null;
    target.tViews = null;
    target.views = null;
    target.iButtons = null;
    target.eTexts = null;
  }
}
