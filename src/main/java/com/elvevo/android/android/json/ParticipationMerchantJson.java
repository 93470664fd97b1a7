/*
 * Parses a merchant-list response. readJson opens a JsonReader, and readParticipationMerchantJson
 * finds the "list" key in the top-level object and lets FormerMerchantBean.readFormerMerchantBeans
 * consume the array.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerMerchantBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 参与答题商家列表
 */
public class ParticipationMerchantJson {

	/** 商家列表 */
	List<FormerMerchantBean> list;

	public ParticipationMerchantJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readParticipationMerchantJson(reader);
		} finally {
			reader.close();
		}
	}

	private ParticipationMerchantJson readParticipationMerchantJson(
			JsonReader reader) throws IOException {
		// Starts empty, so an absent or null "list" yields an empty, non-null list, and a repeated
		// key appends to it. A fresh object is returned, and the receiver's own field is left as
		// it was.
		List<FormerMerchantBean> list = new ArrayList<FormerMerchantBean>();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("list") && reader.peek() != JsonToken.NULL) {
				list.addAll(FormerMerchantBean.readFormerMerchantBeans(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new ParticipationMerchantJson(list);
	}

	public ParticipationMerchantJson() {
		super();
	}

	public ParticipationMerchantJson(List<FormerMerchantBean> list) {
		super();
		this.list = list;
	}

	public List<FormerMerchantBean> getList() {
		return list;
	}

	public void setList(List<FormerMerchantBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "ParticipationMerchantJson [list=" + list + "]";
	}
}
