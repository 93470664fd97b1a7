/*
 * Wires a shopping-cart row to its ViewHolder. It attaches click listeners to button3, the two
 * image buttons and the preview image, each forwarding to the holder's single onClick, and then
 * fills four view arrays. The array order sets the indexes ShoppingCartAdapter uses: tViews is
 * content, price, number, sum, id; iButtons is minus then plus; buttons is button1 to button3;
 * iViews is the preview then the selection mark.
 */
package com.elvevo.android.former.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class ShoppingCartAdapter$ViewHolder$$ViewInjector<T extends ShoppingCartAdapter.ViewHolder> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each listener view. target is final so the anonymous listeners can
    // call it.
    View view;
    view = finder.findRequiredView(source, R.id.button3, "method 'onClick'");
    // DebouncingOnClickListener ignores further debounced clicks until a re-enable posted to the
    // main thread has run, so two quick taps count once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imageButton1, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    view = finder.findRequiredView(source, R.id.imageButton2, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The preview image gets a listener here and also goes into iViews below; the same View fills
    // both roles.
    view = finder.findRequiredView(source, R.id.iv_preview, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View view) {
        target.onClick(view);
      }
    });
    // The views found above for listeners are looked up again here to fill the field arrays.
    target.tViews = ButterKnife.Finder.arrayOf(new TextView[] {
        finder.<TextView>findRequiredView(source, R.id.tv_content, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_price, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_number, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_sum, "field 'tViews'")
        , finder.<TextView>findRequiredView(source, R.id.tv_id, "field 'tViews'")
        });    target.iButtons = ButterKnife.Finder.arrayOf(new ImageButton[] {
        finder.<ImageButton>findRequiredView(source, R.id.imageButton1, "field 'iButtons'")
        , finder.<ImageButton>findRequiredView(source, R.id.imageButton2, "field 'iButtons'")
        });    target.buttons = ButterKnife.Finder.arrayOf(new Button[] {
        finder.<Button>findRequiredView(source, R.id.button1, "field 'buttons'")
        , finder.<Button>findRequiredView(source, R.id.button2, "field 'buttons'")
        , finder.<Button>findRequiredView(source, R.id.button3, "field 'buttons'")
        });    target.iViews = ButterKnife.Finder.arrayOf(new ImageView[] {
        finder.<ImageView>findRequiredView(source, R.id.iv_preview, "field 'iViews'")
        , finder.<ImageView>findRequiredView(source, R.id.imageView1, "field 'iViews'")
        });
  }

  /**
   * Only the arrays are cleared; the click listeners stay attached to the views.
   */
  @Override public void reset(T target) {
    target.tViews = null;
    target.iButtons = null;
    target.buttons = null;
    target.iViews = null;
  }
}
