/*
 * Binds the reply screen's views onto its activity. inject looks up the picture grid and its
 * horizontal scroll container by id. It sends clicks on the add-image and submit buttons to the
 * target's onClick through a debouncing listener, and it wraps the add-image view and the answer
 * text field in one-element arrays. reset clears those fields.
 */
package com.elvevo.android.android.ui.activity.faqs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class ReplyQuestionActivity$$ViewInjector<T extends ReplyQuestionActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mgridview, "field 'mgridview'");
    target.mgridview = finder.castView(view, R.id.mgridview, "field 'mgridview'");
    view = finder.findRequiredView(source, R.id.hscrolview, "field 'hscrolview'");
    target.hscrolview = finder.castView(view, R.id.hscrolview, "field 'hscrolview'");
    view = finder.findRequiredView(source, R.id.iv_add_image, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The add-image view is the same one given a click listener above; here it is stored again as
    // the single element of iViews.
    target.iViews = ButterKnife.Finder.arrayOf(
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_add_image, "field 'iViews'"));
    // The answer field has no click handling; it is only stored, as eTexts[0].
    target.eTexts = ButterKnife.Finder.arrayOf(
        finder.<android.widget.EditText>findRequiredView(source, R.id.et_answer, "field 'eTexts'"));
  }

  /**
   * Only the fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.mgridview = null;
    target.hscrolview = null;
    target.iViews = null;
    target.eTexts = null;
  }
}
