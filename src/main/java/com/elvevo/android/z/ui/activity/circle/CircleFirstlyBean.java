/*
 * Holds one circle's id, name, description and image name, and builds instances by streaming them
 * out of JSON with android.util.JsonReader. readCircleFirstlyBeans walks an array and hands each
 * object element to readCircleFirstlyBean. That method copies the four known string keys into
 * locals and skips everything else. Both methods leave the reader just past what they consumed, so
 * a caller can go on reading the enclosing document.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 圈子（一级列表的一项，也是圈子详情的 circle_info）。
 * circle_img is a file name under /data/upload/circle/theme/. Missing or null keys default to "".
 */
public class CircleFirstlyBean {

	private String circle_id = "";// 圈子ID
	private String circle_name = "";// 圈子名称
	private String circle_desc = "";// 圈子简介
	private String circle_img = "";// 圈子图片

	public CircleFirstlyBean() {
		super();
	}

	/**
	 * Stores the arguments as given, so passing null here replaces the "" defaults with null.
	 */
	public CircleFirstlyBean(String circle_id, String circle_name,
			String circle_desc, String circle_img) {
		super();
		this.circle_id = circle_id;
		this.circle_name = circle_name;
		this.circle_desc = circle_desc;
		this.circle_img = circle_img;
	}

	/**
	 * The reader must sit on the start of a JSON array of circle objects.
	 */
	public static List<CircleFirstlyBean> readCircleFirstlyBeans(
			JsonReader reader) throws IOException {
		List<CircleFirstlyBean> list = new ArrayList<CircleFirstlyBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			// Elements that are not objects, such as numbers, strings, nulls or nested arrays, are
			// skipped whole. So [{...}, null, {...}] gives a list of two, and an empty array gives
			// an empty list.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				list.add(readCircleFirstlyBean(reader));
			} else {
				reader.skipValue();
			}
		}
		// endArray consumes the closing bracket, leaving the caller's reader on the token after
		// the array.
		reader.endArray();
		return list;
	}

	public static CircleFirstlyBean readCircleFirstlyBean(JsonReader reader)
			throws IOException {
		String circle_id = "";
		String circle_name = "";
		String circle_desc = "";
		String circle_img = "";

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// The NULL check must come before nextString, which fails on a JSON null. A null value
			// drops to the else branch, where skipValue consumes it and the "" default stays. A
			// numeric id such as 12 comes back from nextString as "12".
			if (name.equals("circle_id") && reader.peek() != JsonToken.NULL) {
				circle_id = reader.nextString();
			} else if (name.equals("circle_name") && reader.peek() != JsonToken.NULL) {
				circle_name = reader.nextString();
			} else if (name.equals("circle_desc") && reader.peek() != JsonToken.NULL) {
				circle_desc = reader.nextString();
			} else if (name.equals("circle_img") && reader.peek() != JsonToken.NULL) {
				circle_img = reader.nextString();
			} else {
				// Unknown keys, and known keys holding null, are skipped with their whole value,
				// including nested objects or arrays, so the next nextName call lands on a name.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new CircleFirstlyBean(circle_id, circle_name, circle_desc,
				circle_img);
	}

	public String getCircle_id() {
		return circle_id;
	}

	public void setCircle_id(String circle_id) {
		this.circle_id = circle_id;
	}

	public String getCircle_name() {
		return circle_name;
	}

	public void setCircle_name(String circle_name) {
		this.circle_name = circle_name;
	}

	public String getCircle_desc() {
		return circle_desc;
	}

	public void setCircle_desc(String circle_desc) {
		this.circle_desc = circle_desc;
	}

	public String getCircle_img() {
		return circle_img;
	}

	public void setCircle_img(String circle_img) {
		this.circle_img = circle_img;
	}

	@Override
	public String toString() {
		return "CircleFirstlyBean [circle_id=" + circle_id + ", circle_name="
				+ circle_name + ", circle_desc=" + circle_desc
				+ ", circle_img=" + circle_img + "]";
	}
}
