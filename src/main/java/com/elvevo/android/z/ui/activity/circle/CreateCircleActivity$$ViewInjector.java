/*
 * Binds the circle-creation screen to a CreateCircleActivity: inject finds the two text fields,
 * the preview image and the preview layout in the source and stores them as arrays on the target.
 * It also wires taps on the preview layout and the login button to the target's onClick through
 * debouncing listeners. Every lookup is required. reset clears the three arrays.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class CreateCircleActivity$$ViewInjector<T extends CreateCircleActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // ll_preview is looked up twice: once here as a click target and once below as the only
    // element of lLayouts.
    view = (View) finder.findRequiredView(source, R.id.ll_preview, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = (View) finder.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.eTexts = ButterKnife.Finder.arrayOf(new EditText[] {
        finder.<EditText>findRequiredView(source, R.id.editText1, "field 'eTexts'"), 
        finder.<EditText>findRequiredView(source, R.id.editText2, "field 'eTexts'")
    });
    // These arrays always hold exactly one view, so the activity reads iViews[0] and lLayouts[0].
    target.iViews = ButterKnife.Finder.arrayOf(new ImageView[] {
        finder.<ImageView>findRequiredView(source, R.id.iv_preview, "field 'iViews'")
    });
    target.lLayouts = ButterKnife.Finder.arrayOf(new LinearLayout[] {
        finder.<LinearLayout>findRequiredView(source, R.id.ll_preview, "field 'lLayouts'")
    });
  }

  @Override public void reset(T target) {
    target.eTexts = null;
    target.iViews = null;
    target.lLayouts = null;
  }
}
