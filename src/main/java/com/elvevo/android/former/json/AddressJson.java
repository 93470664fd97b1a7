/*
 * Parses a JSON response string into a status code and a list of addresses. readJson feeds the
 * string to readAddressJson, which takes "code" and hands the "datas" object to readDatas.
 * readDatas lets AddressBean parse the "address_list" value and appends the result to the list
 * this object already holds. Any other key, or any value that is JSON null, is skipped, so code
 * stays 0 and the list stays empty when they are missing.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.AddressBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 用户地址信息数据
 * 
 */
public class AddressJson {
	private int code;
	/**
	 * Initialised to an empty list so that readDatas can call addAll on it directly.
	 */
	private List<AddressBean> address_list=new ArrayList<AddressBean>();
	
	public AddressJson(){
		
	}
	
	public AddressJson(int code,List<AddressBean> address_list){
		this.code=code;
		this.address_list=address_list;
	}

	/**
	 * For {"code":200} the result has code 200 and an empty address_list. The reader is closed in
	 * finally even when parsing throws.
	 */
	public static AddressJson readJson(String string)
			throws IOException {
		StringReader sReader=new StringReader(string);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readAddressJson(reader);
		} finally{
			reader.close();
		}
	}

	private static AddressJson readAddressJson(JsonReader reader)
			throws IOException {
		AddressJson addressJson=new AddressJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("code")&&reader.peek()!=JsonToken.NULL) {
				addressJson.setCode(reader.nextInt());
			}else if (string.equals("datas")&&reader.peek()!=JsonToken.NULL) {
				// An "address_list" found directly under the top level would not be read; only the
				// copy inside the "datas" object is parsed.
				readDatas(reader, addressJson);
			}else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return addressJson;
	}

	private static void readDatas(JsonReader reader, AddressJson addressJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("address_list")&&reader.peek()!=JsonToken.NULL) {
				// Appends instead of replacing, so repeated "address_list" keys add up in the
				// order they appear in the JSON.
				addressJson.getAddress_list().addAll(AddressBean.readAddressBeans(reader));
			}else {
				reader.skipValue();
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

	public List<AddressBean> getAddress_list() {
		return address_list;
	}

	public void setAddress_list(List<AddressBean> address_list) {
		this.address_list = address_list;
	}

	@Override
	public String toString() {
		return "AddressJson [code=" + code + ", address_list=" + address_list + "]";
	}
}
