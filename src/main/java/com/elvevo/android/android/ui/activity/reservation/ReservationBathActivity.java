/*
 * Lays out a booking form with a pet grid, a time label and phone and message fields. After
 * injection, adaptiveView sizes the rows and initData fills the form with fixed text and six empty
 * PetPriceBean entries. The number of entries sets the grid's column count, and the adapter also
 * handles item clicks.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.widget.Button;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.ReservationPetAdapter;
import com.elvevo.android.android.bean.PetPriceBean;
import com.elvevo.android.android.util.Measure;
import com.elvevo.android.android.util.ViewAdaptive;

import java.util.ArrayList;
import java.util.List;

public class ReservationBathActivity extends BaseActivity {
	
	Measure measure;
	ViewAdaptive adaptive;
	/**
	 * The list behind the grid; initData fills it, and its size decides the column count.
	 */
	List<PetPriceBean> arrayList = new ArrayList<PetPriceBean>();
	ReservationPetAdapter adapter;

	@InjectView(R.id.mGridView)
	GridView mGridView;

	@InjectViews({ R.id.tv_select_pet_hint, R.id.tv_time_hint, R.id.tv_phone_hint, R.id.tv_time })
	TextView[] tViews;

	@InjectViews({ R.id.btn_submit })
	Button[] buttons;

	@InjectViews({ R.id.et_phone, R.id.et_message })
	EditText[] eTexts;

	@InjectViews({ R.id.ll_select_pet, R.id.ll_time, R.id.ll_phone })
	LinearLayout[] lLayouts;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_reservation_bath);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		measure = new Measure(this);
		
		adaptive.setViewMeasure(tViews[0], 0, 80);
		adaptive.setViewMeasure(tViews[1], 270, 0);
		adaptive.setViewMeasure(tViews[2], 270, 0);
		
		adaptive.setViewPadding(eTexts[1], 10);
		
		adaptive.setViewMeasure(lLayouts[0], 0, 440);
		adaptive.setViewPadding(lLayouts[0], 30, 0, 30, 30);
		
		adaptive.setViewMeasure(lLayouts[1], 0, 114);
		adaptive.setViewMeasure(lLayouts[2], 0, 114);
		adaptive.setViewPadding(lLayouts[1], 34, 0, 48, 0);
		adaptive.setViewPadding(lLayouts[2], 34, 0, 48, 0);
		
		adaptive.setMarginL(buttons[0], -1, 84, 74, 0, 74, 58);
		
		// The vertical spacing goes through Measure.getPixel, so it scales the same way as the
		// other adaptive sizes.
		mGridView.setVerticalSpacing(measure.getPixel(30.0F));
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "预约寄养");
		// The time and phone shown here are fixed literals written into the fields, not values
		// read from input or a response.
		tViews[3].setText("6月5日 10:30");
		eTexts[0].setText("13000000000");

		// Six empty beans, so the size check below takes the three-column branch.
		arrayList.add(new PetPriceBean());
		arrayList.add(new PetPriceBean());
		arrayList.add(new PetPriceBean());
		arrayList.add(new PetPriceBean());
		arrayList.add(new PetPriceBean());
		arrayList.add(new PetPriceBean());
		adapter = new ReservationPetAdapter(this, arrayList);

		// One item gives one column; two items get wider side padding on the pet row and two
		// columns; three or more get three columns. An empty list keeps the layout's default
		// column count.
		if (arrayList.size() == 1) {
			mGridView.setNumColumns(1);
		} else if (arrayList.size() == 2) {
			adaptive.setViewPadding(lLayouts[0], 70, 0, 70, 30);
			mGridView.setNumColumns(2);
		} else if (arrayList.size() >= 3) {
			mGridView.setNumColumns(3);
		}
		// The adapter is attached after the column count is chosen, so the grid first lays out
		// with its final number of columns.
		mGridView.setAdapter(adapter);
	}

	@Override
	public void initListeners() {
		mGridView.setOnItemClickListener(adapter);
	}
}
