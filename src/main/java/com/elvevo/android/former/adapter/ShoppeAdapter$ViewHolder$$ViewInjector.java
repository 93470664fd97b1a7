/*
 * Binds a floor row's views into three arrays: tViews takes the floor, type and description labels
 * in that order, lLayouts the ll_shoppe container and iViews the preview image. ShoppeAdapter's
 * ViewHolder uses these right after injecting, so they must be filled before its constructor
 * continues. reset nulls all three.
 */
package com.elvevo.android.former.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ShoppeAdapter$ViewHolder$$ViewInjector<T extends ShoppeAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, T target, Object source) {
    // Every lookup is required, so a missing id fails injection instead of leaving an empty slot.
    target.tViews = ButterKnife.Finder.arrayOf(new TextView[] {
        finder.<TextView>findRequiredView(source, R.id.tv_floor, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_type, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_des, "field 'tViews'")
        });    target.lLayouts = ButterKnife.Finder.arrayOf(new LinearLayout[] {
        finder.<LinearLayout>findRequiredView(source, R.id.ll_shoppe, "field 'lLayouts'")
        });    target.iViews = ButterKnife.Finder.arrayOf(new ImageView[] {
        finder.<ImageView>findRequiredView(source, R.id.iv_preview, "field 'iViews'")
        });
  }

  @Override public void reset(T target) {
    target.tViews = null;
    target.lLayouts = null;
    target.iViews = null;
  }
}
