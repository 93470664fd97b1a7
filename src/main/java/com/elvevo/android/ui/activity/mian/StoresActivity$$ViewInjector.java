/*
 * Binds StoresActivity's avatar ImageView and four TextViews, each as an array. Finder.arrayOf
 * keeps argument order, so tViews[0] to tViews[3] are textView1 to textView4, matching the name,
 * description, hours and phone filled in by the response handler. reset clears both arrays.
 */
package com.elvevo.android.ui.activity.mian;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife.Finder;
import butterknife.ButterKnife.Injector;

import com.elvevo.android.R;

public class StoresActivity$$ViewInjector<T extends StoresActivity> implements Injector<T> {
  @Override public void inject(Finder finder, final T target, Object source) {
    target.imageViews = Finder.arrayOf(finder.<ImageView>findRequiredView(source, R.id.imageView1, "field 'imageViews'"));
    target.tViews = Finder.arrayOf(finder.<TextView>findRequiredView(source, R.id.textView1, "field 'tViews'"),finder.<TextView>findRequiredView(source, R.id.textView2, "field 'tViews'"),finder.<TextView>findRequiredView(source, R.id.textView3, "field 'tViews'"),finder.<TextView>findRequiredView(source, R.id.textView4, "field 'tViews'"));
  }

  @Override public void reset(T target) {
    target.imageViews = null;
    target.tViews = null;
  }
}
