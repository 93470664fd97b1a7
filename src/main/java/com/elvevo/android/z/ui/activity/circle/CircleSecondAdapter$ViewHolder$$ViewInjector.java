/*
 * Fills a CircleSecondAdapter row holder's view arrays from an inflated row, and nulls them again
 * on reset.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

// Generated code from Butter Knife. Do not modify!
public class CircleSecondAdapter$ViewHolder$$ViewInjector<T extends CircleSecondAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override
  public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // Array order is fixed: index 0 is the name, 1 the content and 2 the reply count text, and
    // getView and the holder constructor index them directly. Each lookup is required, so a row
    // layout missing any of these ids makes inject throw.
    target.tViews = ButterKnife.Finder.arrayOf(new TextView[] {
      (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tViews'"),
      (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tViews'"),
      (TextView) finder.findRequiredView(source, R.id.tv_number, "field 'tViews'")});
    target.views = ButterKnife.Finder.arrayOf(new View[] {
      (View) finder.findRequiredView(source, R.id.v_division, "field 'views'")});
    target.rLayouts = ButterKnife.Finder.arrayOf(new RelativeLayout[] {
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_content, "field 'rLayouts'")});
  }

  @Override public void reset(T target) {
    target.tViews = null;
    target.views = null;
    target.rLayouts = null;
  }
}
