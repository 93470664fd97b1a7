/*
 * Shows a panel of shortcuts, some of which depend on the user's reservation history. Through the
 * BaseDialog hooks it sets the layout, binds and sizes views, and in initData attaches a grid
 * adapter over merchantBeans and starts a request whose response fills that list. onClick then
 * dismisses, opens a page, or, for the care, beauty and bath buttons, acts only when the list
 * holds records and shows a toast otherwise. Beauty and bath open a DateTimeDialog for the record
 * at the shared static index selected.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.R;
import com.elvevo.android.android.BaseDialog;
import com.elvevo.android.android.adapter.ReservationHistoryAdapter;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.json.ReservationHistoryListJson;
import com.elvevo.android.android.ui.activity.more.RadarActivity;
import com.elvevo.android.android.ui.activity.reservation.ReservationCareActivity;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.circle.ReleaseCircleActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MoreDialog extends BaseDialog {

    ViewAdaptive adaptive;
    ReservationHistoryAdapter adapter;
    MerchantBean merchantBean;
    Dialog dialog;
    /**
     * Starts empty and is filled only by the history response, so until records arrive the
     * history-dependent buttons just show the toast.
     */
    List<MerchantBean> merchantBeans=new ArrayList<MerchantBean>();
    ReservationHistoryListJson listJson;
    @InjectView(R.id.mGridView) GridView mGridView;
    @InjectViews({R.id.ll_more, R.id.ll_function_one, R.id.ll_function_two})
        LinearLayout lLayouts[];
    @InjectViews(R.id.tv_record) TextView tViews[];
    /**
     * Static, so one index is shared by every MoreDialog. selectTime reads the record at this
     * index, so it must be below merchantBeans.size().
     */
    public static int selected=0;
    public MoreDialog(Context context){
        super(context, R.style.Dialog);
    }

    @Override
    public void setContentView() {
        setContentView(R.layout.dialog_more);
    }

    @Override
    public void initViews(){
        ButterKnife.inject(this);
    }

    @Override
    public void adaptiveView() {
        // The cast requires the dialog's context to be an Activity. The layouts read here are
        // filled by initViews, which has to run first.
        adaptive=new ViewAdaptive((Activity) context);
        adaptive.setViewMeasure(lLayouts[0],720, 1240);
        adaptive.setViewPadding(lLayouts[1], 60, 0, 60, 0);
        adaptive.setViewPadding(lLayouts[2], 180, 22, 180, 0);
    }

    @Override
    public void initData() {
        // The adapter is built before the request starts so that the response handler can call
        // notifyDataSetChanged on it.
        adapter= new ReservationHistoryAdapter(context, merchantBeans);
        mGridView.setAdapter(adapter);
        listHru.get("https://shop.example/api/bespeakpost:history.in?key="+key,context);
    }

    @Override
    public void initListeners() {

    }

    @OnClick({R.id.ib_back,R.id.btn_ask, R.id.btn_found,R.id.btn_care,R.id.btn_beauty,R.id.btn_bath})
    public void onClick(View view) {
        switch (view.getId()){
            default: break;
            case R.id.ib_back:
                dismiss();
                break;
            case R.id.btn_ask:
                jumpPage(ReleaseCircleActivity.class);
                break;
            case R.id.btn_found:
                jumpPage(RadarActivity.class);
                break;
            case R.id.btn_care:
                // An empty list means no history records are held, so the three booking buttons
                // show a toast instead of acting.
                if(merchantBeans.size()!=0){
                    jumpPage(ReservationCareActivity.class);
                }else {
                    Toast.makeText(context,"您没有历史预约记录",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_beauty:
                if(merchantBeans.size()!=0){
                    selectTime();
                }else {
                    Toast.makeText(context,"您没有历史预约记录",Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.btn_bath:
                if(merchantBeans.size()!=0){
                    selectTime();
                }else {
                    Toast.makeText(context,"您没有历史预约记录",Toast.LENGTH_SHORT).show();
                }
                break;
        }
    }

    private void selectTime(){//洗浴、美容
        // For example, with three records and selected at 1, the second record is stored and
        // passed to the DateTimeDialog; touching outside will not close that dialog.
        merchantBean = merchantBeans.get(selected);
        dialog = new DateTimeDialog(context,merchantBeans.get(selected));
        dialog.setCanceledOnTouchOutside(false);
        dialog.show();
    }
    /**
     * Field initializers run during construction, so this object exists before initData calls get
     * on it. loadData parses the body, appends its records and signals the outcome through the
     * handler with a Mark code.
     */
    HttpRequestUtil listHru=new HttpRequestUtil(false) {
        @Override
        public void loadData(Handler handler, String data) {
            try {
                listJson= ReservationHistoryListJson.readJson(data);
                // Appends without clearing, so records from an earlier response remain.
                merchantBeans.addAll(listJson.getDatas());
            } catch (IOException e) {
                e.printStackTrace();
            }
            // Runs even after a parse failure, which then reports an error as an empty list does.
            if(merchantBeans.size()!=0){
                handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
            }else {
                handler.sendEmptyMessage(Mark.REQUEST_ERROR);
            }
            // The grid is refreshed on either outcome.
            adapter.notifyDataSetChanged();
        }

        @Override
        public void succeed() {
            // tViews[0] is tv_record; it and the grid become visible once history is reported.
            tViews[0].setVisibility(View.VISIBLE);
            mGridView.setVisibility(View.VISIBLE);
        }

        @Override
        public void error() {

        }
    };


}
