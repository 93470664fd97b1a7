/*
 * Shows a payment confirmation from an order handed over in the intent. initData reads the
 * OrderBean parcelable and writes its amount with the 元 unit, its order id and its ctime into the
 * three bound text views.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.OrderBean;

public class ReservationPaySucceedActivity extends BaseActivity {

    @InjectViews({R.id.tv_price, R.id.tv_order_number, R.id.tv_time})
    TextView[] textViews;

    OrderBean orderBean;


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_reservation_pay_succeed);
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
        bar.initTitleBar(this, "付款成功");
        // The order must arrive as a Parcelable extra under the key orderBean; the lines below
        // read it directly.
        orderBean = this.getIntent().getParcelableExtra("orderBean");
        textViews[0].setText(orderBean.getPaymoney() + "元");
        // Index 2 is bound to tv_time and index 1 to tv_order_number.
        textViews[1].setText(orderBean.getOrderid());
        // ctime is shown as received, without the TimestampUtil formatting the details screen
        // applies.
        textViews[2].setText(orderBean.getCtime());
    }

    @Override
    public void initListeners() {

    }

}
