/*
 * Shows a floor's brands as rows with an icon, a name and a location. getView recycles rows
 * through ViewHolder and loads the icon by URL. The adapter also acts as the list's item-click
 * listener and opens ShoppeDetailsActivity for the tapped brand, so the list must register it for
 * that too.
 */
package com.elvevo.android.former.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.bean.BrandBean;
import com.elvevo.android.ui.activity.mian.ShoppeDetailsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 楼层品牌列表
 * 
 * @package com.elvevo.android.former.adapter
 */
public class FloorDetailsAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	Context context = null;
	LayoutInflater inflater = null;
	List<BrandBean> arrayList = null;
	/**
	 * Reassigned on every click; no state carries over between clicks.
	 */
	Intent intent = null;

	public FloorDetailsAdapter(Context context, List<BrandBean> arrayList) {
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
			convertView = inflater.inflate(R.layout.item_shoppe_child, null);
			ViewHolder viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		// The holder's sizing was applied once when the row was inflated, so this step only binds
		// data.
		final ViewHolder holder = (ViewHolder) convertView.getTag();

		// 图标
		ImageLoader.getInstance().displayImage(
				"http://203.0.113.10/data/upload/shop/store/brand/" + arrayList.get(position).getBrand_img_icon(),
				holder.iViews[0], ImageOptions.fillet);
		// 店铺
		holder.tViews[0].setText(arrayList.get(position).getBrand_name());
		// 位置
		holder.tViews[1].setText(arrayList.get(position).getBrand_address());
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int arg2, long arg3) {
		intent = new Intent(context, ShoppeDetailsActivity.class);
		// putExtra needs a Serializable or Parcelable value, so BrandBean must be one of these for
		// this line to compile.
		intent.putExtra("BrandInfo", arrayList.get(arg2));
		context.startActivity(intent);
	}

	/**
	 * ViewHolder类
	 * 
	 * @package com.elvevo.android.former.adapter
	 */
	class ViewHolder {

		ViewAdaptive adaptive;

		@InjectViews({ R.id.ll_shoppe_child })
		LinearLayout[] lLayouts;

		// 品牌名称, 位置
		@InjectViews({ R.id.tv_name, R.id.tv_location })
		TextView[] tViews;

		// 品牌图标
		@InjectViews({ R.id.iv_preview })
		ImageView[] iViews;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// 适配
			adaptive = new ViewAdaptive((Activity) context);
			// 图标适配
			adaptive.setViewPadding(lLayouts[0], 22);
			// Sets a padding of 22 on the container and a 100×100 icon size, both through
			// ViewAdaptive.
			adaptive.setViewMeasure(iViews[0], 100, 100);
		}

	}

}
