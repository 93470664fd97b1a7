/*
 * Binds the order row's views into a ReservationOrderAdapter.ViewHolder and clears the arrays
 * again on reset. Each required id lookup is stored in a fixed-order array. getView relies on the
 * order tv_time 0, tv_orderid 1, tv_state 2.
 */
package com.elvevo.android.android.adapter;

import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ReservationOrderAdapter$ViewHolder$$ViewInjector<T extends ReservationOrderAdapter.ViewHolder> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        // If the row layout lacks any of these ids, injection fails rather than leaving a null
        // entry that getView would later index.
        target.tViews = ButterKnife.Finder.arrayOf(
                (TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tViews'"),
                (TextView) finder.findRequiredView(source, R.id.tv_orderid, "field 'tViews'"),
                (TextView) finder.findRequiredView(source, R.id.tv_state, "field 'tViews'"));
        target.rLayouts = ButterKnife.Finder.arrayOf(
                (RelativeLayout) finder.findRequiredView(source, R.id.rl_content, "field 'rLayouts'"));
        target.iViews = ButterKnife.Finder.arrayOf(
                (ImageView) finder.findRequiredView(source, R.id.iv_avatar, "field 'iViews'"));
    }

    @Override public void reset(T target) {
        target.tViews = null;
        target.rLayouts = null;
        target.iViews = null;
    }
}
