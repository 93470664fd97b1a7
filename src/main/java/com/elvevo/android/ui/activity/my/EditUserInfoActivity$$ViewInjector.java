/*
 * Connects the profile editor's layout to the activity. Taps on the avatar, birthday, sex and
 * title-bar right buttons go through debouncing listeners into one onClick that switches on view
 * id. The hint labels, avatar button, text inputs, row layouts and the birthday and sex buttons
 * are collected into arrays whose positions the activity relies on. reset sets every array to null
 * but leaves the click listeners attached.
 */
package com.elvevo.android.ui.activity.my;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class EditUserInfoActivity$$ViewInjector<T extends EditUserInfoActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ib_avatar, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_brith, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_sex, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Positions are 0 nick, 1 sex, 2 birthday, 3 QQ, 4 email, 5 avatar; adaptiveView gives all six
    // the same width.
    target.tViews = ButterKnife.Finder.arrayOf(finder.<android.widget.TextView>findRequiredView(source, R.id.tv_nick_hint, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_sex_hint, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_brith_hint, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_qq_hint, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_email_hint, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_avatar_hint, "field 'tViews'"));
    // The avatar ImageButton, which also gets a click listener above, is the only entry in
    // iButtons.
    target.iButtons = ButterKnife.Finder.arrayOf(finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_avatar, "field 'iButtons'"));
    // eTexts holds nick, QQ and email at indexes 0 to 2, and setParamValue reads them in that
    // order.
    target.eTexts = ButterKnife.Finder.arrayOf(finder.<android.widget.EditText>findRequiredView(source, R.id.et_nick, "field 'eTexts'"), finder.<android.widget.EditText>findRequiredView(source, R.id.et_qq, "field 'eTexts'"), finder.<android.widget.EditText>findRequiredView(source, R.id.et_email, "field 'eTexts'"));
    // Row order is sex, birthday, QQ, email, nick, which differs from the label order above.
    target.lLayouts = ButterKnife.Finder.arrayOf(finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_sex, "field 'lLayouts'"), finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_brit, "field 'lLayouts'"), finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_qq, "field 'lLayouts'"), finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_email, "field 'lLayouts'"), finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_nick, "field 'lLayouts'"));
    // buttons[0] is birthday and buttons[1] is sex; the activity writes the chosen date and reads
    // the sex text through these indexes.
    target.buttons = ButterKnife.Finder.arrayOf(finder.<android.widget.Button>findRequiredView(source, R.id.btn_brith, "field 'buttons'"), finder.<android.widget.Button>findRequiredView(source, R.id.btn_sex, "field 'buttons'"));
  }

  @Override public void reset(T target) {
    target.tViews = null;
    target.iButtons = null;
    target.eTexts = null;
    target.lLayouts = null;
    target.buttons = null;
  }
}
