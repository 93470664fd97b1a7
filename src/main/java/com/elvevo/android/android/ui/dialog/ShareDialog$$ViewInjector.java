/*
 * Binds the views of a ShareDialog's layout to its fields and routes the cancel button's clicks to
 * its onClick, looking up each id in the given source through Butter Knife's Finder.
 * findRequiredView fails when an id is absent, so inject only works once the dialog_share layout
 * is in place. reset nulls the same fields so the target stops holding the views.
 */
package com.elvevo.android.android.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class ShareDialog$$ViewInjector<T extends ShareDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    // btn_cancel is looked up twice: once here for the click listener and again below as the only
    // element of buttons, so both refer to the same view.
    view = finder.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
    // The debouncing listener drops repeated taps that arrive before the previous click has been
    // handled, so dismiss is not run twice from a double tap.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // Each @InjectViews on ShareDialog lists one id, so every array built here has exactly one
    // element, which is why ShareDialog reads only index 0.
    target.buttons = ButterKnife.Finder.arrayOf(
        finder.<Button>findRequiredView(source, R.id.btn_cancel, "field 'buttons'")
    );
    target.tViews = ButterKnife.Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.tv_title, "field 'tViews'")
    );
    target.lLayouts = ButterKnife.Finder.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.ll_share, "field 'lLayouts'")
    );
    target.views = ButterKnife.Finder.arrayOf(
        finder.<View>findRequiredView(source, R.id.view_divider, "field 'views'")
    );
  }

  @Override public void reset(T target) {
    target.mGridView = null;
    target.buttons = null;
    target.tViews = null;
    target.lLayouts = null;
    target.views = null;
  }
}
