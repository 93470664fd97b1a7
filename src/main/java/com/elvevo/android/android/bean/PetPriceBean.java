/*
 * Parses a pet price record of six strings from JSON text into a mutable object. readJson wraps a
 * string in a JsonReader and hands it to readPetPriceBean. That method reads one object, keeps the
 * string values of six known keys and skips every other key or null value.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class PetPriceBean {

	private String id;
	private String pettype;
	private String name;
	private String petname;
	private String minprice;
	private String maxprice;

	/**
	 * Static, unlike readJson in PetBean and PetTypeBean. The reader is closed in finally even if
	 * parsing fails, and only the first JSON value in the string is read.
	 */
	public static PetPriceBean readJson(String string) throws IOException {
		StringReader sReader = new StringReader(string);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPetPriceBean(reader);
		} finally {
			reader.close();
		}
	}
 
	public static PetPriceBean readPetPriceBean(JsonReader reader) throws IOException {
		String id = null;
		String pettype = null;
		String name = null;
		String petname = null;
		String minprice = null;
		String maxprice = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String tName = reader.nextName();
			// A null value falls through to skipValue and leaves the field null. A numeric value
			// is kept as its string form, so "minprice":10 becomes "10".
			if (tName.equals("id")&& reader.peek() != JsonToken.NULL) {
				id = reader.nextString();
			} else if (tName.equals("pettype")&& reader.peek() != JsonToken.NULL) {
				pettype = reader.nextString();
			} else if (tName.equals("name")&& reader.peek() != JsonToken.NULL) {
				name = reader.nextString();
			} else if (tName.equals("petname")&& reader.peek() != JsonToken.NULL) {
				petname = reader.nextString();
			} else if (tName.equals("minprice")&& reader.peek() != JsonToken.NULL) {
				minprice = reader.nextString();
			}   else if (tName.equals("maxprice")&& reader.peek() != JsonToken.NULL) {
				maxprice = reader.nextString();
			} 
			 else {
				// Consumes the whole value of any unknown key, so the loop stays in step on the
				// next name.
				reader.skipValue();
			}
		}
		reader.endObject();
		// Missing keys yield null fields, and the argument order follows the six-string
		// constructor below.
		return new PetPriceBean(id, pettype, name, petname,minprice,maxprice);
	}

	public PetPriceBean() {
		super();

	}
	public PetPriceBean(String id, String pettype, String name, String petname,
			String minprice, String maxprice) {
		super();
		this.id = id;
		this.pettype = pettype;
		this.name = name;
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

	public String getPettype() {
		return pettype;
	}

	public void setPettype(String pettype) {
		this.pettype = pettype;
	}

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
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
		return "PetPriceBean [id=" + id + ", pettype=" + pettype + ", name="
				+ name + ", petname=" + petname + ", minprice=" + minprice
				+ ", maxprice=" + maxprice + "]";
	}
	
	
	
}
