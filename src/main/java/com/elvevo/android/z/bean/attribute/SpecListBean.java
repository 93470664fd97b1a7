/*
 * Turns a flat JSON object of spec values into a list of id/value pairs, using each key as the id
 * and its string value as the value, in the order the keys appear.
 */
package com.elvevo.android.z.bean.attribute;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * "spec_list": {
			"> 175cm": "175cm",
			" 168cm": "168cm",
			" 185cm": "185cm",
			" 180cm": "180cm",
			" 170cm  ": "170cm  ",
			"不限": "不限",
			" 165cm": "165cm",
			" 160cm": "160cm",
			" 155cm": "155cm",
			" 150cm": "150cm"
		}
 */
public class SpecListBean {

	private String specListID;// 规格值id

	private String specListValue;// 规格值value

	public SpecListBean() {
	}

	public static List<SpecListBean> readSpecListBean(JsonReader reader)
			throws IOException {
		String specListID = "";// 规格id
		String specListValue = "";// 规格value

		List<SpecListBean> arrayList = new ArrayList<SpecListBean>();

		// The reader must be positioned on an object's opening brace; an array or scalar here
		// makes beginObject throw.
		reader.beginObject();
		while (reader.hasNext()) {
			specListID = reader.nextName();
			// A null value must be consumed with skipValue before the next nextName call,
			// otherwise the reader throws; the pair is still added below.
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
			} else {
				specListValue = reader.nextString();
			}
			arrayList.add(new SpecListBean(specListID, specListValue));
		}
		reader.endObject();
		return arrayList;
	}

	public SpecListBean(String specListID, String specListValue) {
		super();
		this.specListID = specListID;
		this.specListValue = specListValue;
	}

	public String getSpecListID() {
		return specListID;
	}

	public void setSpecListID(String specListID) {
		this.specListID = specListID;
	}

	public String getSpecListValue() {
		return specListValue;
	}

	public void setSpecListValue(String specListValue) {
		this.specListValue = specListValue;
	}

	@Override
	public String toString() {
		return "SpecListBean [specListID=" + specListID + ", specListValue="
				+ specListValue + "]";
	}
	

}
