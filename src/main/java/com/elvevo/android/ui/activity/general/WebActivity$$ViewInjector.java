/*
 * Wires WebActivity: mWebView is a required view cast to WebView, and btn_right gets a debounced
 * listener that calls the no-argument onClick. reset clears mWebView only, and the button listener
 * stays attached.
 */
package com.elvevo.android.ui.activity.general;

import android.view.View;
import android.webkit.WebView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class WebActivity$$ViewInjector<T extends WebActivity> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = (View) finder.findRequiredView(source, R.id.mWebView, "field 'mWebView'");
    target.mWebView = (WebView) finder.castView(view, R.id.mWebView, "field 'mWebView'");
    view = (View) finder.findRequiredView(source, R.id.btn_right, "method 'onClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(
        View p0
      ) {
        // The target method takes no view, so the tapped view is not passed on.
        target.onClick();
      }
    });
  }

  @Override public void reset(T target) {
    target.mWebView = null;
  }
}
