/*
 * Parses a reservation list response holding a boolean result and a list of QuickRMBean entries.
 * readJson is an instance method, but readQuickReservationListJson builds and returns a new object
 * and leaves the receiver unchanged, so callers must use the return value.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.QuickRMBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class QuickReservationListJson {
	boolean result;
	List<QuickRMBean> list;
	
	public QuickReservationListJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readQuickReservationListJson(reader);
		} finally {
			reader.close();
		}
	}

	private QuickReservationListJson readQuickReservationListJson(JsonReader reader)
			throws IOException {
		// The parsed values are held in locals, so an absent or null key leaves result false and
		// list empty, not null, in the returned object.
		boolean result = false;
		List<QuickRMBean> list = new ArrayList<QuickRMBean>();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("result") && (reader.peek() != JsonToken.NULL)) {
				result = reader.nextBoolean();
			} else if (name.equals("list") && (reader.peek() != JsonToken.NULL)) {
				list.addAll(QuickRMBean.readQuickRMBeans(reader));
			} else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
		return new QuickReservationListJson(result, list);
	}
		
	/**
	 * Leaves list null until setList is called; only parsed instances start with a list.
	 */
	public QuickReservationListJson() {

	}

	public QuickReservationListJson(boolean result, List<QuickRMBean> list) {
		this.result = result;
		this.list = list;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public List<QuickRMBean> getList() {
		return list;
	}

	public void setList(List<QuickRMBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "QuestionListJson [result=" + result + ", list=" + list + "]";
	}
	
	
}
