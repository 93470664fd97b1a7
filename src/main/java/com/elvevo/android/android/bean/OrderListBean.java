/*
 * Wraps a list of OrderBean taken from the "list" array of a JSON object, leaving element parsing
 * to OrderBean.readOrderBeans. readJson returns a new instance, closes its reader in finally, and
 * leaves the receiver untouched.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class OrderListBean  {

	public OrderListBean readJson(String data) throws IOException {
		StringReader sReader = new StringReader(data);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readOrderListBean(reader);
		} finally {
			reader.close();
		}
	}
	
	/**
	 * Only "list" is read; other keys and a null "list" are skipped, so the result always holds a
	 * non-null, possibly empty list. A repeated "list" key appends instead of replacing: arrays of
	 * 2 and 3 orders give 5.
	 */
	private OrderListBean readOrderListBean(JsonReader reader)
			throws IOException {
		List<OrderBean> list = new ArrayList<OrderBean>();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("list")&& reader.peek() != JsonToken.NULL) {
				list.addAll(OrderBean.readOrderBeans(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();

		return new OrderListBean(list);
	}

	/**
	 * Leaves list null, unlike parsed instances.
	 */
	public OrderListBean() {
		super();
	}

	public OrderListBean(List<OrderBean> list) {
		super();
		this.list = list;
	}

	private List<OrderBean> list;

	public List<OrderBean> getList() {
		return list;
	}

	public void setList(List<OrderBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "OrderListBean [list=" + list + "]";
	}
	
}
