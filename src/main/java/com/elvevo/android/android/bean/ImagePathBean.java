/*
 * Holds an image path with its width and height as three strings, parsed from JSON or passed
 * through an Android Parcel. readImagePathBean reads one object. It is called both by
 * readImagePathBeans for arrays and by FormerPetBean for its nested img value. writeToParcel, the
 * private Parcel constructor and CREATOR together round-trip the three fields in a fixed order.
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

public class ImagePathBean implements Parcelable{
	/**
	 * Fields are package-private and start as "", so a bean from the no-argument constructor holds
	 * empty strings, not null.
	 */
	String path = "";
	String path_width = "";
	String path_height = "";
	
	public ImagePathBean(){}
	
	/**
	 * Reads path, path_width and path_height in the exact order writeToParcel writes them.
	 * Changing one order without the other swaps the values.
	 */
	private ImagePathBean(Parcel in){
		path = in.readString();
		path_width = in.readString();
		path_height = in.readString();
	}
	
	public ImagePathBean(String path,String path_width,String path_height){
		this.path = path;
		this.path_width=path_width;
		this.path_height=path_height;
	}
	/**
	 * An instance method that neither reads nor writes this bean's fields. It returns a new bean
	 * and closes the reader whether parsing succeeds or throws.
	 */
	public ImagePathBean readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readImagePathBean(reader);
		} finally {
			reader.close();
		}
	}

	public static List<ImagePathBean> readImagePathBeans(JsonReader reader)
			throws IOException {
		List<ImagePathBean> imgPathBeans = new ArrayList<ImagePathBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			imgPathBeans.add(readImagePathBean(reader));
		}
		reader.endArray();
		return imgPathBeans;
	}

	@SuppressWarnings("deprecation")
	public static ImagePathBean readImagePathBean(JsonReader reader)
			throws IOException {
		// These local defaults mirror the field defaults, so a missing key or a JSON null leaves
		// "" in the result.
		String path = "";
		String path_width = "";
		String path_height = "";

		reader.beginObject();
		while (reader.hasNext()) {
			String tempName = reader.nextName();
			if (tempName.equals("path") && reader.peek() != JsonToken.NULL) {
				path = reader.nextString();
			} else if (tempName.equals("path_width") && reader.peek() != JsonToken.NULL) {
				// Width and height stay text: a JSON number 640 comes back from nextString as
				// "640" and is not turned into a number.
				path_width = reader.nextString();
			} else if (tempName.equals("path_height") && reader.peek() != JsonToken.NULL) {
				path_height = reader.nextString();
			} else {
				// Any other key, or a null value, is skipped whole, so the next nextName call
				// lines up.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new ImagePathBean(path, path_width, path_height);
	}
	public String getPath() {
		return path;
	}

	public void setPath(String path) {
		this.path = path;
	}

	public String getPath_width() {
		return path_width;
	}

	public void setPath_width(String path_width) {
		this.path_width = path_width;
	}

	public String getPath_height() {
		return path_height;
	}

	public void setPath_height(String path_height) {
		this.path_height = path_height;
	}

	/**
	 * Used by Android, and by readParcelable in FormerPetBean, to rebuild a bean. newArray returns
	 * an array whose slots start null.
	 */
	public static final Parcelable.Creator<ImagePathBean> CREATOR = new Parcelable.Creator<ImagePathBean>() {
		@Override
		public ImagePathBean createFromParcel(Parcel source) {
			return new ImagePathBean(source);
		}

		@Override
		public ImagePathBean[] newArray(int size) {
			return new ImagePathBean[size];
		}
	};

	@Override
	public String toString() {
		return "ImagePathBean [path=" + path + ", path_width=" + path_width
				+ ", path_height=" + path_height + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel dest, int flags) {
		dest.writeString(path);
		dest.writeString(path_width);
		dest.writeString(path_height);
	}

}
