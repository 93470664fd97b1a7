/*
 * Wires the reservation details screen's views and click handlers onto an activity instance.
 * inject looks up each required view by id through the finder, attaches a debouncing listener to
 * each of the four buttons that forwards to the target's single onClick, then fills the five
 * view-array fields. The order of ids in each array fixes the indices the activity uses, for
 * example tViews[3] is tv_time_or_price. reset clears only the array fields.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ReservationOrderDetailsActivity$$ViewInjector<T extends ReservationOrderDetailsActivity> implements ButterKnife.Injector<T> {
    @Override
    public void inject(ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // findRequiredView fails with an error naming the description string if the layout lacks
        // this id, so every id listed here must exist in the inflated layout.
        view = finder.findRequiredView(source, R.id.btn_next, "method 'onClick'");
        // ButterKnife's debouncing listener drops a click that arrives while an earlier one is
        // still being handled, so a quick double tap does not run onClick twice.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // All four buttons reach the same onClick, which tells them apart by view
                        // id.
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_edit, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        view = finder.findRequiredView(source, R.id.btn_ok, "method 'onClick'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClick(p0);
                    }
                });
        // arrayOf keeps the listed order, so iViews[0] is the avatar image.
        target.iViews = ButterKnife.Finder.arrayOf(
                (android.widget.ImageView) finder.findRequiredView(source, R.id.iv_avatar, "field 'iViews'")
        );
        // Indices: 0 is ll_time, 1 is ll_price, 2 is ll_btn.
        target.lLayouts = ButterKnife.Finder.arrayOf(
                (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_time, "field 'lLayouts'")
                , (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_price, "field 'lLayouts'")
                , (android.widget.LinearLayout) finder.findRequiredView(source, R.id.ll_btn, "field 'lLayouts'")
        );
        // These are the same four views that got listeners above; index 0 is btn_next, 1 btn_edit,
        // 2 btn_pay, 3 btn_ok.
        target.buttons = ButterKnife.Finder.arrayOf(
                (android.widget.Button) finder.findRequiredView(source, R.id.btn_next, "field 'buttons'")
                , (android.widget.Button) finder.findRequiredView(source, R.id.btn_edit, "field 'buttons'")
                , (android.widget.Button) finder.findRequiredView(source, R.id.btn_pay, "field 'buttons'")
                , (android.widget.Button) finder.findRequiredView(source, R.id.btn_ok, "field 'buttons'")
        );
        // Indices: 0 nick, 1 address, 2 orderID, 3 time_or_price, 4 date, 5 time, 6 price, 7 type,
        // 8 hint.
        target.tViews = ButterKnife.Finder.arrayOf(
                (android.widget.TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_orderID, "field 'tViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_time_or_price, "field 'tViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_date, "field 'tViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_time, "field 'tViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tViews'")
                , (android.widget.TextView) finder.findRequiredView(source, R.id.tv_hint, "field 'tViews'")
        );
        target.rLayouts = ButterKnife.Finder.arrayOf(
                (android.widget.RelativeLayout) finder.findRequiredView(source, R.id.rl_store_info, "field 'rLayouts'")
        );
    }

    @Override
    public void reset(T target) {
        // Only the array fields are nulled; the click listeners set in inject stay on the views.
        target.iViews = null;
        target.lLayouts = null;
        target.buttons = null;
        target.tViews = null;
        target.rLayouts = null;
    }
}
