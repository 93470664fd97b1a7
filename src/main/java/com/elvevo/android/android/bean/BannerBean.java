/*
 * Carries one advertisement banner as five strings, parsed from JSON and passable between Android
 * components as a Parcelable. JSON enters through readJson for a single object or readBannerBeans
 * for an array, and both funnel into the private readBannerBean, which fills fields by key and
 * skips anything else. The Parcel path writes the five strings in a fixed order, and the private
 * Parcel constructor reads them back in that same order.
 */
package com.elvevo.android.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class BannerBean implements Parcelable {

	private String adv_id;
	private String ap_id;
	private String adv_title;
	private String adv_pic;
	private String adv_pic_url;

	public static BannerBean readJson(String s) throws IOException {
		StringReader sReader = new StringReader(s);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readBannerBean(reader);
		} finally {
			// Closing in finally releases the reader even when parsing throws.
			reader.close();
		}
	}

	/**
	 * Reads a JSON array of banner objects. An empty array
	 * gives an empty list. A JSON null here would throw from beginArray, so callers must check for
	 * null before calling.
	 */
	public static List<BannerBean> readBannerBeans(JsonReader reader) throws IOException {
		List<BannerBean> list = new ArrayList<BannerBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readBannerBean(reader));
		}
		reader.endArray();
		return list;
	}

	/**
	 * Private, so readJson and readBannerBeans are the only JSON entry points. Missing or null
	 * keys leave their field null, and nextString turns a numeric id such as 7 into "7".
	 */
	private static BannerBean readBannerBean(JsonReader reader) throws IOException {
		String adv_id = null;
		String ap_id = null;
		String adv_title = null;
		String adv_pic = null;
		String adv_pic_url = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("adv_id") && reader.peek() != JsonToken.NULL) {
				adv_id = reader.nextString();
			} else if (name.equals("ap_id") && reader.peek() != JsonToken.NULL) {
				ap_id = reader.nextString();
			} else if (name.equals("adv_title") && reader.peek() != JsonToken.NULL) {
				adv_title = reader.nextString();
			} else if (name.equals("adv_pic") && reader.peek() != JsonToken.NULL) {
				adv_pic = reader.nextString();
			} else if (name.equals("adv_pic_url") && reader.peek() != JsonToken.NULL) {
				adv_pic_url = reader.nextString();
			} else {
				// Consumes unknown members and null values so the reader stays aligned on the next
				// name.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new BannerBean(adv_id, ap_id, adv_title, adv_pic, adv_pic_url);
	}

	public BannerBean() {
		super();
	}

	public BannerBean(String adv_id, String ap_id, String adv_title, String adv_pic, String adv_pic_url) {
		super();
		this.adv_id = adv_id;
		this.ap_id = ap_id;
		this.adv_title = adv_title;
		this.adv_pic = adv_pic;
		this.adv_pic_url = adv_pic_url;
	}

	public String getAdv_id() {
		return adv_id;
	}

	public void setAdv_id(String adv_id) {
		this.adv_id = adv_id;
	}

	public String getAp_id() {
		return ap_id;
	}

	public void setAp_id(String ap_id) {
		this.ap_id = ap_id;
	}

	public String getAdv_title() {
		return adv_title;
	}

	public void setAdv_title(String adv_title) {
		this.adv_title = adv_title;
	}

	public String getAdv_pic() {
		return adv_pic;
	}

	public void setAdv_pic(String adv_pic) {
		this.adv_pic = adv_pic;
	}

	public String getAdv_pic_url() {
		return adv_pic_url;
	}

	public void setAdv_pic_url(String adv_pic_url) {
		this.adv_pic_url = adv_pic_url;
	}

	@Override
	public String toString() {
		return "BannerBean [adv_id=" + adv_id + ", ap_id=" + ap_id + ", adv_title=" + adv_title + ", adv_pic="
				+ adv_pic + ", adv_pic_url=" + adv_pic_url + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flag) {
		// The order of these writes is the wire format: Parcel stores values by position with no
		// names, so it must match the reads in the Parcel constructor exactly. A null field is
		// written and read back as null.
		out.writeString(adv_id);
		out.writeString(ap_id);
		out.writeString(adv_title);
		out.writeString(adv_pic);
		out.writeString(adv_pic_url);
	}

	/**
	 * Android looks up this public static field by the name CREATOR when rebuilding a BannerBean
	 * from a Parcel, so it must keep that name.
	 */
	public static final Parcelable.Creator<BannerBean> CREATOR = new Parcelable.Creator<BannerBean>() {

		@Override
		public BannerBean createFromParcel(Parcel source) {
			return new BannerBean(source);
		}

		@Override
		public BannerBean[] newArray(int size) {
			return new BannerBean[size];
		}
	};

	public static Parcelable.Creator<BannerBean> getCreator() {
		return CREATOR;
	}

	/**
	 * Reads in exactly the order writeToParcel writes; a new field has to be added at the same
	 * position in both methods.
	 */
	private BannerBean(Parcel in) {
		adv_id = in.readString();
		ap_id = in.readString();
		adv_title = in.readString();
		adv_pic = in.readString();
		adv_pic_url = in.readString();
	}

}
