/*
 * Parses a store radar response: a top-level code plus a nested "datas" object that carries an
 * error text and a store_list array of MerchantBean entries. readRadarListJson handles the top
 * level and passes "datas" to readDatas, which writes into the same instance; other keys and null
 * values are skipped.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.MerchantBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class RadarListJson {
	private int code;
	private String error;
	private List<MerchantBean> store_list = new ArrayList<MerchantBean>();

	public RadarListJson() {

	}

	/**
	 * The result argument is stored as code.
	 */
	public RadarListJson(int result, String error,
			List<MerchantBean> store_list) {
		this.code = result;
		this.error = error;
		this.store_list = store_list;
	}

	public static RadarListJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readRadarListJson(reader);
		} finally {
			reader.close();
		}
	}

	private static RadarListJson readRadarListJson(JsonReader reader) throws IOException {
		RadarListJson json = new RadarListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			boolean isCode = name.equals("code");
			// The single & still evaluates peek for every key, but peek does not consume the
			// token, so the branch chosen is the same as with &&.
			if (isCode & (reader.peek() != JsonToken.NULL)) {
				json.setCode(reader.nextInt());
			}
			else if (name.equals("datas") & (reader.peek() != JsonToken.NULL)) {
				readDatas(reader, json);
			}
			else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
		return json;
	}

	private static void readDatas(JsonReader reader, RadarListJson json) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("error") && (reader.peek() != JsonToken.NULL)) {
				json.setError(reader.nextString());
			}
			else if (name.equals("store_list") && (reader.peek() != JsonToken.NULL)) {
				// Entries are appended to the list created when the field is initialised, so the
				// list is empty, not null, when store_list is absent.
				json.getStore_list().addAll(MerchantBean.readMerchantBeans(reader));
			}
			else {
				reader.skipValue(); // avoid some unhandle events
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

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public List<MerchantBean> getStore_list() {
		return store_list;
	}

	public void setStore_list(List<MerchantBean> store_list) {
		this.store_list = store_list;
	}

	@Override
	public String toString() {
		return "RadarListJson [code=" + code + ", error=" + error
				+ ", store_list=" + store_list + "]";
	}
	
	

}
