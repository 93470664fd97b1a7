/*
 * Wires MemberActivity's views when it is injected. Eight views get a debounced click listener
 * that passes the tapped view to target.onClick, and then four arrays are filled from fixed ids in
 * a set order. Every lookup goes through findRequiredView, so if the layout lacks any of these
 * ids, injection fails instead of leaving a null. reset clears only the arrays, and the click
 * listeners stay attached to their views.
 */
package com.elvevo.android.ui.activity.general;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class MemberActivity$$ViewInjector<T extends MemberActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // rl_add and ll_code are looked up twice, once for a listener and again for the arrays. The
    // same view object is therefore both clickable and an array element.
    view = (View) finder.findRequiredView(source, R.id.rl_add, "method 'onClick'");
    // ButterKnife's debouncing listener ignores a repeat click that arrives before the previous
    // one has been handed off, so a quick double tap reaches onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.textView4, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.imageView1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.ll_code, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.textView17, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.textView18, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.textView19, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.rl_reg, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        target.onClick(p0);
      }
    });
    // Order matters because MemberActivity indexes these arrays by position: rLayouts[0] is rl_add
    // and rLayouts[1] is rl_reg. Swapping ids here changes which view each index touches.
    target.rLayouts = ButterKnife.Finder.arrayOf(
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_add, "field 'rLayouts'"), 
      (RelativeLayout) finder.findRequiredView(source, R.id.rl_reg, "field 'rLayouts'")
    );
    target.lLayouts = ButterKnife.Finder.arrayOf(
      (LinearLayout) finder.findRequiredView(source, R.id.ll_member, "field 'lLayouts'"), 
      (LinearLayout) finder.findRequiredView(source, R.id.ll_code, "field 'lLayouts'")
    );
    target.iViews = ButterKnife.Finder.arrayOf(
      (ImageView) finder.findRequiredView(source, R.id.imageView3, "field 'iViews'"), 
      (ImageView) finder.findRequiredView(source, R.id.imageView5, "field 'iViews'")
    );
    target.tViews = ButterKnife.Finder.arrayOf(
      (TextView) finder.findRequiredView(source, R.id.textView3, "field 'tViews'"), 
      (TextView) finder.findRequiredView(source, R.id.textView5, "field 'tViews'")
    );
  }

  /**
   * Nulling the arrays lets the views be released, and any index into them after this throws.
   */
  @Override public void reset(T target) {
    target.rLayouts = null;
    target.lLayouts = null;
    target.iViews = null;
    target.tViews = null;
  }
}
