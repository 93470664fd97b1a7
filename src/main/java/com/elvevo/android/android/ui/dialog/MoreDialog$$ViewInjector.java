/*
 * Binds the views of MoreDialog's layout to its fields and routes six buttons' clicks to its
 * onClick. inject looks each id up in the given source, so it can only work once the layout is
 * set; reset drops the field references again.
 */
package com.elvevo.android.android.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class MoreDialog$$ViewInjector<T extends MoreDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the quoted description when the id is absent, so every id used
    // here must exist in the dialog's layout.
    view = (View) finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = (View) finder.findRequiredView(source, R.id.btn_bath, "method 'onClick'");
    // Each of the six buttons gets its own debouncing listener. All of them forward to the same
    // target.onClick, which tells them apart by view id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_beauty, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_care, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_found, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_ask, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ib_back, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // Array order follows the annotation on the field: lLayouts[0] is ll_more, [1] is
    // ll_function_one and [2] is ll_function_two. MoreDialog indexes the layouts by these
    // positions.
    target.lLayouts = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.ll_more, "field 'lLayouts'"), (LinearLayout) finder.findRequiredView(source, R.id.ll_function_one, "field 'lLayouts'"), (LinearLayout) finder.findRequiredView(source, R.id.ll_function_two, "field 'lLayouts'"));
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_record, "field 'tViews'"));
  }

  /**
   * Only the three fields are cleared; the click listeners stay on the views.
   */
  @Override public void reset(T target) {
    target.mGridView = null;
    target.lLayouts = null;
    target.tViews = null;
  }
}
