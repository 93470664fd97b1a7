/*
 * Carries one banner advertisement, parsed from JSON with JsonReader and passable between Android
 * components as a Parcelable. readBannerBeans reads an array by calling readBannerBean for each
 * element. Unlike ActivityBean, missing or null keys default to empty strings rather than null.
 * writeToParcel and the private Parcel constructor must keep the same five-field order, and
 * CREATOR is what the framework uses to rebuild instances.
 */
package com.elvevo.android.former.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BannerBean implements Parcelable {
	private String adv_id;
	private String ap_id;
	private String adv_title;
	private String adv_pic;
	private String adv_pic_url;

	// Json解析
	public static List<BannerBean> readBannerBeans(JsonReader reader)
			throws IOException {
		List<BannerBean> bannerList = new ArrayList<BannerBean>();
		// Consumes the whole array, including its brackets; an empty array gives an empty list.
		reader.beginArray();
		while (reader.hasNext()) {
			BannerBean bannerBean = readBannerBean(reader);
			bannerList.add(bannerBean);
		}
		reader.endArray();
		return bannerList;
	}

	public static BannerBean readBannerBean(JsonReader reader)
			throws IOException {
		String adv_id = "";
		String ap_id = "";
		String adv_title = "";
		String adv_pic = "";
		String adv_pic_url = "";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A JSON null fails the condition and is consumed by skipValue, so the field keeps its
			// empty-string default. Numeric values come back from nextString as strings.
			if (name.equals("adv_id") && reader.peek() != JsonToken.NULL) {
				adv_id = reader.nextString();
			} else if (name.equals("ap_id") && reader.peek() != JsonToken.NULL) {
				ap_id = reader.nextString();
			} else if (name.equals("adv_title")
					&& reader.peek() != JsonToken.NULL) {
				adv_title = reader.nextString();
			} else if (name.equals("adv_pic") && reader.peek() != JsonToken.NULL) {
				adv_pic = reader.nextString();
			} else if (name.equals("adv_pic_url")
					&& reader.peek() != JsonToken.NULL) {
				adv_pic_url = reader.nextString();
			} else {
				// Skips unknown keys along with any nested structure.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new BannerBean(adv_id, ap_id, adv_title, adv_pic, adv_pic_url);
	}
	public BannerBean(String adv_id, String ap_id, String adv_title,
			String adv_pic, String adv_pic_url) {
		this.adv_id = adv_id;
		this.ap_id = ap_id;
		this.adv_title = adv_title;
		this.adv_pic = adv_pic;
		this.adv_pic_url = adv_pic_url;
	}

	public BannerBean() {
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
		return "BannnerBean [adv_id=" + adv_id + ", ap_id=" + ap_id
				+ ", adv_title=" + adv_title + ", adv_pic=" + adv_pic
				+ ", adv_pic_url=" + adv_pic_url + "]";
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so no content flags are reported.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order adv_id, ap_id, adv_title, adv_pic, adv_pic_url must match the reads in
		// BannerBean(Parcel). Changing one without the other shifts every field.
		parcel.writeString(adv_id);
		parcel.writeString(ap_id);
		parcel.writeString(adv_title);
		parcel.writeString(adv_pic);
		parcel.writeString(adv_pic_url);
	}

	/**
	 * Exposes the static CREATOR through a method.
	 */
	public static Parcelable.Creator<BannerBean> getCreator() {
		return CREATOR;
	}

	private BannerBean(Parcel in) {
		adv_id = in.readString();
		ap_id = in.readString();
		adv_title = in.readString();
		adv_pic = in.readString();
		adv_pic_url = in.readString();
	}

	/**
	 * Parcelable requires this public static field; newArray only allocates an empty array of the
	 * requested size.
	 */
	public static final Creator<BannerBean> CREATOR = new Creator<BannerBean>() {
		@Override
		public BannerBean createFromParcel(Parcel parcel) {
			return new BannerBean(parcel);
		}

		@Override
		public BannerBean[] newArray(int size) {
			return new BannerBean[size];
		}
	};
}
