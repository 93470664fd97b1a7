/*
 * Parses a response from the older API into flat fields: result as a boolean, and list, uid,
 * avatar, nick, phone and info as strings. The public readJson wraps the string in a JsonReader,
 * closes it in a finally block, and delegates to readHintJson, which fills a fresh instance.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/**
 * 旧接口（api.php）的返回：result 是否成功，list 返回的内容（如验证码），
 * uid、avatar、nick、phone 注册后的用户信息，info 提示信息
 */
public class HintJson {

	private boolean result;
	private String list;
	private String uid;
	private String avatar;
	private String nick;
	private String phone;
	private String info;

	/**
	 * Instance method, but it builds and returns a new HintJson instead of filling this one.
	 */
	public HintJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readHintJson(reader);
		} finally {
			reader.close();
		}
	}

	private HintJson readHintJson(JsonReader reader) throws IOException {
		HintJson hintJson = new HintJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Null is checked before the key, so a null value for any key leaves its field at the
			// default: false for result, null for the strings.
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
			} else if (name.equals("result")) {
				// result must be a JSON boolean; nextBoolean throws on a string such as "true".
				hintJson.result = reader.nextBoolean();
			} else if (name.equals("list")) {
				hintJson.list = reader.nextString();
			} else if (name.equals("uid")) {
				hintJson.uid = reader.nextString();
			} else if (name.equals("avatar")) {
				hintJson.avatar = reader.nextString();
			} else if (name.equals("nick")) {
				hintJson.nick = reader.nextString();
			} else if (name.equals("phone")) {
				hintJson.phone = reader.nextString();
			} else if (name.equals("info")) {
				hintJson.info = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return hintJson;
	}

	public boolean isResult() {
		return result;
	}

	public String getList() {
		return list;
	}

	public String getUid() {
		return uid;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getNick() {
		return nick;
	}

	public String getPhone() {
		return phone;
	}

	public String getInfo() {
		return info;
	}
}
