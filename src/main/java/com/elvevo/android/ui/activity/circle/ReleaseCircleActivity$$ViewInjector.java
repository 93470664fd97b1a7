/*
 * Binds the views of ReleaseCircleActivity. Both the right title-bar button and the add-image view
 * send their clicks to the activity's single onClick. The image and the two text fields are
 * collected into the activity's iViews and eTexts arrays. inject must run before the activity
 * touches those arrays, and reset nulls them again.
 */
package com.elvevo.android.ui.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class ReleaseCircleActivity$$ViewInjector<T extends com.elvevo.android.ui.activity.circle.ReleaseCircleActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails, quoting the description string, when the id is absent, so the layout
    // must contain every id looked up here.
    view = finder.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    // DebouncingOnClickListener suppresses clicks that follow each other in quick succession, so a
    // rapid double tap reaches onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.iv_add, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // iv_add is looked up a second time here; iViews[0] is the view the activity resizes and later
    // fills with the chosen picture.
    target.iViews = ButterKnife.Finder.arrayOf(
        finder.<ImageView>findRequiredView(source, R.id.iv_add, "field 'iViews'")
    );
    // Argument order fixes the indexes the activity reads: eTexts[0] is et_title and eTexts[1] is
    // et_content.
    target.eTexts = ButterKnife.Finder.arrayOf(
        finder.<EditText>findRequiredView(source, R.id.et_title, "field 'eTexts'"),
        finder.<EditText>findRequiredView(source, R.id.et_content, "field 'eTexts'")
    );
  }

  /**
   * Only the two arrays are cleared; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.iViews = null;
    target.eTexts = null;
  }
}
