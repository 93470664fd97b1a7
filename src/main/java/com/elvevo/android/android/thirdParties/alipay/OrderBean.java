/*
 * Reads one pending order object from a JsonReader positioned at it, keeping order_id, order_sn,
 * order_amount and goods_name as strings; other keys are skipped.
 */
package com.elvevo.android.android.thirdParties.alipay;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * 待支付的虚拟（团购）订单：member_vr_buy:buy_step3 回复的 order_info，交给支付宝/微信支付
 */
public class OrderBean {
	/**
	 * Fields start as "" and are only overwritten by non-null values, so the getters never return
	 * null.
	 */
	private String order_id = "";
	private String order_sn = "";
	private String order_amount = "";
	private String goods_name = "";

	// Json解析，缺少或为 null 的字段为空字符串
	public static OrderBean readOrderBean(JsonReader reader) throws IOException {
		OrderBean bean = new OrderBean();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// The null test comes first, so a null value is skipped whatever its key; a number
			// such as 12.5 is read by nextString as "12.5".
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
			} else if (name.equals("order_id")) {
				bean.order_id = reader.nextString();
			} else if (name.equals("order_sn")) {
				bean.order_sn = reader.nextString();
			} else if (name.equals("order_amount")) {
				bean.order_amount = reader.nextString();
			} else if (name.equals("goods_name")) {
				bean.goods_name = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return bean;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public String getOrder_amount() {
		return order_amount;
	}

	public String getGoods_name() {
		return goods_name;
	}

	@Override
	public String toString() {
		return "OrderBean [order_id=" + order_id + ", order_sn=" + order_sn + ", order_amount="
				+ order_amount + ", goods_name=" + goods_name + "]";
	}
}
