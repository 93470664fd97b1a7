/*
 * Assigns LoadDialog's progress bar, hint text and container layout to its fields by view id, and
 * reset sets all three back to null. Every lookup is required, so a layout without one of these
 * ids fails at injection. The quoted field name appears in that error.
 */
package com.elvevo.android.android.ui.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.elvevo.android.R;

public class LoadDialog$$ViewInjector<T extends com.elvevo.android.android.ui.dialog.LoadDialog>
		implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target,
			Object source)
	{
		View view;
		// The quoted name is the target field, bar, while the view id is progressBar.
		view = (View) finder.findRequiredView(source, R.id.progressBar, "field 'bar'");
		target.bar = finder.castView(view, R.id.progressBar, "field 'bar'");
		view = (View) finder.findRequiredView(source, R.id.tv_hint,
				"field 'tv_hint'");
		target.tv_hint = finder.castView(view, R.id.tv_hint, "field 'tv_hint'");
		view = (View) finder.findRequiredView(source, R.id.ll_load, "field 'll_load'");
		target.ll_load = finder.castView(view, R.id.ll_load, "field 'll_load'");
	}
	
	@Override
	public void reset(T target)
	{
		target.bar = null;
		target.tv_hint = null;
		target.ll_load = null;
	}
}
