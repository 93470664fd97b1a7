/*
 * Binds the views of a ShoppingFragment layout to the fragment's fields and wires up its click
 * handling. inject looks up each id in source with findRequiredView and casts it into the matching
 * field. It also gives the three clickable views a listener that forwards to target.onClick. reset
 * nulls those fields again. inject must run before the fragment reads any of these fields.
 */
package com.elvevo.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.elvevo.android.view.BannerView;
import com.elvevo.android.view.MyGridView;
import com.elvevo.android.view.MyListView;

public class ShoppingFragment$$ViewInjector<T extends ShoppingFragment> implements ButterKnife.Injector<T> {

  /**
   * Each description string names the field or method that needs the id, for the finder to use
   * when a required view is missing.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.origin, "field 'origin'");
    target.origin = finder.castView(view, R.id.origin, "field 'origin'");
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.imageView1, "method 'onClick'");
    // DebouncingOnClickListener filters rapid repeat clicks before calling doClick, so one burst
    // of taps reaches target.onClick once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.imageView2, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.editText1, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClick(p0);
        }
      });
    // tViews becomes a one-element array holding the textView2 view, which is why ShoppingFragment
    // always reads tViews[0].
    target.tViews = finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.textView2, "field 'tViews'")
    );
  }

  /**
   * Only the fields are cleared; the click listeners set in inject stay attached to their views.
   */
  @Override public void reset(T target) {
    target.mListView = null;
    target.origin = null;
    target.mGridView = null;
    target.banner = null;
    target.tViews = null;
  }
}
