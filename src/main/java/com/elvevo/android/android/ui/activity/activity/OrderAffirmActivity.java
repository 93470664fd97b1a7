/*
 * Shows an order confirmation for one group-buy item and one store, and lets the user change the
 * quantity, the store and the payment method before submitting. initData reads the two parcelable
 * extras and fills the bound views, and onClick updates the running total, opens a store list for
 * a result, or submits. submitOrder posts through orderHru, whose loadData parses the reply and
 * signals one of three outcomes; succeed then passes the returned order to the pay path picked by
 * paymethod. number, price and paymethod are static, so initData resets number and paymethod each
 * time it runs.
 */
package com.elvevo.android.android.ui.activity.activity;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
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
import com.elvevo.android.android.bean.ActivityBean;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.ActivityOrderDetailsJson;
import com.elvevo.android.android.thirdParties.alipay.AlipayUtil;
import com.elvevo.android.android.thirdParties.alipay.OrderBean;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.wxapi.WXPayEntryActivity;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

public class OrderAffirmActivity extends BaseActivity {
    @InjectViews({R.id.rl_activity,R.id.rl_store})
    RelativeLayout[] rLayouts;
    @InjectViews({R.id.tv_choose_store,R.id.tv_payment_method,R.id.tv_total_prices,
            R.id.tv_commodity_name,R.id.tv_price,R.id.tv_number,R.id.tv_number_select,
            R.id.tv_store_name,R.id.tv_store_address,R.id.tv_store_id})
    TextView[] tViews;
    @InjectViews({R.id.iv_commodity,R.id.iv_alpay,R.id.iv_weixin})
    ImageView[] iViews;
    @InjectViews({R.id.ll_count,R.id.ll_alipay,R.id.ll_btn,R.id.ll_weixin})
    LinearLayout[] lLayouts;
    @InjectViews(R.id.btn_pay)
    Button[] buttons;
    @InjectViews(R.id.et_phone)
    EditText[] eTexts;

    ActivityBean activityBean;
    MerchantBean merchantBean;
    /**
     * Static, so the value is shared by every instance of this screen; initData sets it back to 1.
     */
    static int number=1;
    /**
     * Unit price parsed from the group-buy price string. Totals are always computed as
     * price*number.
     */
    static float price;
    public static int FORRESULT=1;
    /**
     * Codes stored in paymethod; succeed compares against them to pick the payment path.
     */
    private static int ALIPAY=1,WEIXIN=2;
    static int paymethod= ALIPAY;
    ActivityOrderDetailsJson detailsJson;
    OrderBean orderBean;
    Intent intent;
    ViewAdaptive adaptive;
    @Override
    public void setContentView() {
        setContentView(R.layout.activity_order_affirm);
    }

    @Override
    public void initViews() {
        // Fills the array fields; adaptiveView and initData index them, so they need this to have
        // run first.
        ButterKnife.inject(this);
    }

    @Override
    public void adaptiveView() {
        adaptive=new ViewAdaptive(this);
        // Indices follow the id order in the @InjectViews lists above, e.g. rLayouts[0] is
        // rl_activity and lLayouts[2] is ll_btn.
        adaptive.setViewPadding(rLayouts[0],30,26,30,26);
        adaptive.setViewPadding(rLayouts[1],30,24,0,24);
        adaptive.setViewMeasure(iViews[0],166,166);
        adaptive.setViewMeasure(lLayouts[0],170,56);
        adaptive.setViewPadding(lLayouts[1],30,24,30,24);
        adaptive.setViewMeasure(lLayouts[2],0,100);
        adaptive.setViewPadding(lLayouts[3],30,24,30,24);
        adaptive.setViewPadding(tViews[0],30,26,0,26);
        adaptive.setViewPadding(tViews[1],30,26,0,26);
        adaptive.setViewPadding(tViews[2],0,0,32,0);
        adaptive.setViewPadding(eTexts[0],30,0,30,0);
        adaptive.setViewMeasure(buttons[0],270,0);
    }

    @Override
    public void initData() {
        bar.initTitleBar(this,"订单确认");
        number=1;
        paymethod=ALIPAY;
        activityBean= getIntent().getParcelableExtra("activityBean");
        merchantBean= getIntent().getParcelableExtra("merchantBean");
        // Float.parseFloat throws NumberFormatException if the price string is not numeric, so a
        // bad extra stops the screen here.
        price=Float.parseFloat(activityBean.getGroupbuy_price());
        ImageLoader.getInstance().displayImage("http://203.0.113.1/data/upload/shop/groupbuy/"
                + activityBean.getStore_id() + "/"
                + activityBean.getGroupbuy_image(),iViews[0], ImageOptions.fillet);
        // number was just reset to 1, so the first total equals the unit price. For example, price
        // 25.0 shows "￥:25.0".
        tViews[2].setText("￥:"+price);
        tViews[3].setText(activityBean.getGoods_name());
        tViews[4].setText(activityBean.getGroupbuy_price());
        tViews[5].setText("X"+number);
        tViews[6].setText(number+"");
        tViews[7].setText(merchantBean.getLive_store_name());
        tViews[8].setText(merchantBean.getLive_store_address());
        tViews[9].setText(merchantBean.getStore_id());
        eTexts[0].setText(phone);
    }

    @Override
    public void initListeners() {

    }
    @OnClick({R.id.btn_minus,R.id.btn_plus,R.id.rl_store,R.id.btn_pay,R.id.ll_alipay,R.id.ll_weixin})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.btn_minus:
                // The guard keeps the quantity at least 1. Example: with number 2 and price 10.0,
                // one tap leaves number 1 and shows "￥:10.0"; a further tap changes nothing.
                if(number>1){
                    number--;
                    tViews[5].setText("X"+number);
                    tViews[6].setText(number+"");
                    tViews[2].setText("￥:"+(price*number));
                }
                break;
            case R.id.btn_plus:
                // There is no upper limit; each tap adds one and recomputes the total as
                // price*number.
                number++;
                tViews[5].setText("X"+number);
                tViews[6].setText(number+"");
                tViews[2].setText("￥:"+(price*number));
                break;
            case R.id.rl_store:
                // The store list receives the group-buy id; the chosen store comes back through
                // onActivityResult.
                intent = new Intent(this, ActivityMerchantListActivity.class);
                intent.putExtra("commodityID", activityBean.getGroupbuy_id());
                startActivityForResult(intent, FORRESULT);
                break;
            case R.id.btn_pay:
                submitOrder();
                break;
            case R.id.ll_alipay:
                selectPayMode(true);
                break;
            case R.id.ll_weixin:
                selectPayMode(false);
                break;
        }
    }
    /**
     * loadData stores the parsed reply in detailsJson and signals an outcome on the handler.
     * succeed and error read detailsJson later, so they depend on loadData having set it.
     */
    HttpRequestUtil orderHru=new HttpRequestUtil(false) {
        @Override
        public void loadData(Handler handler, String content) {
            try {
                detailsJson= ActivityOrderDetailsJson.readJson(content);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            // 6: not logged in, 2: error, 1: success
            if(detailsJson.getError()!=null&&detailsJson.getLogin().equals("0")){
                handler.sendEmptyMessage(Mark.REQUEST_LOGIN);
            }else if(detailsJson.getError()!=null){
                handler.sendEmptyMessage(Mark.REQUEST_ERROR);
            }else if(detailsJson.getError()==null){
                handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
            }
        }

        @Override
        public void succeed() {
            orderBean = detailsJson.getOrder_info();
            // paymethod is read when the reply arrives, so a method chosen after tapping pay but
            // before the reply decides which path runs.
            if(paymethod== ALIPAY){
                AlipayUtil alipayUtil=new AlipayUtil(OrderAffirmActivity.this);
                alipayUtil.pay(orderBean, false);
            }else if(paymethod==WEIXIN){
                WXPayEntryActivity wxpayUtil=new WXPayEntryActivity(OrderAffirmActivity.this);
                wxpayUtil.sendPayReq(orderBean,false);
            }
        }
        @Override
        public void error() {
            // The toast shows the error text taken from the parsed reply.
            OrderAffirmActivity.this.showToast(detailsJson.getError());
        }
    };

    private void submitOrder() {
        // Nothing is sent when ClickUtil.isFastClick reports true, which keeps repeated taps from
        // posting duplicate orders.
        if(!ClickUtil.isFastClick()){
            RequestParams params=new RequestParams();
            // key is inherited from the base class. The quantity is sent as text, and both rcb_pay
            // and pd_pay are always sent as "0".
            params.put("key", key);
            params.put("goods_id",activityBean.getGoods_id());
            params.put("quantity",number+"");
            // The phone number is whatever is in the field at submit time, which may have been
            // edited since initData filled it.
            params.put("buyer_phone",eTexts[0].getText().toString());
            params.put("rcb_pay","0");
            params.put("pd_pay","0");
            orderHru.post("http://203.0.113.1/api/member_vr_buy:buy_step3.in?",params,this);
        }
    }

    private void selectPayMode(boolean isAlipay){
        // Exactly one of the two choice icons is shown as selected, matching the paymethod stored
        // here.
        paymethod=(isAlipay? ALIPAY: WEIXIN);
        iViews[1].setImageResource(isAlipay? R.drawable.activity_icon_choice_selected: R.drawable.activity_icon_choice);
        iViews[2].setImageResource((!isAlipay)? R.drawable.activity_icon_choice_selected: R.drawable.activity_icon_choice);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // requestCode is not checked, so any result with RESULT_OK replaces merchantBean and
        // refreshes the three store rows.
        if (resultCode==RESULT_OK){
            merchantBean= data.getExtras().getParcelable("merchantBean");
            tViews[7].setText(merchantBean.getLive_store_name());
            tViews[8].setText(merchantBean.getLive_store_address());
            tViews[9].setText(merchantBean.getStore_id());
        }
    }
}
