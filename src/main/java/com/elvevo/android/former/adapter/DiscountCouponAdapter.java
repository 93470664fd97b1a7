/*
 * Lists discount coupons in one of two modes chosen by isMy: the user's own coupons with their
 * state text, or claimable coupons with a point cost and a claim button. getView recycles rows
 * through ViewHolder and fills tViews by index. A click on textView3 posts key and the row's
 * voucher id through requestUtil, whose loadData shows a success toast or the returned error.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.TimestampUtil;
import com.elvevo.android.former.bean.DiscountCouponBean;
import com.elvevo.android.former.json.HintJson;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.List;

/**
 * 优惠券
 * 
 * @package com.elvevo.android.former.adapter
 */
public class DiscountCouponAdapter extends BaseAdapter {

	Context context = null;
	LayoutInflater inflater = null;
	/**
	 * Backing list for every count, item and click lookup; the adapter reads it but never changes
	 * it.
	 */
	List<DiscountCouponBean> arrayList = null;
	/**
	 * Scratch field overwritten on every getView call; it holds only the row bound most recently.
	 */
	DiscountCouponBean couponBean = null;
	/**
	 * Fixed at construction; picks which bean getters fill the row and which extra TextView is
	 * made visible.
	 */
	boolean isMy = false;

	public DiscountCouponAdapter(Context context, List<DiscountCouponBean> arrayList, boolean isMy, String key) {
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
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}
	
    HintJson hintJson = null;
	
	/**
	 * Request helper shared by all rows; each claim click goes through this one instance.
	 */
	HttpRequestUtil requestUtil = new HttpRequestUtil(false) {
		
		@Override
		public void loadData(Handler handler, String url) {
			try {
				hintJson=HintJson.readJson(url);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			if (hintJson.getError()==null) {
				Toast.makeText(context, "成功领取", Toast.LENGTH_SHORT).show();
			}else {
				Toast.makeText(context, hintJson.getError(), Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	/**
	 * Sent as the "key" parameter with every claim request.
	 */
	String key;
	
	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// New rows get a ViewHolder stored as the tag; recycled rows reuse the holder already
		// attached to them.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_discount_coupon, null);
			ViewHolder viewHolder = new ViewHolder(convertView,position);
			convertView.setTag(viewHolder);
		}
		final ViewHolder holder = (ViewHolder) convertView.getTag();
		// 复用的视图需更新当前位置
		holder.position = position;
		couponBean = arrayList.get(position);
		System.out.println(couponBean.toString());
		// 优惠金额
		if (isMy) {
			// Own coupons read the voucher_* getters, while the else branch reads the voucher_t_*
			// set.
			holder.tViews[0].setText(couponBean.getVoucher_price());
			// 店铺/优惠内容
			holder.tViews[1].setText(couponBean.getStore_name()
					+ "|"
					+ couponBean.getVoucher_title());
			// 满多少元可用
			holder.tViews[2].setText("满" + couponBean.getVoucher_limit() + "元可用");
			// 截止时间
			holder.tViews[3].setText("截止时间"
					+ TimestampUtil.stampToCustom(
							couponBean.getVoucher_end_date(), "yyyy-MM-dd HH:mm"));
			// 所使用的优惠券
			holder.tViews[5].setVisibility(View.VISIBLE);
			holder.tViews[5].setText(couponBean.getVoucher_state_text());
		} else {
			// tViews[5] is made visible only in the isMy branch and tViews[4] only here; neither
			// branch hides the other view.
			holder.tViews[0].setText(couponBean.getVoucher_t_price());
			// 店铺/优惠内容
			holder.tViews[1].setText(couponBean.getVoucher_t_storename()
					+ "|"
					+ couponBean.getVoucher_t_title());
			// 满多少元可用
			holder.tViews[2].setText("满" + couponBean.getVoucher_t_limit() + "元可用"+",需要"
					+ couponBean.getVoucher_t_points()+"积分");
			// 截止时间
			holder.tViews[3].setText("截止时间"
					+ TimestampUtil.stampToCustom(
							couponBean.getVoucher_t_end_date(), "yyyy-MM-dd HH:mm"));
			// 领取
			holder.tViews[4].setVisibility(View.VISIBLE);
		}
		return convertView;
	}

	/**
	 * ViewHolder类
	 * 
	 * @package com.elvevo.android.former.adapter
	 */
	class ViewHolder {

		// 优惠券金额
		@InjectViews({ R.id.tv_price, R.id.tv_name, R.id.tv_occasion,
				R.id.tv_time ,R.id.textView3,R.id.textView4})
		TextView[] tViews;
		
		/**
		 * Row index used by onClick. getView rewrites it on each bind, so it always matches the
		 * row shown.
		 */
		int position;

		public ViewHolder(View view,int position) {
			ButterKnife.inject(this, view);
			this.position = position;
		}	

		/**
		 * Reads position at click time. For example, a row built for position 0 and recycled to
		 * show position 7 posts the voucher_t_id of arrayList.get(7).
		 */
		@OnClick(R.id.textView3)
		public void onClick(View view) {
			switch (view.getId()) {
			case R.id.textView3:
				RequestParams param = new RequestParams();
				param.put("key", key);
				param.put("vid", arrayList.get(position).getVoucher_t_id());
				// The request carries key and vid; its outcome is reported through
				// requestUtil.loadData, not here.
				requestUtil.post("http://203.0.113.10/api/pointpro:voucherbuy.in?", param, context);
				break;
			default:
				break;
			}
		}

	}

}
