/*
 * Lists sales returns in a ListView, with one row per SalesReturnBean from the list given to the
 * constructor. getView reuses a recycled row when one is passed in and keeps the ViewHolder in the
 * row's tag, so view lookup happens once per inflated row. The labels are refilled from the bean
 * on every call.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.util.TimestampUtil;
import com.elvevo.android.former.bean.SalesReturnBean;

import java.util.List;

public class SalesReturnAdapter extends BaseAdapter {
	
	Context context;
	LayoutInflater inflater;
	/**
	 * Kept by reference, not copied, so changes the caller makes to this list show after
	 * notifyDataSetChanged.
	 */
	List<SalesReturnBean> arrayList;
	/**
	 * Scratch field that each getView call overwrites, so it holds the bean drawn last, not a
	 * selection.
	 */
	SalesReturnBean returnBean;
	
	public SalesReturnAdapter(Context context,List<SalesReturnBean> arrayList){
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
		// The position doubles as the id, so ids shift whenever items are inserted or removed.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = inflater.inflate(R.layout.item_sales_return, null);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder)convertView.getTag();
		returnBean = arrayList.get(position);
		// The add time is formatted with the pattern yyyy-MM-dd HH:mm. The state label at index 1
		// gets the same fixed text for every row, whatever the bean holds.
		holder.tViews[0].setText("退货时间："+TimestampUtil.stampToCustom(returnBean.getAdd_time(), "yyyy-MM-dd HH:mm"));
		holder.tViews[1].setText("处理中");
		holder.tViews[2].setText("订单编号："+returnBean.getOrder_sn());
		holder.tViews[3].setText("商品名称："+returnBean.getGoods_name());
		holder.tViews[4].setText("退款金额："+returnBean.getRefund_amount());
		
		return convertView;
	}
	
	class ViewHolder{
		@InjectViews({R.id.tv_time,R.id.tv_state,R.id.tv_orderid,R.id.tv_info,R.id.tv_price})
		TextView[] tViews;
		public ViewHolder(View v){
			ButterKnife.inject(this, v);
		}
	}

}
