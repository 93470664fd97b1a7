/*
 * Shows one group of spec values as tappable cells and reports each tap to a handler. The subclass
 * fixes which group through what. getView draws the cell at selected in red and every other cell
 * in grey.
 */
package com.elvevo.android.z.adapter;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.z.bean.attribute.SpecValueBean;

import java.util.List;

/**
 * 商品规格值（一组规格）的公共适配器。GoodsAttribute1/2/3Adapter 只差发给 GoodsAttributeDialog 的
 * what（1/2/3，对应第几组规格）；点击时 arg1 = 点中的位置。对话框打开时把在看的商品的值设为选中。
 */
public abstract class GoodsAttributeAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	Context context;
	LayoutInflater inflater;
	List<SpecValueBean> arrayList;
	Handler handler;
	int what;
	/**
	 * Index of the highlighted value. 0 highlights the first value until a tap or the dialog
	 * changes it, and an index past the end of the list highlights nothing.
	 */
	public int selected = 0;

	GoodsAttributeAdapter(Context context, List<SpecValueBean> arrayList,
			Handler handler, int what) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.handler = handler;
		this.what = what;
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
		// Rows are recycled, so both branches below reset the background and the text colour;
		// otherwise a reused row could keep an old highlight.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.z_item_goods_attribute, null);
		}
		TextView tv_item = (TextView) convertView.findViewById(R.id.tv_item);
		tv_item.setText(arrayList.get(position).getSpecValueValue());
		if (position == selected) {
			tv_item.setBackgroundResource(R.drawable.border_fillet_d41f39_inside_ffffff);
			tv_item.setTextColor(Color.parseColor("#d41f39"));
		} else {
			tv_item.setBackgroundResource(R.drawable.border_fillet_d4d4d4_inside_ffffff);
			tv_item.setTextColor(Color.parseColor("#333333"));
		}
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		selected = position;
		// Redraws so the old cell loses its highlight. The message is queued on the handler's
		// thread, so the dialog reacts after this method returns.
		notifyDataSetChanged();
		Message msg = handler.obtainMessage(what);
		msg.arg1 = position;
		handler.sendMessage(msg);
	}
}
