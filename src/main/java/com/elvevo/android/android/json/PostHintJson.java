/*
 * Parses a generic POST reply into one flat object holding error, login, msg, orderid and the
 * login user fields. readJson creates the instance, lets readObject fill it, and closes the reader
 * in a finally block. readObject recurses into "datas" with the same instance, so nested and
 * top-level keys land in the same fields.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/**
 * POST请求的通用返回：{"code":200,"login":"1","datas":{"error"|"msg",...}}。
 * error 为空表示成功，login 为 "0" 表示未登录；登录时 datas 中还有用户信息
 */
public class PostHintJson {

	private String error;
	private String login;
	private String msg;
	private String orderid;
	private String uid;
	private String avatar;
	private String username;
	private String phone;
	private String key;
	private String card;

	public static PostHintJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			PostHintJson hintJson = new PostHintJson();
			hintJson.readObject(reader);
			return hintJson;
		} finally {
			reader.close();
		}
	}

	/**
	 * The top level and "datas" are read alike, so a key counts wherever it stands.
	 */
	private void readObject(JsonReader reader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			JsonToken token = reader.peek();
			// Checked before the type filter below, since an object value would otherwise be
			// skipped; an object under any other name is skipped whole.
			if (token == JsonToken.BEGIN_OBJECT && name.equals("datas")) {
				readObject(reader);
			} else if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
			} else if (name.equals("error")) {
				// Later occurrences overwrite earlier ones: with
				// {"error":"a","datas":{"error":"b"}} error ends as "b".
				error = reader.nextString();
			} else if (name.equals("login")) {
				login = reader.nextString();
			} else if (name.equals("msg")) {
				msg = reader.nextString();
			} else if (name.equals("orderid")) {
				orderid = reader.nextString();
			} else if (name.equals("uid")) {
				uid = reader.nextString();
			} else if (name.equals("avatar")) {
				avatar = reader.nextString();
			} else if (name.equals("username")) {
				username = reader.nextString();
			} else if (name.equals("phone")) {
				phone = reader.nextString();
			} else if (name.equals("key")) {
				key = reader.nextString();
			} else if (name.equals("card")) {
				card = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	public String getError() {
		return error;
	}

	public String getLogin() {
		return login;
	}

	public String getMsg() {
		return msg;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getUid() {
		return uid;
	}

	public String getAvatar() {
		return avatar;
	}

	public String getUsername() {
		return username;
	}

	public String getPhone() {
		return phone;
	}

	public String getKey() {
		return key;
	}

	public String getCard() {
		return card;
	}
}
