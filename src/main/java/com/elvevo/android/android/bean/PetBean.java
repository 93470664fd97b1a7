/*
 * Maps one pet record between JSON text, a mutable object and an Android Parcel. readPetBean
 * consumes one JSON object from a JsonReader, keeps string values for sixteen known keys and skips
 * everything else. readPetBeans repeats this across a JSON array, and readJson wraps a whole
 * string. writeToParcel and the private Parcel constructor must handle the fields in the same
 * order, because a Parcel carries no field names.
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

public class PetBean implements Parcelable {

	/**
	 * Each field holds the value as text, exactly as it came from JSON or a setter; a key that is
	 * absent or null in the JSON leaves its field null.
	 */
	private String id;
	private String name;
	private String uid;
	private String pettype;
	private String age;
	private String sex;
	private String imgpath;
	private String brith;
	private String ismianyi;
	private String isquchong;
	private String isjueyu;
	private String add_time;
	private String type_ext;
	private String petname;
	private String minprice;
	private String maxprice;

	/**
	 * Uses no state of this object and returns a new bean parsed from the string. The reader is
	 * closed in finally, even when parsing throws, and only the first JSON value in the string is
	 * read.
	 */
	public PetBean readJson(String string) throws IOException {
		StringReader sReader = new StringReader(string);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPetBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * The reader must sit before a JSON array of objects; [] gives an empty list. The reader is
	 * not closed here, so the caller keeps ownership of it.
	 */
	public static List<PetBean> readPetBeans(JsonReader reader)
			throws IOException {
		List<PetBean> list = new ArrayList<PetBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readPetBean(reader));
		}
		reader.endArray();
		return list;
	}

	/**
	 * Locals start as null, so any missing key passes null to the constructor. A repeated key
	 * keeps its later value: {"age":"1","age":"2"} yields age "2".
	 */
	public static PetBean readPetBean(JsonReader reader) throws IOException {
		String id = null;
		String name = null;
		String uid = null;
		String pettype = null;
		String age = null;
		String sex = null;
		String imgpath = null;
		String brith = null;
		String ismianyi = null;
		String isquchong = null;
		String isjueyu = null;
		String add_time = null;
		String type_ext = null;
		String petname = null;
		String minprice = null;
		String maxprice = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String tName = reader.nextName();
			// The peek check sends a JSON null to skipValue, because nextString throws on a null
			// token. nextString does accept numbers, so "age":3 is stored as "3"; a boolean,
			// object or array under a known key throws IllegalStateException.
			if (tName.equals("id")&& reader.peek() != JsonToken.NULL) {
				id = reader.nextString();
			} else if (tName.equals("name")&& reader.peek() != JsonToken.NULL) {
				name = reader.nextString();
			} else if (tName.equals("uid")&& reader.peek() != JsonToken.NULL) {
				uid = reader.nextString();
			} else if (tName.equals("pettype")&& reader.peek() != JsonToken.NULL) {
				pettype = reader.nextString();
			} else if (tName.equals("age")&& reader.peek() != JsonToken.NULL) {
				age = reader.nextString();
			} else if (tName.equals("sex")&& reader.peek() != JsonToken.NULL) {
				sex = reader.nextString();
			} else if (tName.equals("imgpath")&& reader.peek() != JsonToken.NULL) {
				imgpath = reader.nextString();
			} else if (tName.equals("brith")&& reader.peek() != JsonToken.NULL) {
				brith = reader.nextString();
			} else if (tName.equals("ismianyi")&& reader.peek() != JsonToken.NULL) {
				ismianyi = reader.nextString();
			}else if (tName.equals("isquchong")&& reader.peek() != JsonToken.NULL) {
				isquchong = reader.nextString();
			}else if (tName.equals("isjueyu")&& reader.peek() != JsonToken.NULL) {
				isjueyu = reader.nextString();
			}else if (tName.equals("add_time")&& reader.peek() != JsonToken.NULL) {
				add_time = reader.nextString();
			}else if (tName.equals("type_ext")&& reader.peek() != JsonToken.NULL) {
				type_ext = reader.nextString();
			}else if (tName.equals("petname")&& reader.peek() != JsonToken.NULL) {
				petname = reader.nextString();
			}else if (tName.equals("minprice")&& reader.peek() != JsonToken.NULL) {
				minprice = reader.nextString();
			}else if (tName.equals("maxprice")&& reader.peek() != JsonToken.NULL) {
				maxprice = reader.nextString();
			}  else {
				// Consumes unknown keys and null values whole, including nested content, so the
				// next nextName call lands on a name.
				reader.skipValue();
			}
		}
		// Leaves the reader just past the closing brace, so readPetBeans can go on to the next
		// element.
		reader.endObject();
		return new PetBean(id, name, uid, pettype, age, sex, imgpath, brith,
				ismianyi, isquchong, isjueyu, add_time, type_ext,petname,minprice,maxprice);
	}

	public PetBean() {
		super();

	}

	/**
	 * Every parameter is a String, so the call in readPetBean must keep this exact order; a swap
	 * still compiles but puts values in the wrong fields.
	 */
	public PetBean(String id, String name, String uid, String pettype,
			String age, String sex, String imgpath, String brith,
			String ismianyi, String isquchong, String isjueyu,
			String add_time, String type_ext,String petname,String minprice,String maxprice) {
		super();
		this.id = id;
		this.name = name;
		this.uid = uid;
		this.pettype = pettype;
		this.age = age;
		this.sex = sex;
		this.imgpath = imgpath;
		this.brith = brith;
		this.ismianyi = ismianyi;
		this.isquchong = isquchong;
		this.isjueyu = isjueyu;
		this.add_time = add_time;
		this.type_ext = type_ext;
		this.petname = petname;
		this.minprice = minprice;
		this.maxprice = maxprice;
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

	public String getImgpath() {
		return imgpath;
	}

	public void setImgpath(String imgpath) {
		this.imgpath = imgpath;
	}

	public String getBrith() {
		return brith;
	}

	public void setBrith(String brith) {
		this.brith = brith;
	}

	public String getIsmianyi() {
		return ismianyi;
	}

	public void setIsmianyi(String ismianyi) {
		this.ismianyi = ismianyi;
	}

	public String getIsquchong() {
		return isquchong;
	}

	public void setIsquchong(String isquchong) {
		this.isquchong = isquchong;
	}

	public String getIsjueyu() {
		return isjueyu;
	}

	public void setIsjueyu(String isjueyu) {
		this.isjueyu = isjueyu;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getType_ext() {
		return type_ext;
	}

	public void setType_ext(String type_ext) {
		this.type_ext = type_ext;
	}

	
	public String getPetname() {
		return petname;
	}

	public void setPetname(String petname) {
		this.petname = petname;
	}

	public String getMinprice() {
		return minprice;
	}

	public void setMinprice(String minprice) {
		this.minprice = minprice;
	}

	public String getMaxprice() {
		return maxprice;
	}

	public void setMaxprice(String maxprice) {
		this.maxprice = maxprice;
	}

	@Override
	public String toString() {
		return "PetBean [id=" + id + ", name=" + name + ", uid=" + uid
				+ ", pettype=" + pettype + ", age=" + age + ", sex=" + sex
				+ ", imgpath=" + imgpath + ", brith=" + brith + ", ismianyi="
				+ ismianyi + ", isquchong=" + isquchong + ", isjueyu="
				+ isjueyu + ", add_time=" + add_time + ", type_ext=" + type_ext
				+ "]";
	}

	@Override
	public int describeContents() {
		// Zero means the written data holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		// The write order here is the contract with the private Parcel constructor, so a new field
		// must be added at the same position in both. writeString also accepts null.
		out.writeString(id);
		out.writeString(name);
		out.writeString(uid);
		out.writeString(pettype);
		out.writeString(age);
		out.writeString(sex);
		out.writeString(imgpath);
		out.writeString(brith);
		out.writeString(ismianyi);
		out.writeString(isquchong);
		out.writeString(isjueyu);
		out.writeString(add_time);
		out.writeString(type_ext);
		out.writeString(petname);
		out.writeString(minprice);
		out.writeString(maxprice);
	}
	
	/**
	 * createFromParcel delegates to the private constructor, and newArray only allocates an array
	 * of null slots.
	 */
	public static final Parcelable.Creator<PetBean> CREATOR = new Parcelable.Creator<PetBean>() {
		//实例化静态内部对象CREATOR实现接口Parcelable.Creator
		@Override
		public PetBean createFromParcel(Parcel in) {
			return new PetBean(in);
		}
		
		@Override
		public PetBean[] newArray(int size) {
			return new PetBean[size];
		}
	};
	/**
	 * Reads the sixteen strings back in the order writeToParcel wrote them; any mismatch shifts
	 * values into the wrong fields without an error.
	 */
	private PetBean(Parcel in){
		id = in.readString();
		name = in.readString();
		uid = in.readString();
		pettype = in.readString();
		age = in.readString();
		sex = in.readString();
		imgpath = in.readString();
		brith = in.readString();
		ismianyi = in.readString();
		isquchong = in.readString();
		isjueyu = in.readString();
		add_time = in.readString();
		type_ext = in.readString();
		petname = in.readString();
		minprice = in.readString();
		maxprice = in.readString();
	}

}
