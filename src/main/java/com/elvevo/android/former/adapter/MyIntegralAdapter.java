/*
 * Binds a list of IntegralBean log entries to list rows, one per entry, each showing the
 * description, a formatted time and the signed point change. getView reuses recycled rows through
 * a ViewHolder stored as the view's tag, so the three findViewById lookups run only once per
 * inflated row. The list is held by reference and not copied.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.util.TimestampUtil;
import com.elvevo.android.former.bean.IntegralBean;

import java.util.List;

/**
 * 我的积分明细：说明、时间、积分变动（增加红色带“+”，扣除灰色）
 */
public class MyIntegralAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	List<IntegralBean> arrayList;

	public MyIntegralAdapter(Context context, List<IntegralBean> arrayList) {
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
			convertView = inflater.inflate(R.layout.item_my_integral, null);
			// The holder is attached only when a row is first inflated, and every later pass reads
			// it back from the tag.
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		IntegralBean bean = arrayList.get(position);
		vh.tv_desc.setText(bean.getPl_desc());
		vh.tv_time.setText(formatTime(bean.getPl_addtime()));
		// A null value becomes "" so that startsWith cannot be called on null. An empty value then
		// falls into the else branch and shows as "+".
		String points = bean.getPl_points() == null ? "" : bean.getPl_points();
		// A value such as "-100" is shown unchanged in grey. Any other value, such as "20", gets a
		// "+" prefix and shows as "+20" in red.
		if (points.startsWith("-")) {
			vh.tv_integral.setText(points);
			vh.tv_integral.setTextColor(Color.parseColor("#666666"));
		} else {
			vh.tv_integral.setText("+" + points);
			vh.tv_integral.setTextColor(Color.parseColor("#db2726"));
		}
		return convertView;
	}

	/** pl_addtime is a unix stamp in seconds; anything else is shown as sent. */
	private String formatTime(String stamp) {
		// Only NumberFormatException is caught here, so any other exception from TimestampUtil
		// passes up through getView.
		try {
			return TimestampUtil.stampToCustom(stamp, TimestampUtil.TIMEANDDATE);
		} catch (NumberFormatException e) {
			return stamp == null ? "" : stamp;
		}
	}

	/**
	 * Caches the row's three TextViews so that binding a recycled row needs no view lookups.
	 */
	static class ViewHolder {
		TextView tv_desc;
		TextView tv_time;
		TextView tv_integral;

		ViewHolder(View view) {
			tv_desc = (TextView) view.findViewById(R.id.tv_desc);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
			tv_integral = (TextView) view.findViewById(R.id.tv_integral);
		}
	}
}
