/*
 * Parses a personal-centre response into a code, a login string and a UserInfoBean. The top-level
 * "datas" value is an object that readUserInfoBean unwraps. It holds either the user details under
 * "member_info" or an error string, and either one ends up in the member_info field.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.UserInfoBean;

import java.io.IOException;
import java.io.StringReader;

/**
 * 个人中心资料
 */
public class PersonalCenterJson {

	private int code;
	/** 是否登录 */
	private String login;
	private UserInfoBean member_info;

	public static PersonalCenterJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPersonalCenterJson(reader);
		} finally {
			reader.close();
		}
	}

	private static PersonalCenterJson readPersonalCenterJson(JsonReader reader)
			throws IOException {
		// These defaults apply when keys are absent or null: code 0, login null, member_info null.
		int code = 0;
		String login = null;
		UserInfoBean member_info = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				code = reader.nextInt();
			} else if (name.equals("login") && reader.peek() != JsonToken.NULL) {
				login = reader.nextString();
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
				// The JSON key is "datas", but its content is stored as member_info after
				// unwrapping one more object level.
				member_info = readUserInfoBean(reader);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new PersonalCenterJson(code, login, member_info);
	}

	private static UserInfoBean readUserInfoBean(JsonReader reader)
			throws IOException {
		// Stays null unless a non-null "member_info" or "error" is found. If both appear, the
		// later key in the text wins, because each branch overwrites the same variable:
		// member_info followed by error leaves the error-built bean.
		UserInfoBean member_info = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("member_info") && reader.peek() != JsonToken.NULL) {
				member_info = UserInfoBean.readUserInfoBean(reader);
			} else if (name.equals("error") && reader.peek() != JsonToken.NULL) {
				member_info = new UserInfoBean(reader.nextString());
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return member_info;
	}

	public PersonalCenterJson() {
		super();
	}

	public PersonalCenterJson(int code, String login, UserInfoBean member_info) {
		super();
		this.code = code;
		this.login = login;
		this.member_info = member_info;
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

	public UserInfoBean getMember_info() {
		return member_info;
	}

	public void setMember_info(UserInfoBean member_info) {
		this.member_info = member_info;
	}

	@Override
	public String toString() {
		return "PersonalCenterJson [code=" + code + ", login=" + login
				+ ", member_info=" + member_info + "]";
	}

}
