/*
 * Binds IntegralFragment's layout: the grid and the pull-to-refresh scroll view go into single
 * fields, and ten text views are hooked to the fragment's one onClick handler. Four of those views
 * are navigation entries and six are range tabs, which are also gathered into tViews. The fragment
 * calls inject with its inflated root as the source, so every id must be present in that view.
 * findRequiredView fails with the quoted description when an id is missing, and castView fails the
 * same way when the found view is not of the field's type.
 */
package com.elvevo.android.ui.fragment;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class IntegralFragment$$ViewInjector<T extends com.elvevo.android.ui.fragment.IntegralFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Finding the view and casting it are separate steps, so a view of the wrong type in the
    // layout is reported with the field name rather than as a bare ClassCastException.
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = (com.elvevo.android.view.MyGridView) finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.mScrollView, "field 'mScrollView'");
    target.mScrollView = (com.handmark.pulltorefresh.library.PullToRefreshScrollView) finder.castView(view, R.id.mScrollView, "field 'mScrollView'");
    // tv1 to tv4 open other screens. All listeners here are debounced, so a tap that comes too
    // soon after another one is dropped.
    view = finder.findRequiredView(source, R.id.tv1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv2, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv3, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.tv4, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // textView1 to textView6 get a click listener here and are looked up again below to build the
    // tViews array.
    view = finder.findRequiredView(source, R.id.textView1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView2, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView3, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView4, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView5, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.textView6, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // The array follows the order textView1 to textView6, so index n is the tab that select(n)
    // highlights. It does not follow the order of ids in the onClick annotation.
    target.tViews = ButterKnife.Finder.arrayOf(
        (TextView) finder.findRequiredView(source, R.id.textView1, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.textView2, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.textView3, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.textView4, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.textView5, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.textView6, "field 'tViews'")
    );
  }

  /**
   * Nulls the three fields only; the click listeners stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mGridView = null;
    target.mScrollView = null;
    target.tViews = null;
  }
}
