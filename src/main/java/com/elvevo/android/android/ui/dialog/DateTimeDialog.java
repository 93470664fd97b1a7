/*
 * Lets the user pick a booking date and time no earlier than one hour from when the dialog opens,
 * optionally within opening hours passed as "HH:mm" strings. It then posts a reservation for the
 * given merchant and, on success, opens the order details page. onCreate binds views, captures the
 * earliest moment, then sets up the pickers, in that order, because the pickers read the captured
 * fields. Picker callbacks clamp the choice and store its zero-padded parts in the static sYear to
 * sMinute strings, which onClick joins into "yyyy-MM-dd HH:mm".
 */
package com.elvevo.android.android.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.R;
import com.elvevo.android.android.BaseDialog;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.ui.activity.reservation.ReservationOrderDetailsActivity;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.Calendar;

public class DateTimeDialog extends BaseDialog implements DatePicker.OnDateChangedListener,
		TimePicker.OnTimeChangedListener {

	@InjectView(R.id.tp_time)
	TimePicker tp_time;
	@InjectView(R.id.dp_date)
	DatePicker dp_date;
	@InjectView(R.id.btn_confirm)
	Button btn_confirm;

	@InjectViews(R.id.view_division)
	View[] views;

	Calendar calendar;
	/**
	 * The earliest allowed moment, one hour after opening; the month is zero-based as in Calendar.
	 */
	private int mYear, mMonth, mDay, mHour, mMiute;
	/**
	 * Static, so all instances share and overwrite the chosen date and time.
	 */
	public static String sYear, sMonth, sDay, sHour, sMinute;
	/**
	 * Until the constructor replaces them, both arrays hold nulls, which onTimeChanged reads as
	 * the default hours of 5:00 to 24:00.
	 */
	String[] startTimes = new String[2];
	String[] endTimes = new String[2];
	MerchantBean merchantBean;
	PostHintJson hintJson;

	public DateTimeDialog(Context context, MerchantBean merchantBean,String... param) {
		super(context, R.style.Dialog_NoActionBar);
		this.merchantBean = merchantBean;
		// The first vararg is the opening time and the second the closing time; any that are left
		// out keep their defaults.
		if (param.length >= 1) {
			startTimes = param[0].split(":");
		}
		if (param.length == 2){
			endTimes = param[1].split(":");
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		initViews();
		initData();
		initListeners();
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.dialog_date_time);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {

	}

	@Override
	public void initData() {
		calendar = Calendar.getInstance();
		// Adding an hour rolls over the day, month and year as needed, so at 23:20 the earliest
		// allowed moment is 00:20 on the next day.
		calendar.add(Calendar.HOUR_OF_DAY, 1);
		mYear = calendar.get(Calendar.YEAR);
		mMonth = calendar.get(Calendar.MONTH);
		mDay = calendar.get(Calendar.DAY_OF_MONTH);
		mHour = calendar.get(Calendar.HOUR_OF_DAY);
		mMiute = calendar.get(Calendar.MINUTE);
		sYear = completionTimeFormat(calendar.get(Calendar.YEAR));
		// Calendar months are zero-based, so one is added for display; completionTimeFormat pads
		// each part to two digits.
		sMonth = completionTimeFormat(calendar.get(Calendar.MONTH) + 1);
		sDay = completionTimeFormat(calendar.get(Calendar.DAY_OF_MONTH));
		sHour = completionTimeFormat(calendar.get(Calendar.HOUR_OF_DAY));
		sMinute = completionTimeFormat(calendar.get(Calendar.MINUTE));
		// Without a merchant nothing can be booked, so the divider and confirm button are hidden;
		// this also means bookingOrder only runs with a merchantBean.
		if (merchantBean == null){
			views[0].setVisibility(View.GONE);
			btn_confirm.setVisibility(View.GONE);
		}
	}

	@Override
	public void initListeners() {
		// Setting the initial time before attaching the listener keeps these calls from reaching
		// onTimeChanged.
		tp_time.setIs24HourView(true);
		tp_time.setCurrentHour(mHour);
		tp_time.setCurrentMinute(mMiute);
		tp_time.setOnTimeChangedListener(this);
		dp_date.init(mYear, mMonth, mDay, this);
	}
	
	/**
	 * loadData parses the reply into hintJson and signals the handler; succeed then reads the
	 * order id from it and error reads its message. If parsing fails, no message is sent.
	 */
	HttpRequestUtil orderHru = new HttpRequestUtil(false) {
		
		@Override
		public void succeed() {
			Bundle bundle = new Bundle();
			bundle.putString("orderid", hintJson.getOrderid());
			jumpPage(ReservationOrderDetailsActivity.class,bundle);
		}
		
		@Override
		public void loadData(Handler handler,String content) {
			try {
				hintJson = PostHintJson
						.readJson(content);
			} catch (IOException e1) {
				e1.printStackTrace();
				return;
			}
			// A null error field in the reply counts as success.
			if (hintJson.getError() == null) {
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			} else {
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			}
			System.out.println(content);
		}

		@Override
		public void error() {
			Toast.makeText(DateTimeDialog.this.context, hintJson.getError(), Toast.LENGTH_SHORT).show();
		}
	};

	@OnClick(R.id.btn_confirm)
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_confirm:
			// Joins the static parts into "yyyy-MM-dd HH:mm", e.g. "2025-03-07 09:05"; the dialog
			// is dismissed right after the post is started.
			bookingOrder(sYear + "-" + sMonth + "-" + sDay + " " + sHour + ":"
					+ sMinute);
			dismiss();
			break;

		default:
			break;
		}
	}

	/**
	 * 提交预约订单信息
	 */
	private void bookingOrder(String time) {
		if (!ifLogin()) {
			RequestParams param = new RequestParams();
			param.put("key", key);
			param.put("petid", merchantBean.getPetinfo().getId());
			param.put("btime", time);
			// The price range, merchant id and phone all come from merchantBean.
			param.put("pricemax", merchantBean.getPetinfo().getMaxprice());
			param.put("pricemin", merchantBean.getPetinfo().getMinprice());
			param.put("businessid", merchantBean.getMerchantid());
			param.put("phonenum", merchantBean.getMobile());
			orderHru.post("https://api.example/api/bespeakpost:send.in?", param, context);
		}
	}

	@Override
	public void onTimeChanged(TimePicker view, int hourOfDay, int minute) {
		/*商户营业时间*/
		int startHour = startTimes[0]!=null?Integer.parseInt(startTimes[0]):5;
		int startMiute = startTimes[1]!=null?Integer.parseInt(startTimes[1]):0;
		int endHour = endTimes[0]!=null?Integer.parseInt(endTimes[0]):24;
		int endMiute = endTimes[1]!=null?Integer.parseInt(endTimes[1]):0;
		// Compares the picked date with the earliest-allowed date, which may already be tomorrow,
		// not with the calendar date of now.
		boolean today = dp_date.getYear() == mYear && dp_date.getMonth() == mMonth
				&& dp_date.getDayOfMonth() == mDay;
		// The branches are exclusive, so a time snapped to the earliest moment is not then checked
		// against opening hours.
		if (today && hourOfDay < mHour) {
			view.setCurrentHour(mHour);
			view.setCurrentMinute(mMiute);
		} else if(today && hourOfDay == mHour && minute < mMiute){
			view.setCurrentHour(mHour);
			view.setCurrentMinute(mMiute);
		} else if (hourOfDay < startHour){
			// Moves to 30 minutes after opening, carrying into the hour; e.g. opening 9:45 gives
			// (45+30)/60 = 1 and (45+30)%60 = 15, so 10:15.
			view.setCurrentHour(startHour + (startMiute + 30) / 60);
			view.setCurrentMinute((startMiute + 30) % 60);
		} else if (hourOfDay == startHour && minute < startMiute){
			view.setCurrentHour(startHour + (startMiute + 30) / 60);
			view.setCurrentMinute((startMiute + 30) % 60);
		} else if (hourOfDay > endHour){
			// Moves to 90 minutes before closing; e.g. closing 22:00 gives hour 20 and minute 30,
			// and closing 22:40 gives 21:10.
			view.setCurrentHour(endMiute >= 30 ? endHour - 1 : endHour - 2);
			view.setCurrentMinute((endMiute + 30) % 60);
		} else if (hourOfDay == endHour && minute > endMiute){
			view.setCurrentHour(endMiute >= 30 ? endHour - 1 : endHour - 2);
			view.setCurrentMinute((endMiute + 30) % 60);
		}
		// The picker is read back, not the arguments, so the stored parts match any snapped time.
		sHour = completionTimeFormat(view.getCurrentHour());
		sMinute = completionTimeFormat(view.getCurrentMinute());

	}

	@Override
	public void onDateChanged(DatePicker view, int year, int monthOfYear,
			int dayOfMonth) {
		// Only dates before the earliest date are reset; later dates have no upper bound.
		if (year < mYear){
			view.updateDate(mYear, mMonth, mDay);
		} else if (year == mYear && monthOfYear < mMonth){
			view.updateDate(mYear, mMonth, mDay);
		} else if (year == mYear && monthOfYear == mMonth && dayOfMonth < mDay){
			view.updateDate(mYear, mMonth, mDay);
		}
		sYear = completionTimeFormat(view.getYear());
		sMonth = completionTimeFormat(view.getMonth() + 1);
		sDay = completionTimeFormat(view.getDayOfMonth());
		// The time rules depend on whether the picked date is the earliest day, so the time is
		// checked again against the new date.
		onTimeChanged(tp_time, tp_time.getCurrentHour(), tp_time.getCurrentMinute());
	}
	
	/**
	 * Adds a leading zero below 10, e.g. 7 becomes "07"; 10 and up is unchanged.
	 */
	private String completionTimeFormat(int time){
		String sTime;
		if (time < 10) {
			sTime = "0" + time;
		} else {
			sTime = time + "";
		}
		return sTime;
	}
}
