/*
 * Binds MainActivity's views by id: main_tab and the five bottom tab buttons. It also routes each
 * button's click to the activity's onClick. findRequiredView fails when an id is absent from the
 * inflated layout, so the layout must contain every id listed. The buttons array is filled in the
 * fixed order main, goods, integral, circle, my, and MainActivity relies on that order when it
 * indexes buttons[0] to buttons[4]. reset clears both fields so the views are no longer held.
 */
package com.elvevo.android;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

public class MainActivity$$ViewInjector<T extends MainActivity>
    implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.main_tab, "field 'main_tab'");
    target.main_tab = finder.castView(view, R.id.main_tab, "field 'main_tab'");
    view = finder.findRequiredView(source, R.id.btn_main, "method 'onClick'");
    // DebouncingOnClickListener suppresses rapid repeat clicks, so two quick taps on a tab give
    // one onClick.
    view.setOnClickListener(
      new  DebouncingOnClickListener() {
        
      @Override public void doClick(
        android.view.View view
      ) {
                target.onClick(view);
              }
        
      });
    view = finder.findRequiredView(source, R.id.btn_goods, "method 'onClick'");
    view.setOnClickListener(
      new  DebouncingOnClickListener() {
        
      @Override public void doClick(
        android.view.View view
      ) {
                target.onClick(view);
              }
        
      });
    view = finder.findRequiredView(source, R.id.btn_integral, "method 'onClick'");
    view.setOnClickListener(
      new  DebouncingOnClickListener() {
        
      @Override public void doClick(
        android.view.View view
      ) {
                target.onClick(view);
              }
        
      });
    view = finder.findRequiredView(source, R.id.btn_circle, "method 'onClick'");
    view.setOnClickListener(
      new  DebouncingOnClickListener() {
        
      @Override public void doClick(
        android.view.View view
      ) {
                target.onClick(view);
              }
        
      });
    view = finder.findRequiredView(source, R.id.btn_my, "method 'onClick'");
    view.setOnClickListener(
      new  DebouncingOnClickListener() {
        
      @Override public void doClick(
        android.view.View view
      ) {
                target.onClick(view);
              }
        
      });
    // The same five views are looked up again for the array; this index order must match the
    // drawable pairs used in MainActivity.setMenuImage.
    target.buttons = ButterKnife.Finder.<android.widget.Button>arrayOf(finder.findRequiredView(source, R.id.btn_main, "field 'buttons'"), finder.findRequiredView(source, R.id.btn_goods, "field 'buttons'"), finder.findRequiredView(source, R.id.btn_integral, "field 'buttons'"), finder.findRequiredView(source, R.id.btn_circle, "field 'buttons'"), finder.findRequiredView(source, R.id.btn_my, "field 'buttons'"));
  }
  @Override public void reset(T target) {
    target.main_tab = null;
    target.buttons = null;
  }
}
