/*
 * Pairs a business label with a path and reads that pair from a JSON object.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

public class BusinessInfo {
	/** 业务标签 */
	private String businessName;
	/** 路径－URL */
	private String path;

	/** 获取业务标签 */
	public String getBusinessName() {
		return businessName;
	}

	/** 设置业务标签 */
	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	/** 获取路径 */
	public String getPath() {
		return path;
	}

	/** 设置路径 */
	public void setPath(String path) {
		this.path = path;
	}

	/** 有参构造方法 */
	public BusinessInfo(String businessName, String path) {
		super();
		this.businessName = businessName;
		this.path = path;
	}

	/** 无参构造方法 */
	public BusinessInfo() {
		super();
	}
	
	/**
	 * Fields default to empty strings here, so a missing or null key yields "" rather than null.
	 * The caller owns the reader and must position it before the object, because there is no
	 * string entry point.
	 */
	public static BusinessInfo readbusinessInfo(JsonReader reader) throws IOException {
		String businessName = "";
		String path = "";

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("businessName") && reader.peek() != JsonToken.NULL) {
				businessName = reader.nextString();
			} else if (name.equals("path") && reader.peek() != JsonToken.NULL) {
				path = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new BusinessInfo(businessName, path);
	}
}
