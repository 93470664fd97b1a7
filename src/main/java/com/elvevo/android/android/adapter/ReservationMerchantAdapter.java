/*
 * Lists merchants in an AdapterView and opens a merchant detail screen when a row is clicked.
 * getView inflates item_reservation_merchant only for rows that are not recycled and caches a
 * ViewHolder in the row's tag. It then fills the avatar, name, opening hours, address and store id
 * from the MerchantBean at that position. onItemClick never touches the list: it reads the id and
 * name back from the clicked row's TextViews, so it depends on getView having filled them. The
 * context must be an Activity, because ViewHolder casts it.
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
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.activity.reservation.ReservationMerchantDetailsActivity;
import com.elvevo.android.android.util.ViewAdaptive;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 商家信息适配器
 */
public class ReservationMerchantAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{
    Context context;
    LayoutInflater inflater;
    /**
     * The caller's list is stored by reference; after the caller changes it, the adapter must be
     * notified before rows reflect the change.
     */
    List<MerchantBean> arrayList;
    /**
     * This field is overwritten on every getView call, so it only ever holds the most recently
     * bound item.
     */
    MerchantBean merchantBean;
    Intent intent;

    public ReservationMerchantAdapter(Context context, List<MerchantBean> arrayList) {
        this.context=context;
        inflater=LayoutInflater.from(context);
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
        // The id is just the position, so ids are not stable when items are inserted or removed.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Only a freshly inflated row gets a new holder. A recycled convertView already carries
        // its holder in the tag, so the sizing in ViewHolder runs once per row view, not once per
        // bind.
        if (convertView==null){
            convertView=inflater.inflate(R.layout.item_reservation_merchant,null);
            ViewHolder vh=new ViewHolder(convertView,context);
            convertView.setTag(vh);
        }
        ViewHolder vh= (ViewHolder) convertView.getTag();
        merchantBean=arrayList.get(position);
        // The avatar address is a fixed server prefix plus the bean's store_avatar, loaded with
        // ImageOptions.fillet.
        ImageLoader.getInstance().displayImage("http://shop.example/data/upload/shop/store/"+merchantBean.getStore_avatar(),vh.iViews[0], ImageOptions.fillet);
        vh.tViews[0].setText(merchantBean.getStore_name());
        // Example: a start of "09:00" and an end of "18:00" give the label followed by
        // "09:00-18:00"; a null part appears as "null".
        String time="营业时间:"+merchantBean.getLive_store_start_time()+"-"+merchantBean.getLive_store_end_time();
        vh.tViews[1].setText(time);
        vh.tViews[2].setText(merchantBean.getLive_store_address());
        // The store id is written into a row view because onItemClick reads it back from there.
        vh.tViews[3].setText(merchantBean.getStore_id());
        return convertView;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The extras come from whatever text getView last set on this row, so the business id and
        // name always match the visible row.
        TextView tv_id= (TextView) view.findViewById(R.id.tv_id);
        TextView tv_nick= (TextView) view.findViewById(R.id.tv_nick);
        String businessId=tv_id.getText().toString();
        String storeName=tv_nick.getText().toString();
        intent=new Intent(context, ReservationMerchantDetailsActivity.class);
        intent.putExtra("businessID",businessId);
        intent.putExtra("businessName",storeName);
        context.startActivity(intent);
    }

    class ViewHolder{
        @InjectViews({R.id.iv_avatar,R.id.iv_member}) ImageView[] iViews;
        @InjectViews({R.id.tv_nick,R.id.tv_time,R.id.tv_address,R.id.tv_id}) TextView[] tViews;
        @InjectViews(R.id.ll_text)LinearLayout[] lLayouts;
        @InjectViews(R.id.rl_info) RelativeLayout[] rLayouts;
        ViewAdaptive adaptive;

        public ViewHolder(View view, Context context) {
            ButterKnife.inject(this,view);
            // Views are sized and padded once, when the holder is created. The context must be an
            // Activity, or this cast throws.
            adaptive=new ViewAdaptive((Activity) context);
            adaptive.setViewMeasure(iViews[0],150,150);
            adaptive.setViewPadding(rLayouts[0],32,0,32,0);
            adaptive.setViewPadding(lLayouts[0],30,40,0,40);
            adaptive.setViewPadding(tViews[1],0,22,0,22);
        }
    }
}
