/*
 * Binds a pet row's frame and two images into a ReservationPetAdapter.ViewHolder as fixed-order
 * arrays and clears them on reset. iViews[0] is iv_bg, the highlight image toggled by getView, and
 * iViews[1] is iv_pet, the pet picture.
 */
package com.elvevo.android.android.adapter;

import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ReservationPetAdapter$ViewHolder$$ViewInjector<T extends ReservationPetAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.fLayouts = ButterKnife.Finder.arrayOf(
                (FrameLayout) finder.findRequiredView(source, R.id.fl_pet, "field 'fLayouts'"));
        target.iViews = ButterKnife.Finder.arrayOf(
                (ImageView) finder.findRequiredView(source, R.id.iv_bg, "field 'iViews'"),
                (ImageView) finder.findRequiredView(source, R.id.iv_pet, "field 'iViews'"));
    }

    @Override public void reset(T target) {
        target.fLayouts = null;
        target.iViews = null;
    }
}
