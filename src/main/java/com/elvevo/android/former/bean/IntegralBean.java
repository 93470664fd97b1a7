/*
 * Holds one points log entry as five strings, built from JSON and with no setters after
 * construction. readIntegralBeans walks an array, and readIntegralBean gathers the known keys into
 * local variables and then calls the five-argument constructor. MyIntegralAdapter shows these
 * entries, colouring each row by the sign of pl_points and formatting pl_addtime.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分明细（一条积分日志）。pl_points is signed (e.g. "-100"), pl_addtime a unix stamp string;
 * missing or null keys default to "".
 */
public class IntegralBean {
	private String pl_id = "";// 日志ID
	private String pl_points = "";// 积分变化
	private String pl_desc = "";// 描述
	private String pl_addtime = "";// 时间
	private String pl_stage = "";// 类型（regist/login/order…）

	public IntegralBean() {
	}

	/**
	 * Stores the arguments exactly as passed, with no null check.
	 */
	public IntegralBean(String pl_id, String pl_points, String pl_desc,
			String pl_addtime, String pl_stage) {
		this.pl_id = pl_id;
		this.pl_points = pl_points;
		this.pl_desc = pl_desc;
		this.pl_addtime = pl_addtime;
		this.pl_stage = pl_stage;
	}

	// Json解析
	public static List<IntegralBean> readIntegralBeans(JsonReader reader)
			throws IOException {
		List<IntegralBean> list = new ArrayList<IntegralBean>();
		// beginArray requires an array, so a lone object makes JsonReader throw.
		reader.beginArray();
		while (reader.hasNext()) {
			// Elements that are not objects are skipped.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				list.add(readIntegralBean(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endArray();
		return list;
	}

	public static IntegralBean readIntegralBean(JsonReader reader)
			throws IOException {
		String pl_id = "";
		String pl_points = "";
		String pl_desc = "";
		String pl_addtime = "";
		String pl_stage = "";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// NULL is checked before nextString, which would throw on it, so a null value is
			// skipped and leaves "". A numeric pl_points of -100 comes back as "-100", which keeps
			// the leading minus that MyIntegralAdapter tests for.
			if (name.equals("pl_id") && reader.peek() != JsonToken.NULL) {
				pl_id = reader.nextString();
			} else if (name.equals("pl_points") && reader.peek() != JsonToken.NULL) {
				pl_points = reader.nextString();
			} else if (name.equals("pl_desc") && reader.peek() != JsonToken.NULL) {
				pl_desc = reader.nextString();
			} else if (name.equals("pl_addtime") && reader.peek() != JsonToken.NULL) {
				pl_addtime = reader.nextString();
			} else if (name.equals("pl_stage") && reader.peek() != JsonToken.NULL) {
				pl_stage = reader.nextString();
			} else {
				// Unknown keys and null values are skipped whole, which keeps the reader aligned.
				reader.skipValue();
			}
		}
		reader.endObject();
		// The bean is built only after endObject, so every entry is complete when it is returned.
		return new IntegralBean(pl_id, pl_points, pl_desc, pl_addtime, pl_stage);
	}

	public String getPl_id() {
		return pl_id;
	}

	public String getPl_points() {
		return pl_points;
	}

	public String getPl_desc() {
		return pl_desc;
	}

	public String getPl_addtime() {
		return pl_addtime;
	}

	public String getPl_stage() {
		return pl_stage;
	}

	@Override
	public String toString() {
		return "IntegralBean [pl_id=" + pl_id + ", pl_points=" + pl_points
				+ ", pl_desc=" + pl_desc + ", pl_addtime=" + pl_addtime
				+ ", pl_stage=" + pl_stage + "]";
	}
}
