/*
 * Lists the user's membership cards. Each MemberBean is bound to a recycled item_member row: the
 * merchant image is resolved to a URL, then the merchant name, card number, pet, amount and card
 * date are set. Text fields are prefixed with their labels, and ctime is shown as a date only,
 * without a time.
 */
package com.elvevo.android.android.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.MemberBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.TimestampUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 我的会员卡列表：商家图片、商家名、卡号、宠物、金额、办卡时间
 */
public class MemberAdapter extends BaseAdapter {

	Context context;
	LayoutInflater inflater;
	List<MemberBean> arrayList;

	public MemberAdapter(Context context, List<MemberBean> arrayList) {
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
			convertView = inflater.inflate(R.layout.item_member, null);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		MemberBean bean = arrayList.get(position);
		// img is a path of the old api's attachment folder (as in PopupReservation); a full URL is
		// used as is.
		String img = bean.getImg();
		// Null, empty and "http" values are passed on unchanged; any other value is treated as a
		// relative path, so "a/b.png" gets the attachment folder prefix.
		if (img != null && !img.equals("") && !img.startsWith("http")) {
			img = "http://api.demo-app.example/attachment/" + img;
		}
		// The image loads with the same rounded fillet options as the other list adapters.
		ImageLoader.getInstance().displayImage(img, vh.iv_image, ImageOptions.fillet);
		vh.tv_businessName.setText(bean.getBusinessName());
		vh.tv_vipcard.setText("卡号：" + bean.getCardnum());
		vh.tv_petname.setText("宠物：" + bean.getPetNick());
		// The amount is shown as sent, with a yuan sign in front and no formatting.
		vh.tv_price.setText("￥" + bean.getPrice());
		vh.tv_time.setText(formatDate(bean.getCtime()));
		return convertView;
	}

	/** ctime is a unix stamp in seconds; anything else is shown as sent. */
	private String formatDate(String stamp) {
		try {
			// This uses a date-only pattern, unlike the order lists' TIMEANDDATE, so a card shows
			// a day like 2020-01-31 with no time.
			return TimestampUtil.stampToCustom(stamp, "yyyy-MM-dd");
		} catch (NumberFormatException e) {
			// A stamp that is not a number is shown as its raw text, and a null stamp as empty
			// text.
			return stamp == null ? "" : stamp;
		}
	}

	/**
	 * Found once per inflated row and kept in its tag.
	 */
	static class ViewHolder {
		ImageView iv_image;
		TextView tv_businessName;
		TextView tv_vipcard;
		TextView tv_petname;
		TextView tv_price;
		TextView tv_time;

		ViewHolder(View view) {
			iv_image = (ImageView) view.findViewById(R.id.iv_image);
			tv_businessName = (TextView) view.findViewById(R.id.tv_businessName);
			tv_vipcard = (TextView) view.findViewById(R.id.tv_vipcard);
			tv_petname = (TextView) view.findViewById(R.id.tv_petname);
			tv_price = (TextView) view.findViewById(R.id.tv_price);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
		}
	}
}
