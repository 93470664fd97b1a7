/*
 * Holds one price range record, with cateid, minprice, maxprice and id all kept as strings and
 * read from JSON through a streaming JsonReader. readJson parses a single object from text and
 * readPetPriceBeans reads an array, and both hand each object to readPetPriceBean. Both entry
 * points are static, so no instance is needed to parse.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class FormerPetPriceBean {
	private String cateid;
	private String minprice;
	private String maxprice;
	private String id;

	/**
	 * The finally block closes the reader, so the StringReader is released even when the text is
	 * not valid JSON.
	 */
	public static FormerPetPriceBean readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPetPriceBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Expects the reader at an array's start. Objects come back in array order, and an empty array
	 * gives an empty list.
	 */
	public static List<FormerPetPriceBean> readPetPriceBeans(JsonReader reader)
			throws IOException {
		List<FormerPetPriceBean> petPriceBeans = new ArrayList<FormerPetPriceBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			petPriceBeans.add(readPetPriceBean(reader));
		}
		reader.endArray();
		return petPriceBeans;
	}

	@SuppressWarnings("deprecation")
	private static FormerPetPriceBean readPetPriceBean(JsonReader reader)
			throws IOException {
		// Empty-string defaults mean a missing key or a JSON null yields "" rather than null.
		// Prices stay text: a JSON number 12.5 comes back from nextString as "12.5", and minprice
		// and maxprice are never compared.
		String cateid = "";
		String minprice = "";
		String maxprice = "";
		String id = "";

		reader.beginObject();
		while (reader.hasNext()) {
			String tempName = reader.nextName();
			if (tempName.equals("cateid") && reader.peek() != JsonToken.NULL) {
				cateid = reader.nextString();
			} else if (tempName.equals("minprice") && reader.peek() != JsonToken.NULL) {
				minprice = reader.nextString();
			} else if (tempName.equals("maxprice") && reader.peek() != JsonToken.NULL) {
				maxprice = reader.nextString();
			} else if (tempName.equals("id") && reader.peek() != JsonToken.NULL) {
				id = reader.nextString();
			} else {
				// Unknown keys and null values are consumed whole, nested objects included, so the
				// loop resumes at the next name.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FormerPetPriceBean(cateid, minprice, maxprice, id);
	}

	/**
	 * Fields stay null here, unlike beans read from JSON, which hold "" for absent values.
	 */
	public FormerPetPriceBean() {
		super();
	}

	public FormerPetPriceBean(String cateid, String minprice, String maxprice,
			String id) {
		super();
		this.cateid = cateid;
		this.minprice = minprice;
		this.maxprice = maxprice;
		this.id = id;
	}

	public String getCateid() {
		return cateid;
	}

	public void setCateid(String cateid) {
		this.cateid = cateid;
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

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	@Override
	public String toString() {
		return "PetPriceBean [cateid=" + cateid + ", minprice=" + minprice
				+ ", maxprice=" + maxprice + ", id=" + id + "]";
	}

}
