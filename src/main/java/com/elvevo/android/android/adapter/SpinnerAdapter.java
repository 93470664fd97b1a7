/*
 * Supplies a spinner with string options, one text row per entry, using each item's position as
 * its id. getView serves both the closed view and the dropdown rows, because getDropDownView is
 * not overridden and BaseAdapter's version delegates to getView. The list is kept by reference.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevo.android.R;

import java.util.List;

/**
 * 下拉框适配器（宠物性别、是否绝育）。getItemId 即位置，调用方以 getSelectedItemId 取列表下标。
 */
public class SpinnerAdapter extends BaseAdapter {

	LayoutInflater inflater;
	List<String> arrayList;

	public SpinnerAdapter(Activity activity, List<String> arrayList) {
		inflater = LayoutInflater.from(activity);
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
			// Inflated against the parent without attaching it, so the XML layout params apply;
			// reused views only get new text.
			convertView = inflater.inflate(R.layout.item_spinner, parent, false);
		}
		TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
		tv_item.setText(arrayList.get(position));
		return convertView;
	}
}
