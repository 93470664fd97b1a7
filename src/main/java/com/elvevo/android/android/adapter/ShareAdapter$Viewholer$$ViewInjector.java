/*
 * Binds the single required tv_share label into ShareAdapter.Viewholer.tViews on inject and nulls
 * the array on reset.
 */
package com.elvevo.android.android.adapter;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class ShareAdapter$Viewholer$$ViewInjector<T extends ShareAdapter.Viewholer> implements ButterKnife.Injector<T> {
    @Override public void inject(ButterKnife.Finder finder, final T target, Object source) {
        target.tViews = ButterKnife.Finder.arrayOf(
                (TextView) finder.findRequiredView(source, R.id.tv_share, "field 'tViews'"));
    }

    @Override public void reset(T target) {
        target.tViews = null;
    }
}
