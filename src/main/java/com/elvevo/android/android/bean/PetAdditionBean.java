/*
 * Holds eight String fields and moves them between JSON and Android Parcels. Fields and the
 * parser's locals both start as "0", so a key that is missing or JSON null reads back as "0", not
 * null. readJson wraps a string in a JsonReader and hands it to the static readPetAdditionBean,
 * which feeds the full constructor. writeToParcel and the private Parcel constructor must visit
 * the fields in the same order, and CREATOR links them.
 */
package com.elvevo.android.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class PetAdditionBean implements Parcelable {

	/**
	 * These "0" defaults survive only in the no-arg constructor; the other constructors overwrite
	 * every field, so null can still appear if a caller passes it or a Parcel carried it.
	 */
	private String petid = "0";
	private String isjueyu = "0";
	private String ismianyi = "0";
	private String isquchong = "0";
	private String isfriendly = "0";
	private String figure = "0";
	private String istigong = "0";
	private String istigongFood = "0";

	public PetAdditionBean() {
		super();
	}

	/**
	 * Reads in exactly the order writeToParcel writes.
	 */
	private PetAdditionBean(Parcel source) {
		petid = source.readString();
		isjueyu = source.readString();
		ismianyi = source.readString();
		isquchong = source.readString();
		isfriendly = source.readString();
		figure = source.readString();
		istigong = source.readString();
		istigongFood = source.readString();
	}

	public PetAdditionBean(String petid, String isjueyu, String ismianyi,
			String isquchong, String isfriendly, String figure,
			String istigong, String istigongFood) {
		super();
		this.petid = petid;
		this.isjueyu = isjueyu;
		this.ismianyi = ismianyi;
		this.isquchong = isquchong;
		this.isfriendly = isfriendly;
		this.figure = figure;
		this.istigong = istigong;
		this.istigongFood = istigongFood;
	}

	/**
	 * The string must hold a single JSON object; the reader is closed in finally even when parsing
	 * throws, and the receiver's fields are not used.
	 */
	public PetAdditionBean readJson(String data) throws IOException {
		StringReader sReader = new StringReader(data);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPetAdditionBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Each local starts at "0" and changes only for a non-null value under its key. Trace
	 * {"petid":12,"figure":null,"x":[1]}: petid becomes "12" because nextString returns a number's
	 * text, figure falls to the else branch and stays "0", and "x" is skipped whole. A boolean
	 * under a matched key makes nextString throw IllegalStateException. A repeated key keeps its
	 * later value.
	 */
	public static PetAdditionBean readPetAdditionBean(JsonReader reader) throws IOException{
		String petid = "0";
		String isjueyu = "0";
		String ismianyi = "0";
		String isquchong = "0";
		String isfriendly = "0";
		String figure = "0";
		String istigong = "0";
		String istigongFood = "0";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("petid")
					&& reader.peek() != JsonToken.NULL) {
				petid = reader.nextString();
			} else if (name.equals("isjueyu")
					&& reader.peek() != JsonToken.NULL) {
				isjueyu = reader.nextString();
			} else if (name.equals("ismianyi")
					&& reader.peek() != JsonToken.NULL) {
				ismianyi = reader.nextString();
			} else if (name.equals("isquchong")
					&& reader.peek() != JsonToken.NULL) {
				isquchong = reader.nextString();
			} else if (name.equals("isfriendly")
					&& reader.peek() != JsonToken.NULL) {
				isfriendly = reader.nextString();
			} else if (name.equals("figure")
					&& reader.peek() != JsonToken.NULL) {
				figure = reader.nextString();
			} else if (name.equals("istigong")
					&& reader.peek() != JsonToken.NULL) {
				istigong = reader.nextString();
			} else if (name.equals("istigongFood")
					&& reader.peek() != JsonToken.NULL) {
				istigongFood = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();

		// All eight parameters are Strings, so argument order must follow the constructor exactly;
		// a swap would compile and misplace values.
		return new PetAdditionBean(petid, isjueyu, ismianyi, isquchong,
				isfriendly, figure, istigong, istigongFood);
	}

	public String getPetid() {
		return petid;
	}

	public void setPetid(String petid) {
		this.petid = petid;
	}

	public String getIsjueyu() {
		return isjueyu;
	}

	public void setIsjueyu(String isjueyu) {
		this.isjueyu = isjueyu;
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

	public String getIsfriendly() {
		return isfriendly;
	}

	public void setIsfriendly(String isfriendly) {
		this.isfriendly = isfriendly;
	}

	public String getFigure() {
		return figure;
	}

	public void setFigure(String figure) {
		this.figure = figure;
	}

	public String getIstigong() {
		return istigong;
	}

	public void setIstigong(String istigong) {
		this.istigong = istigong;
	}

	public String getIstigongFood() {
		return istigongFood;
	}

	public void setIstigongFood(String istigongFood) {
		this.istigongFood = istigongFood;
	}

	@Override
	public String toString() {
		return "PetAdditionBean [petid=" + petid + ", isjueyu=" + isjueyu
				+ ", ismianyi=" + ismianyi + ", isquchong=" + isquchong
				+ ", isfriendly=" + isfriendly + ", figure=" + figure
				+ ", istigong=" + istigong + ", istigongFood=" + istigongFood
				+ "]";
	}

	@Override
	public int describeContents() {
		// Zero declares that the flattened form holds no file descriptors.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		// This order is the Parcel layout; changing it without the private constructor misassigns
		// every later field.
		dest.writeString(petid);
		dest.writeString(isjueyu);
		dest.writeString(ismianyi);
		dest.writeString(isquchong);
		dest.writeString(isfriendly);
		dest.writeString(figure);
		dest.writeString(istigong);
		dest.writeString(istigongFood);
	}

	/**
	 * Android locates this field by name when unparceling; newArray returns an array of nulls.
	 */
	public static final Parcelable.Creator<PetAdditionBean> CREATOR = new Parcelable.Creator<PetAdditionBean>() {

		@Override
		public PetAdditionBean createFromParcel(Parcel source) {
			return new PetAdditionBean(source);
		}

		@Override
		public PetAdditionBean[] newArray(int size) {
			return new PetAdditionBean[size];
		}
	};

}
