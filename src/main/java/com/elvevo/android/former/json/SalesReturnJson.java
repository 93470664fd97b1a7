/*
 * Parses a sales-return response into a status code and a flat list of SalesReturnBean, reading
 * the top-level "datas" array directly with no nested wrapper object. readJson opens a JsonReader
 * over the string, readSalesReturnJson walks the top-level object, and the reader is closed
 * afterwards whether or not parsing succeeds.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.SalesReturnBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class SalesReturnJson {

	private int code;
	private List<SalesReturnBean> datas = new ArrayList<SalesReturnBean>();

	public SalesReturnJson() {
		super();
	}

	public SalesReturnJson(int code, List<SalesReturnBean> datas) {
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
	public static SalesReturnJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readSalesReturnJson(reader);
		} finally {
			reader.close();
		}
	}

	private static SalesReturnJson readSalesReturnJson(JsonReader reader)
			throws IOException {
		SalesReturnJson listJson = new SalesReturnJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				listJson.setCode(reader.nextInt());
			} else if (name.equals("datas")
					&& reader.peek() == JsonToken.BEGIN_ARRAY) {
				// Only an actual array is read here; a datas value that is null, an object or a
				// scalar fails the BEGIN_ARRAY test and is skipped, leaving the list empty.
				listJson.getDatas().addAll(
						SalesReturnBean.readSalesReturnBeans(reader));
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

	public List<SalesReturnBean> getDatas() {
		return datas;
	}

	public void setDatas(List<SalesReturnBean> datas) {
		this.datas = datas;
	}

	@Override
	public String toString() {
		return "SalesReturnJson [code=" + code + ", datas=" + datas + "]";
	}

}
