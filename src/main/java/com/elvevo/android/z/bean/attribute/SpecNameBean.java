/*
 * Reads a flat JSON object mapping spec type ids to display names into a list of SpecNameBean
 * pairs, one per key, keeping the keys' order; with the sample above, the entry "2": "颜色" gives
 * one bean with id 2 and value 颜色.
 */
package com.elvevo.android.z.bean.attribute;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * "spec_name": {
			"2": "颜色",
			"4": "尺码",
			"9": "简单",
			" 15": "身高",
			" 16": "尺码(英码)",
			" 17": "尺码(美码)",
			" 18": "尺码(欧码)",
			" 19": "T恤特殊码",
			" 20": "Uniqlo码",
			" 21": "中国码",
			" 22": "日本码",
			" 23": "100cm以下",
			" 24": "100cm以上",
			" 25": "特大码",
			" 26": "阔型系列",
			" 27": "36\/48号码"
		}
 */
public class SpecNameBean {

	private String specNameID;// 规格种类ID

	private String specNameValue;// 规格种类value

	public SpecNameBean() {
	}

	public static List<SpecNameBean> readSpecNameBean(JsonReader reader)
			throws IOException {
		String specNameID = "";// 规格id
		String specNameValue = "";// 规格value

		List<SpecNameBean> arrayList = new ArrayList<SpecNameBean>();

		reader.beginObject();
		while (reader.hasNext()) {
			// Keys are taken as they are, so a key such as " 15" in the sample keeps its leading
			// space in the id.
			specNameID = reader.nextName();
			// Null values are consumed so the reader advances; nextString also accepts numeric
			// values and returns their text.
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
			} else {
				specNameValue = reader.nextString();
			}
			arrayList.add(new SpecNameBean(specNameID, specNameValue));
		}
		reader.endObject();
		return arrayList;
	}

	public SpecNameBean(String specNameID, String specNameValue) {
		super();
		this.specNameID = specNameID;
		this.specNameValue = specNameValue;
	}

	public String getSpecNameID() {
		return specNameID;
	}

	public void setSpecNameID(String specNameID) {
		this.specNameID = specNameID;
	}

	public String getSpecNameValue() {
		return specNameValue;
	}

	public void setSpecNameValue(String specNameValue) {
		this.specNameValue = specNameValue;
	}

	@Override
	public String toString() {
		return "SpecNameBean [specNameID=" + specNameID + ", specNameValue="
				+ specNameValue + "]";
	}

}
