/*
 * Shows a merchant's booking page and places a booking. initData reads the business id and name
 * from the launching Intent, binds the pet grid adapter to petlist and puts "now plus one hour" on
 * the time button. Every onResume requests the merchant details; detailsHru refills petlist, and
 * its succeed callback stores merchantBean and fills the banner, texts and phone field. The
 * confirm button posts the chosen pet price, time and phone through orderHru, which opens the
 * order details page with the returned order id. selectTime and bookingOrder both rely on
 * merchantBean, which is set only after a details response succeeds.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.FormerReservationPetAdapter;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.bean.PetPriceBean;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.json.ReservationMerchantDetailsJson;
import com.elvevo.android.android.ui.activity.personal.AddPetActivity;
import com.elvevo.android.android.ui.dialog.DateTimeDialog;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.view.BannerView;
import com.elvevo.android.view.MyGridView;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class FormerMerchantDetailsActivity extends BaseActivity {
	List<PetPriceBean> petlist = new ArrayList<PetPriceBean>();
	/**
	 * Index into petlist of the price entry that bookingOrder books. It is static, so one value is
	 * shared by every instance of this activity, and it must be below petlist.size() when
	 * confirming.
	 */
	public static int priceSelected = 0; // 价格
	String businessID, businessName, param;
	ReservationMerchantDetailsJson detailsJson;
	FormerReservationPetAdapter adapter;
	Dialog dialog;
	Intent intent;
	PostHintJson hintJson;
	MerchantBean merchantBean;
	String[] imagePath; // 轮播图片地址

	@InjectViews({ R.id.rl_price, R.id.rl_time, R.id.rl_phone })
	RelativeLayout[] rLayouts;

	@InjectViews({ R.id.tv_name_hint, R.id.tv_address_hint, R.id.tv_phone_hint, R.id.tv_time, R.id.tv_name, R.id.tv_address, R.id.tv_phone })
	TextView[] tViews;

	@InjectViews({ R.id.ll_origin, R.id.ll_name, R.id.ll_address, R.id.ll_phone })
	LinearLayout[] lLayouts;

	@InjectViews({ R.id.btn_price, R.id.btn_time, R.id.btn_confirm })
	Button[] buttons;

	@InjectViews(R.id.et_phone)
	EditText[] eTexts;

	@InjectView(R.id.gv_price)
	MyGridView mGridView;

	@InjectView(R.id.origin)
	LinearLayout origin;

	@InjectView(R.id.banner)
	BannerView banner;

	@InjectViews(R.id.view_divider)
	View[] views;

	@InjectViews(R.id.fl_banner)
	FrameLayout[] fLayouts;

	ViewAdaptive adaptive;

	@Override
	public void setContentView() {
		setContentView(R.layout.former_activity_merchant_details);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		// Indexes follow the injector's array order: fLayouts[0] is fl_banner, lLayouts[0..3] are
		// ll_origin, ll_name, ll_address and ll_phone. This must run after initViews, because
		// these arrays are null until injection.
		adaptive.setViewMeasure(fLayouts[0], 0, 400);
		adaptive.setViewMeasure(lLayouts[0], 140, 20);
		adaptive.setViewMeasure(lLayouts[1], 0, 70);
		adaptive.setViewMeasure(lLayouts[2], 0, 70);
		adaptive.setViewMeasure(lLayouts[3], 0, 70);

		adaptive.setViewMeasure(tViews[0], 110, 0);
		adaptive.setViewPadding(tViews[0], 22, 0, 0, 0);
		adaptive.setViewMeasure(tViews[1], 110, 0);
		adaptive.setViewPadding(tViews[1], 22, 0, 0, 0);
		adaptive.setViewMeasure(tViews[2], 110, 0);
		adaptive.setViewPadding(tViews[2], 22, 0, 0, 0);

		// tViews[3] is tv_time, the opening-hours label, so it gets a minimum width rather than a
		// fixed one.
		adaptive.setViewMinMeasure(tViews[3], 240, 0);
		adaptive.setViewPadding(tViews[3], 36, 0, 46, 0);

		adaptive.setViewMeasure(views[0], 0, 22);

		adaptive.setViewPadding(rLayouts[0], 22);
		adaptive.setViewPadding(rLayouts[1], 22);
		adaptive.setViewPadding(rLayouts[2], 22);

		// buttons[0] is btn_price, buttons[1] is btn_time and buttons[2] is btn_confirm.
		adaptive.setViewMeasure(buttons[0], 540, 70);
		adaptive.setViewMeasure(buttons[1], 252, 70);
		adaptive.setMarginL(buttons[2], -1, 90, 66, 10, 66, 10);

		adaptive.setViewMeasure(eTexts[0], 252, 70);
	}

	@Override
	public void initData() {
		// getStringExtra returns null when the extra is absent. businessID is later used to build
		// the details request in onResume.
		businessID = getIntent().getStringExtra("businessID");
		businessName = getIntent().getStringExtra("businessName");
		bar.initTitleBar(this, businessName);

		adapter = new FormerReservationPetAdapter(this, petlist);
		mGridView.setAdapter(adapter);

		// Example: at 09:05 the hour is moved to 10, giving "…10:05". Calendar.add carries the
		// change over, so 23:40 rolls into the next day, and the month and year follow when
		// needed.
		Calendar calendar = Calendar.getInstance();
		calendar.add(Calendar.HOUR_OF_DAY, 1);
		String mYear = completionTime(calendar.get(Calendar.YEAR));
		// Calendar.MONTH is zero-based
		String mMonth = completionTime(calendar.get(Calendar.MONTH) + 1);
		String mDay = completionTime(calendar.get(Calendar.DAY_OF_MONTH));
		String mHour = completionTime(calendar.get(Calendar.HOUR_OF_DAY));
		String mMiute = completionTime(calendar.get(Calendar.MINUTE));
		buttons[1].setText(new StringBuilder().append(mYear).append("-").append(mMonth).append("-").append(mDay).append(" ").append(mHour).append(":").append(mMiute).toString());
	}

	@Override
	protected void onResume() {
		super.onResume();
		// The details are requested on every resume, so returning from AddPetActivity reloads the
		// pet list and the merchant data.
		param = GetJoint.getInstance().joint(Mark.RESERVATION_MERCHANT_DETAILS, businessID, key);
		detailsHru.get(param, this);
	}

	@Override
	public void initListeners() {
		mGridView.setOnItemClickListener(adapter);
	}

	@OnClick({ R.id.btn_time, R.id.btn_price, R.id.btn_confirm })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_time:
			selectTime();
			break;
		case R.id.btn_price:
			// AddPetActivity opens only when ifLogin() returns false; bookingOrder uses the same
			// condition before it books.
			if (!ifLogin()) {
				jumpPage(AddPetActivity.class);
			}
			break;
		case R.id.btn_confirm:
			bookingOrder();
			break;
		}
	}

	private void bookingOrder() {
		if (!ifLogin()) {
			// With no pets loaded there is nothing at priceSelected to book, so the user is asked
			// to add a pet first.
			if (petlist.size() == 0) {
				showToast("请添加宠物");
				return;
			}

			// This is a second guard against repeated taps, on top of the debouncing listener, so
			// that a fast double tap does not post two orders.
			if (ClickUtil.isFastClick()) {
				return;
			}

			PetPriceBean priceBean = petlist.get(priceSelected);

			RequestParams param = new RequestParams();
			param.put("key", key);
			param.put("petid", priceBean.getId());
			// btime is sent exactly as shown on the time button: either the padded "yyyy-MM-dd
			// HH:mm" text from initData or the text built in selectTime.
			param.put("btime", buttons[1].getText().toString());
			param.put("pricemax", priceBean.getMaxprice());
			param.put("pricemin", priceBean.getMinprice());
			// merchantBean is assigned only in detailsHru.succeed, so confirming requires a
			// successful details load.
			param.put("businessid", merchantBean.getStore_id());
			param.put("phonenum", eTexts[0].getText().toString());
			orderHru.post("http://shop.example/api/bespeakpost:send.in?", param, this);
		}
	}

	private void selectTime() {
		if (merchantBean == null) {
			return;
		}
		// The dialog receives the store's opening and closing times from the loaded merchant.
		dialog = new DateTimeDialog(this, null, merchantBean.getLive_store_start_time(), merchantBean.getLive_store_end_time());
		// The chosen time is read from DateTimeDialog's static fields when the dialog is
		// cancelled. The fields are appended as they are, without going through completionTime.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				String time = new StringBuilder().append(DateTimeDialog.sYear).append("-").append(DateTimeDialog.sMonth).append("-").append(DateTimeDialog.sDay).append(" ")
						.append(DateTimeDialog.sHour).append(":").append(DateTimeDialog.sMinute).toString();
				buttons[1].setText(time);
			}
		});
		dialog.show();
	}

	/**
	 * Pads single digits so fields line up in the time text: 7 becomes "07", while 12 and 2025 are
	 * returned unchanged.
	 */
	private String completionTime(int time) {
		String mTime;
		if (time < 10) {
			mTime = "0" + time;
		} else {
			mTime = new StringBuilder().append(time).toString();
		}
		return mTime;
	}

	/**
	 * loadData parses the response and reports the outcome through handler messages
	 * (REQUEST_SUCCEED, REQUEST_ERROR or REQUEST_EXCEPTION); succeed and error are the callbacks
	 * overridden for the success and error outcomes.
	 */
	HttpRequestUtil detailsHru = new HttpRequestUtil(true) {
		@Override
		public void loadData(Handler handler, String content) {
			System.out.println(content);
			try {
				detailsJson = ReservationMerchantDetailsJson.readJson(content);
				// Clearing before addAll replaces the list instead of appending to it, so repeated
				// resumes never duplicate pets. If readJson throws, this line is not reached and
				// the previous list stays in place.
				petlist.clear();
				petlist.addAll(detailsJson.getPetlist());
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
				return;
			}
			// petlist is refilled even when the response carries an error, because the error check
			// only comes after the copy.
			if (detailsJson.getError() == null) {
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			} else {
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			}
			// The adapter holds petlist itself, so it must be told the list changed; on a parse
			// exception the early return skips this.
			adapter.notifyDataSetChanged();
		}

		@Override
		public void succeed() {
			super.succeed();
			merchantBean = detailsJson.getStore_list();
			// Each comma-separated file name becomes a full URL, e.g. "a.jpg,b.jpg" becomes two
			// slide URLs under the store slide path.
			imagePath = merchantBean.getStore_slide().split(",");

			int i = 0;
			for (i = 0; i < imagePath.length; i++) {
				imagePath[i] = "http://shop.example/data/upload/shop/store/slide/" + imagePath[i];
			}

			String shopHoursStart = merchantBean.getLive_store_start_time();
			String shopHoursEnd = merchantBean.getLive_store_end_time();

			// With no pets, the add-pet button replaces the price grid so the user has a way to
			// add one.
			if (petlist.size() == 0) {
				buttons[0].setVisibility(View.VISIBLE);
				mGridView.setVisibility(View.GONE);
			} else {
				buttons[0].setVisibility(View.GONE);
				mGridView.setVisibility(View.VISIBLE);
			}
			banner.start(FormerMerchantDetailsActivity.this, imagePath, origin);

			tViews[4].setText(merchantBean.getStore_name()); // 商家名称
			tViews[5].setText(merchantBean.getLive_store_address()); // 商家地址
			tViews[6].setText(merchantBean.getLive_store_tel()); // 电话号码
			// The opening hours are shown as start and end joined by "-".
			tViews[3].setText(new StringBuilder().append(shopHoursStart).append("-").append(shopHoursEnd).toString()); // 营业时间

			// The phone field is pre-filled with phone, and bookingOrder sends whatever the field
			// holds at confirm time.
			eTexts[0].setText(phone);
		}

		@Override
		public void error() {
			super.error();
			// The toast shows the error text returned by the server.
			showToast(detailsJson.getError());
		}
	};

	HttpRequestUtil orderHru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				hintJson = PostHintJson.readJson(content);
			} catch (IOException e) {
				e.printStackTrace();
				// Unlike detailsHru, a parse failure here sends no handler message, so neither
				// succeed nor error follows.
				return;
			}
			if (hintJson.getError() == null) {
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			} else {
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			}
			System.out.println(content);
		}

		@Override
		public void succeed() {
			Bundle bundle = new Bundle();
			bundle.putString("orderid", hintJson.getOrderid());
			// The order id from the booking response is the only data passed to
			// ReservationOrderDetailsActivity.
			jumpPage(ReservationOrderDetailsActivity.class, bundle);
		}

		@Override
		public void error() {
			showToast(hintJson.getError());
		}
	};

}
