/*
 * Shows one reservation order, loaded from the server by its id, and adapts the screen to the
 * order's status. initData reads the order id from the intent, and each onResume posts it to the
 * order-info endpoint through detailsHru. loadData parses the body into detailsJson and orderBean
 * and signals success or error through the handler. succeed fills the text and image views, then
 * picks a title, hint, visible row and visible button from the numeric status. The four buttons
 * close the screen, jump to the merchant page, open a payment dialog, or close with an exit
 * animation.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.OrderBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.ReservationOrderDetailsJson;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.TimestampUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.bean.Z_OrderBean;
import com.elvevo.android.ui.dialog.PayModeDialog;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

public class ReservationOrderDetailsActivity extends BaseActivity {

    /**
     * Each array is filled by the injector in the order of the ids listed here, and every index
     * used below relies on that order.
     */
    @InjectViews(R.id.iv_avatar)
    ImageView[] iViews;
    @InjectViews({R.id.ll_time, R.id.ll_price, R.id.ll_btn})
    LinearLayout[] lLayouts;
    @InjectViews({R.id.btn_next, R.id.btn_edit, R.id.btn_pay, R.id.btn_ok})
    Button[] buttons;
    @InjectViews({R.id.tv_nick, R.id.tv_address, R.id.tv_orderID, R.id.tv_time_or_price, R.id.tv_date, R.id.tv_time, R.id.tv_price, R.id.tv_type, R.id.tv_hint})
    TextView[] tViews;
    @InjectViews(R.id.rl_store_info)
    RelativeLayout[] rLayouts;

    ViewAdaptive adaptive;

    /**
     * Set only by loadData and read by succeed, error and the edit and pay buttons, so those paths
     * depend on a response having been parsed.
     */
    OrderBean orderBean;
    /**
     * Set to null when parsing fails; error() uses that to tell a parse failure from a
     * server-reported error.
     */
    ReservationOrderDetailsJson detailsJson;
    RequestParams param;
    String orderid;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_reservation_order_details);
    }

    @Override
    public void initViews() {
        ButterKnife.inject(this);
    }

    @Override
    public void adaptiveView() {
        adaptive = new ViewAdaptive(this);
        // By injector order, rLayouts[0] is rl_store_info, lLayouts[1] is ll_price and lLayouts[2]
        // is ll_btn.
        adaptive.setViewPadding(rLayouts[0], 22, 22,
                22, 76);
        adaptive.setViewPadding(lLayouts[1], 0, 74, 0, 0);
        adaptive.setViewPadding(lLayouts[2], 66, 100, 66, 0);
        adaptive.setViewMeasure(iViews[0], 104, 104);
        adaptive.setMarginL(tViews[4], 0, 0,
                0, 74, 0, 0);
        adaptive.setMarginL(tViews[5], 0, 0,
                0, 30, 0, 0);
        // tViews[8] is the hint text, given a height of 200 with width 0.
        adaptive.setViewMeasure(tViews[8], 0, 200);
        adaptive.setViewMeasure(buttons[0], 260, 90);
        adaptive.setViewMeasure(buttons[1], 260, 90);
        // buttons[2] (pay) and buttons[3] (ok) get identical margins; only one of them is made
        // visible for a given status.
        adaptive.setMarginL(buttons[2], -1, 90,
                66, 0, 66, 0);
        adaptive.setMarginL(buttons[3], -1, 90,
                66, 0, 66, 0);

    }

    @Override
    public void initData() {
        // The title starts blank and is replaced in succeed according to the order status.
        bar.initTitleBar(this, "");
        // Read once here and reused by every request made from onResume.
        orderid = this.getIntent().getStringExtra("orderid");
    }

    @Override
    public void initListeners() {
    }

    @Override
    public void onResume() {
        super.onResume();
        // A new request is sent on every resume, so coming back to this screen reloads the order
        // and its status.
        param = new RequestParams();
        param.put("orderid", orderid);
        System.out.println(orderid);
        detailsHru.post("http://shop.example/api/store_bespeak:bespeak_order_info.in?", param, this);

    }

    @OnClick({R.id.btn_next, R.id.btn_edit, R.id.btn_pay, R.id.btn_ok})
    public void onClick(View v) {
        switch (v.getId()) {
            // btn_next only closes the screen.
            case R.id.btn_next:
                finish();
                break;
            case R.id.btn_edit:
                // The merchant screen receives the merchant id and store name under these keys,
                // and this screen then finishes.
                Bundle bundle = new Bundle();
                bundle.putString("businessID", orderBean.getMerchantid());
                bundle.putString("businessName", orderBean.getLive_store_name());
                this.jumpPage(FormerMerchantDetailsActivity.class, bundle);
                this.finish();

                break;
            case R.id.btn_pay:
                // The payment dialog gets a Z_OrderBean carrying just the order number and store
                // name copied from orderBean.
                Z_OrderBean bean = new Z_OrderBean();
                bean.setOrder_sn(orderBean.getOrderid());
                bean.setStore_name(orderBean.getLive_store_name());
                Dialog dialog = new PayModeDialog(this, bean);
                // Tapping outside the dialog does not dismiss it.
                dialog.setCanceledOnTouchOutside(false);
                dialog.show();
                break;
            case R.id.btn_ok:
                this.finish();
                // Called right after finish so that the closing uses these animations in place of
                // the default.
                this.overridePendingTransition(R.anim.push_left_right_out_exit, R.anim.push_left_right_in_exit);
                break;
            default:
                break;
        }
    }

    /**
     * loadData parses the body and reports REQUEST_SUCCEED or REQUEST_ERROR through the handler;
     * succeed and error update the screen from the parsed orderBean.
     */
    HttpRequestUtil detailsHru = new HttpRequestUtil(true) {

        @Override
        public void loadData(Handler handler, String content) {
            try {
                // When parsing throws, orderBean keeps its previous value and the error path is
                // taken.
                detailsJson = ReservationOrderDetailsJson.readJson(content);
                orderBean = detailsJson.getDatas();
            } catch (IOException e) {
                e.printStackTrace();
                detailsJson = null;
                handler.sendEmptyMessage(Mark.REQUEST_ERROR);
                return;
            }
            // Only a null error field counts as success; any server message sends the error path.
            if (orderBean.getError() == null) {
                handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
            } else {
                handler.sendEmptyMessage(Mark.REQUEST_ERROR);
            }
            System.out.println(content);
        }

        @Override
        public void succeed() {
            super.succeed();
            // The avatar URL is the upload directory plus the store_avatar value, for example a
            // value of a.jpg becomes .../store/a.jpg.
            ImageLoader.getInstance().displayImage("http://shop.example/data/upload/shop/store/" + orderBean.getStore_avatar(), iViews[0], ImageOptions.avatar);
            tViews[0].setText(orderBean.getLive_store_name());
            tViews[1].setText(orderBean.getLive_store_address());
            tViews[2].setText("流水号:" + orderBean.getOrderid());
            // The same ctime is formatted twice: month-day goes into tv_date and hour:minute into
            // tv_time.
            tViews[4].setText(TimestampUtil.stampToCustom(orderBean.getCtime(), "MM-dd"));
            tViews[5].setText(TimestampUtil.stampToCustom(orderBean.getCtime(), "HH:mm"));
            tViews[6].setText(orderBean.getPaymoney());
            // tViews[7] holds the currency unit shown beside the amount in tViews[6].
            tViews[7].setText("元");
            // Title and hint depend on the order status
            buttons[2].setVisibility(View.GONE);
            buttons[3].setVisibility(View.GONE);
            lLayouts[2].setVisibility(View.GONE);
            // parseInt throws on a null or non-numeric status. A status outside 1 to 10 matches no
            // case, so the title and the time/price rows keep whatever they showed before. For
            // example, status 2 shows the amount row, labels it 本次消费 and reveals the pay button.
            switch (Integer.parseInt(orderBean.getStatus())) {
                case 1:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "等待商家确认");
                    setValue(true, "已经发起预约，请等待商家确认预约");
                    break;
                case 2:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "等待支付");
                    setValue(false, "您的宝贝已经洗干净了，快接Ta回家吧");
                    // The views made visible here are hidden again before each status is applied.
                    buttons[2].setVisibility(View.VISIBLE);
                    break;
                case 3:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "支付成功");
                    setValue(false, "支付成功");
                    break;
                case 4:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "预约结束");
                    setValue(true, "订单以结束");
                    break;
                case 5:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "商家拒绝");
                    setValue(true, "商家拒绝了您的预约");
                    // Status 5 also shows the ll_btn row holding the next and edit buttons.
                    lLayouts[2].setVisibility(View.VISIBLE);
                    break;
                case 6:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "取消支付");
                    setValue(false, "您以取消支付");
                    break;
                case 7:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "商家确认");
                    setValue(true, "店家已接受预约,请准时到店");
                    break;
                case 8:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "用户取消");
                    setValue(true, "您以取消订单");
                    break;
                case 9:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "支付失败");
                    setValue(false, "支付失败，请重新支付");
                    buttons[2].setVisibility(View.VISIBLE);
                    break;
                case 10:
                    bar.initTitleBar(ReservationOrderDetailsActivity.this, "通知返店");
                    setValue(true, "您的宝贝已经洗干净了，快接Ta回家吧");
                    buttons[3].setVisibility(View.VISIBLE);
                    break;
            }
        }

        @Override
        public void error() {
            super.error();
            // Reached when the error field was non-null, so the toast text is the server
            // message, or when the body failed to parse.
            if (detailsJson != null) {
                showToast(orderBean.getError());
            }
        }
    };

    // Shows either the appointment time row or the amount row, plus the hint text
    private void setValue(boolean bl, String hint) {
        // For example, bl true shows ll_time, hides ll_price and labels tViews[3] 预约时间; false does
        // the reverse and uses 本次消费.
        lLayouts[0].setVisibility(bl ? View.VISIBLE : View.GONE);
        lLayouts[1].setVisibility(bl ? View.GONE : View.VISIBLE);
        tViews[3].setText(bl ? "预约时间" : "本次消费");
        tViews[8].setText(hint);
    }

}
