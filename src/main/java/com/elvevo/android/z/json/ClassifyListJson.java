/*
 * Parses a category list response: readJson wraps the string in a JsonReader, reads the top-level
 * object for an integer code and a datas object, and appends the datas.class_list array, parsed by
 * ClassifyBean.readClassifyBeans, to the list created with the instance. The reader is closed in a
 * finally block even when parsing throws.
 */
package com.elvevo.android.z.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.z.bean.ClassifyBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ClassifyListJson {

	private int code;

	private List<ClassifyBean> class_list = new ArrayList<ClassifyBean>();// 分类列表

	public static ClassifyListJson readJson(String json)
			throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readClassifyListJson(reader);
		} finally {
			reader.close();
		}
	}

	private static ClassifyListJson readClassifyListJson(JsonReader reader)
			throws IOException {
		ClassifyListJson listJson = new ClassifyListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				// An absent or null code leaves the int default 0.
				listJson.setCode(reader.nextInt());
			} else if (name.equals("datas")
					&& reader.peek() == JsonToken.BEGIN_OBJECT) {
				// datas is parsed only when it is an object; any other value is skipped and
				// class_list stays empty.
				readDatas(reader, listJson);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return listJson;
	}

	private static void readDatas(JsonReader reader, ClassifyListJson listJson)
			throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("class_list") && reader.peek() == JsonToken.BEGIN_ARRAY) {
				// Appends rather than replaces, so a second class_list key in the same datas
				// object adds its items after the first.
				listJson.getClass_list().addAll(ClassifyBean.readClassifyBeans(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	public ClassifyListJson() {
		super();
	}

	public ClassifyListJson(int code, List<ClassifyBean> class_list) {
		super();
		this.code = code;
		this.class_list = class_list;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<ClassifyBean> getClass_list() {
		return class_list;
	}

	public void setClass_list(List<ClassifyBean> class_list) {
		this.class_list = class_list;
	}

	@Override
	public String toString() {
		return "ClassifyListJson [code=" + code + ", class_list=" + class_list
				+ "]";
	}

}
