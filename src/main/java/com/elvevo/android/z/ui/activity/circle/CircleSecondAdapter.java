/*
 * Lists a circle's themes, one row per CircleSecondBean, and opens CircleDetailsActivity for a
 * tapped row. It reads the list it was given, so changes the activity makes to that list appear
 * after notifyDataSetChanged. Rows are recycled through a ViewHolder stored as the row view's tag.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.util.ViewAdaptive;

import java.util.List;

public class CircleSecondAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {

	LayoutInflater inflater;
	Context context;
	CircleSecondBean secondBean;
	List<CircleSecondBean> arrayList;
	Intent intent;
	String id;
	
	/**
	 * context must be an Activity, because ViewHolder casts it to one.
	 */
	public CircleSecondAdapter(Context context, List<CircleSecondBean> arrayList, String id) {
		super();
		this.id = id;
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
		ViewHolder vh;
		// Inflation and view sizing happen only for a new row. A recycled row reuses its holder
		// and only gets new text.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_circle_second, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		} else {
			vh = (ViewHolder) convertView.getTag();
		}
		secondBean = arrayList.get(position);
		vh.tViews[0].setText(secondBean.getTheme_name());
		vh.tViews[1].setText(secondBean.getTheme_content());
		// A comment count of 7 shows as "回复   7", with the fixed prefix and three spaces before
		// the value.
		vh.tViews[2].setText("回复   "+secondBean.getTheme_commentcount());
		return convertView;
	}

	// 列表带有下拉刷新头部，位置需减一
	@Override
	public void onItemClick(AdapterView<?> view, View convertView, int position, long rowId) {
		// For example, the header takes position 0, so tapping the first theme gives position 1
		// and reads index 0. The circle id goes along as id, the theme's id as rid and its name as
		// title.
		intent = new Intent(context, CircleDetailsActivity.class);
		intent.putExtra("id", id);
		intent.putExtra("rid", arrayList.get(position-1).getTheme_id());
		intent.putExtra("title", arrayList.get(position-1).getTheme_name());
		context.startActivity(intent);
	}

	class ViewHolder {
		@InjectViews({ R.id.tv_name, R.id.tv_content, R.id.tv_number })
		TextView[] tViews;
		@InjectViews({ R.id.v_division })
		View[] views;
		@InjectViews({R.id.rl_content})
		RelativeLayout[] rLayouts;
		
		ViewAdaptive adaptive;
		
		/**
		 * Sizing runs once per inflated row, after injection has filled the arrays it indexes.
		 */
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			adaptive = new ViewAdaptive((Activity)context);
			adaptive.setViewPadding(rLayouts[0], 22);
			adaptive.setViewMeasure(tViews[2], 100, 0);
			adaptive.setViewMeasure(views[0], 0, 1);
		}
	}
}
