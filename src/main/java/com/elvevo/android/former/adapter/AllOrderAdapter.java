/*
 * List adapter in which each row is one order group. A row shows the group's time and status text
 * above a nested MyListView, which is filled by a new OrderAdapter over the group's order list.
 * The isWaitPay flag and the Handler are passed unchanged into every nested adapter.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.util.TimestampUtil;
import com.elvevo.android.former.bean.OrderGroupBean;
import com.elvevo.android.view.MyListView;

import java.util.List;

public class AllOrderAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	
	List<OrderGroupBean> arrayList;
	OrderGroupBean groupBean;
	OrderAdapter adapter;
	Handler mHandler;
	/**
	 * Controls both header labels in getView. Any value above 0 hides them, and 0 or less shows
	 * them.
	 */
	int isWaitPay;
	
	public AllOrderAdapter(Context context,List<OrderGroupBean> arrayList,int isWaitPay,Handler mHandler){
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.isWaitPay=isWaitPay;
		this.mHandler=mHandler;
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
		  ViewHolder vh=null;
		if (convertView==null) {
			 convertView = inflater.inflate(R.layout.item_all_order, null);
			 vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		// The tag is read after the optional inflate, so new rows and recycled rows are bound in
		// the same way.
		vh=(ViewHolder)convertView.getTag();
		
		groupBean=arrayList.get(position);
		
		// A new nested adapter is built on every bind, including binds of recycled rows. The
		// groupBean and adapter fields therefore always hold the most recently bound row.
		adapter=new OrderAdapter(context, groupBean.getOrder_list(),isWaitPay,mHandler);
		
		// Both lines use the same test: with isWaitPay 0 both labels are VISIBLE, and with
		// isWaitPay 1 both are GONE.
		vh.tViews[0].setVisibility(isWaitPay>0?View.GONE:View.VISIBLE);
		vh.tViews[1].setVisibility(isWaitPay<=0?View.VISIBLE:View.GONE);
		
		vh.tViews[0].setText("下单时间："+TimestampUtil.stampToCustom(groupBean.getAdd_time(), "yyyy-MM-dd HH:mm"));
		// The status comes from the first order in the group, so an empty order list throws
		// IndexOutOfBoundsException here.
		vh.tViews[1].setText(groupBean.getOrder_list().get(0).getState_desc());
		vh.listView1.setAdapter(adapter);
		
		
		return convertView;
	}
	
	class ViewHolder{
		@InjectViews({R.id.tv_time,R.id.tv_price})
		TextView[] tViews;
		@InjectView(R.id.listView1)
		MyListView listView1;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
