/*
 * Binds the store row's name and id text views and its label image into the array fields of
 * StoreAdapter.ViewHolder, and nulls them again on reset.
 */
package com.elvevo.android.former.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class StoreAdapter$ViewHolder$$ViewInjector<T extends StoreAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      // Index 0 is the name and index 1 the id, matching how StoreAdapter sets their text.
      target.tViews = ButterKnife.Finder.arrayOf(new TextView[] {
          (TextView) finder.findRequiredView(source, R.id.tv_name, "field 'tViews'"),
          (TextView) finder.findRequiredView(source, R.id.tv_id, "field 'tViews'")
      });
      target.iViews = ButterKnife.Finder.arrayOf(new ImageView[] {
          (ImageView) finder.findRequiredView(source, R.id.iv_label, "field 'iViews'")
      });
    }

    @Override public void reset(T target) {
      target.tViews = null;
      target.iViews = null;
    }
  }
