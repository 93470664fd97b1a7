/*
 * Binds DateTimeDialog's time picker, date picker, confirm button and divider to its fields by
 * view id, and routes confirm clicks to the dialog's onClick. reset clears those fields again.
 * Each lookup is required, so a layout missing an id fails here, and the quoted text names the
 * field in the error.
 */
package com.elvevo.android.android.ui.dialog;

import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class DateTimeDialog$$ViewInjector<T extends com.elvevo.android.android.ui.dialog.DateTimeDialog>
		implements ButterKnife.Injector<T>
{
	@Override
	public void inject(final ButterKnife.Finder finder, final T target,
			Object source)
	{
		View view;
		view = (View) finder.findRequiredView(source, R.id.tp_time,
				"field 'tp_time'");
		target.tp_time = finder.castView(view, R.id.tp_time, "field 'tp_time'");
		view = (View) finder.findRequiredView(source, R.id.dp_date,
				"field 'dp_date'");
		target.dp_date = finder
				.castView(view, R.id.dp_date, "field 'dp_date'");
		view = (View) finder.findRequiredView(source, R.id.btn_confirm,
				"field 'btn_confirm' and method 'onClick'");
		target.btn_confirm =
				finder.castView(view, R.id.btn_confirm, "field 'btn_confirm'");
		// The debouncing listener collapses rapid repeated taps into one onClick call, so one
		// quick double tap does not post two bookings.
		view.setOnClickListener(new DebouncingOnClickListener()
		{
			@Override
			public void doClick(View p0)
			{
				target.onClick(p0);
			}
		});
		// A one-element array holding the divider; initData hides views[0] when there is no
		// merchant.
		target.views = ButterKnife.Finder.arrayOf((View) finder
				.findRequiredView(source, R.id.view_division, "field 'views'"));
	}
	
	@Override
	public void reset(T target)
	{
		target.tp_time = null;
		target.dp_date = null;
		target.btn_confirm = null;
		target.views = null;
	}
}
