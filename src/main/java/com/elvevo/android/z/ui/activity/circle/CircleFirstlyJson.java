/*
 * Parses the JSON of the circle list into a code and a list of CircleFirstlyBean. readJson wraps
 * the text in a streaming JsonReader and reads one top-level object field by field. It closes the
 * reader even when parsing throws.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class CircleFirstlyJson {
	private int code;
	/**
	 * Starts as an empty list, so a response with no usable datas array yields no rows instead of
	 * null.
	 */
	private List<CircleFirstlyBean> datas = new ArrayList<CircleFirstlyBean>();

	public CircleFirstlyJson() {
		super();
	}

	public CircleFirstlyJson(int code, List<CircleFirstlyBean> datas) {
		super();
		this.code = code;
		this.datas = datas;
	}

	public static CircleFirstlyJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readCircleFirstlyJson(reader);
		} finally {
			reader.close();
		}
	}

	private static CircleFirstlyJson readCircleFirstlyJson(JsonReader reader)
			throws IOException {
		CircleFirstlyJson firstlyJson = new CircleFirstlyJson();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A null code falls through to skipValue and leaves code at 0. A datas value that is
			// not an array, such as null, is skipped too. Example: {"code":200,"datas":null} gives
			// code 200 and an empty list.
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				firstlyJson.setCode(reader.nextInt());
			} else if (name.equals("datas")
					&& reader.peek() == JsonToken.BEGIN_ARRAY) {
				firstlyJson
						.setDatas(CircleFirstlyBean.readCircleFirstlyBeans(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return firstlyJson;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<CircleFirstlyBean> getDatas() {
		return datas;
	}

	public void setDatas(List<CircleFirstlyBean> datas) {
		this.datas = datas;
	}

	@Override
	public String toString() {
		return "CircleFirstlyJson [code=" + code + ", datas=" + datas + "]";
	}

}
