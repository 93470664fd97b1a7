/*
 * Parses the consumer-code order list response from a JSON string. readJson opens a JsonReader and
 * always closes it, readConsumerCodeListJson reads the top-level fields, and readDatas fills error
 * and the order list from the nested "datas" object through OrderBean.readOrderBeans. Each key is
 * taken only when its token has the expected type; any other value is skipped, so the field keeps
 * its default (code 0, hasmore false, strings null).
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.OrderBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 消费码（虚拟订单）列表 member_vr_order:order_list<br/>
 * code, login（"0" 表示未登录）, hasmore, page_total<br/>
 * -------datas 中<br/>
 * order_list: 订单列表<br/>
 * error: 错误信息
 */
public class ConsumerCodeListJson {
	private int code;
	private String login;
	private boolean hasmore;
	private String page_total;
	private String error;
	/**
	 * Starts empty and is only appended to while parsing, so it is never null unless setOrder_list
	 * is given null.
	 */
	private List<OrderBean> order_list = new ArrayList<OrderBean>();

	public ConsumerCodeListJson() {
	}

	public static ConsumerCodeListJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		// The finally block closes the reader whether parsing returns or throws; an IOException
		// from a malformed document still reaches the caller.
		try {
			return readConsumerCodeListJson(reader);
		} finally {
			reader.close();
		}
	}

	private static ConsumerCodeListJson readConsumerCodeListJson(
			JsonReader reader) throws IOException {
		ConsumerCodeListJson listJson = new ConsumerCodeListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			JsonToken token = reader.peek();
			if (name.equals("code") && token == JsonToken.NUMBER) {
				listJson.setCode(reader.nextInt());
			} else if (name.equals("login")
					&& (token == JsonToken.STRING || token == JsonToken.NUMBER)) {
				// A numeric login such as 0 is read as its text "0", so callers compare strings
				// either way.
				listJson.setLogin(reader.nextString());
			} else if (name.equals("hasmore") && token == JsonToken.BOOLEAN) {
				listJson.setHasmore(reader.nextBoolean());
			} else if (name.equals("page_total")
					&& (token == JsonToken.STRING || token == JsonToken.NUMBER)) {
				listJson.setPage_total(reader.nextString());
			} else if (name.equals("datas") && token == JsonToken.BEGIN_OBJECT) {
				// datas is parsed only when it is an object; a null or array value is skipped and
				// order_list stays empty.
				readDatas(reader, listJson);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return listJson;
	}

	/**
	 * Orders are appended, so a repeated order_list key accumulates.
	 */
	private static void readDatas(JsonReader reader,
			ConsumerCodeListJson listJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("order_list") && reader.peek() == JsonToken.BEGIN_ARRAY) {
				listJson.getOrder_list().addAll(OrderBean.readOrderBeans(reader));
			} else if (name.equals("error") && reader.peek() != JsonToken.NULL) {
				// A null error is skipped, leaving the field null.
				listJson.setError(reader.nextString());
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	/** "0" 表示未登录；服务器没给时为 "" */
	public String getLogin() {
		// Maps an unset login to "" so callers can call equals on it without a null check.
		return login == null ? "" : login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public boolean isHasmore() {
		return hasmore;
	}

	public void setHasmore(boolean hasmore) {
		this.hasmore = hasmore;
	}

	public String getPage_total() {
		return page_total;
	}

	public void setPage_total(String page_total) {
		this.page_total = page_total;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public List<OrderBean> getOrder_list() {
		return order_list;
	}

	public void setOrder_list(List<OrderBean> order_list) {
		this.order_list = order_list;
	}

	@Override
	public String toString() {
		return "ConsumerCodeListJson [code=" + code + ", login=" + login
				+ ", hasmore=" + hasmore + ", page_total=" + page_total
				+ ", error=" + error + ", order_list=" + order_list + "]";
	}
}
