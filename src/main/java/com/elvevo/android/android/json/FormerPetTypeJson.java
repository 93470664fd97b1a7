/*
 * Parses a pet-type response into a result flag, a list of PetTypeBean and a versionNum string.
 * readJson here is static and needs no instance. readPetTypeJson gives each field a default, reads
 * the three keys, skips everything else and builds a new object from the collected values.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.PetTypeBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 获取宠物类型json形式 json调用实体类
 * 
 * @ClassName: FormerPetTypeJson
 * @PackagePath com.elvevo.android.android.json
 */
public class FormerPetTypeJson {

	boolean result;
	List<PetTypeBean> list;
	String versionNum;

	public static FormerPetTypeJson readJson(String jsonmsg) throws IOException {
		StringReader sReader = new StringReader(jsonmsg);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readPetTypeJson(reader);
		} finally {
			reader.close();
		}
	}

	private static FormerPetTypeJson readPetTypeJson(JsonReader reader)
			throws IOException {
		// Defaults when keys are missing or null: result false, an empty list and an empty
		// versionNum string.
		boolean _result = false;
		List<PetTypeBean> _list = new ArrayList<PetTypeBean>();
		String _versionNum = "";

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("result") && reader.peek() != JsonToken.NULL) {
				_result = reader.nextBoolean();
			} else if (name.equals("list") && reader.peek() != JsonToken.NULL) {
				// PetTypeBean.readPetTypeBeans must consume the whole array so the loop can go on
				// to the next key; addAll keeps _list non-null.
				_list.addAll(PetTypeBean.readPetTypeBeans(reader));
			} else if (name.equals("versionNum")
					&& reader.peek() != JsonToken.NULL) {
				// nextString also accepts a numeric token and returns its text, so a versionNum
				// sent as 12 is stored as "12".
				_versionNum = reader.nextString();
			} else {
				// Consumes unknown values whole, including nested objects or arrays, so the reader
				// stays aligned.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FormerPetTypeJson(_result, _list, _versionNum);
	}

	public FormerPetTypeJson() {
		super();
	}

	public FormerPetTypeJson(boolean result, List<PetTypeBean> list,
			String versionNum) {
		super();
		this.result = result;
		this.list = list;
		this.versionNum = versionNum;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public List<PetTypeBean> getList() {
		return list;
	}

	public void setList(List<PetTypeBean> list) {
		this.list = list;
	}

	public String getVersionNum() {
		return versionNum;
	}

	public void setVersionNum(String versionNum) {
		this.versionNum = versionNum;
	}

	@Override
	public String toString() {
		return "PetTypeJson [result=" + result + ", list=" + list
				+ ", versionNum=" + versionNum + "]";
	}

}
