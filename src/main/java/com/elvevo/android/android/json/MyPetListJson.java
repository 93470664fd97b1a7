/*
 * Parses a pet-list response into a code, a login string, and either an error message or a list of
 * PetBean items. Which one is filled depends on whether "datas" holds an object or an array.
 * readJson opens the reader, readMyPetJson fills a new instance through its setters, and readError
 * pulls the message out of an object-valued "datas".
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.PetBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

/**
 * 宠物列表
 */
public class MyPetListJson {

	int code;
	String login;
	String error;
	List<PetBean> datas;

	public MyPetListJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readMyPetJson(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Fields start at Java defaults, so code is 0 and login, error and datas are null when their
	 * keys are missing. For example, {"code":0,"datas":{"error":"x"}} gives error "x" and datas
	 * null.
	 */
	private MyPetListJson readMyPetJson(JsonReader reader) throws IOException {
		MyPetListJson json = new MyPetListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				json.setCode(reader.nextInt());
			} else if (name.equals("login") && reader.peek() != JsonToken.NULL) {
				json.setLogin(reader.nextString());
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL
					&& reader.peek() == JsonToken.BEGIN_OBJECT) {
				// an object in "datas" carries the error message
				json.setError(readError(reader));
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL
					&& reader.peek() == JsonToken.BEGIN_ARRAY) {
				json.setDatas(PetBean.readPetBeans(reader));
			} else {
				// Also reached when "datas" is neither an object nor an array, so such a value is
				// discarded and both error and datas stay null.
				reader.skipValue();
			}
		}
		reader.endObject();
		return json;
	}

	/**
	 * Returns null when the object has no non-null "error" key; other keys inside it are skipped.
	 */
	private String readError(JsonReader reader) throws IOException {
		String error = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("error") && reader.peek() != JsonToken.NULL) {
				error = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return error;
	}

	public MyPetListJson() {
		super();
	}

	public MyPetListJson(int code, String login, String error,
			List<PetBean> datas) {
		super();
		this.code = code;
		this.login = login;
		this.error = error;
		this.datas = datas;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getLogin() {
		return login;
	}

	public void setLogin(String login) {
		this.login = login;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public List<PetBean> getDatas() {
		return datas;
	}

	public void setDatas(List<PetBean> datas) {
		this.datas = datas;
	}

	@Override
	public String toString() {
		return "MyPetJson [code=" + code + ", login=" + login + ", error="
				+ error + ", datas=" + datas + "]";
	}

}
