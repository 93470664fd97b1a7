/*
 * Holds one pet record in sixteen fields and builds it either from JSON or from an Android Parcel.
 * JSON text goes through readJson, and a JSON array goes through readPetBeans; both end in
 * readPetBean, which walks one object key by key and passes the nested petInfo and img values to
 * PetAdditionBean and ImagePathBean. writeToParcel and the private Parcel constructor form a pair
 * that must handle the fields in the same order. CREATOR is the entry point Android uses to
 * rebuild instances from a Parcel.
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

public class FormerPetBean implements Parcelable {
	private String id;
	private String name;
	private String uid;
	private String pettype;
	private String age;
	private String sex;
	private String imgPath;
	private String isAtt;
	private String color;
	private String brith;
	private String loves;
	private String notes;
	/**
	 * Filled from a nested JSON value by PetAdditionBean and carried through a Parcel with
	 * writeParcelable, not flattened into strings here.
	 */
	private PetAdditionBean petInfo;
	private String complete;
	private ImagePathBean img;
	/**
	 * readPetBean has no branch for tixing, so a "tixing" key is skipped and parsed beans always
	 * hold an empty string here. Only the setter, the full constructor or a Parcel can give it
	 * another value.
	 */
	private String tixing;

	/**
	 * Parses one JSON object from text into a new bean and leaves the instance it is called on
	 * untouched. The finally block closes the JsonReader, and with it the StringReader, even when
	 * parsing throws.
	 */
	public FormerPetBean readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPetBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Reads a JSON array of pet objects into a list, in array order. The reader must sit at the
	 * array's opening bracket and is left just after the closing one. An empty array gives an
	 * empty list.
	 */
	public static List<FormerPetBean> readPetBeans(JsonReader reader)
			throws IOException {
		List<FormerPetBean> petBeans = new ArrayList<FormerPetBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			petBeans.add(readPetBean(reader));
		}
		reader.endArray();
		return petBeans;
	}

	@SuppressWarnings("deprecation")
	private static FormerPetBean readPetBean(JsonReader reader)
			throws IOException {
		// Every string starts empty and each nested bean starts as a fresh empty object. A key
		// that is absent, or that holds JSON null, therefore never leaves a field null.
		String id = "";
		String name = "";
		String uid = "";
		String pettype = "";
		String age = "";
		String sex = "";
		String imgPath = "";
		String isAtt = "";
		String color = "";
		String brith = "";
		String loves = "";
		String notes = "";
		PetAdditionBean petInfo = new PetAdditionBean();
		String complete = "";
		ImagePathBean img = new ImagePathBean();
		String tixing = "";

		reader.beginObject();
		while (reader.hasNext()) {
			// A known key with a non-null value is read. Any other key, a null value, or an array
			// under petInfo drops to skipValue, which consumes the whole value so the loop stays
			// on the next name. peek only looks ahead and consumes nothing. If a key repeats, the
			// later value wins.
			String tempName = reader.nextName();
			if (tempName.equals("id") && reader.peek() != JsonToken.NULL) {
				// nextString also accepts a JSON number and returns its text, so 3 becomes "3". A
				// boolean, object or array under a known key throws IllegalStateException.
				id = reader.nextString();
			} else if (tempName.equals("name") && reader.peek() != JsonToken.NULL) {
				name = reader.nextString();
			} else if (tempName.equals("uid") && reader.peek() != JsonToken.NULL) {
				uid = reader.nextString();
			} else if (tempName.equals("pettype") && reader.peek() != JsonToken.NULL) {
				pettype = reader.nextString();
			} else if (tempName.equals("age") && reader.peek() != JsonToken.NULL) {
				age = reader.nextString();
			} else if (tempName.equals("sex") && reader.peek() != JsonToken.NULL) {
				sex = reader.nextString();
			} else if (tempName.equals("imgPath") && reader.peek() != JsonToken.NULL) {
				imgPath = reader.nextString();
			} else if (tempName.equals("isAtt") && reader.peek() != JsonToken.NULL) {
				isAtt = reader.nextString();
			} else if (tempName.equals("color") && reader.peek() != JsonToken.NULL) {
				color = reader.nextString();
			} else if (tempName.equals("brith") && reader.peek() != JsonToken.NULL) {
				brith = reader.nextString();
			} else if (tempName.equals("loves") && reader.peek() != JsonToken.NULL) {
				loves = reader.nextString();
			} else if (tempName.equals("notes") && reader.peek() != JsonToken.NULL) {
				notes = reader.nextString();
			} else if (tempName.equals("petInfo") && reader.peek() != JsonToken.NULL
					&& reader.peek() != JsonToken.BEGIN_ARRAY) {
				// Reached when petInfo is neither null nor an array. An array such as [] goes to
				// skipValue instead and keeps the default empty PetAdditionBean. After this call
				// the loop expects the reader at the next name or at the end of the object.
				petInfo = PetAdditionBean.readPetAdditionBean(reader);
			} else if (tempName.equals("complete") && reader.peek() != JsonToken.NULL) {
				complete = reader.nextString();
			} else if (tempName.equals("img") && reader.peek() != JsonToken.NULL) {
				// img has no array check, so readImagePathBean receives any non-null value, and
				// its beginObject requires an object there.
				img = ImagePathBean.readImagePathBean(reader);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FormerPetBean(id, name, uid, pettype, age, sex, imgPath,
				isAtt, color, brith, loves, notes, petInfo, complete, img,
				tixing);
	}

	/**
	 * Leaves every field null, unlike readPetBean, which fills absent values with empty strings
	 * and empty nested beans.
	 */
	public FormerPetBean() {
		super();
	}

	public FormerPetBean(String id, String name, String uid, String pettype,
			String age, String sex, String imgPath, String isAtt, String color,
			String brith, String loves, String notes, PetAdditionBean petInfo,
			String complete, ImagePathBean img, String tixing) {
		super();
		this.id = id;
		this.name = name;
		this.uid = uid;
		this.pettype = pettype;
		this.age = age;
		this.sex = sex;
		this.imgPath = imgPath;
		this.isAtt = isAtt;
		this.color = color;
		this.brith = brith;
		this.loves = loves;
		this.notes = notes;
		this.petInfo = petInfo;
		this.complete = complete;
		this.img = img;
		this.tixing = tixing;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getPettype() {
		return pettype;
	}

	public void setPettype(String pettype) {
		this.pettype = pettype;
	}

	public String getAge() {
		return age;
	}

	public void setAge(String age) {
		this.age = age;
	}

	public String getSex() {
		return sex;
	}

	public void setSex(String sex) {
		this.sex = sex;
	}

	public String getImgPath() {
		return imgPath;
	}

	public void setImgPath(String imgPath) {
		this.imgPath = imgPath;
	}

	public String getIsAtt() {
		return isAtt;
	}

	public void setIsAtt(String isAtt) {
		this.isAtt = isAtt;
	}

	public String getColor() {
		return color;
	}

	public void setColor(String color) {
		this.color = color;
	}

	public String getBrith() {
		return brith;
	}

	public void setBrith(String brith) {
		this.brith = brith;
	}

	public String getLoves() {
		return loves;
	}

	public void setLoves(String loves) {
		this.loves = loves;
	}

	public String getNotes() {
		return notes;
	}

	public void setNotes(String notes) {
		this.notes = notes;
	}

	public PetAdditionBean getPetInfo() {
		return petInfo;
	}

	public void setPetInfo(PetAdditionBean petInfo) {
		this.petInfo = petInfo;
	}

	public String getComplete() {
		return complete;
	}

	public void setComplete(String complete) {
		this.complete = complete;
	}

	public ImagePathBean getImg() {
		return img;
	}

	public void setImg(ImagePathBean img) {
		this.img = img;
	}

	public String getTixing() {
		return tixing;
	}

	public void setTixing(String tixing) {
		this.tixing = tixing;
	}

	/**
	 * Returns the same CREATOR instance as the public static field.
	 */
	public static Parcelable.Creator<FormerPetBean> getCreator() {
		return CREATOR;
	}

	/**
	 * Android calls createFromParcel to rebuild a bean written by writeToParcel, and calls
	 * newArray to get an array whose slots start null.
	 */
	public static final Parcelable.Creator<FormerPetBean> CREATOR = new Parcelable.Creator<FormerPetBean>() {
		@Override
		public FormerPetBean createFromParcel(Parcel source) {
			return new FormerPetBean(source);
		}

		@Override
		public FormerPetBean[] newArray(int size) {
			return new FormerPetBean[size];
		}
	};

	@Override
	public String toString() {
		// Nested beans print through their own toString, and a null field prints as "null".
		return "PetBean [id=" + id + ", name=" + name + ", uid=" + uid
				+ ", pettype=" + pettype + ", age=" + age + ", sex=" + sex
				+ ", imgPath=" + imgPath + ", isAtt=" + isAtt + ", color="
				+ color + ", brith=" + brith + ", loves=" + loves + ", notes="
				+ notes + ", petInfo=" + petInfo + ", complete=" + complete
				+ ", img=" + img + ", tixing=" + tixing + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// The write order here is the read order of the private Parcel constructor. Adding,
		// removing or moving a line here needs the same change there, or every later value lands
		// in the wrong field.
		dest.writeString(id);
		dest.writeString(name);
		dest.writeString(uid);
		dest.writeString(pettype);
		dest.writeString(age);
		dest.writeString(sex);
		dest.writeString(imgPath);
		dest.writeString(isAtt);
		dest.writeString(color);
		dest.writeString(brith);
		dest.writeString(loves);
		dest.writeString(notes);
		// writeParcelable records the class name before the data. A null petInfo or img is written
		// as a null marker and read back as null.
		dest.writeParcelable(petInfo, flags);
		dest.writeString(complete);
		dest.writeParcelable(img, flags);
		dest.writeString(tixing);
	}

	private FormerPetBean(Parcel in) {
		id = in.readString();
		name = in.readString();
		uid = in.readString();
		pettype = in.readString();
		age = in.readString();
		sex = in.readString();
		imgPath = in.readString();
		isAtt = in.readString();
		color = in.readString();
		brith = in.readString();
		loves = in.readString();
		notes = in.readString();
		// The class loader lets readParcelable resolve the nested class from the name recorded by
		// writeParcelable.
		petInfo = in.readParcelable(PetAdditionBean.class.getClassLoader());
		complete = in.readString();
		img = in.readParcelable(ImagePathBean.class.getClassLoader());
		tixing = in.readString();
	}
}
