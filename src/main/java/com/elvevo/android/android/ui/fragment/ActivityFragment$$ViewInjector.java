/*
 * Binds ActivityFragment's pull-to-refresh list and its title bar from the given source, wrapping
 * the title bar as the one-element lLayouts array. Each lookup fails if its id is missing, and
 * reset nulls both fields.
 */
package com.elvevo.android.android.ui.fragment;

import android.view.View;
import android.widget.LinearLayout;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ActivityFragment$$ViewInjector<T extends ActivityFragment> implements ButterKnife.Injector<T> {
  @Override public void inject(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
    target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
    target.lLayouts = ButterKnife.Finder.arrayOf(
        finder.<LinearLayout>findRequiredView(source, R.id.title_bar, "field 'lLayouts'")
    );
  }

  @Override public void reset(T target) {
    target.mListView = null;
    target.lLayouts = null;
  }
}
