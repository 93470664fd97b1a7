/*
 * Parses a radar response into a boolean result and a list of FormerMerchantBean entries. readJson
 * returns a fresh RadarJson built from locals rather than filling the object it is called on, so
 * the result must be taken from its return value.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerMerchantBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class RadarJson {
	private boolean result;
	private List<FormerMerchantBean> list;
	
	public RadarJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readRadarJson(reader);
		} finally {
			reader.close();
		}
	}

	private RadarJson readRadarJson(JsonReader reader)
			throws IOException {
		// These are the defaults used when a key is absent or null: result false and an empty
		// list.
		boolean result = false;
		List<FormerMerchantBean> list = new ArrayList<FormerMerchantBean>();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("result") && (reader.peek() != JsonToken.NULL)) {
				result = reader.nextBoolean();
			} else if (name.equals("list") && (reader.peek() != JsonToken.NULL)) {
				// addAll onto the local list means a repeated "list" key appends its entries
				// instead of replacing the earlier ones.
				list.addAll(FormerMerchantBean.readFormerMerchantBeans(reader));
			} else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
		return new RadarJson(result, list);
	}
		
	public RadarJson() {

	}

	public RadarJson(boolean result, List<FormerMerchantBean> list) {
		this.result = result;
		this.list = list;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public List<FormerMerchantBean> getList() {
		return list;
	}

	public void setList(List<FormerMerchantBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "RadarJson [result=" + result + ", list=" + list + "]";
	}
	
}
