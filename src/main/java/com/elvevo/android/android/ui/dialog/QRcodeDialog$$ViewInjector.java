/*
 * Fills QRcodeDialog's image array in annotation order, with iViews[0] the QR code, [1] the logo
 * and [2] the barcode, and clears it on reset.
 */
package com.elvevo.android.android.ui.dialog;

import android.widget.ImageView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class QRcodeDialog$$ViewInjector<T extends QRcodeDialog> implements ButterKnife.Injector<T> {
  @Override public void inject(ButterKnife.Finder finder, T target, Object source) {
    // Each id must exist in the layout, or findRequiredView fails.
    target.iViews = ButterKnife.Finder.arrayOf((ImageView) finder.findRequiredView(source, R.id.iv_QRcode, "field 'iViews'"), (ImageView) finder.findRequiredView(source, R.id.iv_logo, "field 'iViews'"), (ImageView) finder.findRequiredView(source, R.id.iv_barcode, "field 'iViews'"));
  }

  @Override public void reset(T target) {
    target.iViews = null;
  }
}
