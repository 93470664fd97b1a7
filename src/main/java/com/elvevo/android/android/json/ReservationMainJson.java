/*
 * Parses a response holding a "list" array of FormerMerchantBean entries and a "banner" array of
 * BannerBean entries. readJson is an instance method that returns a new ReservationMainJson built
 * from locals, so the object it is called on is not changed.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.BannerBean;
import com.elvevo.android.android.bean.FormerMerchantBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ReservationMainJson {
	private List<FormerMerchantBean> list;
	private List<BannerBean> banner;
	
	public ReservationMainJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readReservationMainJson(reader);
		} finally {
			reader.close();
		}
	}

	private ReservationMainJson readReservationMainJson(JsonReader reader)
			throws IOException {
		// These start as empty lists, so a missing or null key gives an empty list in the result.
		List<FormerMerchantBean> list = new ArrayList<FormerMerchantBean>();
		List<BannerBean> banner = new ArrayList<BannerBean>();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("list") && (reader.peek() != JsonToken.NULL)) {
				// The list returned by the bean reader replaces the local instead of being
				// appended, so if "list" appears twice only the last value is kept.
				list = FormerMerchantBean.readFormerMerchantBeans(reader);
			} else if (name.equals("banner") && (reader.peek() != JsonToken.NULL)) {
				banner = BannerBean.readBannerBeans(reader);
			} else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
		return new ReservationMainJson(list, banner);
	}
		
	public ReservationMainJson() {

	}

	public ReservationMainJson(List<FormerMerchantBean> list,
			List<BannerBean> banner) {
		this.list = list;
		this.banner = banner;
	}

	public List<FormerMerchantBean> getList() {
		return list;
	}

	public void setList(List<FormerMerchantBean> list) {
		this.list = list;
	}

	public List<BannerBean> getBanner() {
		return banner;
	}

	public void setBanner(List<BannerBean> banner) {
		this.banner = banner;
	}

	@Override
	public String toString() {
		return "ReservationMainJson [list=" + list + ", banner=" + banner + "]";
	}
	
}
