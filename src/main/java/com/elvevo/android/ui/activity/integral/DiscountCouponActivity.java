/*
 * Shows a pull-to-refresh list of coupons. initData creates the adapter over arrayList, passing
 * false and the inherited key, and then requests the coupon data. The response handler parses the
 * reply, appends its entries to arrayList, notifies the adapter and ends the list's refresh state.
 */
package com.elvevo.android.ui.activity.integral;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.adapter.DiscountCouponAdapter;
import com.elvevo.android.former.bean.DiscountCouponBean;
import com.elvevo.android.former.json.DiscountCouponJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 代金券
 *
 */
public class DiscountCouponActivity extends BaseActivity {
    @InjectView(R.id.mListView)
    PullToRefreshListView mListView;
    /**
     * Counter kept in step with loadData: it is set to 1 for label 0 and incremented for any other
     * label.
     */
    int page = 1;
    List<DiscountCouponBean> arrayList = new ArrayList<DiscountCouponBean>();
    DiscountCouponAdapter adapter;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_discount_coupon);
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
        bar.initTitleBar(this, "优惠券");
        adapter = new DiscountCouponAdapter(this, arrayList, false, key);
        mListView.setAdapter(adapter);
        loadData(0);
    }

    /**
     * Label 0 empties arrayList before the request, so the reply replaces the shown entries rather
     * than extending them.
     */
    private void loadData(int label) {
        if (label == 0) {
            arrayList.clear();
            page = 1;
        } else {
            page++;
        }
         hru.get("http://203.0.113.10/api/pointpro:voucher.in?", this);
    }

    @Override
    public void initListeners() {

    }

    DiscountCouponJson couponJson;
    HttpRequestUtil hru = new HttpRequestUtil(false) {
        @Override
        public void loadData(Handler handler, String content) {
            // If parsing throws, nothing is added, but the adapter is still notified and
            // onRefreshComplete still runs, so the refresh indicator is not left running.
            try {
                couponJson = DiscountCouponJson.readJson(content);
                arrayList.addAll(couponJson.getDatas());
            } catch (IOException e) {
                e.printStackTrace();
            }
            adapter.notifyDataSetChanged();
            mListView.onRefreshComplete();
        }
    };

    /**
     * Bridges the pull-to-refresh callback to this activity's loadData.
     */
    class LoadData extends PTRrefreshListener {

        public LoadData(Context context) {
            super(context);
        }

        @Override
        public void loadDatas(int label) {
            loadData(label);
        }
    }
}
