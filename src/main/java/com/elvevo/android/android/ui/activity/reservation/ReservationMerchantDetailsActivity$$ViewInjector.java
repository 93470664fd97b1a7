/*
 * Binds the activity's layout views to its fields and wires its click targets, using ButterKnife.
 * inject looks up each required view by id in the source, casts the two single views into banner
 * and origin, and groups the rest into typed arrays. The order of each array is the order in which
 * the activity indexes it. Each of the eight click ids gets a debouncing listener that forwards to
 * the target's single onClick. reset nulls every field that inject assigned.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class ReservationMerchantDetailsActivity$$ViewInjector<T extends com.elvevo.android.android.ui.activity.reservation.ReservationMerchantDetailsActivity> implements ButterKnife.Injector<T> {
  /**
   * findRequiredView fails with an error naming the field or method in its description string when
   * an id is missing from the layout, so every listed id must exist in the inflated layout.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    // castView converts the found View to the declared type of the target field, here BannerView
    // for banner and LinearLayout for origin.
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.origin, "field 'origin'");
    target.origin = finder.castView(view, R.id.origin, "field 'origin'");
    view = finder.findRequiredView(source, R.id.tv_address, "method 'onClick'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, and all eight listeners call the
    // same onClick, which dispatches on the clicked view's id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.ib_phone, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // fl_bath is both a click target here and element 2 of fLayouts below, so the tab that
    // receives the tap is the same view whose background selectServe changes.
    view = finder.findRequiredView(source, R.id.fl_bath, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_hairdressing, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.fl_care, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The reservation buttons are click targets and also elements of the buttons array, whose
    // visibility selectServe toggles.
    view = finder.findRequiredView(source, R.id.btn_reservation_bath, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reservation_hairdressing, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_reservation_care, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // The order here fixes the indexes the activity uses: 0 is the banner container, 1 the serve
    // area, and 2, 3 and 4 are the bath, hairdressing and care tabs.
    target.fLayouts = ButterKnife.Finder.arrayOf(finder.<FrameLayout>findRequiredView(source, R.id.fl_banner, "field 'fLayouts'"), finder.<FrameLayout>findRequiredView(source, R.id.fl_serve, "field 'fLayouts'"), finder.<FrameLayout>findRequiredView(source, R.id.fl_bath, "field 'fLayouts'"), finder.<FrameLayout>findRequiredView(source, R.id.fl_hairdressing, "field 'fLayouts'"), finder.<FrameLayout>findRequiredView(source, R.id.fl_care, "field 'fLayouts'"));
    // Indexes 0 to 5 are shop name, address, hours, introduction type, introduction content and
    // phone. Index 1 is also clickable, and index 5 is read by call.
    target.tViews = ButterKnife.Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.tv_shop_name, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_address, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_time, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_introduction_type, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_introduction_content, "field 'tViews'"), finder.<TextView>findRequiredView(source, R.id.tv_phone, "field 'tViews'"));
    // ib_phone and iv_mapmark are each wrapped in a one-element array, so the activity reaches
    // them as index 0.
    target.iButtons = ButterKnife.Finder.arrayOf(finder.<ImageButton>findRequiredView(source, R.id.ib_phone, "field 'iButtons'"));
    // views and buttons both use index 0 for bath, 1 for hairdressing and 2 for care, matching the
    // checks in selectServe.
    target.views = ButterKnife.Finder.arrayOf(finder.<View>findRequiredView(source, R.id.view_bath, "field 'views'"), finder.<View>findRequiredView(source, R.id.view_hairdressing, "field 'views'"), finder.<View>findRequiredView(source, R.id.view_care, "field 'views'"));
    target.iViews = ButterKnife.Finder.arrayOf(finder.<ImageView>findRequiredView(source, R.id.iv_mapmark, "field 'iViews'"));
    target.buttons = ButterKnife.Finder.arrayOf(finder.<Button>findRequiredView(source, R.id.btn_reservation_bath, "field 'buttons'"), finder.<Button>findRequiredView(source, R.id.btn_reservation_hairdressing, "field 'buttons'"), finder.<Button>findRequiredView(source, R.id.btn_reservation_care, "field 'buttons'"));
  }

  /**
   * Only the field references are cleared here. The click listeners set in inject stay attached to
   * the views.
   */
  @Override public void reset(T target) {
    target.banner = null;
    target.origin = null;
    target.fLayouts = null;
    target.tViews = null;
    target.iButtons = null;
    target.views = null;
    target.iViews = null;
    target.buttons = null;
  }
}
