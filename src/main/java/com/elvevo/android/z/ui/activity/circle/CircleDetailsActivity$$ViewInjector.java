/*
 * Binds CircleDetailsActivity's list, grid, text and avatar views, and wires the publish button to
 * its onClick. Each lookup by id fails if the view is missing from the source. The button gets a
 * debouncing listener, so rapid repeat taps are dropped. reset nulls the fields but leaves the
 * click listener on the button.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.elvevo.android.view.MyGridView;
import com.elvevo.android.view.MyListView;

public class CircleDetailsActivity$$ViewInjector<T extends CircleDetailsActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = (MyListView) finder.castView(view, R.id.mListView, "field 'mListView'");
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = (MyGridView) finder.castView(view, R.id.mGridView, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.btn_publish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });

    // The six text views are stored in id order: name, time and content, then textView1, textView2
    // and textView3, which CircleDetailsActivity fills with the like, comment and browse counts.
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.textView1, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.textView2, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.textView3, "field 'tViews'"));

    target.iViews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.iv_avatar, "field 'iViews'"));
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.mGridView = null;
    target.tViews = null;
    target.iViews = null;
  }
}
