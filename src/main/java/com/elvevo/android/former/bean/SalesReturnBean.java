/*
 * Holds one refund or return record as five strings and parses lists of them from JSON.
 * readSalesReturnBeans walks an array, and readSalesReturnBean gathers the known keys into local
 * variables before building the bean with the five-argument constructor. There are no setters, so
 * the values are fixed once the bean is constructed.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 退货/退款记录。add_time is a unix stamp string; missing or null keys default to "".
 */
public class SalesReturnBean {
	private String refund_id = "";// 退款ID
	private String add_time = "";// 申请时间
	private String order_sn = "";// 订单编号
	private String goods_name = "";// 商品名称
	private String refund_amount = "";// 退款金额

	public SalesReturnBean() {
	}

	/**
	 * Stores the arguments exactly as passed, with no null check.
	 */
	public SalesReturnBean(String refund_id, String add_time, String order_sn,
			String goods_name, String refund_amount) {
		this.refund_id = refund_id;
		this.add_time = add_time;
		this.order_sn = order_sn;
		this.goods_name = goods_name;
		this.refund_amount = refund_amount;
	}

	// Json解析
	public static List<SalesReturnBean> readSalesReturnBeans(JsonReader reader)
			throws IOException {
		List<SalesReturnBean> list = new ArrayList<SalesReturnBean>();
		// beginArray requires an array, so a lone object makes JsonReader throw.
		reader.beginArray();
		while (reader.hasNext()) {
			// Elements that are not objects are skipped, so the list holds only records.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				list.add(readSalesReturnBean(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endArray();
		return list;
	}

	public static SalesReturnBean readSalesReturnBean(JsonReader reader)
			throws IOException {
		String refund_id = "";
		String add_time = "";
		String order_sn = "";
		String goods_name = "";
		String refund_amount = "";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// NULL is checked before nextString, which would throw on it, so a null value leaves
			// "". A numeric refund_amount of 25 comes back as "25".
			if (name.equals("refund_id") && reader.peek() != JsonToken.NULL) {
				refund_id = reader.nextString();
			} else if (name.equals("add_time") && reader.peek() != JsonToken.NULL) {
				add_time = reader.nextString();
			} else if (name.equals("order_sn") && reader.peek() != JsonToken.NULL) {
				order_sn = reader.nextString();
			} else if (name.equals("goods_name") && reader.peek() != JsonToken.NULL) {
				goods_name = reader.nextString();
			} else if (name.equals("refund_amount") && reader.peek() != JsonToken.NULL) {
				refund_amount = reader.nextString();
			} else {
				// Unknown keys and null values are skipped whole, including nested objects or
				// arrays.
				reader.skipValue();
			}
		}
		// Consumes the closing brace so that readSalesReturnBeans can continue with the next
		// element.
		reader.endObject();
		return new SalesReturnBean(refund_id, add_time, order_sn, goods_name,
				refund_amount);
	}

	public String getRefund_id() {
		return refund_id;
	}

	public String getAdd_time() {
		return add_time;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getRefund_amount() {
		return refund_amount;
	}

	@Override
	public String toString() {
		return "SalesReturnBean [refund_id=" + refund_id + ", add_time="
				+ add_time + ", order_sn=" + order_sn + ", goods_name="
				+ goods_name + ", refund_amount=" + refund_amount + "]";
	}
}
