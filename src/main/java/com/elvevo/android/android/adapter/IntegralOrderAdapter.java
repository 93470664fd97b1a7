/*
 * Lists points-exchange orders, each row showing the order number, state text, total points and
 * formatted add time, with null fields turned into empty text by notNull. The goods part
 * summarises only the first good: its picture, its name with the count of goods when there are
 * several, and its points and quantity. Rows without goods are cleared explicitly.
 */
package com.elvevo.android.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.TimestampUtil;
import com.elvevo.android.former.json.IntegralOrderJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 积分兑换订单：订单号、状态、第一件兑换商品（多件时注明件数）、消耗积分、下单时间
 */
public class IntegralOrderAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	List<IntegralOrderJson.OrderInfo> arrayList;

	public IntegralOrderAdapter(Context context,
			List<IntegralOrderJson.OrderInfo> arrayList) {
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
			convertView = inflater.inflate(R.layout.item_integral_order, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		IntegralOrderJson.OrderInfo order = arrayList.get(position);
		vh.tv_order_number.setText("订单号：" + notNull(order.getPoint_ordersn()));
		vh.tv_orderstate.setText(notNull(order.getPoint_orderstatetext()));
		// For example, a point_allpoint of "400" shows as "共消耗400积分".
		vh.tv_integral.setText("共消耗" + notNull(order.getPoint_allpoint()) + "积分");
		vh.tv_time.setText(formatTime(order.getPoint_addtime()));

		List<IntegralOrderJson.GoodInfo> goods = order.getProdlist();
		if (goods != null && goods.size() > 0) {
			IntegralOrderJson.GoodInfo good = goods.get(0);
			// The small image is preferred, and the full image is used only when the small one is
			// null.
			String image = good.getPoint_goodsimage_small() != null ? good
					.getPoint_goodsimage_small() : good.getPoint_goodsimage();
			ImageLoader.getInstance().displayImage(image, vh.iv_image,
					ImageOptions.fillet);
			String name = notNull(good.getPoint_goodsname());
			if (goods.size() > 1) {
				// For example, three goods with the first named "X" show as "X 等3件商品".
				name = name + " 等" + goods.size() + "件商品";
			}
			vh.tv_goods_name.setText(name);
			// This shows the first good's own points and quantity, such as "200积分 x2", not the
			// order total.
			vh.tv_number.setText(notNull(good.getPoint_goodspoints()) + "积分 x"
					+ notNull(good.getPoint_goodsnum()));
		} else {
			// Every field is reset, because a recycled row would otherwise keep the previous
			// order's picture and text.
			ImageLoader.getInstance().displayImage(null, vh.iv_image,
					ImageOptions.fillet);
			vh.tv_goods_name.setText("");
			vh.tv_number.setText("");
		}
		return convertView;
	}

	private String notNull(String s) {
		return s == null ? "" : s;
	}

	/** point_addtime is a unix stamp in seconds; anything else is shown as sent. */
	private String formatTime(String stamp) {
		try {
			// Only NumberFormatException is caught, and the raw stamp, or empty text for null, is
			// shown instead.
			return TimestampUtil.stampToCustom(stamp, TimestampUtil.TIMEANDDATE);
		} catch (NumberFormatException e) {
			return notNull(stamp);
		}
	}

	/**
	 * Found once per inflated row and reused on every later bind.
	 */
	static class ViewHolder {
		TextView tv_order_number;
		TextView tv_orderstate;
		ImageView iv_image;
		TextView tv_goods_name;
		TextView tv_number;
		TextView tv_integral;
		TextView tv_time;

		ViewHolder(View view) {
			tv_order_number = (TextView) view.findViewById(R.id.tv_order_number);
			tv_orderstate = (TextView) view.findViewById(R.id.tv_orderstate);
			iv_image = (ImageView) view.findViewById(R.id.iv_image);
			tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
			tv_number = (TextView) view.findViewById(R.id.tv_number);
			tv_integral = (TextView) view.findViewById(R.id.tv_integral);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
		}
	}
}
