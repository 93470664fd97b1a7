/*
 * Shows the user's reservation orders with a store avatar, booking time, order id and status
 * label, and opens order details when a row is clicked. getView reuses row views through a
 * ViewHolder kept in each row's tag, and turns the bean's numeric status string into a label
 * through getStatus. onItemClick takes the order id from the clicked row's tv_orderid text, so the
 * extra it passes on is whatever getView last wrote there. The context must be an Activity, since
 * ViewHolder casts it to one.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.OrderBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.activity.reservation.ReservationOrderDetailsActivity;
import com.elvevo.android.android.util.ViewAdaptive;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 我的订单适配器
 */
public class ReservationOrderAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
    Context context;
    LayoutInflater inflater;
    List<OrderBean> arrayList;
    OrderBean orderBean;
    Intent intent;
    int positionid;
    String orderID;
    public ReservationOrderAdapter(Context context, List<OrderBean> arrayList) {
        this.context=context;
        inflater=LayoutInflater.from(context);
        // The caller's list is stored by reference; the adapter must be notified after the caller
        // changes it.
        this.arrayList=arrayList;
    }

    @Override
    public int getCount() {
        return arrayList.size();
    }

    @Override
    public Object getItem(int position) {
        return arrayList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so it does not follow an item when the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A holder is made only for newly inflated rows; recycled rows reuse the one already in
        // their tag, so ViewHolder's sizing is not repeated.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_reservation_order,null);
            ViewHolder vh=new ViewHolder(convertView,context);
            convertView.setTag(vh);
        }
        ViewHolder vh= (ViewHolder) convertView.getTag();
        orderBean=arrayList.get(position);
        // The avatar address is a fixed server prefix plus the bean's store_avatar.
        ImageLoader.getInstance().displayImage("http://shop.example/data/upload/shop/store/"+orderBean.getStore_avatar(),vh.iViews[0], ImageOptions.fillet);
        vh.tViews[0].setText(orderBean.getBtime());
        vh.tViews[1].setText(orderBean.getOrderid());
        // getStatus parses the status, so a null or non-numeric status throws
        // NumberFormatException out of getView.
        vh.tViews[2].setText(getStatus(orderBean.getStatus()));
        return convertView;
    }

    //获得订单状态
    private String getStatus(String originalStatus) {
        String status;
        // Codes 1 to 10 each map to their own label. Code 1 and every other integer, such as "0"
        // or "11", share the same label. Example: "3" maps to case 3, while " 3" with a space
        // fails to parse.
        switch (Integer.parseInt(originalStatus)) {
            case 1:
                status="等待商家确认";
                break;
            case 2:
                status="等待支付";
                break;
            case 3:
                status="支付成功";
                break;
            case 4:
                status="结束";
                break;
            case 5:
                status="商家取消";
                break;
            case 6:
                status="取消支付";
                break;
            case 7:
                status="商家确认";
                break;
            case 8:
                status="用户取消";
                break;
            case 9:
                status="支付失败";
                break;
            case 10:
                status="通知接宠物";
                break;
            default:
                status="等待商家确认";
                break;
        }
        return status;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The id is read from the row's text, not from arrayList, and is passed on under the extra
        // key "orderid".
        TextView tv_orderID= (TextView) view.findViewById(R.id.tv_orderid);
        String orderID=tv_orderID.getText().toString();
        intent=new Intent(context, ReservationOrderDetailsActivity.class);
        intent.putExtra("orderid",orderID);
        context.startActivity(intent);
    }

    class ViewHolder{
        @InjectViews({R.id.tv_time,R.id.tv_orderid,R.id.tv_state}) TextView[] tViews;
        @InjectViews(R.id.rl_content) RelativeLayout[] rLayouts;
        @InjectViews(R.id.iv_avatar)ImageView[] iViews;
        ViewAdaptive adaptive;

        public ViewHolder(View view, Context context) {
            ButterKnife.inject(this,view);
            adaptive=new ViewAdaptive((Activity) context);
            // Padding and avatar size are applied once per inflated row; recycled rows keep them.
            adaptive.setViewPadding(rLayouts[0],22);
            adaptive.setViewMeasure(iViews[0],104,104);
        }
    }
}
