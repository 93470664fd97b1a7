/*
 * Binds SearchActivity's views and clicks: inject finds the grid and text field by id, casts them
 * into the target's fields, and attaches debounced click listeners on ib_left and imageView2 that
 * forward to target.onClick; reset nulls the two fields so the activity drops its view references.
 */
package com.elvevo.android.ui.activity.shopping;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class SearchActivity$$ViewInjector<T extends SearchActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws when an id is absent, so the layout must contain every id used here.
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.editText1, "field 'editText'");
    target.editText = finder.castView(view, R.id.editText1, "field 'editText'");
    view = finder.findRequiredView(source, R.id.ib_left, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.imageView2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override public void reset(T target) {
    target.mGridView = null;
    target.editText = null;
  }
}
