/*
 * Wires the order-confirmation screen's layout into its activity: each required view is looked up
 * in the source, cast and stored on the target, and six views get click listeners that all forward
 * to the one target.onClick, which tells them apart by view id. Grouped views are packed into
 * arrays in a fixed order, so the index positions the activity reads depend on the order here.
 * reset clears every stored view reference on the target.
 */
package com.elvevo.android.ui.activity.general;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.elvevo.android.view.MyListView;

public class AffirmOrderActivity$$ViewInjector<T extends AffirmOrderActivity> implements ButterKnife.Injector<T> {
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
		target.mListView = (MyListView) finder.castView(view, R.id.mListView, "field 'mListView'");
		view = (View) finder.findRequiredView(source, R.id.rl_address, "field 'rl_address' and method 'onClick'");
		target.rl_address = (RelativeLayout) finder.castView(view, R.id.rl_address, "field 'rl_address'");
		// DebouncingOnClickListener drops a click that follows another too closely, so rapid
		// repeated taps reach onClick once.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.btn_pay, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_alipay, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_weixin, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// tv_addAddress is bound twice: as a click source here and as element 3 of address_tvs
		// below.
		view = (View) finder.findRequiredView(source, R.id.tv_addAddress, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.tv_discount_coupon, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		// iv_alpay lands at index 0 and iv_weixin at index 1; selectPayMode toggles the images by
		// these positions.
		target.iViews = ButterKnife.Finder.arrayOf(finder.<ImageView> findRequiredView(source, R.id.iv_alpay, "field 'iViews'"),
				finder.<ImageView> findRequiredView(source, R.id.iv_weixin, "field 'iViews'"));
		// Order fixes the indices the activity reads: 0 name, 1 address, 2 address id (sent as
		// address_id on submit), 3 the add-address prompt.
		target.address_tvs = ButterKnife.Finder.arrayOf(finder.<TextView> findRequiredView(source, R.id.tv_username, "field 'address_tvs'"),
				finder.<TextView> findRequiredView(source, R.id.tv_address, "field 'address_tvs'"), finder.<TextView> findRequiredView(source, R.id.tv_addressid, "field 'address_tvs'"),
				finder.<TextView> findRequiredView(source, R.id.tv_addAddress, "field 'address_tvs'"));
		target.tViews = ButterKnife.Finder.arrayOf(finder.<TextView> findRequiredView(source, R.id.tv_total_prices, "field 'tViews'"),
				finder.<TextView> findRequiredView(source, R.id.tv_discount_coupon, "field 'tViews'"));
	}

	/**
	 * Only the fields are nulled; listeners already set on the views stay attached.
	 */
	public void reset(T target) {
		target.mListView = null;
		target.rl_address = null;
		target.iViews = null;
		target.address_tvs = null;
		target.tViews = null;
	}
}
