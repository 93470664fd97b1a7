/*
 * Reads a store record, or an array of them, from an Android JsonReader into a bean of eighteen
 * String fields. readStoreBeans walks the array and calls readStoreBean once per element.
 * readStoreBean maps each known key to a local variable, skips everything else, and then builds
 * the bean through the all-fields constructor. Getters and setters read and write the fields
 * directly with no checks, and instances share no state.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StoreBean {
	/**
	 * All fields are Strings, including ids, times and coordinates; readStoreBean fills each one
	 * from the JSON key of the same name.
	 */
	private String store_id;
	private String store_name;
	private String member_id;
	private String store_qq;
	private String store_ww;
	private String member_name;
	private String avatar;
	private String store_label;
	private String store_avatar;
	private String store_description;
	private String live_store_start_time;
	private String live_store_end_time;
	private String live_store_address;
	private String store_slide;
	private String live_longitude;
	private String live_latitude;
	private String live_store_tel;
	private String live_store_time;

	/**
	 * Leaves all eighteen fields null; only readStoreBean guarantees non-null strings.
	 */
	public StoreBean() {
	}

	/**
	 * Expects the reader just before an array; beginArray throws IllegalStateException otherwise,
	 * including for a JSON null. Each element must be an object, since readStoreBean opens with
	 * beginObject.
	 */
	public static List<StoreBean> readStoreBeans(JsonReader reader) throws IOException {
		List<StoreBean> storeBeans = new ArrayList<StoreBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			storeBeans.add(readStoreBean(reader));
		}
		reader.endArray();
		return storeBeans;
	}

	public static StoreBean readStoreBean(JsonReader reader) throws IOException {
		// Like the other fields, store_id and store_name default to "". If the object
		// omits them or sends null, the bean carries an empty string. Callers can therefore
		// tell a missing id from a real one.
		String store_id = "";
		String store_name = "";
		String member_id = "";
		String store_qq = "";
		String store_ww = "";
		String member_name = "";
		String avatar = "";
		String store_label = "";
		String store_avatar = "";
		String store_description = "";
		String live_store_start_time = "";
		String live_store_end_time = "";
		String live_store_address = "";
		String store_slide = "";
		String live_longitude = "";
		String live_latitude = "";
		String live_store_tel = "";
		String live_store_time = "";
		
		// beginObject and endObject must pair around the loop; the loop ends when hasNext finds no
		// more names in this object, and endObject leaves the reader just after it for the
		// caller's next element.
		reader.beginObject();
		// A key repeated within one object overwrites the earlier value, so the last occurrence
		// wins.
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Each branch checks peek before reading. nextString returns a JSON number in string
			// form but throws on a null, an object or an array. So "store_id": 42 yields "42",
			// while "store_id": null fails this test, reaches skipValue and keeps the default.
			if (name.equals("store_id") && reader.peek() != JsonToken.NULL) {
				store_id = reader.nextString();
			} else if (name.equals("store_name") && reader.peek() != JsonToken.NULL) {
				store_name = reader.nextString();
			} else if (name.equals("member_id") && reader.peek() != JsonToken.NULL) {
				member_id = reader.nextString();
			} else if (name.equals("store_qq") && reader.peek() != JsonToken.NULL) {
				store_qq = reader.nextString();
			} else if (name.equals("store_ww") && reader.peek() != JsonToken.NULL) {
				store_ww = reader.nextString();
			} else if (name.equals("member_name") && reader.peek() != JsonToken.NULL) {
				member_name = reader.nextString();
			} else if (name.equals("avatar") && reader.peek() != JsonToken.NULL) {
				avatar = reader.nextString();
			} else if (name.equals("store_label") && reader.peek() != JsonToken.NULL) {
				store_label = reader.nextString();
			} else if (name.equals("store_avatar") && reader.peek() != JsonToken.NULL) {
				store_avatar = reader.nextString();
			} else if (name.equals("store_description") && reader.peek() != JsonToken.NULL) {
				store_description = reader.nextString();
			} else if (name.equals("live_store_start_time") && reader.peek() != JsonToken.NULL) {
				live_store_start_time = reader.nextString();
			} else if (name.equals("live_store_end_time") && reader.peek() != JsonToken.NULL) {
				live_store_end_time = reader.nextString();
			} else if (name.equals("live_store_address") && reader.peek() != JsonToken.NULL) {
				live_store_address = reader.nextString();
			} else if (name.equals("store_slide") && reader.peek() != JsonToken.NULL) {
				store_slide = reader.nextString();
			} else if (name.equals("live_longitude") && reader.peek() != JsonToken.NULL) {
				live_longitude = reader.nextString();
			} else if (name.equals("live_latitude") && reader.peek() != JsonToken.NULL) {
				live_latitude = reader.nextString();
			} else if (name.equals("live_store_tel") && reader.peek() != JsonToken.NULL) {
				live_store_tel = reader.nextString();
			} else if (name.equals("live_store_time") && reader.peek() != JsonToken.NULL) {
				live_store_time = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		// Arguments are positional and all eighteen are Strings, so their order must match the
		// constructor's parameter order exactly; a swapped pair still compiles.
		return new StoreBean(store_id, store_name, member_id, store_qq, store_ww, member_name, avatar, store_label,
				store_avatar, store_description, live_store_start_time, live_store_end_time, live_store_address,
				store_slide, live_longitude, live_latitude, live_store_tel, live_store_time);
	}

	/**
	 * Stores the given values as passed, nulls included; no defaults are applied here.
	 */
	public StoreBean(String store_id, String store_name, String member_id, String store_qq, String store_ww,
			String member_name, String avatar, String store_label, String store_avatar, String store_description,
			String live_store_start_time, String live_store_end_time, String live_store_address, String store_slide,
			String live_longitude, String live_latitude, String live_store_tel, String live_store_time) {
		super();
		this.store_id = store_id;
		this.store_name = store_name;
		this.member_id = member_id;
		this.store_qq = store_qq;
		this.store_ww = store_ww;
		this.member_name = member_name;
		this.avatar = avatar;
		this.store_label = store_label;
		this.store_avatar = store_avatar;
		this.store_description = store_description;
		this.live_store_start_time = live_store_start_time;
		this.live_store_end_time = live_store_end_time;
		this.live_store_address = live_store_address;
		this.store_slide = store_slide;
		this.live_longitude = live_longitude;
		this.live_latitude = live_latitude;
		this.live_store_tel = live_store_tel;
		this.live_store_time = live_store_time;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getMember_id() {
		return member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public String getStore_qq() {
		return store_qq;
	}

	public void setStore_qq(String store_qq) {
		this.store_qq = store_qq;
	}

	public String getStore_ww() {
		return store_ww;
	}

	public void setStore_ww(String store_ww) {
		this.store_ww = store_ww;
	}

	public String getMember_name() {
		return member_name;
	}

	public void setMember_name(String member_name) {
		this.member_name = member_name;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getStore_label() {
		return store_label;
	}

	public void setStore_label(String store_label) {
		this.store_label = store_label;
	}

	public String getStore_avatar() {
		return store_avatar;
	}

	public void setStore_avatar(String store_avatar) {
		this.store_avatar = store_avatar;
	}

	public String getStore_description() {
		return store_description;
	}

	public void setStore_description(String store_description) {
		this.store_description = store_description;
	}

	public String getLive_store_start_time() {
		return live_store_start_time;
	}

	public void setLive_store_start_time(String live_store_start_time) {
		this.live_store_start_time = live_store_start_time;
	}

	public String getLive_store_end_time() {
		return live_store_end_time;
	}

	public void setLive_store_end_time(String live_store_end_time) {
		this.live_store_end_time = live_store_end_time;
	}

	public String getLive_store_address() {
		return live_store_address;
	}

	public void setLive_store_address(String live_store_address) {
		this.live_store_address = live_store_address;
	}

	public String getStore_slide() {
		return store_slide;
	}

	public void setStore_slide(String store_slide) {
		this.store_slide = store_slide;
	}

	public String getLive_longitude() {
		return live_longitude;
	}

	public void setLive_longitude(String live_longitude) {
		this.live_longitude = live_longitude;
	}

	public String getLive_latitude() {
		return live_latitude;
	}

	public void setLive_latitude(String live_latitude) {
		this.live_latitude = live_latitude;
	}

	public String getLive_store_tel() {
		return live_store_tel;
	}

	public void setLive_store_tel(String live_store_tel) {
		this.live_store_tel = live_store_tel;
	}

	public String getLive_store_time() {
		return live_store_time;
	}

	public void setLive_store_time(String live_store_time) {
		this.live_store_time = live_store_time;
	}

	/**
	 * String concatenation prints a null field as "null", which happens only for beans built by
	 * the no-arg constructor, by this constructor with nulls, or changed through a setter.
	 */
	@Override
	public String toString() {
		return "StoreBean [store_id=" + store_id + ", store_name=" + store_name + ", member_id=" + member_id
				+ ", store_qq=" + store_qq + ", store_ww=" + store_ww + ", member_name=" + member_name + ", avatar="
				+ avatar + ", store_label=" + store_label + ", store_avatar=" + store_avatar + ", store_description="
				+ store_description + ", live_store_start_time=" + live_store_start_time + ", live_store_end_time="
				+ live_store_end_time + ", live_store_address=" + live_store_address + ", store_slide=" + store_slide
				+ ", live_longitude=" + live_longitude + ", live_latitude=" + live_latitude + ", live_store_tel="
				+ live_store_tel + ", live_store_time=" + live_store_time + "]";
	}

}
