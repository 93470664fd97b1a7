/*
 * Shows store vouchers in a list and handles two actions on them. getView binds each
 * StoreVoucherListBean to a recycled row through a ViewHolder. Tapping a row's textView3 posts a
 * voucher request with the stored key and the voucher's id through requestUtil, whose loadData
 * callback parses the reply and shows a toast. Tapping the row itself hands the chosen voucher
 * back to the calling Activity as its result and finishes it. couponBean and hintJson are shared
 * fields that each call overwrites, so they hold only the latest row or reply.
 */
package com.elvevo.android.z.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.TimestampUtil;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.z.bean.coupon.StoreVoucherListBean;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.List;

public class DiscountCouponAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	Context context;
	LayoutInflater inflater;
	/**
	 * Scratch slot reused by getView and onItemClick; its value is whichever voucher was bound or
	 * tapped last.
	 */
	StoreVoucherListBean couponBean;
	List<StoreVoucherListBean> arrayList;
	Intent intent;
	boolean isMy;
	String key;

	public DiscountCouponAdapter(Context context,
			List<StoreVoucherListBean> arrayList, boolean isMy, String key) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.isMy = isMy;
		this.key = key; 
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arrayList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.item_discount_coupon, null);
			ViewHolder holder = new ViewHolder(convertView, position);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder) convertView.getTag();
		// recycled rows must claim the voucher they currently show
		holder.position = position;

		couponBean = arrayList.get(position);
		System.out.println(couponBean.toString());
		holder.tViews[0].setText(couponBean.getVoucher_price());
		holder.tViews[1].setText(couponBean.getVoucher_title());
		// Shows the minimum spend, so a limit of 100 renders as 满100元可用; tViews[4] is the claim
		// button and keeps its layout text.
		holder.tViews[2].setText("满" + couponBean.getVoucher_limit() + "元可用");
		holder.tViews[3].setText("截止时间"+TimestampUtil.stampToCustom(couponBean.getVoucher_end_date(), "yyyy-MM-dd HH:mm"));
		return convertView;
	}

	class ViewHolder {

		@InjectViews({ R.id.tv_price, R.id.tv_name, R.id.tv_occasion,
				R.id.tv_time, R.id.textView3 })
		TextView[] tViews;

		int position;

		public ViewHolder(View view, int position) {
			ButterKnife.inject(this, view);
			this.position = position;
		}

		@OnClick(R.id.textView3)
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.textView3:
				RequestParams param = new RequestParams();
				param.put("key", key);
				// vid is the voucher's getVoucher_t_id, and the reply is handled later in
				// requestUtil.loadData rather than here.
				param.put("vid", arrayList.get(position).getVoucher_t_id());
				requestUtil.post("http://203.0.113.10/api/pointpro:voucherbuy.in?", param, context);
				break;
			}
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// The index is the list position minus one, so the row at position 1 returns
		// arrayList.get(0); context must be an Activity or the casts below throw
		// ClassCastException.
		couponBean = arrayList.get(position - 1);
		intent = new Intent();
		// The voucher travels in the result Intent under "couponBean"; finish then closes the
		// screen and overridePendingTransition sets its exit animation.
		intent.putExtra("couponBean", couponBean);
		((Activity) context).setResult(Activity.RESULT_OK, intent);
		((Activity) context).finish();
		((Activity) context).overridePendingTransition(
				R.anim.push_left_right_out_exit, R.anim.push_left_right_in_exit);
	}
	HintJson hintJson;
	// 解析json值
		HttpRequestUtil requestUtil = new HttpRequestUtil(false) {
			@Override
			public void loadData(Handler handler, String content) {
				try {
					// If parsing throws IOException, the trace is printed and no toast is shown.
					hintJson = HintJson.readJson(content);
				} catch (IOException e) {
					e.printStackTrace();
					return;
				}
				// A null error in the reply counts as success; otherwise the server's error text
				// becomes the toast.
				if (hintJson.getError()==null) {
					Toast.makeText(context, "成功领取", Toast.LENGTH_SHORT).show();	
				} else {
					Toast.makeText(context, hintJson.getError(), Toast.LENGTH_SHORT).show();
				}
			}
		};
}
