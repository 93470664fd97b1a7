/*
 * Binds the detail screen's views into the activity's fields and sends clicks on four of them to
 * the activity's single onClick handler. For each entry, inject asks the Finder for the view by
 * id; findRequiredView throws if the view is missing, and the quoted description goes into that
 * error. The view is then cast to the field's type and assigned. The ll_store and origin views are
 * looked up twice, once for their own binding and again for the lLayouts array, so both places
 * hold the same objects. reset clears every field that inject assigned.
 */
package com.elvevo.android.android.ui.activity.activity;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.elvevo.android.view.BannerView;

public class ActivityDetailsActivity$$ViewInjector<T extends com.elvevo.android.android.ui.activity.activity.ActivityDetailsActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.banner, "field 'banner'");
		target.banner = (BannerView) finder.castView(view, R.id.banner, "field 'banner'");
		view = (View) finder.findRequiredView(source, R.id.rl_commodity, "field 'rl_commodity'");
		target.rl_commodity = (RelativeLayout) finder.castView(view, R.id.rl_commodity,
				"field 'rl_commodity'");
		view = (View) finder.findRequiredView(source, R.id.origin, "field 'origin'");
		target.origin = (LinearLayout) finder.castView(view, R.id.origin, "field 'origin'");
		// One lookup serves both the field and the click binding, which is why the description
		// names both.
		view = (View) finder.findRequiredView(source, R.id.ib_phone, "field 'ib_phone' and method 'onClick'");
		target.ib_phone = (ImageButton) finder.castView(view, R.id.ib_phone, "field 'ib_phone'");
		// DebouncingOnClickListener drops a click that follows another too quickly, then forwards
		// to target.onClick, which switches on the view id.
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.fl_advertisement,
				"field 'fl_advertisement'");
		target.fl_advertisement = (FrameLayout) finder.castView(view, R.id.fl_advertisement,
				"field 'fl_advertisement'");
		// ib_right has no field, so only its click is bound.
		view = (View) finder.findRequiredView(source, R.id.ib_right, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.ll_store, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View v) {
				target.onClick(v);
			}
		});
		view = (View) finder.findRequiredView(source, R.id.btn_purchase, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(android.view.View v) {
				target.onClick(v);
			}
		});
		// The order of this list fixes the indices the activity uses: 0 is the commodity name, 1
		// the price, 2 the original price, 7 the phone and 8 the serve content. It must match the
		// activity's @InjectViews order.
		target.tViews = ButterKnife.Finder.arrayOf(
				(TextView) finder.findRequiredView(source, R.id.tv_commodity_name, "field 'tViews'"),
				(TextView) finder.findRequiredView(source, R.id.tv_price, "field 'tViews'"),
				(TextView) finder.findRequiredView(source, R.id.tv_original_price, "field 'tViews'"),
				(TextView) finder.findRequiredView(source, R.id.tv_sales, "field 'tViews'"),
				(TextView) finder.findRequiredView(source, R.id.tv_store_name, "field 'tViews'"),
				(TextView) finder.findRequiredView(source, R.id.tv_address, "field 'tViews'"),
				(TextView) finder.findRequiredView(source, R.id.tv_id, "field 'tViews'"),
				(TextView) finder.findRequiredView(source, R.id.tv_phone, "field 'tViews'"),
				(TextView) finder.findRequiredView(source, R.id.tv_serve_content, "field 'tViews'"));
		// Index 0 is ll_store and index 1 is origin, the same view objects bound above.
		target.lLayouts = ButterKnife.Finder.arrayOf(
				(LinearLayout) finder.findRequiredView(source, R.id.ll_store, "field 'lLayouts'"),
				(LinearLayout) finder.findRequiredView(source, R.id.origin, "field 'lLayouts'"));
	}

	@Override
	public void reset(T target) {
		target.banner = null;
		target.rl_commodity = null;
		target.origin = null;
		target.ib_phone = null;
		target.fl_advertisement = null;
		target.tViews = null;
		target.lLayouts = null;
	}
}
