/*
 * Binds the row views of a shopping-special item into the array fields of
 * ShoppingSpecialAdapter.ViewHolder and clears them on reset; inject must run before the adapter
 * reads any of the arrays.
 */
package com.elvevo.android.former.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ShoppingSpecialAdapter$ViewHolder$$ViewInjector<T extends ShoppingSpecialAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
      // The order here sets the indexes the adapter uses: 0 is left, 1 top, 2 bottom and 3 the
      // advertisement image. findRequiredView fails if any of these ids is missing from the
      // inflated layout.
      target.iViews = ButterKnife.Finder.arrayOf(new ImageView[] {
          (ImageView) finder.findRequiredView(source, R.id.iv_special_left, "field 'iViews'"),
          (ImageView) finder.findRequiredView(source, R.id.iv_special_top, "field 'iViews'"),
          (ImageView) finder.findRequiredView(source, R.id.iv_special_bottom, "field 'iViews'"),
          (ImageView) finder.findRequiredView(source, R.id.iv_adv, "field 'iViews'")
      });
      target.textViews = ButterKnife.Finder.arrayOf(new TextView[] {
          (TextView) finder.findRequiredView(source, R.id.tv_special_title, "field 'textViews'")
      });
      target.lLayouts = ButterKnife.Finder.arrayOf(new LinearLayout[] {
          (LinearLayout) finder.findRequiredView(source, R.id.ll_adv, "field 'lLayouts'")
      });
    }

    /**
     * Drops the view references held by the holder.
     */
    @Override public void reset(T target) {
      target.iViews = null;
      target.textViews = null;
      target.lLayouts = null;
    }
  }
