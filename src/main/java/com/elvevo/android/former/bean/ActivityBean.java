/*
 * Holds one activity slot and parses it from JSON with Android's streaming JsonReader.
 * readActivityBeans consumes a whole array by calling readActivityBean for each element.
 * readActivityBean walks one object and collects nine known string fields, then builds the bean
 * with the full constructor. Keys that are absent, null or unknown leave their field null, so
 * callers must null-check getters such as getPic or getTitle.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ActivityBean {
	private String autoid;
	private String spid;
	private String pic;
	private String title;
	private String goods;
	private String type;
	private String point;
	private String advid;
	private String url;

	// Json解析
	public static List<ActivityBean> readActivityBeans(JsonReader reader)
			throws IOException {
		// The reader must sit just before an array. An empty array yields an empty list, and the
		// closing bracket is consumed before returning.
		List<ActivityBean> activityList = new ArrayList<ActivityBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			ActivityBean activityBean = readActivityBean(reader);
			activityList.add(activityBean);
		}
		reader.endArray();
		return activityList;
	}

	public static ActivityBean readActivityBean(JsonReader reader)
			throws IOException {
		String autoid = null;
		String spid = null;
		String pic = null;
		String title = null;
		String goods = null;
		String type = null;
		String point = null;
		String advid = null;
		String url = null;
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A JSON null makes the matching condition false, so it falls through to skipValue,
			// which consumes the null and leaves the field unset. android.util.JsonReader returns
			// numeric values from nextString in string form, so ids sent as numbers still parse. A
			// boolean or nested value under a known key throws instead.
			if (name.equals("autoid") && reader.peek() != JsonToken.NULL) {
				autoid = reader.nextString();
			} else if (name.equals("spid") && reader.peek() != JsonToken.NULL) {
				spid = reader.nextString();
			} else if (name.equals("pic") && reader.peek() != JsonToken.NULL) {
				pic = reader.nextString();
			} else if (name.equals("title") && reader.peek() != JsonToken.NULL) {
				title = reader.nextString();
			} else if (name.equals("goods") && reader.peek() != JsonToken.NULL) {
				goods = reader.nextString();
			} else if (name.equals("type") && reader.peek() != JsonToken.NULL) {
				type = reader.nextString();
			} else if (name.equals("point") && reader.peek() != JsonToken.NULL) {
				point = reader.nextString();
			} else if (name.equals("advid") && reader.peek() != JsonToken.NULL) {
				advid = reader.nextString();
			} else if (name.equals("url") && reader.peek() != JsonToken.NULL) {
				url = reader.nextString();
			} else {
				// Unknown keys are skipped whole, including any nested object or array, so extra
				// server fields do not break parsing.
				reader.skipValue();
			}
		}
		// Closing the object here leaves the reader positioned for the next array element.
		reader.endObject();
		return new ActivityBean(autoid, spid, pic, title, goods, type, point,
				advid, url);
	}

	public ActivityBean(String autoid, String spid, String pic, String title,
			String goods, String type, String point, String advid, String url) {
		this.autoid = autoid;
		this.spid = spid;
		this.pic = pic;
		this.title = title;
		this.goods = goods;
		this.type = type;
		this.point = point;
		this.advid = advid;
		this.url = url;
	}

	/**
	 * Leaves every field null until the setters fill it in.
	 */
	public ActivityBean() {
	}

	public String getAutoid() {
		return autoid;
	}

	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getPic() {
		return pic;
	}

	public void setPic(String pic) {
		this.pic = pic;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public String getGoods() {
		return goods;
	}

	public void setGoods(String goods) {
		this.goods = goods;
	}

	public String getType() {
		return type;
	}

	public void setType(String type) {
		this.type = type;
	}

	public String getPoint() {
		return point;
	}

	public void setPoint(String point) {
		this.point = point;
	}

	public String getAdvid() {
		return advid;
	}

	public void setAdvid(String advid) {
		this.advid = advid;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	@Override
	public String toString() {
		return "ActivityBean [autoid=" + autoid + ", spid=" + spid + ", pic="
				+ pic + ", title=" + title + ", goods=" + goods + ", type="
				+ type + ", point=" + point + ", advid=" + advid + ", url="
				+ url + "]";
	}
}
