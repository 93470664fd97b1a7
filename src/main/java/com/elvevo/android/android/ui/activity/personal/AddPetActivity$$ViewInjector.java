/*
 * Binds AddPetActivity's layout to its fields and its click handler. inject looks up each view id
 * in source through the finder and attaches a debouncing click listener to seven views, all
 * forwarding to target.onClick. It then fills seven view-array fields, and the activity depends on
 * the order of the entries in each array. reset sets those array fields back to null. Every lookup
 * is required, so inject fails when any listed id is absent from the layout.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class AddPetActivity$$ViewInjector<T extends AddPetActivity> implements ButterKnife.Injector<T> {
  /**
   * finder decides how views are looked up in source, which for an activity is the activity
   * itself. target is the object that receives the listeners and arrays.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The third argument only describes the binding, for the error raised when the id is missing.
    view = finder.findRequiredView(source, R.id.ib_return, "method 'onClick'");
    // The debouncing base class drops rapid repeat clicks, so a double tap reaches onClick once.
    // The anonymous class captures the final target.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All seven ids share this one handler, so onClick must switch on the view id to tell them
        // apart.
        target.onClick(p0);
      }
    });
    // ib_avatar is also placed in iButtons below, so the same view instance holds both this
    // listener and an array slot.
    view = finder.findRequiredView(source, R.id.ib_avatar, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_type, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_birth, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_immune, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.btn_insecticide, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // btn_accomplish is also collected into buttons, along with btn_type, btn_birth, btn_immune
    // and btn_insecticide. There it sits at index 0, ahead of the others.
    view = finder.findRequiredView(source, R.id.btn_accomplish, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Index 0 is the sex spinner and index 1 the sterilization spinner. The activity attaches
    // adapters and reads selections by these positions.
    target.spinners = ButterKnife.Finder.arrayOf(new Spinner[] { 
        (Spinner) finder.findRequiredView(source, R.id.spinner_sex, "field 'spinners'"), 
        (Spinner) finder.findRequiredView(source, R.id.spinner_sterilization, "field 'spinners'") 
    });
    // Eight layouts in declared order, from ll_title at 0 to ll_insecticide at 7. The activity
    // sizes them by index.
    target.lLayouts = ButterKnife.Finder.arrayOf(new LinearLayout[] { 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_title, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_nick, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_type, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_sex, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_birth, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_sterilization, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_immune, "field 'lLayouts'"), 
        (LinearLayout) finder.findRequiredView(source, R.id.ll_insecticide, "field 'lLayouts'") 
    });
    // ib_avatar is index 0, where the activity displays the chosen avatar image. Indexes 1 to 7
    // follow the same rows as lLayouts 1 to 7.
    target.iButtons = ButterKnife.Finder.arrayOf(new ImageButton[] { 
        (ImageButton) finder.findRequiredView(source, R.id.ib_avatar, "field 'iButtons'"), 
        (ImageButton) finder.findRequiredView(source, R.id.ib_nick, "field 'iButtons'"), 
        (ImageButton) finder.findRequiredView(source, R.id.ib_type, "field 'iButtons'"), 
        (ImageButton) finder.findRequiredView(source, R.id.ib_sex, "field 'iButtons'"), 
        (ImageButton) finder.findRequiredView(source, R.id.ib_birth, "field 'iButtons'"), 
        (ImageButton) finder.findRequiredView(source, R.id.ib_sterilization, "field 'iButtons'"), 
        (ImageButton) finder.findRequiredView(source, R.id.ib_immune, "field 'iButtons'"), 
        (ImageButton) finder.findRequiredView(source, R.id.ib_insecticide, "field 'iButtons'") 
    });
    // There is no title entry here, so tv_nick is index 0 and each index is one behind the
    // matching row in lLayouts.
    target.tViews = ButterKnife.Finder.arrayOf(new TextView[] { 
        (TextView) finder.findRequiredView(source, R.id.tv_nick, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_type, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_sex, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_birth, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_sterilization, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_immune, "field 'tViews'"), 
        (TextView) finder.findRequiredView(source, R.id.tv_insecticide, "field 'tViews'") 
    });
    // A one-element array; the activity reads the nickname as eTexts[0].
    target.eTexts = ButterKnife.Finder.arrayOf(new EditText[] { 
        (EditText) finder.findRequiredView(source, R.id.et_nick, "field 'eTexts'") 
    });
    target.rLayouts = ButterKnife.Finder.arrayOf(new RelativeLayout[] { 
        (RelativeLayout) finder.findRequiredView(source, R.id.rl_top, "field 'rLayouts'") 
    });
    // The order differs from the listener blocks: accomplish is 0, type 1, birth 2, immune 3 and
    // insecticide 4. These match the indexes the activity's onClick passes to its pickers.
    target.buttons = ButterKnife.Finder.arrayOf(new Button[] { 
        (Button) finder.findRequiredView(source, R.id.btn_accomplish, "field 'buttons'"), 
        (Button) finder.findRequiredView(source, R.id.btn_type, "field 'buttons'"), 
        (Button) finder.findRequiredView(source, R.id.btn_birth, "field 'buttons'"), 
        (Button) finder.findRequiredView(source, R.id.btn_immune, "field 'buttons'"), 
        (Button) finder.findRequiredView(source, R.id.btn_insecticide, "field 'buttons'") 
    });
  }

  /**
   * Clears only the array fields. The click listeners set in inject stay attached to their views.
   */
  @Override public void reset(T target) {
    target.spinners = null;
    target.lLayouts = null;
    target.iButtons = null;
    target.tViews = null;
    target.eTexts = null;
    target.rLayouts = null;
    target.buttons = null;
  }
}
