/*
 * Shows one merchant's details in the reservation flow and lets the user pick one of three
 * services. initData reads businessID and businessName from the launching intent and sends a
 * details request through detailsHru. loadData parses the response into the shared detailsJson and
 * reports the outcome as a handler message code. succeed then fills the banner and text views from
 * merchantBean and selects the bath tab, while error shows the server message. adaptiveView and
 * selectServe index the arrays that initViews injects, so injection must come first. merchantBean
 * stays null until succeed runs, and onClick checks for that before opening the map.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.bean.PetPriceBean;
import com.elvevo.android.android.json.ReservationMerchantDetailsJson;
import com.elvevo.android.android.thirdParties.gaodelbs.Map3DActivity;
import com.elvevo.android.android.ui.dialog.PhoneDialog;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.view.BannerView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReservationMerchantDetailsActivity extends BaseActivity {

    /**
     * These service codes are passed to selectServe. Any other value deselects all three tabs and
     * hides every panel and button.
     */
    public static final int BATH = 1;
    public static final int HAIRDRESSING = 2;
    public static final int CARE = 3;

    /**
     * These are the tab backgrounds: DEFAULT for an unselected tab, SELECTED for the chosen one.
     */
    public static final int DEFAULT = R.drawable.bg_lucency;//背景图片
    public static final int SELECTED = R.drawable.border_sicircle_e6e6e6_inside_ffffff;//选中图片

    /**
     * Both values come from intent extras and are null if the launcher did not supply them.
     */
    String businessID;
    String businessName;
    MerchantBean merchantBean;
    /**
     * Holds the full slide image URLs that succeed builds from the merchant's slide list.
     */
    String[] imagePath;

    @InjectViews({R.id.fl_banner, R.id.fl_serve, R.id.fl_bath, R.id.fl_hairdressing, R.id.fl_care})
    FrameLayout[] fLayouts;
    @InjectViews(R.id.ib_phone) ImageButton[] iButtons;
    @InjectViews({R.id.tv_shop_name, R.id.tv_address, R.id.tv_time, R.id.tv_introduction_type,
            R.id.tv_introduction_content, R.id.tv_phone}) TextView[] tViews;
    @InjectViews({R.id.view_bath, R.id.view_hairdressing, R.id.view_care}) View[] views;
    @InjectViews(R.id.iv_mapmark) ImageView[] iViews;
    @InjectViews({R.id.btn_reservation_bath, R.id.btn_reservation_hairdressing, R.id.btn_reservation_care}) Button[] buttons;
    @InjectView(R.id.banner) BannerView banner;
    @InjectView(R.id.origin) LinearLayout origin;

    Dialog dialog;
    Bundle bundle;

    ViewAdaptive adaptive;
    String param;
    /**
     * Nothing here clears this list, so each successful parse appends that response's pets to it.
     */
    List<PetPriceBean> petlist = new ArrayList<>();

    ReservationMerchantDetailsJson detailsJson;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_reservation_merchant_details);
    }

    @Override
    public void initViews() {
        ButterKnife.inject(this);
    }

    @Override
    public void adaptiveView() {
        adaptive = new ViewAdaptive(this);

        // Indexes follow the @InjectViews order. tViews[1] is the address, which gets unequal
        // padding on its four sides, and tViews[4] is the introduction content.
        adaptive.setViewPadding(tViews[0], 28);
        adaptive.setViewPadding(tViews[1], 10, 30, 30, 30);
        adaptive.setViewPadding(tViews[2], 28);
        adaptive.setViewPadding(tViews[3], 36);
        adaptive.setViewPadding(tViews[4], 36, 0, 36, 36);

        adaptive.setMarginL(iViews[0], 0, 0, 30, 36, 0, 0);
        // The integer divisions give a minimum size of 136 by 144 for the phone button.
        adaptive.setViewMinMeasure(iButtons[0], 544 / 4, 576 / 4);

        // The banner container gets height 400, the serve area 140 (560/4) and each reservation
        // button 100 (400/4).
        adaptive.setViewMeasure(fLayouts[0], 0, 400);
        adaptive.setViewMeasure(fLayouts[1], 0, 560 / 4);
        adaptive.setViewMeasure(buttons[0], 0, 400 / 4);
        adaptive.setViewMeasure(buttons[1], 0, 400 / 4);
        adaptive.setViewMeasure(buttons[2], 0, 400 / 4);
    }

    @Override
    public void initData() {
        businessID = getIntent().getStringExtra("businessID");
        businessName = getIntent().getStringExtra("businessName");

        bar.initImageTitleBar(this, R.drawable.navigationbar_share, businessName);

        // The request parameter joins the details mark, the business id and the key field. The
        // response comes back through the detailsHru callbacks.
        param = GetJoint.getInstance().joint(Mark.RESERVATION_MERCHANT_DETAILS, businessID, key);
        detailsHru.get(param, this);
    }

    @Override
    public void initListeners() {

    }

    HttpRequestUtil detailsHru = new HttpRequestUtil(true) {
        @Override
        public void loadData(Handler handler, String content) {
            System.out.println(content);
            // If readJson throws, detailsJson keeps its previous value, which is null on the first
            // request, so the check below sends REQUEST_EXCEPTION.
            try {
                detailsJson = ReservationMerchantDetailsJson.readJson(content);
                petlist.addAll(detailsJson.getPetlist());
            } catch (IOException e) {
                e.printStackTrace();
            }
            if (detailsJson == null) {
                handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
                return;
            }
            // A null error field counts as success. Any error value routes to error, which shows
            // it as a toast.
            if (detailsJson.getError() == null) {
                handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
            } else {
                handler.sendEmptyMessage(Mark.REQUEST_ERROR);
            }
        }

        @Override
        public void succeed() {
            super.succeed();
            merchantBean = detailsJson.getStore_list();
            // store_slide is a comma-separated list of file names. For example, "a.jpg,b.jpg"
            // gives two entries, and each one is prefixed with the fixed slide base URL.
            imagePath = merchantBean.getStore_slide().split(",");
            for(int i=0; i<imagePath.length; i++) {
                imagePath[i] = "http://shop.example/data/upload/shop/store/slide/"+imagePath[i];
            }
            String shopHoursStart = merchantBean.getLive_store_start_time();
            String shopHoursEnd = merchantBean.getLive_store_end_time();
            // The banner receives the finished URL array along with the origin container.
            banner.start(ReservationMerchantDetailsActivity.this, imagePath, origin);
            tViews[0].setText(merchantBean.getStore_name());
            tViews[1].setText(merchantBean.getLive_store_address());
            // The hours line is the label followed by start and end joined with a dash. For
            // example, 09:00 and 18:00 give the label then "09:00-18:00".
            tViews[2].setText("营业时间:"+shopHoursStart + "-"+shopHoursEnd);
            tViews[3].setText("美容特色");
            // The introduction type and content are fixed texts and are not taken from the
            // response.
            tViews[4].setText("          宠物店地址的选择是开店经营中灵活性最差的因素，需要考虑多种因素，包含周边人群的规模和特点、宠物的数量情况、同行竞争情况、交通的便利性、附近商家的特点、房产成本（租金成本）、合同期限、人口变动趋势及有关的法律法规等。过于冷清、偏僻的地段，不适合开宠物店。对于不同模式的宠物店，都有一定的选址规律可循。在人流较为密集地区以及商业区，交通便利，但环境过于嘈杂，且价格相对较高，适合以产品销售为主，宠物美容和寄养相对较弱。而在花鸟市场，经营较成气候，货源流通量很大，而且成本很低，但产品售价相对较低，竞争激烈，也适合以产品销售为主，不宜做宠物美容和寄养。如果选择开在中高档的居民小区里，那么可以考虑用品销售、美容和寄养等全项目经营。");
            tViews[5].setText(merchantBean.getLive_store_tel());
            // Once data has loaded, the bath tab is shown first.
            selectServe(BATH);

        }

        @Override
        public void error() {
            super.error();
            showToast(detailsJson.getError());
        }
    };

    @OnClick({R.id.tv_address, R.id.ib_phone, R.id.fl_bath, R.id.fl_hairdressing, R.id.fl_care, R.id.btn_reservation_bath,
            R.id.btn_reservation_hairdressing, R.id.btn_reservation_care}) public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_address:
                // Before a successful response merchantBean is null, so tapping the address does
                // nothing.
                if (merchantBean == null) {
                    break;
                }
                bundle = new Bundle();
                // The coordinates are passed as strings under the keys latitude and lontitude.
                bundle.putString("latitude", merchantBean.getLive_latitude());
                bundle.putString("lontitude", merchantBean.getLive_longitude());
                jumpPage(Map3DActivity.class, bundle);
                break;
            case R.id.ib_phone:
                call();
                break;
            case R.id.fl_bath:
                selectServe(BATH);
                break;
            case R.id.fl_hairdressing:
                selectServe(HAIRDRESSING);
                break;
            case R.id.fl_care:
                selectServe(CARE);
                break;
            case R.id.btn_reservation_bath:
                jumpPage(ReservationBathActivity.class);
                break;
            case R.id.btn_reservation_hairdressing:
                // As written, the hairdressing button opens ReservationBathActivity, the same
                // screen as the bath button.
                jumpPage(ReservationBathActivity.class);
                break;
            case R.id.btn_reservation_care:
                jumpPage(ReservationCareActivity.class);
                break;
        }
    }

    private void call() {
        // The number is read from the phone text view. Before a successful response it still holds
        // whatever text the layout set.
        String phone = tViews[5].getText().toString();
        dialog = new PhoneDialog(this, phone);
        dialog.show();
    }

    // Highlights the chosen service tab and shows only its content and reservation button
    private void selectServe(int position) {
        // Example: selectServe(HAIRDRESSING), which is 2, gives fLayouts[3] the SELECTED
        // background and makes views[1] and buttons[1] visible. Tabs 2 and 4 get DEFAULT, and the
        // other panels and buttons become GONE.
        fLayouts[2].setBackgroundResource(position == BATH?SELECTED:DEFAULT);
        fLayouts[3].setBackgroundResource(position == HAIRDRESSING?SELECTED:DEFAULT);
        fLayouts[4].setBackgroundResource(position == CARE?SELECTED:DEFAULT);

        views[0].setVisibility(position == BATH?View.VISIBLE:View.GONE);
        views[1].setVisibility(position == HAIRDRESSING?View.VISIBLE:View.GONE);
        views[2].setVisibility(position == CARE?View.VISIBLE:View.GONE);

        buttons[0].setVisibility(position == BATH?View.VISIBLE:View.GONE);
        buttons[1].setVisibility(position == HAIRDRESSING?View.VISIBLE:View.GONE);
        buttons[2].setVisibility(position == CARE?View.VISIBLE:View.GONE);
    }
}
