/*
 * Binds a list of points-shop goods to grid cells and opens the detail screen for a tapped item.
 * Each cell keeps its views in a ViewHolder stored as the view's tag, and images load
 * asynchronously through the shared ImageLoader.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.former.bean.IntegralGoodsBean;
import com.elvevo.android.ui.activity.integral.IntegralGoodsDetailsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 积分商品格子：图片、名称、所需积分、原价，点击进入积分商品详情
 */
public class IntegralAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	Context context;
	LayoutInflater inflater;
	List<IntegralGoodsBean> arrayList;

	public IntegralAdapter(Context context, List<IntegralGoodsBean> arrayList) {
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
			convertView = inflater.inflate(R.layout.z_item_integral_goods, null);
			// The holder is built only for new cells, so recycled cells keep both their views and
			// the strike-through set in its constructor.
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		IntegralGoodsBean bean = arrayList.get(position);
		// pgoods_image is a full URL (IntegralGoodsDetailsActivity shows it as is).
		ImageLoader.getInstance().displayImage(bean.getPgoods_image(),
				vh.iv_image, ImageOptions.options);
		vh.tv_goods_name.setText(bean.getPgoods_name());
		vh.tv_integral.setText(bean.getPgoods_points() + "积分");
		vh.tv_price.setText("原价 ￥：" + bean.getPgoods_price());
		return convertView;
	}

	/**
	 * IntegralGoodsDetailsActivity sends the "id" extra as pg_id.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The item is read through the parent rather than arrayList, so positions shifted by
		// header rows still map to the right item. Any item that is not a goods bean is ignored.
		Object item = parent.getItemAtPosition(position);
		if (!(item instanceof IntegralGoodsBean)) {
			return;
		}
		Intent intent = new Intent(context, IntegralGoodsDetailsActivity.class);
		intent.putExtra("id", ((IntegralGoodsBean) item).getPgoods_id());
		context.startActivity(intent);
	}

	/**
	 * Caches the four child views of one cell so getView does not repeat findViewById calls.
	 */
	static class ViewHolder {
		ImageView iv_image;
		TextView tv_goods_name;
		TextView tv_integral;
		TextView tv_price;

		ViewHolder(View view) {
			iv_image = (ImageView) view.findViewById(R.id.iv_image);
			tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
			tv_integral = (TextView) view.findViewById(R.id.tv_integral);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			// The flag is ORed into the existing paint flags, so flags already set, such as
			// anti-aliasing, stay on.
			tv_price.getPaint().setFlags(
					tv_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}
}
