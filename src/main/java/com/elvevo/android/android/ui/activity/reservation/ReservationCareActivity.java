/*
 * Shows a reservation form: a grid of pet entries above start, end, phone and message rows and a
 * submit button. Each BaseActivity hook does one step: set the layout, bind views through
 * ButterKnife, size and space them with ViewAdaptive and Measure, fill sample values and the grid
 * adapter, then route grid clicks to that adapter. Later hooks read fields that earlier ones
 * assign.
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

/**
 * 预约寄养页面
 */
public class ReservationCareActivity extends BaseActivity {

    @InjectView(R.id.mGridView)
    GridView mGridView;
    @InjectViews(R.id.btn_submit)
    Button[] buttons;
    /**
     * Indices follow the id order: 0 to 3 are the hint labels, while 4 and 5 hold the start and
     * end times filled in by initData.
     */
    @InjectViews({R.id.tv_select_pet_hint, R.id.tv_start_hint, R.id.tv_end_hint, R.id.tv_phone_hint, R.id.tv_start,
            R.id.tv_end})
    TextView[] tViews;
    @InjectViews({R.id.et_phone, R.id.et_message})
    EditText[] eTexts;
    @InjectViews({R.id.ll_select_pet, R.id.ll_start, R.id.ll_end, R.id.ll_phone})
    LinearLayout[] lLayouts;

    ViewAdaptive adaptive;
    Measure measure;

    ReservationPetAdapter adapter;

    List<PetPriceBean> arrayList = new ArrayList<>();

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_reservation_care);
    }

    /**
     * 初始化各种View
     */
    @Override
    public void initViews() {
        // Needs the layout from setContentView already in place, since it looks up every annotated
        // id among the activity's views.
        ButterKnife.inject(this);
    }

    /**
     * 各种view的大小及间距适配
     */
    @Override
    public void adaptiveView() {
        // adaptive is only assigned here, and initData reuses it in the two-entry case.
        adaptive = new ViewAdaptive(this);
        measure = new Measure(this);
        adaptive.setViewMeasure(tViews[0], 0, 80);
        adaptive.setViewMeasure(tViews[1], 350, 0);
        adaptive.setViewPadding(tViews[1], 20, 0, 0, 0);
        adaptive.setViewMeasure(tViews[2], 350, 0);
        adaptive.setViewPadding(tViews[2], 20, 0, 0, 0);
        adaptive.setViewMeasure(tViews[3], 350, 0);
        adaptive.setViewPadding(tViews[3], 20, 0, 0, 0);
        adaptive.setViewPadding(eTexts[1], 10);
        adaptive.setViewMeasure(lLayouts[0], 0, 440);
        adaptive.setViewPadding(lLayouts[0], 30, 0, 30, 30);
        adaptive.setViewMeasure(lLayouts[1], 0, 114);
        adaptive.setViewPadding(lLayouts[1], 34, 0, 48, 0);
        adaptive.setViewMeasure(lLayouts[2], 0, 114);
        adaptive.setViewPadding(lLayouts[2], 34, 0, 48, 0);
        adaptive.setViewMeasure(lLayouts[3], 0, 114);
        adaptive.setViewPadding(lLayouts[3], 34, 0, 48, 0);
        adaptive.setMarginL(buttons[0], -1, 84, 74, 0, 74, 58);
        mGridView.setVerticalSpacing(measure.getPixel(30.0F));
    }

    /**
     * 初始化相关对象
     */
    @Override
    public void initData() {
        bar.initTitleBar(this, "预约寄养");
        tViews[4].setText("6月5日 10:30");
        tViews[5].setText("6月5日 10:30");
        eTexts[0].setText("13800000000");
        arrayList.add(new PetPriceBean());
        arrayList.add(new PetPriceBean());
        arrayList.add(new PetPriceBean());
        arrayList.add(new PetPriceBean());
        arrayList.add(new PetPriceBean());
        arrayList.add(new PetPriceBean());
        adapter = new ReservationPetAdapter(this, arrayList);
        // Column count follows the item count, capped at three. The six entries above take the
        // last branch and give three columns. An empty list matches no branch and keeps the
        // layout's own column setting.
        if (arrayList.size() == 1) {
            mGridView.setNumColumns(1);
        } else if (arrayList.size() == 2) {
            // With two entries, the pet row's padding changes from the 30, 0, 30, 30 set in
            // adaptiveView to 70, 0, 70, 30.
            adaptive.setViewPadding(lLayouts[0], 70, 0, 70, 30);
            mGridView.setNumColumns(2);
        } else if (arrayList.size() >= 3) {
            mGridView.setNumColumns(3);
        }
        mGridView.setAdapter(adapter);
    }

    @Override
    public void initListeners() {
        // The adapter also serves as the click listener, so this relies on initData having created
        // it first; otherwise the listener would be null.
        mGridView.setOnItemClickListener(adapter);
    }
}
