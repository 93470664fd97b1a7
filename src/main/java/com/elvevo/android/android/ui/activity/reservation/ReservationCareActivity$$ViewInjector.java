/*
 * Binds the reservation screen's views to the activity's fields by resource id, and clears those
 * fields again. inject looks up each id in source through the finder and stores either a single
 * view or an ordered array on target. reset nulls the same five fields, so the activity can only
 * use them after inject, and not again after reset until inject runs once more.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ReservationCareActivity$$ViewInjector<T extends ReservationCareActivity> implements ButterKnife.Injector<T> {

  @Override
  public void inject(ButterKnife.Finder finder, T target, Object source) {
    View view;
    // findRequiredView fails instead of returning null when the id is absent, and castView then
    // checks that the found view really is a GridView; the quoted string names the field in the
    // error message.
    view = (View) finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
    target.mGridView = (GridView) finder.castView(view, R.id.mGridView, "field 'mGridView'");
    target.buttons = ButterKnife.Finder.arrayOf(new Button[]{
        (Button) finder.findRequiredView(source, R.id.btn_submit, "field 'buttons'")
        });
    // Element order here fixes the indices the activity relies on: 0 to 3 are the four hint
    // labels, 4 is tv_start and 5 is tv_end.
    target.tViews = ButterKnife.Finder.arrayOf(new TextView[]{
        (TextView) finder.findRequiredView(source, R.id.tv_select_pet_hint, "field 'tViews'"),
        (TextView) finder.findRequiredView(source, R.id.tv_start_hint, "field 'tViews'"),
        (TextView) finder.findRequiredView(source, R.id.tv_end_hint, "field 'tViews'"),
        (TextView) finder.findRequiredView(source, R.id.tv_phone_hint, "field 'tViews'"),
        (TextView) finder.findRequiredView(source, R.id.tv_start, "field 'tViews'"),
        (TextView) finder.findRequiredView(source, R.id.tv_end, "field 'tViews'")
        });
    target.eTexts = ButterKnife.Finder.arrayOf(new EditText[]{
        (EditText) finder.findRequiredView(source, R.id.et_phone, "field 'eTexts'"),
        (EditText) finder.findRequiredView(source, R.id.et_message, "field 'eTexts'")
        });
    target.lLayouts = ButterKnife.Finder.arrayOf(new LinearLayout[]{
        (LinearLayout) finder.findRequiredView(source, R.id.ll_select_pet, "field 'lLayouts'"),
        (LinearLayout) finder.findRequiredView(source, R.id.ll_start, "field 'lLayouts'"),
        (LinearLayout) finder.findRequiredView(source, R.id.ll_end, "field 'lLayouts'"),
        (LinearLayout) finder.findRequiredView(source, R.id.ll_phone, "field 'lLayouts'")
        });
  }

  @Override
  public void reset(T target) {
    target.mGridView = null;
    target.buttons = null;
    target.tViews = null;
    target.eTexts = null;
    target.lLayouts = null;
  }
}
