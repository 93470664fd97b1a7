/*
 * Binds the view with id mListView from the given source into the target's mListView field,
 * failing through findRequiredView if it is absent; reset clears that field to null.
 */
package com.elvevo.android.z.ui.activity.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

public class ActivityActivity$$ViewInjector<T extends ActivityActivity>
		implements ButterKnife.Injector<T> {
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = finder.findRequiredView(source, R.id.mListView,
				"field 'mListView'");
		target.mListView = finder.castView(view, R.id.mListView, "field 'mListView'");
	}

	@Override
	public void reset(T target) {
		target.mListView = null;
	}
}
