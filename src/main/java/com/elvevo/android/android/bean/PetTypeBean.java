/*
 * Parses pet category records from JSON into mutable objects of ten strings. readPetTypeBeans
 * walks a JSON array and calls readPetTypeBean for each element. readPetTypeBean reads one object,
 * keeps the string values of ten known keys and skips all others. readJson is the entry point for
 * a complete JSON string that holds one object.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class PetTypeBean {

	private String id;
	private String name;
	private String parentid;
	private String fullID;
	private String isAtt;
	private String intro;
	private String ctime;
	private String etime;
	private String isRe;
	private String order;

	/**
	 * An instance method that does not touch this object's fields: it returns a newly parsed bean
	 * and closes the reader in finally.
	 */
	public PetTypeBean readJson(String string) throws IOException {
		StringReader sReader = new StringReader(string);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPetTypeBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Expects the reader to sit before an array of objects; [] gives an empty list. The reader
	 * stays open for the caller.
	 */
	public static List<PetTypeBean> readPetTypeBeans(JsonReader reader)
			throws IOException {
		List<PetTypeBean> list = new ArrayList<PetTypeBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			list.add(readPetTypeBean(reader));
		}
		reader.endArray();
		return list;
	}

	/**
	 * Key matching is case-sensitive, so "fullId" would not fill fullID and would be skipped. A
	 * repeated key overwrites the earlier value.
	 */
	public static PetTypeBean readPetTypeBean(JsonReader reader)
			throws IOException {
		String id = null;
		String name = null;
		String parentid = null;
		String fullID = null;
		String isAtt = null;
		String intro = null;
		String ctime = null;
		String etime = null;
		String isRe = null;
		String order = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String tName = reader.nextName();
			// JSON nulls go to skipValue because nextString throws on them. Numeric values such as
			// "order":5 are kept as "5".
			if (tName.equals("id")&& reader.peek() != JsonToken.NULL) {
				id = reader.nextString();
			} else if (tName.equals("name")&& reader.peek() != JsonToken.NULL) {
				name = reader.nextString();
			} else if (tName.equals("parentid")&& reader.peek() != JsonToken.NULL) {
				parentid = reader.nextString();
			} else if (tName.equals("fullID")&& reader.peek() != JsonToken.NULL) {
				fullID = reader.nextString();
			} else if (tName.equals("isAtt")&& reader.peek() != JsonToken.NULL) {
				isAtt = reader.nextString();
			} else if (tName.equals("intro")&& reader.peek() != JsonToken.NULL) {
				intro = reader.nextString();
			} else if (tName.equals("ctime")&& reader.peek() != JsonToken.NULL) {
				ctime = reader.nextString();
			} else if (tName.equals("etime")&& reader.peek() != JsonToken.NULL) {
				etime = reader.nextString();
			} else if (tName.equals("isRe")&& reader.peek() != JsonToken.NULL) {
				isRe = reader.nextString();
			} else if (tName.equals("order")&& reader.peek() != JsonToken.NULL) {
				order = reader.nextString();
			} else {
				// Consumes the whole value, including any nested object or array, so the next
				// nextName call lands on a name.
				reader.skipValue();
			}
		}
		// Leaves the reader after the closing brace, ready for the next array element in
		// readPetTypeBeans.
		reader.endObject();
		return new PetTypeBean(id, name, parentid, fullID, isAtt, intro, ctime,
				etime, isRe, order);
	}

	public PetTypeBean() {
		super();
	}

	/**
	 * All ten parameters are strings, so the call in readPetTypeBean must keep this exact order or
	 * values land in the wrong fields.
	 */
	public PetTypeBean(String id, String name, String parentid, String fullID,
			String isAtt, String intro, String ctime, String etime,
			String isRe, String order) {
		super();
		this.id = id;
		this.name = name;
		this.parentid = parentid;
		this.fullID = fullID;
		this.isAtt = isAtt;
		this.intro = intro;
		this.ctime = ctime;
		this.etime = etime;
		this.isRe = isRe;
		this.order = order;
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

	public String getParentid() {
		return parentid;
	}

	public void setParentid(String parentid) {
		this.parentid = parentid;
	}

	public String getFullID() {
		return fullID;
	}

	public void setFullID(String fullID) {
		this.fullID = fullID;
	}

	public String getIsAtt() {
		return isAtt;
	}

	public void setIsAtt(String isAtt) {
		this.isAtt = isAtt;
	}

	public String getIntro() {
		return intro;
	}

	public void setIntro(String intro) {
		this.intro = intro;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getEtime() {
		return etime;
	}

	public void setEtime(String etime) {
		this.etime = etime;
	}

	public String getIsRe() {
		return isRe;
	}

	public void setIsRe(String isRe) {
		this.isRe = isRe;
	}

	public String getOrder() {
		return order;
	}

	public void setOrder(String order) {
		this.order = order;
	}

	@Override
	public String toString() {
		return "PetTypeBean [id=" + id + ", name=" + name + ", parentid="
				+ parentid + ", fullID=" + fullID + ", isAtt=" + isAtt
				+ ", intro=" + intro + ", ctime=" + ctime + ", etime=" + etime
				+ ", isRe=" + isRe + ", order=" + order + "]";
	}

}
