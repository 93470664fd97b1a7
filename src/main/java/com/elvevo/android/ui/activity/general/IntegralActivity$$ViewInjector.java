/*
 * Connects IntegralActivity's grid and its four text buttons to the inflated layout when
 * ButterKnife.inject runs. mGridView is found and cast to MyGridView. Views tv1 to tv4 each get a
 * listener that forwards the click to the activity's onClick.
 */
package com.elvevo.android.ui.activity.general;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;
import com.elvevo.android.view.MyGridView;

public class IntegralActivity$$ViewInjector<T extends com.elvevo.android.ui.activity.general.IntegralActivity>
		implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target, Object source)
	{
		View view;
		view = (View)finder.findRequiredView(source, R.id.mGridView, "field 'mGridView'");
		// castView fails if the view with that id is not a MyGridView.
		target.mGridView = (MyGridView)finder.castView(view, R.id.mGridView, "field 'mGridView'");
		
		((View)finder.findRequiredView(source, R.id.tv1, "method 'onClick'")).setOnClickListener(
				new DebouncingOnClickListener()
				{
					// DebouncingOnClickListener ignores a repeat click that arrives before its
					// posted re-enable runs, so a fast double tap yields a single onClick.
					@Override
					public void doClick(android.view.View p0)
					{
						target.onClick(p0);
					}
				});
		((View)finder.findRequiredView(source, R.id.tv2, "method 'onClick'")).setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(android.view.View p0)
					{
						target.onClick(p0);
					}
				});
		((View)finder.findRequiredView(source, R.id.tv3, "method 'onClick'")).setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(android.view.View p0)
					{
						target.onClick(p0);
					}
				});
		((View)finder.findRequiredView(source, R.id.tv4, "method 'onClick'")).setOnClickListener(
				new DebouncingOnClickListener()
				{
					@Override
					public void doClick(android.view.View p0)
					{
						target.onClick(p0);
					}
				});
	}

	@Override
	public void reset(T target)
	{
		// Only the field is cleared; the click listeners set in inject stay attached to tv1 to
		// tv4.
		target.mGridView = null;
	}
}
