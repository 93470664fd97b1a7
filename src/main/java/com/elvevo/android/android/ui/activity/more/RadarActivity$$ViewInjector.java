/*
 * Looks up every view RadarActivity needs in the source. The three radar images are cast into
 * single fields, and the five slot icons, names and containers are gathered into arrays that share
 * one index order. Each of the five containers also gets a debounced click listener that forwards
 * to the target's onClick. reset clears each view field again but leaves the click listeners on
 * the views.
 */
package com.elvevo.android.android.ui.activity.more;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class RadarActivity$$ViewInjector<T extends RadarActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView throws instead of returning null when the id is absent, so a layout that
    // lacks any of these views stops the injection at that lookup.
    view = finder.findRequiredView(source, R.id.radar_img, "field 'mAnnularImg'");
    target.mAnnularImg = finder.castView(view, R.id.radar_img, "field 'mAnnularImg'");
    view = finder.findRequiredView(source, R.id.radar_top_img, "field 'radartop'");
    target.radartop = finder.castView(view, R.id.radar_top_img, "field 'radartop'");
    view = finder.findRequiredView(source, R.id.radar_bttom_img, "field 'radarbttom'");
    target.radarbttom = finder.castView(view, R.id.radar_bttom_img, "field 'radarbttom'");
    // The debouncing wrapper accepts a click, ignores further clicks until the main thread has run
    // the re-enable it posts, and then calls onClick with the clicked view.
    view = finder.findRequiredView(source, R.id.ll_one, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_two, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_three, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_four, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ll_fifth, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // This order fixes the slot index: iv_one is index 0 and iv_fifth index 4, matching tViews and
    // lLayouts below. setView relies on this when it fills slot i from merchant i.
    target.iViews = ButterKnife.Finder.arrayOf(
        finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_one, "field 'iViews'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_two, "field 'iViews'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_three, "field 'iViews'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_four, "field 'iViews'"), finder.<android.widget.ImageView>findRequiredView(source, R.id.iv_fifth, "field 'iViews'")
    );
    target.tViews = ButterKnife.Finder.arrayOf(
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_one, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_two, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_three, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_four, "field 'tViews'"), finder.<android.widget.TextView>findRequiredView(source, R.id.tv_fifth, "field 'tViews'")
    );
    // These are the same ll_one to ll_fifth views already wired to onClick above; they are stored
    // again here so setView can show a slot by its index.
    target.lLayouts = ButterKnife.Finder.arrayOf(
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_one, "field 'lLayouts'"), finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_two, "field 'lLayouts'"), finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_three, "field 'lLayouts'"), finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_four, "field 'lLayouts'"), finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_fifth, "field 'lLayouts'")
    );
  }

  /**
   * Only the six view fields are cleared; the listeners set in inject stay attached to their
   * views.
   */
  @Override public void reset(T target) {
    target.mAnnularImg = null;
    target.radartop = null;
    target.radarbttom = null;
    target.iViews = null;
    target.tViews = null;
    target.lLayouts = null;
  }
}
