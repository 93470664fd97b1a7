/*
 * Binds FAQsFragment's ask button, title bar and pull-to-refresh list from the given source, and
 * routes the ask button's clicks to its OnClick through a debouncing listener. The ask button's
 * view is looked up once and serves both the field and the listener. Each lookup fails if its id
 * is absent, and reset nulls all three fields.
 */
package com.elvevo.android.android.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class FAQsFragment$$ViewInjector<T extends FAQsFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_ask_question, "field 'btn_ask_question' and method 'OnClick'");
    target.btn_ask_question = finder.castView(view, R.id.btn_ask_question, "field 'btn_ask_question'");
    // Repeated taps that arrive before the previous click is handled are dropped, so one tap
    // starts ReleaseCircleActivity once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.OnClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_title_bar, "field 'll_title_bar'");
    target.ll_title_bar = finder.castView(view, R.id.ll_title_bar, "field 'll_title_bar'");
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
  }

  @Override public void reset(T target) {
    target.btn_ask_question = null;
    target.ll_title_bar = null;
    target.mListView = null;
  }
}
