/*
 * Lists shop floors. Each row shows the floor number with an F suffix, the floor name, its
 * description and a preview image loaded through Universal Image Loader. The adapter is also the
 * list's item click listener: a tap opens FloorDetailsActivity with that floor's brand list and
 * name as extras. ViewHolder adjusts padding and size through ViewAdaptive once per inflated row,
 * and the cast it makes requires the context to be an Activity.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.bean.FloorBean;
import com.elvevo.android.ui.activity.mian.FloorDetailsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;
import java.util.List;

public class ShoppeAdapter extends BaseAdapter implements AdapterView.OnItemClickListener{

	Context context;
	LayoutInflater inflater;
	List<FloorBean> arrayList;
	/**
	 * Reused across clicks, but each click assigns a new Intent.
	 */
	Intent intent;
	
	public ShoppeAdapter(Context context,List<FloorBean> arrayList){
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
			convertView = inflater.inflate(R.layout.item_shoppe, null);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder)convertView.getTag();
		// An empty image name skips the load. Otherwise the name is appended to the store upload
		// path and shown with ImageOptions.options.
		if(!arrayList.get(position).getFloor_img().equals("")){
			ImageLoader.getInstance().displayImage("http://203.0.113.10/data/upload/shop/store/"+arrayList.get(position).getFloor_img(), holder.iViews[0],ImageOptions.options);
		}
		// A floor order of 3 is shown as 3F.
		holder.tViews[0].setText(arrayList.get(position).getFloor_order()+"F");
		holder.tViews[1].setText(arrayList.get(position).getFloor_name());
		holder.tViews[2].setText(arrayList.get(position).getFloor_des());
		return convertView;
	}
	
	class ViewHolder{
		@InjectViews({R.id.tv_floor,R.id.tv_type,R.id.tv_des})
		TextView[] tViews;
		@InjectViews(R.id.ll_shoppe)
		LinearLayout[] lLayouts;
		@InjectViews(R.id.iv_preview)
		ImageView[] iViews;
		ViewAdaptive adaptive ;
		public ViewHolder(View v){
			ButterKnife.inject(this, v);
			// Sizing runs here, not in getView, because a holder is built only when a row is first
			// inflated. Recycled rows keep these adjustments.
			adaptive = new ViewAdaptive((Activity)context);
			adaptive.setViewPadding(lLayouts[0], 22);
			adaptive.setViewMeasure(tViews[0], 100, 0);
			adaptive.setViewPadding(tViews[1], 0, 0, 10, 0);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		
		intent = new Intent(context, FloorDetailsActivity.class);
		// The raw ArrayList cast means getBrand_list must return an ArrayList; any other List type
		// throws ClassCastException here.
		intent.putParcelableArrayListExtra("brand_list", (ArrayList)arrayList.get(position).getBrand_list());
		intent.putExtra("brand_name",arrayList.get(position).getFloor_name());
		context.startActivity(intent);
	}
	
}
