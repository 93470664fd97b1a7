/*
 * Parses a JSON response text into a result code, paging values and a flat list of CircleBean
 * topics. The static readJson opens an Android JsonReader over the text, readMyCircleJson reads
 * the root object, and readDatasList walks the datas array while readDatas passes each element's
 * topic member to CircleBean.readCircleBean. Every method is static, so calls share nothing beyond
 * the instance each builds.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.CircleBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class MyCircleJson {

	private int code;
	private boolean hasmore;
	private int page_total;
	/**
	 * Appended to in place by readDatas, so topics from all datas elements end up in one list;
	 * datas [{topic:A},{},{topic:B}] gives [A, B].
	 */
	private List<CircleBean> topic = new ArrayList<CircleBean>();

	
	public MyCircleJson() {
		super();
	}

	public MyCircleJson(int code, boolean hasmore, int page_total,
			List<CircleBean> topic) {
		super();
		this.code = code;
		this.hasmore = hasmore;
		this.page_total = page_total;
		this.topic = topic;
	}

	public static MyCircleJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);

		try {
			return readMyCircleJson(reader);
		} finally {
			// Closing in finally releases the reader on success and when parsing throws.
			reader.close();
		}

	}

	private static MyCircleJson readMyCircleJson(JsonReader reader)
			throws IOException {

		MyCircleJson circleJson = new MyCircleJson();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();

			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				circleJson.setCode(reader.nextInt());
			} else if (name.equals("hasmore") && reader.peek() != JsonToken.NULL) {
				circleJson.setHasmore(reader.nextBoolean());
			} else if (name.equals("page_total")
					&& reader.peek() != JsonToken.NULL) {
				circleJson.setPage_total(reader.nextInt());
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
				// A non-null datas must be an array; an object there makes beginArray throw
				// instead of being skipped.
				readDatasList(reader, circleJson);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return circleJson;
	}

	private static void readDatasList(JsonReader reader, MyCircleJson circleJson) throws IOException {
		
		reader.beginArray();
		
		while (reader.hasNext()) {
			readDatas(reader, circleJson);
		}
		reader.endArray();
	}

	private static CircleBean readDatas(JsonReader reader, MyCircleJson circleJson) throws IOException {
		
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("topic") && reader.peek() != JsonToken.NULL) {
				circleJson.getTopic().add(CircleBean.readCircleBean(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return null;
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

	public List<CircleBean> getTopic() {
		return topic;
	}

	public void setTopic(List<CircleBean> topic) {
		this.topic = topic;
	}

	@Override
	public String toString() {
		return "MyCircleJson [code=" + code + ", hasmore=" + hasmore
				+ ", page_total=" + page_total + ", topic=" + topic + "]";
	}

}
