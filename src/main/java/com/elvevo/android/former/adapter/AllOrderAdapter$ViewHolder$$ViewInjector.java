/*
 * ButterKnife injector for AllOrderAdapter.ViewHolder. inject looks up the row's views by id and
 * assigns them to the holder fields, and reset clears those fields again.
 */
package com.elvevo.android.former.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.elvevo.android.view.MyListView;

public class AllOrderAdapter$ViewHolder$$ViewInjector<T extends AllOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.listView1, "field 'listView1'");
    target.listView1 = finder.<MyListView>castView(view, R.id.listView1, "field 'listView1'");
    // The array order is fixed: index 0 is tv_time and index 1 is tv_price. The adapter addresses
    // the views by these indexes.
    target.tViews = ButterKnife.Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.tv_time, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_price, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.listView1 = null;
    target.tViews = null;
  }
}
