/*
 * Binds each ClassifyBean to a recycled item_classify row through a ViewHolder kept in the row's
 * tag. gc_id goes into tv_id and gc_name into textView1, so the row view itself carries what a
 * click handler needs.
 */
package com.elvevo.android.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.z.bean.ClassifyBean;

import java.util.List;

/**
 * 分类列表（一级、二级、三级分类页）：每行显示分类名称，分类 id 放在隐藏的 tv_id 中，
 * 点击时由页面从行里读回 id 和名称
 */
public class ClassifyAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	List<ClassifyBean> arrayList;

	public ClassifyAdapter(Context context, List<ClassifyBean> arrayList) {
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
			convertView = inflater.inflate(R.layout.item_classify, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		ClassifyBean bean = arrayList.get(position);
		// The id travels as the row's text, so whatever a page reads back from tv_id is exactly
		// this string.
		vh.tv_id.setText(bean.getGc_id());
		vh.textView1.setText(bean.getGc_name());
		return convertView;
	}

	/**
	 * Found once per inflated row; later binds only set text.
	 */
	static class ViewHolder {
		TextView tv_id;
		TextView textView1;

		ViewHolder(View view) {
			tv_id = (TextView) view.findViewById(R.id.tv_id);
			textView1 = (TextView) view.findViewById(R.id.textView1);
		}
	}
}
