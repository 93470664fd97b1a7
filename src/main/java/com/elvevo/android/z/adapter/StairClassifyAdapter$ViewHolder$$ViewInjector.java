/*
 * Binds a StairClassifyAdapter row. The single preview ImageView becomes iViews[0], and the id and
 * name TextViews become tViews[0] and tViews[1], the indices getView uses. findRequiredView fails
 * if any id is missing from the layout, and reset clears both arrays.
 */
package com.elvevo.android.z.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class StairClassifyAdapter$ViewHolder$$ViewInjector<T extends StairClassifyAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    target.iViews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.iv_preview, "field 'iViews'"));
    target.tViews = ButterKnife.Finder.arrayOf((TextView) finder.findRequiredView(source, R.id.tv_id, "field 'tViews'"), (TextView) finder.findRequiredView(source, R.id.tv_content, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.iViews = null;
    target.tViews = null;
  }
}
