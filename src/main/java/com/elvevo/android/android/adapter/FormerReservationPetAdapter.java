/*
 * Shows one merchant's pets with their price range. The selection is kept in the static
 * FormerMerchantDetailsActivity.priceSelected, which holds an index into this adapter's list.
 * getView shows the check mark only on that index, and a click stores the clicked position and
 * redraws all rows. Because the field is static, it is shared by every screen, and each new
 * adapter resets it.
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

import com.elvevo.android.R;
import com.elvevo.android.android.bean.PetPriceBean;
import com.elvevo.android.android.ui.activity.reservation.FormerMerchantDetailsActivity;

import java.util.List;

/**
 * 预约宠物适配器（商家详情）：宠物名、品种和该店价格；点击选中，预约时按
 * FormerMerchantDetailsActivity.priceSelected 取所选宠物。
 */
public class FormerReservationPetAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	Context context;
	LayoutInflater inflater;
	List<PetPriceBean> arrayList;

	public FormerReservationPetAdapter(Context context, List<PetPriceBean> arrayList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		// A new screen starts with its first pet selected.
		FormerMerchantDetailsActivity.priceSelected = 0;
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
			convertView = inflater.inflate(R.layout.former_item_reservation_pet, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		PetPriceBean bean = arrayList.get(position);
		vh.tv_pet.setText(bean.getName());
		vh.tv_petname.setText(bean.getPetname());
		vh.tv_petprice.setText(price(bean.getMinprice(), bean.getMaxprice()));
		// Exactly one row, the one at priceSelected, shows the mark; a recycled row is hidden
		// again when its position differs.
		vh.iv_selected.setVisibility(position == FormerMerchantDetailsActivity.priceSelected
				? View.VISIBLE : View.GONE);
		return convertView;
	}

	/** "¥min-max", or one price when both are the same or one is missing. */
	private static String price(String min, String max) {
		boolean hasMin = min != null && min.length() > 0;
		boolean hasMax = max != null && max.length() > 0;
		// For example, ("30", "50") gives "¥30-50", ("30", "30") gives "¥30", ("", "50") gives
		// "¥50", and two missing values give "".
		if (hasMin && hasMax && !min.equals(max)) {
			return "¥" + min + "-" + max;
		} else if (hasMin) {
			return "¥" + min;
		} else if (hasMax) {
			return "¥" + max;
		}
		return "";
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The position is stored as given, and getView compares it with its own position, so both
		// must count rows the same way.
		FormerMerchantDetailsActivity.priceSelected = position;
		notifyDataSetChanged();
	}

	static class ViewHolder {
		TextView tv_pet;
		TextView tv_petname;
		TextView tv_petprice;
		ImageView iv_selected;

		ViewHolder(View view) {
			tv_pet = (TextView) view.findViewById(R.id.tv_pet);
			tv_petname = (TextView) view.findViewById(R.id.tv_petname);
			tv_petprice = (TextView) view.findViewById(R.id.tv_petprice);
			iv_selected = (ImageView) view.findViewById(R.id.iv_selected);
		}
	}
}
