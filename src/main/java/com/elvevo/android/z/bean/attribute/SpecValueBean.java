/*
 * Flattens a two-level JSON object into a single list: outer keys are spec type ids, and each
 * inner key/value pair becomes one SpecValueBean tagged with its outer key. The public
 * readSpecValueBean walks the outer object and hands each inner object to the private overload,
 * which appends straight into the same list. With the sample above, the entry "9": {"4": "S", "3":
 * "M"} yields (9, 4, S) and then (9, 3, M).
 */
package com.elvevo.android.z.bean.attribute;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * "spec_value": {
			"9": {
				"4": "S",
				"3": "M"
			},
			" 10": {
				"2": "黑色"
			},
			" 17": {
				"12": "40\/30-32",
				" 13": "34\/33-35"
			},
			" 15": {
				"7": "242cm",
				" 8": "243cm",
				" 9": "242cm "
			}
		},
 */
public class SpecValueBean {

	private String specNameID = "";// 规格name_id

	private String specValueID = "";// 规格ID

	private String specValueValue = "";// 规格value值

	public SpecValueBean(String specNameID, String specValueID,
			String specValueValue) {
		super();
		this.specNameID = specNameID;
		this.specValueID = specValueID;
		this.specValueValue = specValueValue;
	}

	public static List<SpecValueBean> readSpecValueBean(JsonReader reader)
			throws IOException {

		List<SpecValueBean> arrayList = new ArrayList<SpecValueBean>();

		String specNameID;

		reader.beginObject();
		while (reader.hasNext()) {
			specNameID = reader.nextName();
			// Outer values that are not objects, null included, are skipped and produce no
			// entries.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				readSpecValueBean(reader, specNameID, arrayList);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return arrayList;
	}

	private static void readSpecValueBean(JsonReader reader,
			String specNameID, List<SpecValueBean> arrayList) throws IOException {
		String specValueID = "";// 规格id
		String specValueValue = "";// 规格value

		reader.beginObject();
		while (reader.hasNext()) {
			// Each inner key is the value id; the outer id passed in is shared by every bean built
			// in this call.
			specValueID = reader.nextName();
			if (reader.peek() == JsonToken.NULL) {
				reader.skipValue();
			} else {
				specValueValue = reader.nextString();
			}
			arrayList.add(new SpecValueBean(specNameID, specValueID,
					specValueValue));
		}
		// Consumes the inner object's closing brace so the outer loop resumes at the next outer
		// key.
		reader.endObject();
	}

	public SpecValueBean() {
		super();
	}

	public String getSpecNameID() {
		return specNameID;
	}

	public void setSpecNameID(String specNameID) {
		this.specNameID = specNameID;
	}

	public String getSpecValueID() {
		return specValueID;
	}

	public void setSpecValueID(String specValueID) {
		this.specValueID = specValueID;
	}

	public String getSpecValueValue() {
		return specValueValue;
	}

	public void setSpecValueValue(String specValueValue) {
		this.specValueValue = specValueValue;
	}

	@Override
	public String toString() {
		return "SpecValueBean [specNameID=" + specNameID + ", specValueID="
				+ specValueID + ", specValueValue=" + specValueValue + "]";
	}

}
