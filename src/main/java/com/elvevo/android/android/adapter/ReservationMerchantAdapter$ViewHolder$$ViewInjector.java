/*
 * Binds the merchant row's views into a ReservationMerchantAdapter.ViewHolder and clears them
 * again on reset. Each id is looked up in the inflated row and stored in an array in a fixed
 * order. That order is the contract the adapter depends on, so reordering ids here changes what
 * iViews[0] or tViews[3] mean in getView and the ViewHolder constructor.
 */
package com.elvevo.android.android.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ReservationMerchantAdapter$ViewHolder$$ViewInjector<T extends ReservationMerchantAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // Every lookup is required, so a row layout missing any of these ids fails injection
        // instead of leaving a null slot in an array.
        target.lLayouts = ButterKnife.Finder.arrayOf(
                (LinearLayout) finder.findRequiredView(source, R.id.ll_text, "field 'lLayouts'"));
        target.rLayouts = ButterKnife.Finder.arrayOf(
                (RelativeLayout) finder.findRequiredView(source, R.id.rl_info, "field 'rLayouts'"));
        target.iViews = ButterKnife.Finder.arrayOf(
                (ImageView) finder.findRequiredView(source, R.id.iv_avatar, "field 'iViews'"),
                (ImageView) finder.findRequiredView(source, R.id.iv_member, "field 'iViews'"));
        // The index order is tv_nick 0, tv_time 1, tv_address 2 and tv_id 3, which matches the
        // indices that getView writes to.
        target.tViews = ButterKnife.Finder.arrayOf(
                (TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tViews'"),
                (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tViews'"),
                (TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tViews'"),
                (TextView) finder.findRequiredView(source, R.id.tv_id, "field 'tViews'"));
    }

    @Override public void reset(T target) {
        target.lLayouts = null;
        target.rLayouts = null;
        target.iViews = null;
        target.tViews = null;
    }
}
