/*
 * Feeds a two-level category list to an ExpandableListView. Each ClassifyBean in arrayList is a
 * group, and its getGc_list entries are the children. Both levels reuse the same row layout and
 * ViewHolder, and group rows are painted grey. A child tap reads the id and name back from the
 * row's TextViews and opens GoodsListActivity with them.
 */
package com.elvevo.android.z.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.z.bean.ClassifyBean;
import com.elvevo.android.ui.activity.mian.GoodsListActivity;

import java.util.List;

public class SecondClassifyAdapter extends BaseExpandableListAdapter implements
		ExpandableListView.OnChildClickListener {

	List<ClassifyBean> arrayList;
	Context context;
	LayoutInflater layoutInflater;
	String store_id;

	public SecondClassifyAdapter(String store_id, Context context,
			List<ClassifyBean> arrayList) {
		this.store_id = store_id;
		this.context = context;
		layoutInflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
	}

	@Override
	public Object getChild(int arg0, int arg1) {
		// Out-of-range positions throw IndexOutOfBoundsException, and a null getGc_list throws
		// NullPointerException; getChildrenCount reads the same list.
		return arrayList.get(arg0).getGc_list().get(arg1);
	}

	@Override
	public long getChildId(int arg0, int arg1) {
		return arg1;
	}

	@Override
	public View getChildView(int groupPosition, int childPosition,
			boolean isLastChild, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = layoutInflater.inflate(R.layout.z_item_second_classify, null);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();

		// Children are cast to ClassifyBean, so gc_list must hold ClassifyBean objects or this
		// throws ClassCastException.
		holder.tViews[0].setText(((ClassifyBean) getChild(groupPosition,
				childPosition)).getGc_id());
		holder.tViews[1].setText(((ClassifyBean) getChild(groupPosition,
				childPosition)).getGc_name());
		return convertView;
	}

	@Override
	public int getChildrenCount(int arg0) {
		return arrayList.get(arg0).getGc_list().size();
	}

	@Override
	public Object getGroup(int arg0) {
		return arrayList.get(arg0);
	}

	@Override
	public int getGroupCount() {
		return arrayList.size();
	}

	@Override
	public long getGroupId(int arg0) {
		return arg0;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded,
			View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = layoutInflater.inflate(R.layout.z_item_second_classify, null);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();

		holder.tViews[0].setText(((ClassifyBean) getGroup(groupPosition))
				.getGc_id());
		holder.tViews[1].setText(((ClassifyBean) getGroup(groupPosition))
				.getGc_name());
		// The grey background is set on every group bind; getChildView sets no background, so
		// child rows keep the layout's own.
		holder.tViews[1].setBackgroundColor(Color.parseColor("#E0E0E0"));
		return convertView;
	}

	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int arg0, int arg1) {
		return true;
	}

	@Override
	public boolean onChildClick(ExpandableListView parent, View v,
			int groupPosition, int childPosition, long id) {
		// Values come from the displayed row rather than from arrayList, so the extras equal
		// whatever getChildView last wrote into tv_id and tv_content.
		TextView tv_id = (TextView) v.findViewById(R.id.tv_id);
		TextView tv_title = (TextView) v.findViewById(R.id.tv_content);
		String gc_id = tv_id.getText().toString();
		String title = tv_title.getText().toString();
		Intent intent = new Intent(context, GoodsListActivity.class);
		intent.putExtra("gc_id", gc_id);
		intent.putExtra("title", title);
		context.startActivity(intent);
		// Returning true tells the ExpandableListView the click was handled.
		return true;
	}

	public static class ViewHolder {

		@InjectViews({ R.id.tv_id, R.id.tv_content })
		TextView[] tViews;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
