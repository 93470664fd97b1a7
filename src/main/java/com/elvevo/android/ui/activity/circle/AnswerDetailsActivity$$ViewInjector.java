/*
 * Binds the answer-details screen's views onto an AnswerDetailsActivity. inject looks up each
 * required view by id, casts it into the target's fields and routes send-button clicks to
 * target.onClick, while reset sets those same fields back to null.
 */
package com.elvevo.android.ui.activity.circle;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class AnswerDetailsActivity$$ViewInjector<T extends AnswerDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = (PullToRefreshListView) finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.btn_send, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // arrayOf wraps the single view found into a one-element array, which is why the activity only
    // ever reads buttons[0] and eTexts[0].
    target.buttons = ButterKnife.Finder.arrayOf((Button) finder.findRequiredView(source, R.id.btn_send, "field 'buttons'"));
    target.eTexts = ButterKnife.Finder.arrayOf((EditText) finder.findRequiredView(source, R.id.et_comment, "field 'eTexts'"));
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.buttons = null;
    target.eTexts = null;
  }
}
