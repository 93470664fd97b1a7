/*
 * Parses a generic result JSON string into a status code plus a few optional string fields.
 * readJson passes a JsonReader to readHintJson, which reads "code" and a string or number "datas",
 * and sends every object value, under any key, to readDatas. readDatas picks "pay_sn", "error",
 * "success", "msg" and "card" out of that object. Fields whose keys are absent remain null, and
 * code remains 0.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

/**
 * 提示 数据
 * 
 */
public class HintJson {
	private int code;
	/**
	 * Set only when "datas" is a plain string or number. When "datas" is an object it stays null
	 * and the object's fields are read instead.
	 */
	private String datas;
	private String pay_sn;
	private String error;
	private String success;
	private String msg;
	/**
	 * Filled from the key "card" in readDatas, not from a key named "usercard".
	 */
	private String usercard;
	
	public HintJson(){
		
	}

	public static HintJson readJson(String string)
			throws IOException {
		StringReader sReader=new StringReader(string);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readHintJson(reader);
		} finally{
			reader.close();
		}
	}

	/**
	 * Branch order matters. "code" is tried first, then a string or number "datas", and then any object
	 * value under any key.
	 */
	private static HintJson readHintJson(JsonReader reader) throws IOException {
		// Example: {"code":200,"datas":{"error":"x"}} gives code 200, error "x" and datas null,
		// while {"datas":5} gives datas "5".
		HintJson hintJson=new HintJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("code")&&reader.peek()!=JsonToken.NULL) {
				hintJson.setCode(reader.nextInt());
			}else if (string.equals("datas")&&(reader.peek()==JsonToken.STRING||reader.peek()==JsonToken.NUMBER)) {
				hintJson.setDatas(reader.nextString());
			}else if(reader.peek()==JsonToken.BEGIN_OBJECT){
				// 任意对象值都按 datas 对象读取其中字段
				readDatas(reader, hintJson);
			}else {
				// Reached by arrays, booleans, nulls and unknown scalar keys, so none of them
				// changes any field.
				reader.skipValue();
			}
		}
		reader.endObject();
		return hintJson;
	}
	
	/**
	 * Runs once for each object value at the top level. If two objects both contain "msg", the
	 * later one overwrites the earlier.
	 */
	private static void readDatas(JsonReader reader, HintJson hintJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String  string=reader.nextName();
			if (string.equals("pay_sn")&&reader.peek()!=JsonToken.NULL) {
				hintJson.setPay_sn(reader.nextString());
			}else if (string.equals("error")&&reader.peek()!=JsonToken.NULL) {
				hintJson.setError(reader.nextString());
			}else if (string.equals("success")&&reader.peek()!=JsonToken.NULL) {
				hintJson.setSuccess(reader.nextString());
			}else if (string.equals("msg")&&reader.peek()!=JsonToken.NULL) {
				hintJson.setMsg(reader.nextString());
			}else if (string.equals("card")&&reader.peek()!=JsonToken.NULL) {
				// The key "card" sets usercard.
				hintJson.setUsercard(reader.nextString());
			}else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	/**
	 * Assigns every field directly; readJson builds its result with the no-argument constructor
	 * instead.
	 */
	public HintJson(int code,String datas,String pay_sn,String error,String success,String msg,String usercard){
		this.code=code;
		this.datas=datas;
		this.pay_sn=pay_sn;
		this.error=error;
		this.success=success;
		this.msg=msg;
		this.usercard=usercard;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public String getDatas() {
		return datas;
	}

	public void setDatas(String datas) {
		this.datas = datas;
	}

	public String getPay_sn() {
		return pay_sn;
	}

	public void setPay_sn(String pay_sn) {
		this.pay_sn = pay_sn;
	}

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getSuccess() {
		return success;
	}

	public void setSuccess(String success) {
		this.success = success;
	}

	public String getMsg() {
		return msg;
	}

	public void setMsg(String msg) {
		this.msg = msg;
	}

	public String getUsercard() {
		return usercard;
	}

	public void setUsercard(String usercard) {
		this.usercard = usercard;
	}

	@Override
	public String toString() {
		return "HintJson [code=" + code + ", datas=" + datas + ", pay_sn=" + pay_sn + ", error=" + error + ", success="
				+ success + ", msg=" + msg + ", usercard=" + usercard + "]";
	}
}
