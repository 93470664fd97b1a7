/*
 * Holds one shop record that is parsed from JSON with android.util.JsonReader and passed between
 * Android components as a Parcelable. readJson wraps a string and calls the static
 * readMerchantBean, which reads one object into twelve local strings and passes them to the full
 * constructor. readFormerMerchantBeans repeats that over an array. Every value, including lat and
 * longs, is kept as a String, with "" for keys that are absent or null. writeToParcel and the
 * Parcel constructor carry the same twelve fields in one shared order.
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

/**
 * @Description: 商店bean类
 */
public class FormerMerchantBean implements Parcelable {
	private String autoid;
	private String shopAddress;
	private String shopHoursStart;
	private String shopHoursEnd;
	private String businessName;
	/**
	 * lat and longs stay as text; nothing in this class parses or range-checks them as numbers.
	 */
	private String lat;
	private String longs;
	private String isAtt;
	private String distance;
	private String isVip;
	private String img;
	private String shopTel;

	/**
	 * Returns a new bean for a string holding one JSON object, leaving this instance unchanged.
	 * The reader is closed in finally whether or not parsing throws.
	 */
	public FormerMerchantBean readJson(String JSONString) throws IOException {
		StringReader sReader = new StringReader(JSONString);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readMerchantBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Reads an array of shop objects. The reader must be
	 * positioned at that array, and an empty array gives an empty list.
	 */
	public static List<FormerMerchantBean> readFormerMerchantBeans(JsonReader reader) throws IOException {
		List<FormerMerchantBean> merchantBeans = new ArrayList<FormerMerchantBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			merchantBeans.add(readMerchantBean(reader));
		}
		reader.endArray();
		return merchantBeans;
	}

	/**
	 * Reads one object from its opening brace to its closing brace. Each string starts as "". A
	 * known key with a null value falls through the chain to skipValue and keeps that default,
	 * unknown keys are skipped, and a repeated key keeps its last value. nextString also returns
	 * numbers as text, so {"distance":1.2} gives "1.2". A boolean, object or array under a known
	 * key makes it throw.
	 */
	public static FormerMerchantBean readMerchantBean(JsonReader reader) throws IOException {
		String autoid = "";
		String shopAddress = "";
		String shopHoursStart = "";
		String shopHoursEnd = "";
		String businessName = "";
		String lat = "";
		String longs = "";
		String isAtt = "";
		String distance = "";
		String isVip = "";
		String img = "";
		String shopTel = "";
		reader.beginObject();

		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("autoid") && reader.peek() != JsonToken.NULL) {
				autoid = reader.nextString();
			} else if (name.equals("shopAddress") && reader.peek() != JsonToken.NULL) {
				shopAddress = reader.nextString();
			} else if (name.equals("shopHoursStart") && reader.peek() != JsonToken.NULL) {
				shopHoursStart = reader.nextString();
			} else if (name.equals("shopHoursEnd") && reader.peek() != JsonToken.NULL) {
				shopHoursEnd = reader.nextString();
			} else if (name.equals("businessName") && reader.peek() != JsonToken.NULL) {
				businessName = reader.nextString();
			} else if (name.equals("lat") && reader.peek() != JsonToken.NULL) {
				lat = reader.nextString();
			} else if (name.equals("longs") && reader.peek() != JsonToken.NULL) {
				longs = reader.nextString();
			} else if (name.equals("isAtt") && reader.peek() != JsonToken.NULL) {
				isAtt = reader.nextString();
			} else if (name.equals("distance") && reader.peek() != JsonToken.NULL) {
				distance = reader.nextString();
			} else if (name.equals("isVip") && reader.peek() != JsonToken.NULL) {
				isVip = reader.nextString();
			} else if (name.equals("img") && reader.peek() != JsonToken.NULL) {
				img = reader.nextString();
			} else if (name.equals("shopTel") && reader.peek() != JsonToken.NULL) {
				shopTel = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();

		// Arguments follow the constructor's parameter order, which matches the field declaration
		// order.
		return new FormerMerchantBean(autoid, shopAddress, shopHoursStart, shopHoursEnd, businessName, lat, longs,
				isAtt, distance, isVip, img, shopTel);
	}

	/**
	 * Leaves all twelve fields null, whereas parsed beans default to "".
	 */
	public FormerMerchantBean() {
		super();
	}

	public FormerMerchantBean(String autoid,
			String shopAddress,
			String shopHoursStart,
			String shopHoursEnd,
			String businessName,
			String lat,
			String longs,
			String isAtt,
			String distance,
			String isVip,
			String img,
			String shopTel) {
		// Each argument is stored as given, so null arguments stay null and later reach
		// writeToParcel and toString as null.
		super();
		this.autoid = autoid;
		this.shopAddress = shopAddress;
		this.shopHoursStart = shopHoursStart;
		this.shopHoursEnd = shopHoursEnd;
		this.businessName = businessName;
		this.lat = lat;
		this.longs = longs;
		this.isAtt = isAtt;
		this.distance = distance;
		this.isVip = isVip;
		this.img = img;
		this.shopTel = shopTel;
	}

	public String getAutoid() {
		return autoid;
	}

	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}

	public String getShopAddress() {
		return shopAddress;
	}

	public void setShopAddress(String shopAddress) {
		this.shopAddress = shopAddress;
	}

	public String getShopHoursStart() {
		return shopHoursStart;
	}

	public void setShopHoursStart(String shopHoursStart) {
		this.shopHoursStart = shopHoursStart;
	}

	public String getShopHoursEnd() {
		return shopHoursEnd;
	}

	public void setShopHoursEnd(String shopHoursEnd) {
		this.shopHoursEnd = shopHoursEnd;
	}

	public String getBusinessName() {
		return businessName;
	}

	public void setBusinessName(String businessName) {
		this.businessName = businessName;
	}

	public String getLat() {
		return lat;
	}

	public void setLat(String lat) {
		this.lat = lat;
	}

	public String getLongs() {
		return longs;
	}

	public void setLongs(String longs) {
		this.longs = longs;
	}

	public String getIsAtt() {
		return isAtt;
	}

	public void setIsAtt(String isAtt) {
		this.isAtt = isAtt;
	}

	public String getDistance() {
		return distance;
	}

	public void setDistance(String distance) {
		this.distance = distance;
	}

	public String getIsVip() {
		return isVip;
	}

	public void setIsVip(String isVip) {
		this.isVip = isVip;
	}

	public String getImg() {
		return img;
	}

	public void setImg(String img) {
		this.img = img;
	}

	public String getShopTel() {
		return shopTel;
	}

	public void setShopTel(String shopTel) {
		this.shopTel = shopTel;
	}

	@Override
	public String toString() {
		return "MerchantBean [autoid=" + autoid
				+ ", shopAddress=" + shopAddress
				+ ", shopHoursStart=" + shopHoursStart
				+ ", shopHoursEnd=" + shopHoursEnd
				+ ", businessName=" + businessName
				+ ", lat=" + lat
				+ ", longs=" + longs
				+ ", isAtt=" + isAtt
				+ ", distance=" + distance
				+ ", isVip=" + isVip
				+ ", img=" + img
				+ ", shopTel=" + shopTel
				+ "]";
	}

	/**
	 * No file descriptors are written, so 0 is returned.
	 */
	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * Writes the twelve fields in declaration order. The Parcel constructor must read them in
	 * exactly this order, so any field added or moved has to change in both places together.
	 */
	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeString(autoid);
		out.writeString(shopAddress);
		out.writeString(shopHoursStart);
		out.writeString(shopHoursEnd);
		out.writeString(businessName);
		out.writeString(lat);
		out.writeString(longs);
		out.writeString(isAtt);
		out.writeString(distance);
		out.writeString(isVip);
		out.writeString(img);
		out.writeString(shopTel);
	}

	/**
	 * Rebuilds a bean for CREATOR by reading the strings back in writeToParcel's order. A null
	 * written there comes back as null, not "".
	 */
	private FormerMerchantBean(Parcel in) {
		this.autoid = in.readString();
		this.shopAddress = in.readString();
		this.shopHoursStart = in.readString();
		this.shopHoursEnd = in.readString();
		this.businessName = in.readString();
		this.lat = in.readString();
		this.longs = in.readString();
		this.isAtt = in.readString();
		this.distance = in.readString();
		this.isVip = in.readString();
		this.img = in.readString();
		this.shopTel = in.readString();
	}

	/**
	 * The static creator that Parcelable requires. createFromParcel calls the private Parcel
	 * constructor, and newArray returns an array of the requested size with null slots.
	 */
	public static final Parcelable.Creator<FormerMerchantBean> CREATOR = new Parcelable.Creator<FormerMerchantBean>() {
		public FormerMerchantBean createFromParcel(Parcel in) {
			return new FormerMerchantBean(in);
		}

		public FormerMerchantBean[] newArray(int size) {
			return new FormerMerchantBean[size];
		}
	};
}
