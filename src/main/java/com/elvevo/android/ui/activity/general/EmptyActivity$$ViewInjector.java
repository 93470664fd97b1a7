/*
 * Binds EmptyActivity's tViews array to the layout's tv_hint text view when ButterKnife.inject
 * runs, and clears the reference again in reset.
 */
package com.elvevo.android.ui.activity.general;

import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class EmptyActivity$$ViewInjector<T extends com.elvevo.android.ui.activity.general.EmptyActivity>
		implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		// findRequiredView fails when tv_hint is absent, so after a successful inject the array
		// holds exactly one non-null entry.
		target.tViews = ButterKnife.Finder.arrayOf(
				(TextView)finder.findRequiredView(source, R.id.tv_hint, "field 'tViews'"));
	}

	@Override
	public void reset(T target)
	{
		target.tViews = null;
	}
}
