/*
 * Backs a list of group-buy activities. getView inflates item_activity only for new rows and
 * caches its views in a ViewHolder stored in the row's tag. It fills the picture, name, activity
 * price, struck-through original price and sold count from the ActivityBean at that position. As
 * the list's item click listener, it opens ActivityDetailsActivity for the chosen group id.
 */
package com.elvevo.android.android.adapter;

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
import com.elvevo.android.android.bean.ActivityBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.activity.activity.ActivityDetailsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 活动（团购/代金券）列表：图片、名称、活动价、原价、已售，点击进入活动详情
 */
public class ActivityAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	Context context;
	LayoutInflater inflater;
	List<ActivityBean> arrayList;

	public ActivityAdapter(Context context, List<ActivityBean> arrayList) {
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
		// A recycled row already carries its ViewHolder, so inflating and findViewById run only
		// once per row view.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_activity, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		ActivityBean bean = arrayList.get(position);
		// Same picture path as the banner of ActivityDetailsActivity: groupbuy/{store_id}/{image}.
		ImageLoader.getInstance().displayImage(
				"http://203.0.113.10/data/upload/shop/groupbuy/"
						+ bean.getStore_id() + "/" + bean.getGroupbuy_image(),
				vh.iv_image, ImageOptions.fillet);
		vh.tv_goods_name.setText(bean.getGoods_name());
		// Prices are shown as sent, with a yuan sign in front and no formatting, so a price of
		// "12.5" shows as "￥12.5".
		vh.tv_selling_price.setText("￥" + bean.getGroupbuy_price());
		vh.tv_original_price.setText("￥" + bean.getGoods_price());
		// For example, a buy_quantity of "30" shows as "已售：30个".
		vh.tv_selling_number.setText("已售：" + bean.getBuy_quantity() + "个");
		return convertView;
	}

	/**
	 * The list is a PullToRefreshListView, whose ListView has a header row, so the bean is taken
	 * through the AdapterView rather than by position. ActivityDetailsActivity reads the group id
	 * under "commodityID".
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object item = parent.getItemAtPosition(position);
		// A header row does not yield an ActivityBean, and instanceof is also false for null, so
		// clicks on such rows do nothing.
		if (!(item instanceof ActivityBean)) {
			return;
		}
		Intent intent = new Intent(context, ActivityDetailsActivity.class);
		intent.putExtra("commodityID", ((ActivityBean) item).getGroupbuy_id());
		context.startActivity(intent);
	}

	/**
	 * Holds the row's views, found once when the row is inflated and reused on every later bind.
	 */
	static class ViewHolder {
		ImageView iv_image;
		TextView tv_goods_name;
		TextView tv_selling_price;
		TextView tv_original_price;
		TextView tv_selling_number;

		ViewHolder(View view) {
			iv_image = (ImageView) view.findViewById(R.id.iv_image);
			tv_goods_name = (TextView) view.findViewById(R.id.tv_goods_name);
			tv_selling_price = (TextView) view.findViewById(R.id.tv_selling_price);
			tv_original_price = (TextView) view.findViewById(R.id.tv_original_price);
			tv_selling_number = (TextView) view.findViewById(R.id.tv_selling_number);
			// The strike-through flag is added to the original price's paint once per inflated row
			// and stays through recycling, because getView only changes its text.
			tv_original_price.getPaint().setFlags(
					tv_original_price.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
		}
	}
}
