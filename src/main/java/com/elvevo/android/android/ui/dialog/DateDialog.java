/*
 * A date picker dialog that snaps the picker back to the date captured when the dialog was built
 * whenever the user moves past it, so no later date stays selected.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.DatePickerDialog;
import android.content.Context;
import android.widget.DatePicker;

import java.util.Calendar;

public class DateDialog extends DatePickerDialog {

	/**
	 * Static, so every new DateDialog replaces it, and all open instances compare against the most
	 * recently built one's time.
	 */
	private static Calendar calendar;				//创建日历实例,该实例代表当前的时间

	public DateDialog(Context context, OnDateSetListener callBack, int year, int monthOfYear,
					  int dayOfMonth) {
		super(context, callBack, year, monthOfYear, dayOfMonth);
		calendar = Calendar.getInstance();							//创建日历实例,该实例代表当前的时间
	}

	/**
	 * 当选择日期时调用，此方法主要是保证选择的日期不晚于当前日期
	 *
	 * @param view        视图
	 * @param year        选择日期的年
	 * @param month       选择日期的月
	 * @param day         选择日期的日
	 */
	@Override
	public void onDateChanged(DatePicker view, int year, int month, int day) {
		super.onDateChanged(view, year, month, day);
		// Year is checked first, then month, then day; since a later year is caught first, the
		// month test runs only within the current year. E.g. current month 5 (zero-based) and a
		// pick of month 6 resets in the second branch.
		if (year > calendar.get(Calendar.YEAR)) {
			view.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		} else if (year >= calendar.get(Calendar.YEAR) && month > calendar.get(Calendar.MONTH)) {
			view.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		} else if (year >= calendar.get(Calendar.YEAR) && month >= calendar.get(Calendar.MONTH) && day > calendar.get(Calendar.DAY_OF_MONTH)) {
			view.updateDate(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
		}
	}

}
