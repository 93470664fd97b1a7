/*
 * Parses a membership-card list response into MemberBean objects. readJson opens a JsonReader over
 * the text, and readMemberJson finds the "list" array in the top-level object. readMemberBeans
 * walks that array, and readMemberBean maps each element's fields onto the bean's constructor.
 * Every step returns new objects, so the instance readJson is called on keeps its own list
 * unchanged.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.MemberBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

/**
 * (会员卡列表)
 */
public class MemberJson {
	private ArrayList<MemberBean> list;

	public MemberJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readMemberJson(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * An absent or null "list" gives an empty list, never null. A repeated "list" key appends, so
	 * arrays of 1 and 2 cards give 3.
	 */
	private MemberJson readMemberJson(JsonReader reader) throws IOException {
		ArrayList<MemberBean> list = new ArrayList<MemberBean>();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("list") && reader.peek() != JsonToken.NULL) {
				list.addAll(readMemberBeans(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new MemberJson(list);
	}

	private ArrayList<MemberBean> readMemberBeans(JsonReader reader)
			throws IOException {
		ArrayList<MemberBean> list = new ArrayList<MemberBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readMemberBean(reader));
		}
		reader.endArray();
		return list;
	}

	private MemberBean readMemberBean(JsonReader reader) throws IOException {
		// Every field starts as an empty string, so a card that lacks a key or holds null reports
		// "" instead of null. nextString also returns numbers in their text form, so a numeric id
		// such as 12 arrives as "12".
		String autoid = "", uid = "", cartid = "", price = "", businessID = "", status = "";
		String cardnum = "", phone = "", petNick = "", remarks = "", iszhuce = "", ctime = "", img = "", businessName = "";

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("autoid") && reader.peek() != JsonToken.NULL) {
				autoid = reader.nextString();
			} else if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
				uid = reader.nextString();
			} else if (name.equals("cartid") && reader.peek() != JsonToken.NULL) {
				cartid = reader.nextString();
			} else if (name.equals("price") && reader.peek() != JsonToken.NULL) {
				price = reader.nextString();
			} else if (name.equals("businessID")
					&& reader.peek() != JsonToken.NULL) {
				businessID = reader.nextString();
			} else if (name.equals("status") && reader.peek() != JsonToken.NULL) {
				status = reader.nextString();
			} else if (name.equals("cardnum")
					&& reader.peek() != JsonToken.NULL) {
				cardnum = reader.nextString();
			} else if (name.equals("phone") && reader.peek() != JsonToken.NULL) {
				phone = reader.nextString();
			} else if (name.equals("petNick")
					&& reader.peek() != JsonToken.NULL) {
				petNick = reader.nextString();
			} else if (name.equals("remarks")
					&& reader.peek() != JsonToken.NULL) {
				remarks = reader.nextString();
			} else if (name.equals("iszhuce")
					&& reader.peek() != JsonToken.NULL) {
				iszhuce = reader.nextString();
			} else if (name.equals("ctime") && reader.peek() != JsonToken.NULL) {
				ctime = reader.nextString();
			} else if (name.equals("businessName")
					&& reader.peek() != JsonToken.NULL) {
				businessName = reader.nextString();
			} else if (name.equals("img") && reader.peek() != JsonToken.NULL) {
				img = reader.nextString();
			} else {
				// Unrecognised keys, including nested objects or arrays, are consumed whole, so
				// the loop stays aligned on the next name.
				reader.skipValue();
			}
		}
		reader.endObject();
		// Arguments are positional and all Strings, so the compiler cannot catch a swap. Here img
		// comes before businessName, unlike the order in which the keys are checked above.
		return new MemberBean(autoid, uid, cartid, price, businessID, status,
				cardnum, phone, petNick, remarks, iszhuce, ctime, img,
				businessName);
	}

	public MemberJson() {
		super();
	}

	public MemberJson(ArrayList<MemberBean> list) {
		super();
		this.list = list;
	}

	public ArrayList<MemberBean> getList() {
		return list;
	}

	public void setList(ArrayList<MemberBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "MemberJson [list=" + list + "]";
	}
}
