/*
 * Wires the personal-centre layout to a PersonalFragment. inject looks up each clickable view by
 * id and attaches a listener that forwards to the fragment's single onClick. It then fills the
 * fragment's five view arrays, and reset drops those arrays again. Every lookup uses
 * findRequiredView, so a layout missing any listed id makes inject fail rather than leave a gap.
 * Some ids, such as ib_avatar, ll_reservation and tv_pet, are looked up twice, once for a listener
 * and once for an array, and both lookups return the same view from source.
 */
package com.elvevo.android.ui.fragment;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class PersonalFragment$$ViewInjector<T extends PersonalFragment> implements ButterKnife.Injector<T> {

    /**
     * Binds listeners first and arrays second. target is final so the anonymous listeners can
     * capture it, and source is the root view that the finder searches, here the fragment's
     * inflated layout.
     */
    @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        // The third argument only names what needs the view, for the error ButterKnife raises when
        // the id is absent. The result is held as a plain View because only setOnClickListener is
        // needed.
        view = (View) finder.findRequiredView(source, R.id.ib_avatar, "method 'onClick'");
        // DebouncingOnClickListener drops a click that follows another too closely, so a double
        // tap opens at most one screen. doClick receives the tapped view, so onClick can switch on
        // its id.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // The remaining blocks repeat the same pattern for each id. This set must match the ids in
        // the fragment's @OnClick list, or a view would either stay dead or fall to the default
        // branch of its switch.
        view = (View) finder.findRequiredView(source, R.id.tv_pet, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_my_membership_card, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_my_news, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_clear_the_cache, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_about_us, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_exit, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_1, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_2, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_reservation, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_nopayment, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.ll_faqs, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_a, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = (View) finder.findRequiredView(source, R.id.tv_voucher, "method 'onClick'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        // Each array keeps the order its ids are listed in, and the fragment reaches views purely
        // by index, so iButtons[0] is ib_avatar and iViews[0] is iv_bg.
        target.iButtons = ButterKnife.Finder.arrayOf(new ImageButton[]{
            (ImageButton) finder.findRequiredView(source, R.id.ib_avatar, "field 'iButtons'")});
        target.iViews = ButterKnife.Finder.arrayOf(new ImageView[]{
            (ImageView) finder.findRequiredView(source, R.id.iv_bg, "field 'iViews'"),
            (ImageView) finder.findRequiredView(source, R.id.iv_not_login, "field 'iViews'")});
        // lLayouts[0] is ll_number, the only entry the fragment reads directly; ll_reservation,
        // ll_nopayment and ll_faqs are also click targets above.
        target.lLayouts = ButterKnife.Finder.arrayOf(new LinearLayout[]{
            (LinearLayout) finder.findRequiredView(source, R.id.ll_number, "field 'lLayouts'"),
            (LinearLayout) finder.findRequiredView(source, R.id.ll_reservation, "field 'lLayouts'"),
            (LinearLayout) finder.findRequiredView(source, R.id.ll_nopayment, "field 'lLayouts'"),
            (LinearLayout) finder.findRequiredView(source, R.id.ll_consume_code, "field 'lLayouts'"),
            (LinearLayout) finder.findRequiredView(source, R.id.ll_faqs, "field 'lLayouts'")});
        // A one-element array holding rl_top, which the fragment sizes through rLayouts[0].
        target.rLayouts = ButterKnife.Finder.arrayOf(new RelativeLayout[]{
            (RelativeLayout) finder.findRequiredView(source, R.id.rl_top, "field 'rLayouts'")});
        // The fragment relies on this index order. For example, tViews[2] is tv_nick, tViews[3] to
        // tViews[6] are the four count views, and tViews[7] to tViews[16] are the menu rows from
        // tv_pet to tv_voucher. Inserting an id in the middle would shift every later index.
        target.tViews = ButterKnife.Finder.arrayOf(new TextView[]{
            (TextView) finder.findRequiredView(source, R.id.tv_title, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_sign, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_reservation, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_nopayment, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_consume_code, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_faqs, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_pet, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_my_membership_card, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_my_news, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_clear_the_cache, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_about_us, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_exit, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_1, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_2, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_a, "field 'tViews'"),
            (TextView) finder.findRequiredView(source, R.id.tv_voucher, "field 'tViews'")});
  }

  /**
   * Clears only the array fields, so the fragment stops holding its views; the click listeners set
   * in inject stay on the views themselves.
   */
  @Override public void reset(T target) {
    target.iButtons = null;
    target.iViews = null;
    target.lLayouts = null;
    target.rLayouts = null;
    target.tViews = null;
  }
}
