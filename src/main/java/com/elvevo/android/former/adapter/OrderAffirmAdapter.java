/*
 * Shows a list of goods, each row with an image, name, quantity and price. In immediate-purchase
 * mode the row swaps its quantity label for minus/plus controls. Those buttons do not change any
 * data here; they only post messages to the handler given to the constructor.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.former.bean.GoodsBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class OrderAffirmAdapter extends BaseAdapter {
	List<GoodsBean> arrayList;
	GoodsBean goodsBean;
	LayoutInflater inflater;
	Context context;
	boolean isimmediately; // 是否为立即购买
	/**
	 * Receives what=1 for minus and what=2 for plus; the messages carry no position or item.
	 */
	Handler handler;

	public OrderAffirmAdapter(Context context, List<GoodsBean> arrayList,
			boolean isimmediately, Handler handler) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.isimmediately = isimmediately;
		this.handler = handler;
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
		ViewHolder holder;
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_order_affirm, null);
			holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		// Reassigned on every bind, so it only reflects the row bound last.
		goodsBean = arrayList.get(position);

		ImageLoader.getInstance().displayImage(
				goodsBean.getGoods_image_url(), holder.iViews[0],
				ImageOptions.fillet);

		holder.tViews[0].setText(goodsBean.getGoods_name());
		// An empty goods_num is shown as 1, so "" gives "X1" and "3" gives "X3".
		holder.tViews[1].setText("X"
				+ (goodsBean.getGoods_num().equals("") ? "1" : goodsBean
						.getGoods_num()));
		holder.tViews[2].setText("￥："
				+ goodsBean.getGoods_price());

		// The selected-quantity view uses the same empty-means-1 rule, without the "X" prefix.
		holder.tViews[3]
				.setText(goodsBean.getGoods_num().equals("") ? "1" : goodsBean
						.getGoods_num());

		// Only immediate-purchase mode changes visibility: the quantity label is hidden and the
		// count controls are shown.
		if (isimmediately) {
			holder.tViews[1].setVisibility(View.GONE);
			holder.lLayouts[0].setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	class ViewHolder {
		@InjectViews({ R.id.tv_commodity_name, R.id.tv_number, R.id.tv_price,
				R.id.tv_number_select })
		TextView[] tViews;
		@InjectViews(R.id.iv_commodity)
		ImageView[] iViews;// 商品图片
		@InjectViews(R.id.ll_count)
		LinearLayout[] lLayouts;
		Message msg;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}

		/**
		 * Both buttons create a new Message each time and send it to the adapter's handler.
		 */
		@OnClick({ R.id.btn_minus, R.id.btn_plus })
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_minus:
				msg = new Message();
				msg.what = 1;
				handler.sendMessage(msg);
				break;
			case R.id.btn_plus:
				msg = new Message();
				msg.what = 2;
				handler.sendMessage(msg);
				break;
			}

		}
	}
}
