/*
 * Binds one reply row's image grid, avatar, three text views and content layout to the fields of
 * CircleDetailsAdapter.ViewHolder, failing on any id absent from the row view. reset nulls those
 * four fields.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.elvevo.android.view.MyGridView;

public class CircleDetailsAdapter$ViewHolder$$ViewInjector<T extends CircleDetailsAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = (MyGridView) finder.castView(view, R.id.mGridView, "field 'mGridView'");

    target.iViews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.iv_avatar, "field 'iViews'"));

    // Order is name, time, content, matching the indices getView writes the reply's nick, add time
    // and content into.
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tViews'"));

    // lLayouts holds the single content layout that the holder pads on creation.
    target.lLayouts = ButterKnife.Finder.arrayOf((LinearLayout) finder.findRequiredView(source, R.id.ll_content, "field 'lLayouts'"));
  }

  @Override public void reset(T target) {
    target.mGridView = null;
    target.iViews = null;
    target.tViews = null;
    target.lLayouts = null;
  }
}
