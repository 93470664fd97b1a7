/*
 * Wires LoginoutDialog so that both the confirm and cancel buttons forward taps to the same
 * onClick, which tells them apart by view id. It also collects the title, both buttons and the
 * button row into the arrays the dialog indexes. Each lookup is required, so a missing id fails at
 * injection. reset nulls the arrays but leaves the click listeners set on the views.
 */
package com.elvevo.android.android.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class LoginoutDialog$$ViewInjector<T extends com.elvevo.android.android.ui.dialog.LoginoutDialog>
		implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target,
			Object source)
	{
		View view;
		view = (View) finder
				.findRequiredView(source, R.id.btn_confirm, "method 'onClick'");
		// Debouncing collapses rapid repeat taps, so one quick double tap on confirm triggers only
		// one logout.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		view = (View) finder
				.findRequiredView(source, R.id.btn_cancel, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		// A one-element array; the dialog sets its title through tViews[0].
		target.tViews = ButterKnife.Finder.arrayOf((TextView) finder
				.findRequiredView(source, R.id.tv_title, "field 'tViews'"));
		// Confirm is added first and cancel second, so buttons[0] is confirm and buttons[1] is
		// cancel; the confirm view is looked up again here but is the same view as above.
		target.buttons = ButterKnife.Finder
				.arrayOf(((Button) finder.findRequiredView(source,
						R.id.btn_confirm, "field 'buttons'")), ((Button) finder
						.findRequiredView(source, R.id.btn_cancel,
								"field 'buttons'")));
		target.lLayouts = ButterKnife.Finder
				.arrayOf((LinearLayout) finder.findRequiredView(source,
						R.id.ll_btn, "field 'lLayouts'"));
	}
	
	@Override
	public void reset(T target)
	{
		target.tViews = null;
		target.buttons = null;
		target.lLayouts = null;
	}
}
