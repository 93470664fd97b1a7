/*
 * ButterKnife injector for CircleCommentAdapter.ViewHolder. inject fills the text, layout and
 * avatar image arrays from the row view, and reset sets them back to null.
 */
package com.elvevo.android.former.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class CircleCommentAdapter$ViewHolder$$ViewInjector<T extends CircleCommentAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Index 0 is tv_nick and index 1 is tv_comment. The adapter's padding and text code depends on
    // this order.
    target.tViews = ButterKnife.Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.tv_nick, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_comment, "field 'tViews'"));
    target.lLayouts = ButterKnife.Finder.arrayOf(finder.<LinearLayout>findRequiredView(source, R.id.ll_info, "field 'lLayouts'"));
    target.iViews = ButterKnife.Finder.arrayOf(finder.<ImageView>findRequiredView(source, R.id.iv_avatar, "field 'iViews'"));
  }

  @Override public void reset(T target) {
    target.tViews = null;
    target.lLayouts = null;
    target.iViews = null;
  }
}
