/*
 * Binds EditPetActivity's layout views to the activity. inject looks up each view id in source
 * through the finder and wires seven click targets to the activity's single onClick(View) handler.
 * It then fills the activity's view arrays in a fixed order, and the activity reads those arrays
 * by position. reset drops the array references afterwards. inject must run after the activity's
 * content view is set, because every lookup here is required and throws when an id is absent from
 * the layout.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class EditPetActivity$$ViewInjector<T extends EditPetActivity> implements ButterKnife.Injector<T> {
  /**
   * source is the object whose view hierarchy the finder searches; when the activity injects
   * itself, source is the activity.
   */
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description string is used only in the exception findRequiredView raises when the id is
    // missing, so a bad layout fails at inject time rather than at first use.
    view = finder.findRequiredView(source, R.id.ib_return, "method 'onClick'");
    // Every listener forwards to the same target.onClick, which tells the views apart by id; the
    // debouncing wrapper filters rapid repeat clicks before forwarding.
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.ib_avatar, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // btn_birth, btn_immune and btn_insecticide get click listeners here and are also stored in
    // the buttons array below, so the same view is both a click target and a text display.
    view = finder.findRequiredView(source, R.id.btn_birth, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_immune, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.btn_insecticide, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // btn_delete is the only click target not kept in any array field.
    view = finder.findRequiredView(source, R.id.btn_delete, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // btn_accomplish is bound for clicks here and also becomes buttons[0] below.
    view = finder.findRequiredView(source, R.id.btn_accomplish, "method 'onClick'");
    view.setOnClickListener(
      new butterknife.internal.DebouncingOnClickListener() {
        @Override public void doClick(
          android.view.View p0
        ) {
          target.onClick(p0);
        }
      });
    // Array order is a contract with the activity, which reads elements by index; reordering ids
    // here or in the @InjectViews annotations shifts every index used there.
    target.rLayouts = ButterKnife.Finder.arrayOf(
        finder.<android.widget.RelativeLayout>findRequiredView(source, R.id.rl_top, "field 'rLayouts'")
      );
    // spinners[0] is sex and spinners[1] is sterilization; initData assigns their adapters by
    // these positions.
    target.spinners = ButterKnife.Finder.arrayOf(
        finder.<android.widget.Spinner>findRequiredView(source, R.id.spinner_sex, "field 'spinners'"),
        finder.<android.widget.Spinner>findRequiredView(source, R.id.spinner_sterilization, "field 'spinners'")
      );
    // The order here differs from the click order above: accomplish is 0 and type is 1, while
    // birth, immune and insecticide are 2, 3 and 4, the indexes selectionTime writes dates into.
    target.buttons = ButterKnife.Finder.arrayOf(
        finder.<android.widget.Button>findRequiredView(source, R.id.btn_accomplish, "field 'buttons'"),
        finder.<android.widget.Button>findRequiredView(source, R.id.btn_type, "field 'buttons'"),
        finder.<android.widget.Button>findRequiredView(source, R.id.btn_birth, "field 'buttons'"),
        finder.<android.widget.Button>findRequiredView(source, R.id.btn_immune, "field 'buttons'"),
        finder.<android.widget.Button>findRequiredView(source, R.id.btn_insecticide, "field 'buttons'")
      );
    target.eTexts = ButterKnife.Finder.arrayOf(
        finder.<android.widget.EditText>findRequiredView(source, R.id.et_nick, "field 'eTexts'")
      );
    // Index 0 is the title bar, 1 through 7 are the field rows and 8 is the button bar;
    // adaptiveView sizes each by these positions.
    target.lLayouts = ButterKnife.Finder.arrayOf(
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_title, "field 'lLayouts'"),
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_nick, "field 'lLayouts'"),
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_type, "field 'lLayouts'"),
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_sex, "field 'lLayouts'"),
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_birth, "field 'lLayouts'"),
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_sterilization, "field 'lLayouts'"),
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_immune, "field 'lLayouts'"),
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_insecticide, "field 'lLayouts'"),
        finder.<android.widget.LinearLayout>findRequiredView(source, R.id.ll_button, "field 'lLayouts'")
      );
    // ib_avatar sits at index 0 and receives the pet picture; indexes 1 through 7 are the row
    // icons.
    target.iButtons = ButterKnife.Finder.arrayOf(
        finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_avatar, "field 'iButtons'"),
        finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_nick, "field 'iButtons'"),
        finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_type, "field 'iButtons'"),
        finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_sex, "field 'iButtons'"),
        finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_birth, "field 'iButtons'"),
        finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_sterilization, "field 'iButtons'"),
        finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_immune, "field 'iButtons'"),
        finder.<android.widget.ImageButton>findRequiredView(source, R.id.ib_insecticide, "field 'iButtons'")
      );
    // The seven row labels, indexed 0 to 6 in the same row order as lLayouts 1 to 7.
    target.tViews = ButterKnife.Finder.arrayOf(
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_nick, "field 'tViews'"),
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_type, "field 'tViews'"),
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_sex, "field 'tViews'"),
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_birth, "field 'tViews'"),
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_sterilization, "field 'tViews'"),
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_immune, "field 'tViews'"),
        finder.<android.widget.TextView>findRequiredView(source, R.id.tv_insecticide, "field 'tViews'")
      );
  }

  /**
   * Only the array fields are cleared; the click listeners set in inject stay attached to the
   * views and still reference target.
   */
  @Override public void reset(T target) {
    target.rLayouts = null;
    target.spinners = null;
    target.buttons = null;
    target.eTexts = null;
    target.lLayouts = null;
    target.iButtons = null;
    target.tViews = null;
  }
}
