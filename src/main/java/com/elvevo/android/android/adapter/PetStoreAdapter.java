/*
 * Lists MerchantBean stores with avatar, name and address. It handles row clicks in one of two
 * ways, depending on how the hosting activity was started. If the host was started for a result, a
 * tap hands the chosen store back and closes the host; otherwise the tap opens that store's
 * details page. Rows reuse one ViewHolder per inflated view, and the list is kept by reference, so
 * changes need notifyDataSetChanged.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.activity.reservation.ReservationMerchantDetailsActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 活动可用的宠物店列表：头像、店名、地址。
 * 以 startActivityForResult 打开时（如订单确认页选店），点击把所选商家以 "merchantBean" 返回；
 * 否则进入商家详情。
 */
public class PetStoreAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	Activity activity;
	LayoutInflater inflater;
	List<MerchantBean> arrayList;

	public PetStoreAdapter(Activity activity, List<MerchantBean> arrayList) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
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
			// Inflated without a parent. The holder is created once per new row, and later binds
			// only refill its views.
			convertView = inflater.inflate(R.layout.item_pet_store, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		MerchantBean bean = arrayList.get(position);
		// Same store avatar path as the other pet-service screens (RadarActivity).
		ImageLoader.getInstance().displayImage(
				"http://shop.example/data/upload/shop/store/" + bean.getStore_avatar(),
				vh.iv_avatar, ImageOptions.fillet);
		vh.tv_store_name.setText(storeName(bean));
		// Set on every bind, even when empty, so a reused row never shows another store's address.
		vh.tv_store_address.setText(bean.getLive_store_address());
		return convertView;
	}

	/** The physical store name, or the shop name when the store has none. */
	private static String storeName(MerchantBean bean) {
		String name = bean.getLive_store_name();
		// Example: live_store_name "" with store_name "Shop A" gives "Shop A". A null live name
		// falls back the same way, and a non-empty live name always wins.
		return name == null || name.length() == 0 ? bean.getStore_name() : name;
	}

	/**
	 * The bean is taken through the AdapterView because the PullToRefreshListView has a header
	 * row. A caller waiting for a result (OrderAffirmActivity.onActivityResult) gets the store
	 * back; otherwise the store's page opens with the keys ReservationMerchantDetailsActivity reads.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object item = parent.getItemAtPosition(position);
		if (!(item instanceof MerchantBean)) {
			return;
		}
		MerchantBean bean = (MerchantBean) item;
		Intent intent;
		// getCallingActivity is non-null only when the host was started with
		// startActivityForResult. That is what selects the return-the-store path.
		if (activity.getCallingActivity() != null) {
			intent = new Intent();
			intent.putExtra("merchantBean", bean);
			activity.setResult(Activity.RESULT_OK, intent);
			// setResult comes before finish, so the caller's onActivityResult receives RESULT_OK
			// together with the store.
			activity.finish();
		} else {
			intent = new Intent(activity, ReservationMerchantDetailsActivity.class);
			// The details page is keyed by store_id and store_name, even when the row showed the
			// live store name instead.
			intent.putExtra("businessID", bean.getStore_id());
			intent.putExtra("businessName", bean.getStore_name());
			activity.startActivity(intent);
		}
	}

	static class ViewHolder {
		ImageView iv_avatar;
		TextView tv_store_name;
		TextView tv_store_address;

		ViewHolder(View view) {
			iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
			tv_store_name = (TextView) view.findViewById(R.id.tv_store_name);
			tv_store_address = (TextView) view.findViewById(R.id.tv_store_address);
		}
	}
}
