/*
 * Holds a record of fifteen fields (fourteen Strings and one nested PetBean) and moves it between
 * JSON and Android Parcels. JSON enters through readJson or readMerchantBeans and reaches
 * readMerchantBean. That method pulls keys off a shared JsonReader, hands the nested pet object to
 * PetBean.readPetBean on the same reader, and passes the collected values to the full constructor.
 * For Parcels, writeToParcel and the private Parcel constructor must visit the fields in one
 * identical order, and CREATOR links the two. Getters and setters expose each field without
 * checks.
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

public class MerchantBean implements Parcelable {

	/**
	 * Parses one complete JSON object string into a new MerchantBean; the receiver's own fields
	 * are neither read nor changed, so an empty instance from the no-arg constructor works. The
	 * finally block closes the JsonReader, and with it the StringReader, whether parsing succeeds
	 * or throws.
	 */
	public MerchantBean readJson(String data) throws IOException {
		StringReader sReader = new StringReader(data);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readMerchantBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Expects the reader at the start of a JSON array of objects, each parsed in turn by
	 * readMerchantBean. An empty array yields an empty list, and a null or non-object element
	 * makes beginObject throw. The reader ends just past the closing bracket, so a caller can keep
	 * reading an enclosing document.
	 */
	public static List<MerchantBean> readMerchantBeans(JsonReader reader)
			throws IOException {
		List<MerchantBean> list = new ArrayList<MerchantBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readMerchantBean(reader));
		}
		reader.endArray();
		return list;

	}

	/**
	 * Any key not matched below, and any matched key whose value is JSON null, falls to skipValue,
	 * so that field stays null. A repeated key keeps its later value. nextString also accepts JSON
	 * numbers and returns their text, so {"store_id":42} gives "42", while a boolean, object or
	 * array under a string key throws IllegalStateException.
	 */
	public static MerchantBean readMerchantBean(JsonReader reader)
			throws IOException {
		String store_id = null;
		String store_name = null;
		String store_avatar = null;
		String live_store_start_time = null;
		String live_store_end_time = null;
		String live_store_address = null;
		String store_slide = null;
		String live_store_tel = null;
		String live_store_name = null;
		String live_longitude = null;
		String live_latitude = null;
		String merchantid = null;
		String petid = null;
		PetBean petinfo = null;
		String mobile = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("store_id")
					&& reader.peek() != JsonToken.NULL) {
				store_id = reader.nextString();
			} else if (name.equals("store_name")
					&& reader.peek() != JsonToken.NULL) {
				store_name = reader.nextString();
			} else if (name.equals("store_avatar")
					&& reader.peek() != JsonToken.NULL) {
				store_avatar = reader.nextString();
			} else if (name.equals("live_store_start_time")
					&& reader.peek() != JsonToken.NULL) {
				live_store_start_time = reader.nextString();
			} else if (name.equals("live_store_end_time")
					&& reader.peek() != JsonToken.NULL) {
				live_store_end_time = reader.nextString();
			} else if (name.equals("live_store_address")
					&& reader.peek() != JsonToken.NULL) {
				live_store_address = reader.nextString();
			} else if (name.equals("store_slide")
					&& reader.peek() != JsonToken.NULL) {
				store_slide = reader.nextString();
			} else if (name.equals("live_store_tel")
					&& reader.peek() != JsonToken.NULL) {
				live_store_tel = reader.nextString();
			} else if (name.equals("live_store_name")
					&& reader.peek() != JsonToken.NULL) {
				live_store_name = reader.nextString();
			} else if (name.equals("live_longitude")
					&& reader.peek() != JsonToken.NULL) {
				live_longitude = reader.nextString();
			} else if (name.equals("live_latitude")
					&& reader.peek() != JsonToken.NULL) {
				live_latitude = reader.nextString();
			} else if (name.equals("merchantid")
					&& reader.peek() != JsonToken.NULL) {
				merchantid = reader.nextString();
			} else if (name.equals("petid")
					&& reader.peek() != JsonToken.NULL) {
				petid = reader.nextString();
			} else if (name.equals("petinfo")
					&& reader.peek() != JsonToken.NULL) {
				// The nested object is parsed on this same reader, so readPetBean must consume
				// exactly that one value for the loop to resume at the next key.
				petinfo = PetBean.readPetBean(reader);
			} else if (name.equals("mobile")
					&& reader.peek() != JsonToken.NULL) {
				mobile = reader.nextString();
			} else {
				// Consumes the whole value, nested objects and arrays included, keeping the reader
				// aligned on the next name.
				reader.skipValue();
			}
		}
		reader.endObject();
		// Arguments must follow the constructor's parameter order; all but petinfo are Strings, so
		// a swap would still compile and silently misplace data.
		return new MerchantBean(store_id, store_name, store_avatar,
				live_store_start_time, live_store_end_time,
				live_store_address, store_slide, live_store_tel,
				live_store_name, live_longitude, live_latitude, merchantid,
				petid, petinfo, mobile);
	}

	/**
	 * Leaves every field null; readJson can still be called on such an instance.
	 */
	public MerchantBean() {
		super();
	}

	/**
	 * Stores each argument as given, with no validation; null is accepted for any field.
	 */
	public MerchantBean(String store_id, String store_name,
			String store_avatar, String live_store_start_time,
			String live_store_end_time, String live_store_address,
			String store_slide, String live_store_tel, String live_store_name,
			String live_longitude, String live_latitude, String merchantid,
			String petid, PetBean petinfo, String mobile) {
		super();
		this.store_id = store_id;
		this.store_name = store_name;
		this.store_avatar = store_avatar;
		this.live_store_start_time = live_store_start_time;
		this.live_store_end_time = live_store_end_time;
		this.live_store_address = live_store_address;
		this.store_slide = store_slide;
		this.live_store_tel = live_store_tel;
		this.live_store_name = live_store_name;
		this.live_longitude = live_longitude;
		this.live_latitude = live_latitude;
		this.merchantid = merchantid;
		this.petid = petid;
		this.petinfo = petinfo;
		this.mobile = mobile;


	}

	private String store_id;
	private String store_name;
	private String store_avatar;
	private String live_store_start_time;
	private String live_store_end_time;
	private String live_store_address;
	private String store_slide;
	private String live_store_tel;
	private String live_store_name;
	private String live_longitude;
	private String live_latitude;
	private String merchantid;
	private String petid;
	/**
	 * The only non-String field; it is parsed through PetBean and goes through Parcels with
	 * writeValue/readValue rather than writeString.
	 */
	private PetBean petinfo;
	private String mobile;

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

	public String getStore_avatar() {
		return store_avatar;
	}

	public void setStore_avatar(String store_avatar) {
		this.store_avatar = store_avatar;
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

	public String getLive_store_tel() {
		return live_store_tel;
	}

	public void setLive_store_tel(String live_store_tel) {
		this.live_store_tel = live_store_tel;
	}

	public String getLive_store_name() {
		return live_store_name;
	}

	public void setLive_store_name(String live_store_name) {
		this.live_store_name = live_store_name;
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

	public String getMerchantid() {
		return merchantid;
	}

	public void setMerchantid(String merchantid) {
		this.merchantid = merchantid;
	}

	public String getPetid() {
		return petid;
	}

	public void setPetid(String petid) {
		this.petid = petid;
	}

	public PetBean getPetinfo() {
		return petinfo;
	}

	public void setPetinfo(PetBean petinfo) {
		this.petinfo = petinfo;
	}

	public String getMobile() {
		return mobile;
	}

	public void setMobile(String mobile) {
		this.mobile = mobile;
	}

	@Override
	public String toString() {
		// petinfo is rendered through its own toString, or as "null" when absent.
		return "MerchantBean [store_id=" + store_id + ", store_name="
				+ store_name + ", store_avatar=" + store_avatar
				+ ", live_store_start_time=" + live_store_start_time
				+ ", live_store_end_time=" + live_store_end_time
				+ ", live_store_address=" + live_store_address
				+ ", store_slide=" + store_slide + ", live_store_tel="
				+ live_store_tel + ", live_store_name=" + live_store_name
				+ ", live_longitude=" + live_longitude + ", live_latitude="
				+ live_latitude + ", merchantid=" + merchantid + ", petid="
				+ petid + ", petinfo=" + petinfo + ", mobile=" + mobile + "]";
	}

	@Override
	public int describeContents() {
		// Zero declares that the flattened form holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order is the Parcel layout: Parcel data carries no field names, so these
		// writes must match the reads in the private constructor one for one, or every later value
		// shifts.
		dest.writeString(store_id);
		dest.writeString(store_name);
		dest.writeString(store_avatar);
		dest.writeString(live_store_start_time);
		dest.writeString(live_store_end_time);
		dest.writeString(live_store_address);
		dest.writeString(store_slide);
		dest.writeString(live_store_tel);
		dest.writeString(live_store_name);
		dest.writeString(live_longitude);
		dest.writeString(live_latitude);
		dest.writeString(merchantid);
		dest.writeString(petid);
		// writeValue writes a type tag before the data and a null marker when petinfo is null; it
		// only handles types Parcel supports, so PetBean must be one of them or this call throws.
		dest.writeValue(petinfo);
		dest.writeString(mobile);

	}

	public static Parcelable.Creator<MerchantBean> getCreator() {
		return CREATOR;
	}

	/**
	 * Android looks this public static field up by name to rebuild instances; createFromParcel
	 * delegates to the private constructor, and newArray only allocates a null-filled array.
	 */
	public static final Parcelable.Creator<MerchantBean> CREATOR = new Parcelable.Creator<MerchantBean>() {

		@Override
		public MerchantBean createFromParcel(Parcel source) {
			return new MerchantBean(source);
		}

		@Override
		public MerchantBean[] newArray(int size) {
			return new MerchantBean[size];
		}
	};


	/**
	 * Reads in exactly the order writeToParcel writes.
	 */
	private MerchantBean(Parcel source) {
		store_id = source.readString();
		store_name = source.readString();
		store_avatar = source.readString();
		live_store_start_time = source.readString();
		live_store_end_time = source.readString();
		live_store_address = source.readString();
		store_slide = source.readString();
		live_store_tel = source.readString();
		live_store_name = source.readString();
		live_longitude = source.readString();
		live_latitude = source.readString();
		merchantid = source.readString();
		petid = source.readString();
		// readValue needs a class loader that can load PetBean to rebuild the nested object; the
		// cast also passes on null, so an absent petinfo comes back as null.
		petinfo = (PetBean) source.readValue(PetBean.class.getClassLoader());
		mobile = source.readString();


	}

}
