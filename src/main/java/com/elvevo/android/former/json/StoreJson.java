/*
 * Parses a single-store response into a status code and one StoreBean. readJson streams the string
 * through a JsonReader; readStoreJson reads the top-level object and passes the nested "datas"
 * object to readDatas, which builds the bean with StoreBean.readStoreBean from the store_info key.
 * The reader is closed in a finally block.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.StoreBean;

import java.io.IOException;
import java.io.StringReader;

public class StoreJson {

	private int code;

	/**
	 * Defaults to a fresh StoreBean, so when store_info is absent or null the getter returns that
	 * empty bean rather than null.
	 */
	private StoreBean store_info = new StoreBean();

	public StoreJson() {
		super();
	}

	public StoreJson(int code, StoreBean store_info) {
		super();
		this.code = code;
		this.store_info = store_info;
	}

	/**
	 * @param content
	 *            JSON字符串
	 * @return Java对象
	 * @throws IOException
	 */
	public static StoreJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readStoreJson(reader);
		} finally {
			reader.close();
		}
	}

	private static StoreJson readStoreJson(JsonReader reader) throws IOException {
		StoreJson storeJson = new StoreJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				storeJson.setCode(reader.nextInt());
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
				readDatas(reader, storeJson);
			} else
				reader.skipValue();
		}
		reader.endObject();
		return storeJson;
	}

	private static void readDatas(JsonReader reader, StoreJson storeJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("store_info") && reader.peek() != JsonToken.NULL) {
				// Replaces rather than merges: a second store_info key overwrites the bean read
				// from the first.
				storeJson.setStore_info(StoreBean.readStoreBean(reader));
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

	public StoreBean getStore_info() {
		return store_info;
	}

	public void setStore_info(StoreBean store_info) {
		this.store_info = store_info;
	}

	@Override
	public String toString() {
		return "StoreJson [code=" + code + ", store_info=" + store_info + "]";
	}

}
