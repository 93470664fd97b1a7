/*
 * Holds one shipping address as six strings and moves it in two ways: it is parsed from JSON with
 * a streaming JsonReader, and it is passed between Android components as a Parcelable.
 * readAddressBeans accepts either an array or a single object and sends each object to
 * readAddressBean. readAddressBean gathers the known keys into local variables and builds the bean
 * at the end. writeToParcel and the private Parcel constructor must write and read the fields in
 * the same order.
 */
package com.elvevo.android.former.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 收货地址。Missing or null keys default to "".
 */
public class AddressBean implements Parcelable {
	/**
	 * The "" defaults apply only to the no-argument constructor. The six-argument constructor and
	 * the setters store whatever they are given, including null.
	 */
	private String address_id = "";// 地址ID
	private String true_name = "";// 收货人
	private String mob_phone = "";// 手机
	private String address = "";// 详细地址
	private String area_info = "";// 地区
	private String postcode = "";// 邮编

	public AddressBean() {
	}

	/**
	 * Stores the arguments exactly as passed, with no null check.
	 */
	public AddressBean(String address_id, String true_name, String mob_phone,
			String address, String area_info, String postcode) {
		this.address_id = address_id;
		this.true_name = true_name;
		this.mob_phone = mob_phone;
		this.address = address;
		this.area_info = area_info;
		this.postcode = postcode;
	}

	/**
	 * Reads an array of address objects; a single object (as some answers send it) gives a list
	 * of one.
	 */
	public static List<AddressBean> readAddressBeans(JsonReader reader)
			throws IOException {
		List<AddressBean> list = new ArrayList<AddressBean>();
		// peek does not consume the token. A lone object is read and returned as a one-element
		// list, and no array tokens are expected.
		if (reader.peek() == JsonToken.BEGIN_OBJECT) {
			list.add(readAddressBean(reader));
			return list;
		}
		reader.beginArray();
		while (reader.hasNext()) {
			// Array elements that are not objects, such as null or a string, are skipped. For
			// example, [{...}, null] gives a list of one.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				list.add(readAddressBean(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endArray();
		return list;
	}

	public static AddressBean readAddressBean(JsonReader reader)
			throws IOException {
		String address_id = "";
		String true_name = "";
		String mob_phone = "";
		String address = "";
		String area_info = "";
		String postcode = "";
		// beginObject throws if the current token is not an object, so callers must have the
		// reader positioned on "{".
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Each key checks for NULL before calling nextString, because nextString throws on a
			// null token. A null value falls through to skipValue and leaves "". A numeric value
			// comes back as its text, so 100000 becomes "100000".
			if (name.equals("address_id") && reader.peek() != JsonToken.NULL) {
				address_id = reader.nextString();
			} else if (name.equals("true_name") && reader.peek() != JsonToken.NULL) {
				true_name = reader.nextString();
			} else if (name.equals("mob_phone") && reader.peek() != JsonToken.NULL) {
				mob_phone = reader.nextString();
			} else if (name.equals("address") && reader.peek() != JsonToken.NULL) {
				address = reader.nextString();
			} else if (name.equals("area_info") && reader.peek() != JsonToken.NULL) {
				area_info = reader.nextString();
			} else if (name.equals("postcode") && reader.peek() != JsonToken.NULL) {
				postcode = reader.nextString();
			} else {
				// Unknown keys are skipped whole, including any nested objects or arrays, so the
				// reader stays aligned on the next key.
				reader.skipValue();
			}
		}
		// Consumes the closing brace so that the reader sits on the next array element, or at the
		// end of the array, for readAddressBeans.
		reader.endObject();
		return new AddressBean(address_id, true_name, mob_phone, address,
				area_info, postcode);
	}

	public String getAddress_id() {
		return address_id;
	}

	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}

	public String getTrue_name() {
		return true_name;
	}

	public void setTrue_name(String true_name) {
		this.true_name = true_name;
	}

	public String getMob_phone() {
		return mob_phone;
	}

	public void setMob_phone(String mob_phone) {
		this.mob_phone = mob_phone;
	}

	public String getAddress() {
		return address;
	}

	public void setAddress(String address) {
		this.address = address;
	}

	public String getArea_info() {
		return area_info;
	}

	public void setArea_info(String area_info) {
		this.area_info = area_info;
	}

	public String getPostcode() {
		return postcode;
	}

	public void setPostcode(String postcode) {
		this.postcode = postcode;
	}

	@Override
	public String toString() {
		return "AddressBean [address_id=" + address_id + ", true_name="
				+ true_name + ", mob_phone=" + mob_phone + ", address="
				+ address + ", area_info=" + area_info + ", postcode="
				+ postcode + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// The write order here is the read order the private constructor depends on. Adding a
		// field means adding it at the same position in both places.
		parcel.writeString(address_id);
		parcel.writeString(true_name);
		parcel.writeString(mob_phone);
		parcel.writeString(address);
		parcel.writeString(area_info);
		parcel.writeString(postcode);
	}

	/**
	 * Reads the six strings back in the order writeToParcel wrote them. A null that was written
	 * comes back as null.
	 */
	private AddressBean(Parcel in) {
		address_id = in.readString();
		true_name = in.readString();
		mob_phone = in.readString();
		address = in.readString();
		area_info = in.readString();
		postcode = in.readString();
	}

	/**
	 * Parcelable requires this static CREATOR so the framework can rebuild instances and arrays
	 * from a Parcel.
	 */
	public static final Creator<AddressBean> CREATOR = new Creator<AddressBean>() {
		@Override
		public AddressBean createFromParcel(Parcel parcel) {
			return new AddressBean(parcel);
		}

		@Override
		public AddressBean[] newArray(int size) {
			return new AddressBean[size];
		}
	};
}
