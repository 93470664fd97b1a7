/*
 * Shows saved receipt addresses in a list and hands the tapped one back to the calling screen.
 * getView fills each new or recycled row from its AddressBean. The same object also serves as the
 * list's item click listener: it puts the chosen bean into a result Intent, sets RESULT_OK and
 * finishes the screen. Both casts in onItemClick require the context to be an Activity.
 */
package com.elvevo.android.former.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.former.bean.AddressBean;

import java.util.List;

public class SelectAddressAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	
	Context context;
	LayoutInflater inflater;
	List<AddressBean> arrayList;
	/**
	 * Scratch field that getView overwrites for each row drawn, so it holds the last row's bean.
	 */
	AddressBean addressBean;
	
	public SelectAddressAdapter(Context context,List<AddressBean> arrayList){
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
		if(convertView==null){
			convertView = inflater.inflate(R.layout.item_receipt_address, null);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder)convertView.getTag();
		addressBean = arrayList.get(position);
		// Name and phone share one label, separated by a run of spaces.
		holder.tViews[0].setText(addressBean.getTrue_name()+"       "+addressBean.getMob_phone());
		holder.tViews[1].setText(addressBean.getAddress());
		holder.tViews[2].setText(addressBean.getAddress_id());
		// The button area of the row layout is hidden for every row in this picker.
		holder.lLayouts[0].setVisibility(View.GONE);
		return convertView;
	}
	
	class ViewHolder{
		@InjectViews({R.id.tv_name,R.id.tv_address,R.id.tv_id})
		TextView[] tViews;
		@InjectViews(R.id.ll_btn)LinearLayout[] lLayouts;
		public ViewHolder(View v){
			ButterKnife.inject(this, v);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The bean is read at position-1, not position, so each clicked row must sit one place
		// after its item in arrayList.
		AddressBean addressBean = arrayList.get(position-1);
		Intent intent = new Intent();
		// putExtra accepts this bean only because AddressBean is Serializable or Parcelable.
		intent.putExtra("addressBean", addressBean);
		((Activity) context).setResult(Activity.RESULT_OK, intent);
		((Activity) context).finish();
	}

}
