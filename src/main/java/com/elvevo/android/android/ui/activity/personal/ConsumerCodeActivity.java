/*
 * Shows a paged list of orders in a pull-to-refresh list, fetched over HTTP with the activity's
 * key. initData reads the sign extra, sets the title, attaches an adapter sharing arrayList, and
 * starts the first load. Pulls from either end go through LoadData back to loadData. The hru
 * callback parses each response into arrayList, sends a Mark status to the handler, then ends the
 * refresh and redraws.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.ConsumerCodeAdapter;
import com.elvevo.android.android.bean.OrderBean;
import com.elvevo.android.android.json.ConsumerCodeListJson;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ConsumerCodeActivity extends BaseActivity {

    @InjectView(R.id.mListView)
    PullToRefreshListView mListView;

    int sign;

    int page = 1;

    List<OrderBean> arrayList = new ArrayList<>();

    ConsumerCodeListJson listJson;

    ConsumerCodeAdapter adapter;

    String param;

    /**
     * Runs after each request; the response is parsed and appended before any status check, so
     * those checks see the list already grown.
     */
    HttpRequestUtil hru = new HttpRequestUtil(false) {
        @Override
        public void loadData(Handler handler, String str) {

            System.out.println(str);

            try {
                listJson = ConsumerCodeListJson.readJson(str);
                arrayList.addAll(listJson.getOrder_list());
            } catch (IOException e) {
                // A parse failure still ends the refresh and redraws, so the pull spinner stops.
                e.printStackTrace();
                handler.sendEmptyMessage(Mark.REQUEST_ERROR);
                mListView.onRefreshComplete();
                adapter.notifyDataSetChanged();
                return;
            }

            // getLogin is consulted only when an error is present; login "0" asks for sign-in, and
            // any other error reports failure.
            if (listJson.getError() != null && listJson.getLogin().equals("0")) {
                handler.sendEmptyMessage(Mark.REQUEST_LOGIN);
            } else if (listJson.getError() != null) {
                handler.sendEmptyMessage(Mark.REQUEST_ERROR);
            } else if (listJson.getOrder_list().size() == 0 && arrayList.size() != 0) {
                handler.sendEmptyMessage(Mark.REQUEST_NOMORE);
            } else if (listJson.getOrder_list().size() == 0 && arrayList.size() == 0) {
                handler.sendEmptyMessage(Mark.REQUEST_NODATA);
            } else {
                handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
            }

            mListView.onRefreshComplete();

            adapter.notifyDataSetChanged();

        }
    };

    @Override
    public void setContentView() {
        this.setContentView(R.layout.activity_consumer_code);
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

        // A missing extra defaults to CONSUMER_CODE.
        sign = this.getIntent().getIntExtra("sign", Mark.CONSUMER_CODE);

        if (sign == Mark.CONSUMER_CODE) {
            bar.initTitleBar(this, "代金券");
        } else if (sign == Mark.ACTIVITY_OBLIGATION) {
            bar.initTitleBar(this, "代金券");
        }

        // The adapter holds the same list the callback fills, so notifyDataSetChanged alone
        // refreshes the rows.
        adapter = new ConsumerCodeAdapter(this, arrayList, sign);
        mListView.setAdapter(adapter);
        // BOTH lets the user pull down and up, and each pull reaches loadData through LoadData.
        mListView.setMode(PullToRefreshBase.Mode.BOTH);
        loadData(0);
    }

    @Override
    public void initListeners() {
        mListView.setOnRefreshListener(new LoadData(this));
        // Rows are clickable only in CONSUMER_CODE mode, with the adapter as the handler.
        if (sign == Mark.CONSUMER_CODE) {
            mListView.setOnItemClickListener(adapter);
        }

        mListView.setOnRefreshListener(new LoadData(this));
    }

    private void loadData(int mode) {
        arrayList.clear();
        page = 100;

        hru.get("http://203.0.113.10/api/member_vr_order:order_list.in?key=" + key + "&page=" + page, this);
    }

    /**
     * Adapts the pull-to-refresh callback to this activity's loadData, passing the mode through.
     */
    class LoadData extends PTRrefreshListener {

        public LoadData(Context context) {
            super(context);
        }

        @Override
        public void loadDatas(int mode) {
            ConsumerCodeActivity.this.loadData(mode);
        }

    }
}
