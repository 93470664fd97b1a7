/*
 * Lists receipt addresses, each row showing the name with the phone number, the address, and the
 * address id. The edit button opens EditReceiptAddressActivity in edit mode, passing the row's
 * AddressBean. The delete button posts the key and address id. When a reply arrives, the address
 * is removed from the shared list and the list is redrawn.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.AddressBean;
import com.elvevo.android.ui.activity.my.EditReceiptAddressActivity;
import com.loopj.android.http.RequestParams;

import java.util.List;

public class ReceiptAddressAdapter extends BaseAdapter {

	List<AddressBean> arrayList;
	AddressBean addressBean;
	LayoutInflater inflater;
	Context context;
	/**
	 * Sent as the "key" parameter of every delete request.
	 */
	String key;

	public ReceiptAddressAdapter(Context context, List<AddressBean> arrayList,
			String key) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.key = key;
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
			convertView = inflater.inflate(R.layout.item_receipt_address, null);
			holder = new ViewHolder(convertView, position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}
		// Reassigned on each bind, so this field only reflects the last row drawn.
		addressBean = arrayList.get(position);
		// a recycled row must act on the address it now shows
		holder.addressBean = addressBean;
		// Name and phone share one label, separated by a run of spaces.
		holder.tViews[0].setText(addressBean.getTrue_name() + "       "
						+ addressBean.getMob_phone());
		holder.tViews[1].setText(addressBean.getAddress());
		// The id is kept in a visible view because the delete request reads it from there.
		holder.tViews[2].setText(addressBean.getAddress_id());
		return convertView;
	}
	
	class ViewHolder {
		@InjectViews({ R.id.tv_name, R.id.tv_address, R.id.tv_id })
		TextView[] tViews;
		AddressBean addressBean;

		/**
		 * Starts with the address at its first position; getView replaces it whenever the row is
		 * rebound.
		 */
		public ViewHolder(View view, int position) {
			ButterKnife.inject(this, view);
			addressBean = arrayList.get(position);
		}

		@OnClick({ R.id.button1, R.id.button2 })
		public void onClick(View v) {
			switch (v.getId()) {
			// Edit passes isEdit true and the holder's current bean to the editing screen.
			case R.id.button1:
				Intent intent = new Intent(context,
						EditReceiptAddressActivity.class);
				intent.putExtra("isEdit", true);
				intent.putExtra("addressBean", addressBean);
				context.startActivity(intent);
				break;
			case R.id.button2:
				// Delete sends key and the address id taken from the id view's text as POST
				// parameters.
				RequestParams param = new RequestParams();
				param.put("key", key);
				param.put("address_id", tViews[2].getText().toString());
				delHru.post("http://203.0.113.10/api/member_address:address_del.in?", param, context);
				break;
			default:
				break;
			}
		}

		// 删除地址
		HttpRequestUtil delHru = new HttpRequestUtil(false) {
			// Runs on any reply without checking content. It removes the holder's address from the
			// shared list, matched by equals, and then redraws the list; if no match is found,
			// nothing is removed.
			@Override
			public void loadData(Handler handler, String content) {
				System.out.println("删除了" + content);
				arrayList.remove(addressBean);
				notifyDataSetChanged();
			}
		};

	}

}
