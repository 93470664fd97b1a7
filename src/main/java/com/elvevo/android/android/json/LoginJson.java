/*
 * Parses a registration or login response into a numeric code and the user data. It reads the
 * top-level object key by key and hands the "datas" object to UserInfoBean.readUserInfoBean.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.UserInfoBean;

import java.io.IOException;
import java.io.StringReader;

/**
 * 注册，登录
 */
public class LoginJson {

	private int code;
	private UserInfoBean datas;

	public LoginJson() {
		super();
	}

	public LoginJson(int code, UserInfoBean datas) {
		super();
		this.code = code;
		this.datas = datas;
	}

	/**
	 * Static entry point; the reader is closed in finally whether parsing succeeds or throws.
	 */
	public static LoginJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readLoginJson(reader);
		} finally {
			reader.close();
		}
	}

	private static LoginJson readLoginJson(JsonReader reader) throws IOException {
		// These defaults apply when a key is absent or null: code stays 0 and datas stays null, so
		// callers must check datas before use. Unknown keys are skipped.
		int code = 0;
		UserInfoBean datas = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				code = reader.nextInt();
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
				datas = UserInfoBean.readUserInfoBean(reader);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new LoginJson(code, datas);
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public UserInfoBean getDatas() {
		return datas;
	}

	public void setDatas(UserInfoBean datas) {
		this.datas = datas;
	}

	@Override
	public String toString() {
		return "LoginJson [code=" + code + ", datas=" + datas + "]";
	}

}
