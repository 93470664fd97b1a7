/*
 * Binds the views of ReservationBathActivity: it stores the grid and fills the text, button, edit
 * and layout arrays in the order their ids are listed, and reset clears them again.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.elvevo.android.R;

public class ReservationBathActivity$$ViewInjector<T extends ReservationBathActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = finder.castView(view, R.id.mGridView, "field 'mGridView'");
    // The order fixes the activity's indexes: tViews[3] is tv_time, eTexts[0] is et_phone and
    // eTexts[1] is et_message.
    target.tViews = Finder.arrayOf(
        finder.<TextView>findRequiredView(source, R.id.tv_select_pet_hint, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_time_hint, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_phone_hint, "field 'tViews'"),
        finder.<TextView>findRequiredView(source, R.id.tv_time, "field 'tViews'")
        );
    target.buttons = Finder.arrayOf(
        finder.<Button>findRequiredView(source, R.id.btn_submit, "field 'buttons'")
        );
    target.eTexts = Finder.arrayOf(
        finder.<EditText>findRequiredView(source, R.id.et_phone, "field 'eTexts'"),
        finder.<EditText>findRequiredView(source, R.id.et_message, "field 'eTexts'")
        );
    // lLayouts[0] is ll_select_pet, the row holding the pet grid, whose padding the activity
    // changes according to the number of pets.
    target.lLayouts = Finder.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.ll_select_pet, "field 'lLayouts'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_time, "field 'lLayouts'"),
        finder.<LinearLayout>findRequiredView(source, R.id.ll_phone, "field 'lLayouts'")
        );
  }

  @Override public void reset(T target) {
    target.mGridView = null;
    target.tViews = null;
    target.buttons = null;
    target.eTexts = null;
    target.lLayouts = null;
  }
}
