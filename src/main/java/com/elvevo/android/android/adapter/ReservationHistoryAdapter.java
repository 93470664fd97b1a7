/*
 * A grid of previously booked merchants for MoreDialog, in which one cell at a time is marked as
 * selected. The selection lives in the static field MoreDialog.selected: cells write it when
 * clicked, and getView reads it to show the check mark. That makes the selection shared with
 * everything else that reads the field. Each cell's holder records its current position, so the
 * click listener, attached once per inflated view, still selects the right item after the cell is
 * reused.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.dialog.MoreDialog;
import com.elvevo.android.android.util.ViewAdaptive;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 历史预约商家适配器（MoreDialog 的网格）：点击选中一家，洗浴、美容按
 * MoreDialog.selected 取所选商家。
 */
public class ReservationHistoryAdapter extends BaseAdapter {
    Context context;
    LayoutInflater inflater;
    List<MerchantBean> arrayList;
    /**
     * Holds the merchant from the most recent bind and is overwritten on every getView call.
     */
    MerchantBean merchantBean;

    public ReservationHistoryAdapter(Context context, List<MerchantBean> arrayList) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.arrayList = arrayList;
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
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.item_reservation_history, null);
            convertView.setTag(new ViewHolder(convertView, context));
            // MoreDialog sets no item listener on its grid, so each cell selects itself.
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the position stored in the holder at bind time, not the one current
                    // when the listener was created, so reused cells select the right item.
                    MoreDialog.selected = ((ViewHolder) v.getTag()).position;
                    // Rebinds every cell, so the old check mark hides and the new one shows.
                    notifyDataSetChanged();
                }
            });
        }
        ViewHolder vh = (ViewHolder) convertView.getTag();
        // Must be refreshed on every bind, because the click listener above depends on it.
        vh.position = position;
        merchantBean = arrayList.get(position);
        ImageLoader.getInstance().displayImage("http://shop.example/data/upload/shop/store/" + merchantBean.getStore_avatar(), vh.iv_avatar, ImageOptions.fillet);
        vh.tv_name.setText(merchantBean.getStore_name());
        // Example: with selected at 2, only the cell at position 2 shows the mark; a value outside
        // the list marks no cell.
        vh.iv_selected.setVisibility(position == MoreDialog.selected ? View.VISIBLE : View.GONE);
        return convertView;
    }

    static class ViewHolder {
        ImageView iv_avatar;
        ImageView iv_selected;
        TextView tv_name;
        int position;
        ViewAdaptive adaptive;

        ViewHolder(View view, Context context) {
            iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
            iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
            tv_name = (TextView) view.findViewById(R.id.tv_name);
            adaptive = new ViewAdaptive((Activity) context);
            // Sizes the avatar to 150 by 150 through ViewAdaptive, once per inflated cell rather
            // than on every bind.
            adaptive.setViewMeasure(iv_avatar, 150, 150);
        }
    }
}
