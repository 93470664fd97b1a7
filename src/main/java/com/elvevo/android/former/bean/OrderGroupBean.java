/*
 * Parses one JSON object, or an array of them, from an Android JsonReader into beans holding an
 * order list plus pay_amount, add_time and pay_sn strings. readOrderGroupBeans calls
 * readOrderGroupBean for each array element, and readOrderGroupBean hands the nested order_list
 * value to Z_OrderBean.readOrderBeans on the same reader, so all of them advance one shared token
 * stream in order.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class OrderGroupBean {
	private List<Z_OrderBean> order_list;// 订单列表
	private String pay_amount;// 订单总金额
	private String add_time;// 订单时间
	private String pay_sn;// 订单号

	/**
	 * Leaves every field null, unlike readOrderGroupBean, which fills in defaults.
	 */
	public OrderGroupBean() {
	}

	/**
	 * The reader must sit just before an array, or beginArray throws; an empty array yields an
	 * empty list.
	 */
	public static List<OrderGroupBean> readOrderGroupBeans(JsonReader reader) throws IOException {
		List<OrderGroupBean> orderGroupBeans = new ArrayList<OrderGroupBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			orderGroupBeans.add(readOrderGroupBean(reader));
		}
		reader.endArray();
		return orderGroupBeans;
	}

	public static OrderGroupBean readOrderGroupBean(JsonReader reader) throws IOException {
		List<Z_OrderBean> order_list = new ArrayList<Z_OrderBean>();
		// A missing or null amount becomes "0", while add_time and pay_sn become "" and order_list
		// an empty list, so none of the four reaches the constructor as null.
		String pay_amount = "0";
		String add_time = "";
		String pay_sn = "";

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("order_list") && reader.peek() != JsonToken.NULL) {
				order_list = Z_OrderBean.readOrderBeans(reader);
			} else if (name.equals("pay_amount") && reader.peek() != JsonToken.NULL) {
				pay_amount = reader.nextString();
			} else if (name.equals("add_time") && reader.peek() != JsonToken.NULL) {
				add_time = reader.nextString();
			} else if (name.equals("pay_sn") && reader.peek() != JsonToken.NULL) {
				pay_sn = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new OrderGroupBean(order_list, pay_amount, add_time, pay_sn);
	}

	public OrderGroupBean(List<Z_OrderBean> order_list, String pay_amount, String add_time, String pay_sn) {
		super();
		this.order_list = order_list;
		this.pay_amount = pay_amount;
		this.add_time = add_time;
		this.pay_sn = pay_sn;
	}

	public List<Z_OrderBean> getOrder_list() {
		return order_list;
	}

	public void setOrder_list(List<Z_OrderBean> order_list) {
		this.order_list = order_list;
	}

	public String getPay_amount() {
		return pay_amount;
	}

	public void setPay_amount(String pay_amount) {
		this.pay_amount = pay_amount;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getPay_sn() {
		return pay_sn;
	}

	public void setPay_sn(String pay_sn) {
		this.pay_sn = pay_sn;
	}

	@Override
	public String toString() {
		return "OrderGroupBean [order_list=" + order_list + ", pay_amount=" + pay_amount + ", add_time=" + add_time
				+ ", pay_sn=" + pay_sn + "]";
	}

}
