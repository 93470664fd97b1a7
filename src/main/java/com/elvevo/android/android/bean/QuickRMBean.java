/*
 * Parses one-tap reservation list items from an already-open JsonReader: readQuickRMBeans walks
 * the array and hands each element to readQuickRMBean, which keeps only the nested "info" object
 * and builds it through BusinessInfo.readbusinessInfo.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 一键预约（旧接口）列表项：宠物去过的商家，商家信息在 "info" 里
 */
public class QuickRMBean {
	private BusinessInfo info;

	/**
	 * Reads a JSON array of items; the reader must be positioned at that array. An empty array
	 * gives an empty list.
	 */
	public static List<QuickRMBean> readQuickRMBeans(JsonReader reader) throws IOException {
		List<QuickRMBean> list = new ArrayList<QuickRMBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readQuickRMBean(reader));
		}
		reader.endArray();
		return list;
	}

	/**
	 * A missing or null "info" gives an empty BusinessInfo ("" name and path), so getInfo never
	 * returns null after parsing. Unknown keys are skipped.
	 */
	public static QuickRMBean readQuickRMBean(JsonReader reader) throws IOException {
		BusinessInfo info = new BusinessInfo("", "");

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Only an object value is parsed; a string, number or null under "info" is skipped and
			// the empty default stays.
			if (name.equals("info") && reader.peek() == JsonToken.BEGIN_OBJECT) {
				info = BusinessInfo.readbusinessInfo(reader);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new QuickRMBean(info);
	}

	public QuickRMBean() {
		super();
	}

	public QuickRMBean(BusinessInfo info) {
		super();
		this.info = info;
	}

	public BusinessInfo getInfo() {
		return info;
	}

	public void setInfo(BusinessInfo info) {
		this.info = info;
	}

	@Override
	public String toString() {
		// The null checks are needed because the no-arg constructor and setInfo can leave info
		// null.
		return "QuickRMBean [businessName=" + (info == null ? null : info.getBusinessName())
				+ ", path=" + (info == null ? null : info.getPath()) + "]";
	}
}
