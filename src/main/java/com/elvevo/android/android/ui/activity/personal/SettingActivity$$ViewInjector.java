/*
 * Fills SettingActivity's one-element view arrays from the given source, iViews with iv_logo and
 * tViews with tv_introduction, and reset clears both arrays; no click handlers are bound.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class SettingActivity$$ViewInjector<T extends SettingActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    target.iViews = ButterKnife.Finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.iv_logo, "field 'iViews'")
    );
    target.tViews = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.tv_introduction, "field 'tViews'")
    );
  }

  @Override public void reset(T target) {
    target.iViews = null;
    target.tViews = null;
  }
}
