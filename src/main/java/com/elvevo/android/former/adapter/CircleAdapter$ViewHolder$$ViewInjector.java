/*
 * ButterKnife injector for CircleAdapter.ViewHolder. It wires the comment, like and share buttons
 * to the holder's single onClick, which then tells them apart by view id. It also fills the text,
 * button and image view arrays.
 */
package com.elvevo.android.former.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class CircleAdapter$ViewHolder$$ViewInjector<T extends CircleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each of the three buttons gets its own DebouncingOnClickListener, and all of them forward to
    // the same target.onClick.
    view = finder.findRequiredView(source, R.id.btn_comment, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_commend, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_share, "method 'onClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(View p0) {
          target.onClick(p0);
        }
      });
    target.tViews = ButterKnife.Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.tv_time, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_title, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_content, "field 'tViews'"));
    // btn_commend is both a click source and buttons[0], so the click handler can swap that
    // button's drawable.
    target.buttons = ButterKnife.Finder.arrayOf(finder.<Button>findRequiredView(source, R.id.btn_commend, "field 'buttons'"));
    target.iViews = ButterKnife.Finder.arrayOf(finder.<ImageView>findRequiredView(source, R.id.iv_image, "field 'iViews'"));
  }

  /**
   * Only the view arrays are cleared here. The click listeners set in inject remain on the views.
   */
  @Override public void reset(T target) {
    target.tViews = null;
    target.buttons = null;
    target.iViews = null;
  }
}
