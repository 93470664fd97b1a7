/*
 * Binds the question-details screen's views onto its activity. inject looks up each required view
 * by id in the source. It stores the list view and a two-button array on the target. It routes
 * clicks on the answer, collect and share buttons to the target's single onClick, wrapped in a
 * debouncing listener so rapid repeat taps are dropped. reset nulls the stored fields again.
 */
package com.elvevo.android.android.ui.activity.faqs;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class QuestionDetailsActivity$$ViewInjector<T extends QuestionDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    // The answer and collect buttons are looked up twice, once here for the click listener and
    // again below for the btn array, so both paths act on the same view instances.
    view = finder.findRequiredView(source, R.id.btn_answer, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_collect, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // The array order is fixed: index 0 is the answer button and index 1 is the collect button,
    // which the activity relies on when sizing btn[0] and setting the icon on btn[1].
    target.btn = ButterKnife.Finder.arrayOf(
        finder.<android.widget.Button>findRequiredView(source, R.id.btn_answer, "field 'btn'"),
        finder.<android.widget.Button>findRequiredView(source, R.id.btn_collect, "field 'btn'"));
  }

  /**
   * Only injected fields are cleared; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.btn = null;
  }
}
