/*
 * Binds the payment-success screen's three text views into the activity's textViews array, in the
 * order price, order number, time. No click handlers are attached, and reset clears only that
 * array.
 */
package com.elvevo.android.android.ui.activity.reservation;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ReservationPaySucceedActivity$$ViewInjector<T extends ReservationPaySucceedActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, T target, Object source) {
        target.textViews = ButterKnife.Finder.arrayOf(
                (android.widget.TextView) finder.findRequiredView(source, R.id.tv_price, "field 'textViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_order_number, "field 'textViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_time, "field 'textViews'")
        );
    }

    @Override
    public void reset(T target) {
        target.textViews = null;
    }
}
