/*
 * Binds the views of FormerMerchantDetailsActivity. inject looks up each id in the source view
 * hierarchy, casts it to the field's type and stores it on the target. It routes three buttons to
 * the target's onClick and fills each array field in the order its ids are listed. reset clears
 * the fields again. The activity reads these arrays by position, so changing the order of ids here
 * changes which view each index refers to.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class FormerMerchantDetailsActivity$$ViewInjector<T extends FormerMerchantDetailsActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails if the id is absent from the inflated layout, and the quoted text
    // names the field in that failure; castView casts the found view to the field's declared type.
    view = finder.findRequiredView(source, R.id.gv_price, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.gv_price, "field 'mGridView'");
    view = finder.findRequiredView(source, R.id.origin, "field 'origin'");
    target.origin = finder.castView(view, R.id.origin, "field 'origin'");
    view = finder.findRequiredView(source, R.id.banner, "field 'banner'");
    target.banner = finder.castView(view, R.id.banner, "field 'banner'");
    view = finder.findRequiredView(source, R.id.btn_time, "method 'onClick'");
    // DebouncingOnClickListener drops a click that arrives before the previous one has been
    // handled, so a quick double tap calls target.onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_price, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        android.view.View p0
      ) {
        target.onClick(p0);
      }
    });
    // Finder.arrayOf keeps argument order, which fixes the indexes the activity uses, e.g.
    // lLayouts[0] is ll_origin and lLayouts[3] is ll_phone.
    target.views = Finder.arrayOf(
        finder.<View>findRequiredView(source, R.id.view_divider, "field 'views'")
        );
    target.lLayouts = Finder.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.ll_origin, "field 'lLayouts'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_name, "field 'lLayouts'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_address, "field 'lLayouts'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_phone, "field 'lLayouts'")
        );
    // Here the hint labels take indexes 0 to 2, tv_time is index 3 and the value labels take 4 to
    // 6; the activity writes the merchant name, address and phone into 4, 5 and 6.
    target.tViews = Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.tv_name_hint, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_address_hint, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_phone_hint, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_time, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_name, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_address, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_phone, "field 'tViews'")
        );
    target.rLayouts = Finder.arrayOf(
        finder.<RelativeLayout>findRequiredView(source, R.id.rl_price, "field 'rLayouts'"),
        finder.<RelativeLayout>findRequiredView(source, R.id.rl_time, "field 'rLayouts'"),
        finder.<RelativeLayout>findRequiredView(source, R.id.rl_phone, "field 'rLayouts'")
        );
    target.eTexts = Finder.arrayOf(
        finder.<EditText>findRequiredView(source, R.id.et_phone, "field 'eTexts'")
        );
    target.fLayouts = Finder.arrayOf(
        finder.<FrameLayout>findRequiredView(source, R.id.fl_banner, "field 'fLayouts'")
        );
    // These are the same three views that got click listeners above, looked up again for the
    // array: buttons[0] is btn_price, buttons[1] is btn_time and buttons[2] is btn_confirm.
    target.buttons = Finder.arrayOf(
        finder.<Button>findRequiredView(source, R.id.btn_price, "field 'buttons'"),
        finder.<Button>findRequiredView(source, R.id.btn_time, "field 'buttons'"),
        finder.<Button>findRequiredView(source, R.id.btn_confirm, "field 'buttons'")
        );
  }

  /**
   * Only the field references are cleared; the click listeners set in inject stay attached to the
   * views themselves.
   */
  @Override public void reset(T target) {
    target.mGridView = null;
    target.origin = null;
    target.banner = null;
    target.views = null;
    target.lLayouts = null;
    target.tViews = null;
    target.rLayouts = null;
    target.eTexts = null;
    target.fLayouts = null;
    target.buttons = null;
  }
}
