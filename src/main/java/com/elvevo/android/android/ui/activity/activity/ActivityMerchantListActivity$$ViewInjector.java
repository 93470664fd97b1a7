/*
 * Binds the merchant list screen's single pull-to-refresh list into mListView through the Finder;
 * findRequiredView throws if it is absent, and reset clears the field.
 */
package com.elvevo.android.android.ui.activity.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ActivityMerchantListActivity$$ViewInjector<T extends com.elvevo.android.android.ui.activity.activity.ActivityMerchantListActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.mListView, "field 'mListView'");
		target.mListView = (PullToRefreshListView) finder.castView(view, R.id.mListView,
				"field 'mListView'");
	}

	@Override
	public void reset(T target) {
		target.mListView = null;
	}
}
