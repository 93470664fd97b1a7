/*
 * Fills each goods cell with image, name and price from a List of GoodsBean, reusing recycled
 * views through a tagged ViewHolder. The same object also serves as the click listener: it reads
 * the clicked item back from the AdapterView and opens GoodsDetailsActivity with the goods id.
 */
package com.elvevo.android.z.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.z.ui.activity.goods.GoodsDetailsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 通用商品格子：图片、名称、价格，点击进入商品详情
 */
public class CommonGoodsAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	Context context;
	LayoutInflater inflater;
	/**
	 * Held by reference rather than copied, so changes to the caller's list appear after the
	 * adapter is told the data changed.
	 */
	List<GoodsBean> arrayList;

	public CommonGoodsAdapter(Context context, List<GoodsBean> arrayList) {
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
			convertView = inflater.inflate(R.layout.z_item_common_goods, null);
			// The holder is created once per inflated view; recycled views reuse it and skip the
			// findViewById calls.
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		GoodsBean goodsBean = arrayList.get(position);
		// Every field is rewritten on each call, because a recycled view still shows the previous
		// item's content.
		ImageLoader.getInstance().displayImage(goodsBean.getGoods_image_url(),
				vh.iv_image, ImageOptions.options);
		vh.tv_goods_name.setText(goodsBean.getGoods_name());
		// A price of "99.00" is shown as "￥：99.00".
		vh.tv_price.setText("￥：" + goodsBean.getGoods_price());
		return convertView;
	}

	/**
	 * The item is taken through the AdapterView, so header rows (if a list ever adds one) are
	 * skipped and the position needs no offset.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object item = parent.getItemAtPosition(position);
		if (!(item instanceof GoodsBean)) {
			return;
		}
		Intent intent = new Intent(context, GoodsDetailsActivity.class);
		// GoodsDetailsActivity receives the goods id under the extra key "goodsID".
		intent.putExtra("goodsID", ((GoodsBean) item).getGoods_id());
		context.startActivity(intent);
	}

	static class ViewHolder {
		ImageView iv_image;
		TextView tv_goods_name;
		TextView tv_price;

		ViewHolder(View view) {
			iv_image = (ImageView) view.findViewById(R.id.iv_image);
			tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
		}
	}
}
