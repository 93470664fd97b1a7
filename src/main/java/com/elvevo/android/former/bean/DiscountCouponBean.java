/*
 * Parses coupon data from JSON. One class serves both voucher templates (the voucher_t_* keys) and
 * the user's own vouchers (the voucher_* keys plus store_name), so a parsed bean usually has one
 * group filled and the other left null. readDiscountCouponBeans walks an array and passes each
 * object to readDiscountCouponBean, which writes straight into the fields of a new bean. There are
 * no setters, so the fields only change during parsing.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券：积分兑换的代金券模板（voucher_t_*），或我的代金券（voucher_*）。
 * 日期为 unix 时间戳字符串。Missing or null keys stay null.
 */
public class DiscountCouponBean {
	/* 我的代金券 */
	private String voucher_id;
	/**
	 * Every value is kept as text. A JSON number under a known key comes back from nextString as
	 * its text, so 10 becomes "10".
	 */
	private String voucher_price;// 面额
	private String voucher_title;// 名称
	private String voucher_limit;// 满多少可用
	private String voucher_end_date;// 截止时间
	private String voucher_state_text;// 状态
	private String store_name;// 店铺名称
	/* 代金券模板 */
	private String voucher_t_id;
	private String voucher_t_price;
	private String voucher_t_title;
	private String voucher_t_storename;
	private String voucher_t_limit;
	private String voucher_t_points;// 所需积分
	private String voucher_t_end_date;

	public DiscountCouponBean() {
	}

	// Json解析
	public static List<DiscountCouponBean> readDiscountCouponBeans(JsonReader reader)
			throws IOException {
		List<DiscountCouponBean> list = new ArrayList<DiscountCouponBean>();
		// beginArray requires an array here. There is no single-object fallback as in AddressBean,
		// so a lone object makes JsonReader throw.
		reader.beginArray();
		while (reader.hasNext()) {
			// Elements that are not objects are skipped, so the list holds only parsed coupons.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				list.add(readDiscountCouponBean(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endArray();
		return list;
	}

	public static DiscountCouponBean readDiscountCouponBean(JsonReader reader)
			throws IOException {
		DiscountCouponBean bean = new DiscountCouponBean();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// The value type is peeked once, before any key is matched.
			JsonToken token = reader.peek();
			// Only string and number values are read. Null, booleans, objects and arrays are
			// skipped for every key, so "voucher_limit": null leaves the field null and
			// "voucher_limit": 100 gives "100".
			if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
			} else if (name.equals("voucher_id")) {
				bean.voucher_id = reader.nextString();
			} else if (name.equals("voucher_price")) {
				bean.voucher_price = reader.nextString();
			} else if (name.equals("voucher_title")) {
				bean.voucher_title = reader.nextString();
			} else if (name.equals("voucher_limit")) {
				bean.voucher_limit = reader.nextString();
			} else if (name.equals("voucher_end_date")) {
				bean.voucher_end_date = reader.nextString();
			} else if (name.equals("voucher_state_text")) {
				bean.voucher_state_text = reader.nextString();
			} else if (name.equals("store_name")) {
				bean.store_name = reader.nextString();
			} else if (name.equals("voucher_t_id")) {
				bean.voucher_t_id = reader.nextString();
			} else if (name.equals("voucher_t_price")) {
				bean.voucher_t_price = reader.nextString();
			} else if (name.equals("voucher_t_title")) {
				bean.voucher_t_title = reader.nextString();
			} else if (name.equals("voucher_t_storename")) {
				bean.voucher_t_storename = reader.nextString();
			} else if (name.equals("voucher_t_limit")) {
				bean.voucher_t_limit = reader.nextString();
			} else if (name.equals("voucher_t_points")) {
				bean.voucher_t_points = reader.nextString();
			} else if (name.equals("voucher_t_end_date")) {
				bean.voucher_t_end_date = reader.nextString();
			} else {
				// Unknown keys are dropped, which keeps the reader aligned for the next nextName.
				reader.skipValue();
			}
		}
		// Consumes the closing brace so that readDiscountCouponBeans can continue with the next
		// element.
		reader.endObject();
		return bean;
	}

	/**
	 * Each getter returns null when its key was missing, null or of a non-scalar type in the
	 * parsed JSON.
	 */
	public String getVoucher_id() {
		return voucher_id;
	}

	public String getVoucher_price() {
		return voucher_price;
	}

	public String getVoucher_title() {
		return voucher_title;
	}

	public String getVoucher_limit() {
		return voucher_limit;
	}

	public String getVoucher_end_date() {
		return voucher_end_date;
	}

	public String getVoucher_state_text() {
		return voucher_state_text;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getVoucher_t_id() {
		return voucher_t_id;
	}

	public String getVoucher_t_price() {
		return voucher_t_price;
	}

	public String getVoucher_t_title() {
		return voucher_t_title;
	}

	public String getVoucher_t_storename() {
		return voucher_t_storename;
	}

	public String getVoucher_t_limit() {
		return voucher_t_limit;
	}

	public String getVoucher_t_points() {
		return voucher_t_points;
	}

	public String getVoucher_t_end_date() {
		return voucher_t_end_date;
	}

	@Override
	public String toString() {
		return "DiscountCouponBean [voucher_id=" + voucher_id
				+ ", voucher_price=" + voucher_price + ", voucher_title="
				+ voucher_title + ", voucher_limit=" + voucher_limit
				+ ", voucher_end_date=" + voucher_end_date
				+ ", voucher_state_text=" + voucher_state_text
				+ ", store_name=" + store_name + ", voucher_t_id="
				+ voucher_t_id + ", voucher_t_price=" + voucher_t_price
				+ ", voucher_t_title=" + voucher_t_title
				+ ", voucher_t_storename=" + voucher_t_storename
				+ ", voucher_t_limit=" + voucher_t_limit
				+ ", voucher_t_points=" + voucher_t_points
				+ ", voucher_t_end_date=" + voucher_t_end_date + "]";
	}
}
