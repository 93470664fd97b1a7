/*
 * Wires RelevanceSelectActivity. The register and relevance buttons get debounced listeners that
 * pass the tapped view to target.onClick, and four arrays are filled in id order. Every lookup is
 * required, so a layout missing any of these ids fails injection. reset nulls the arrays but
 * leaves the listeners in place.
 */
package com.elvevo.android.ui.activity.general;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class RelevanceSelectActivity$$ViewInjector<T extends RelevanceSelectActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.btn_register, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_relevance, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // A one-element array; the activity reaches the avatar as iViews[0].
    target.iViews = ButterKnife.Finder.arrayOf(
      (ImageView) finder.findRequiredView(source, R.id.iv_avatar, "field 'iViews'")
    );
    target.tViews = ButterKnife.Finder.arrayOf(
      (TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tViews'"), 
      (TextView) finder.findRequiredView(source, R.id.tv_hint, "field 'tViews'")
    );
    target.lLayouts = ButterKnife.Finder.arrayOf(
      (LinearLayout) finder.findRequiredView(source, R.id.ll_hint, "field 'lLayouts'"), 
      (LinearLayout) finder.findRequiredView(source, R.id.ll_btn, "field 'lLayouts'")
    );
    // This order fixes the indices adaptiveView uses: views[0] is view1, views[1] is view2 and
    // views[2] is view_divider.
    target.views = ButterKnife.Finder.arrayOf(
      (View) finder.findRequiredView(source, R.id.view1, "field 'views'"), 
      (View) finder.findRequiredView(source, R.id.view2, "field 'views'"), 
      (View) finder.findRequiredView(source, R.id.view_divider, "field 'views'")
    );
  }

  /**
   * Nulls the arrays, so any array access after reset throws instead of touching stale views.
   */
  @Override public void reset(T target) {
    target.iViews = null;
    target.tViews = null;
    target.lLayouts = null;
    target.views = null;
  }
}
