/*
 * Parses an order-list response string into an OrderListJson holding a status code, paging fields
 * and the order groups. readJson wraps the string in a streaming JsonReader and hands it to
 * readOrderListJson, which walks the top-level object and passes the nested "datas" object to
 * readDatas. readDatas gives the "order_group_list" value to OrderGroupBean.readOrderGroupBeans
 * and appends what it returns. Keys that are unknown or null are skipped, so absent fields keep
 * their defaults: code 0, hasmore false, page_total 0 and an empty list.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.OrderGroupBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class OrderListJson {

	private int code;
	private boolean hasmore;
	private int page_total;
	/**
	 * Starts as an empty list so parsing can append to it; a repeated order_group_list key appends
	 * a second batch instead of replacing the first.
	 */
	private List<OrderGroupBean> order_group_list = new ArrayList<OrderGroupBean>();

	public OrderListJson() {
		super();
	}

	public OrderListJson(int code, boolean hasmore, int page_total,
			List<OrderGroupBean> order_group_list) {
		super();
		this.code = code;
		this.hasmore = hasmore;
		this.page_total = page_total;
		this.order_group_list = order_group_list;
	}

	/**
	 * @param content
	 *            JSON字符串
	 * @return Java对象
	 * @throws IOException
	 */
	public static OrderListJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readOrderListJson(reader);
		} finally {
			// Runs even when parsing fails, so the JsonReader, and the StringReader it wraps, is
			// closed on every path.
			reader.close();
		}
	}

	private static OrderListJson readOrderListJson(JsonReader reader)
			throws IOException {
		OrderListJson listJson = new OrderListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// The null check sits inside each condition so a null value falls through to
			// skipValue, which consumes it and keeps the reader aligned for the next name.
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				listJson.setCode(reader.nextInt());
			} else if (name.equals("hasmore") && reader.peek() != JsonToken.NULL) {
				listJson.setHasmore(reader.nextBoolean());
			} else if (name.equals("page_total")
					&& reader.peek() != JsonToken.NULL) {
				listJson.setPage_total(reader.nextInt());
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
				readDatas(reader, listJson);
			} else
				reader.skipValue();
		}
		reader.endObject();
		return listJson;
	}

	private static void readDatas(JsonReader reader, OrderListJson listJson)
			throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("order_group_list")
					&& reader.peek() != JsonToken.NULL) {
				listJson.getOrder_group_list().addAll(
						OrderGroupBean.readOrderGroupBeans(reader));
			} else
				reader.skipValue();
		}
		reader.endObject();
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public boolean isHasmore() {
		return hasmore;
	}

	public void setHasmore(boolean hasmore) {
		this.hasmore = hasmore;
	}

	public int getPage_total() {
		return page_total;
	}

	public void setPage_total(int page_total) {
		this.page_total = page_total;
	}

	public List<OrderGroupBean> getOrder_group_list() {
		return order_group_list;
	}

	public void setOrder_group_list(List<OrderGroupBean> order_group_list) {
		this.order_group_list = order_group_list;
	}

	@Override
	public String toString() {
		return "OrderListJson [code=" + code + ", hasmore=" + hasmore
				+ ", page_total=" + page_total + ", order_group_list="
				+ order_group_list + "]";
	}

}
