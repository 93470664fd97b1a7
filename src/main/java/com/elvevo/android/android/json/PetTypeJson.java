/*
 * Parses a JSON response string into a code, a version string and one flat list of PetTypeBean
 * entries. readJson wraps the text in a JsonReader and passes it to readPetTypeJson, which reads
 * the top-level object. The "datas" object goes to readDatas, and each accepted info key goes to
 * readInfo, which appends to the same datas list. Each reader method must consume exactly one JSON
 * value so the next nextName call stays aligned.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.PetTypeBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class PetTypeJson {
	private int code;
	private String versionNum;
	/**
	 * Parsing appends to this list and never replaces it, so entries from all info blocks end up
	 * together in the order they appear.
	 */
	private List<PetTypeBean> datas = new ArrayList<PetTypeBean>();

	public PetTypeJson() {

	}

	public PetTypeJson(int result, List<PetTypeBean> datas) {
		this.code = result;
		this.datas = datas;
	}

	public static PetTypeJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPetTypeJson(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * A known key whose value is JSON null fails the peek test and falls through to skipValue,
	 * which consumes the null, so the field keeps its default; for example "code": null leaves
	 * code at 0.
	 */
	private static PetTypeJson readPetTypeJson(JsonReader reader)
			throws IOException {

		PetTypeJson json = new PetTypeJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			boolean isCode = name.equals("code");
			if (isCode && (reader.peek() != JsonToken.NULL)) {
				json.setCode(reader.nextInt());
			} else if (name.equals("versionNum") && (reader.peek() != JsonToken.NULL)) {
				json.setVersionNum(reader.nextString());
			} else if (name.equals("datas")
					&& (reader.peek() != JsonToken.NULL)) {
				readDatas(json, reader);
			} else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
		return json;
	}

	private static void readDatas(PetTypeJson json, JsonReader reader)
			throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Keys info_230, info_231 and info_232 are read the same way into the one list; any
			// other key, or one of these set to null, is skipped.
			if (name.equals("info_230") && (reader.peek() != JsonToken.NULL)) {
				readInfo(reader, json);
			}else if (name.equals("info_231") && (reader.peek() != JsonToken.NULL)) {
				readInfo(reader, json);
			}else if (name.equals("info_232") && (reader.peek() != JsonToken.NULL)) {
				readInfo(reader, json);
			}else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
	}
	
	public String getVersionNum() {
		return versionNum;
	}

	public void setVersionNum(String versionNum) {
		this.versionNum = versionNum;
	}
	
	private static void readInfo(JsonReader reader, PetTypeJson json)
			throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("v") && (reader.peek() != JsonToken.NULL)) {
				// A "v" value adds one bean and a "sub" value adds every bean readPetTypeBeans
				// returns, so an info block with both adds 1 plus the sub count.
				PetTypeBean petTypeBean = PetTypeBean.readPetTypeBean(reader);
				json.getDatas().add(petTypeBean);
			}else if(name.equals("sub") && (reader.peek() != JsonToken.NULL)){
				 json.getDatas().addAll(PetTypeBean.readPetTypeBeans(reader));
			}else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<PetTypeBean> getDatas() {
		return datas;
	}

	public void setDatas(List<PetTypeBean> datas) {
		this.datas = datas;
	}

	@Override
	public String toString() {
		return "PetTypeJson [code=" + code + ", datas=" + datas + "]";
	}

}
