/*
 * Parses a store-list response into a status code and a list of StoreBean read from the top-level
 * "datas" value. readJson opens a JsonReader over the string, readStoreListJson walks the
 * top-level object, and the reader is closed in a finally block whether parsing ends normally or
 * fails.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.StoreBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class StoreListJson {

	private int code;
	/**
	 * Starts empty and is only appended to, so a missing or null datas key leaves an empty list,
	 * not null.
	 */
	private List<StoreBean> datas = new ArrayList<StoreBean>();

	public StoreListJson() {
		super();
	}

	public StoreListJson(int code, List<StoreBean> datas) {
		super();
		this.code = code;
		this.datas = datas;
	}

	/**
	 * @param content
	 *            JSON字符串
	 * @return Java对象
	 * @throws IOException
	 */
	public static StoreListJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readStoreListJson(reader);
		} finally {
			reader.close();
		}
	}

	private static StoreListJson readStoreListJson(JsonReader reader)
			throws IOException {
		StoreListJson listJson = new StoreListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				listJson.setCode(reader.nextInt());
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
				// Unlike the sales-return parser, this branch screens out only null, so any other
				// token type is passed straight to StoreBean.readStoreBeans.
				listJson.getDatas().addAll(StoreBean.readStoreBeans(reader));
			} else
				reader.skipValue();
		}
		reader.endObject();
		return listJson;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<StoreBean> getDatas() {
		return datas;
	}

	public void setDatas(List<StoreBean> datas) {
		this.datas = datas;
	}

	@Override
	public String toString() {
		return "MansionListJson [code=" + code + ", datas=" + datas + "]";
	}

}
