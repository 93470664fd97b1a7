/*
 * Binds the views of one circle list row to the array fields of CircleAdapter.ViewHolder, and
 * clears them again. inject looks up each id in the source view, fails if any id is absent, and
 * packs the results into one- or two-element arrays. reset nulls every field.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class CircleAdapter$ViewHolder$$ViewInjector<T extends CircleAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {

    // Array order follows the id order, so tViews[0] is the name text and tViews[1] the content
    // text.
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tViews'"));

    target.imgviews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.imageView2, "field 'imgviews'"));

    target.views = ButterKnife.Finder.arrayOf((View) finder.findRequiredView(source, R.id.v_division, "field 'views'"));

    target.rLayouts = ButterKnife.Finder.arrayOf((RelativeLayout) finder.findRequiredView(source, R.id.rl_content, "field 'rLayouts'"));
  }

  @Override public void reset(T target) {
    target.tViews = null;
    target.imgviews = null;
    target.views = null;
    target.rLayouts = null;
  }
}
