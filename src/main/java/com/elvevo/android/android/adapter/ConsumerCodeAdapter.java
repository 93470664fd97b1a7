/*
 * Lists virtual orders from OrderBean rows. The goods image URL is used as sent, followed by the
 * names, the amount with a yuan sign, the state text, the add time through formatTime, and the
 * consumer code with CODE_PREFIX or a "no code" text. Clicks act only when the adapter was built
 * with sign equal to Mark.CONSUMER_CODE. The click then shows QRcodeDialog for the prefixed code,
 * or a toast when the order has none. Because sign is fixed at construction, a list built with any
 * other sign only displays.
 */
package com.elvevo.android.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.OrderBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.dialog.QRcodeDialog;
import com.elvevo.android.android.util.TimestampUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 代金券（虚拟订单）列表：商品、店铺、金额、状态、消费码。sign 为 Mark.CONSUMER_CODE 时点击弹出消费码二维码。
 */
public class ConsumerCodeAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	/** QRcodeDialog drops the first four characters, which is this prefix. */
	static final String CODE_PREFIX = "消费码：";

	Context context;
	LayoutInflater inflater;
	List<OrderBean> arrayList;
	/**
	 * Compared only with Mark.CONSUMER_CODE, and decides whether row clicks do anything.
	 */
	int sign;

	public ConsumerCodeAdapter(Context context, List<OrderBean> arrayList, int sign) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.sign = sign;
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
			convertView = inflater.inflate(R.layout.item_consumer_code, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		OrderBean bean = arrayList.get(position);
		// goods_image_url is handed to the loader unchanged, with no server prefix added.
		ImageLoader.getInstance().displayImage(bean.getGoods_image_url(),
				vh.iv_image, ImageOptions.fillet);
		vh.tv_goods_name.setText(bean.getGoods_name());
		vh.tv_store_name.setText(bean.getStore_name());
		vh.tv_price.setText("￥" + bean.getOrder_amount());
		vh.tv_state.setText(bean.getState_desc());
		vh.tv_time.setText(formatTime(bean.getAdd_time()));
		String code = bean.getVr_code();
		// An empty code shows the "no code" text instead of a bare prefix; a code of "12345" shows
		// as "消费码：12345".
		vh.tv_consumer_code.setText(code.equals("") ? "暂无消费码" : CODE_PREFIX + code);
		return convertView;
	}

	/** add_time is a unix stamp in seconds; anything else is shown as sent. */
	private String formatTime(String stamp) {
		// Only NumberFormatException is caught: a stamp that makes the conversion throw it falls
		// back to its raw text, and a null stamp falls back to empty text.
		try {
			return TimestampUtil.stampToCustom(stamp, TimestampUtil.TIMEANDDATE);
		} catch (NumberFormatException e) {
			return stamp == null ? "" : stamp;
		}
	}

	/**
	 * The list is a PullToRefreshListView (it has a header row), so the bean is taken through the
	 * AdapterView rather than by position.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		Object item = parent.getItemAtPosition(position);
		// The sign check comes first, so lists built for other signs ignore clicks even on order
		// rows.
		if (sign != Mark.CONSUMER_CODE || !(item instanceof OrderBean)) {
			return;
		}
		String code = ((OrderBean) item).getVr_code();
		// This is the same empty test getView uses, so a row showing the "no code" text answers a
		// click with the same text as a toast.
		if (code.equals("")) {
			Toast.makeText(context, "暂无消费码", Toast.LENGTH_SHORT).show();
			return;
		}
		// The dialog gets exactly the text the row shows, prefix included.
		new QRcodeDialog(context, CODE_PREFIX + code).show();
	}

	static class ViewHolder {
		ImageView iv_image;
		TextView tv_goods_name;
		TextView tv_store_name;
		TextView tv_price;
		TextView tv_state;
		TextView tv_time;
		TextView tv_consumer_code;

		ViewHolder(View view) {
			iv_image = (ImageView) view.findViewById(R.id.iv_image);
			tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
			tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_state = (TextView) view.findViewById(R.id.tv_state);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
			tv_consumer_code = (TextView) view.findViewById(R.id.tv_consumer_code);
		}
	}
}
