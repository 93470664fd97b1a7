/*
 * Parses a reservation history response into a code, a login string, an error text and a list of
 * MerchantBean entries. "datas" is handled by its token type: an object goes to readDatas, which
 * only reads "error", while an array is read directly into the datas list. The parse fills one
 * instance created at the start, and skipValue consumes every unmatched key or null value.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.MerchantBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ReservationHistoryListJson {
	int code;
	String login;
	String error;
	/**
	 * Created empty at construction, so callers see an empty list, not null, when datas is absent
	 * or is an object.
	 */
	List<MerchantBean> datas = new ArrayList<MerchantBean>();


	public ReservationHistoryListJson() {

	}
	
	public ReservationHistoryListJson(int code, String login, String error,
			List<MerchantBean> datas) {
		this.code = code;
		this.login = login;
		this.error = error;
		this.datas = datas;
	}

	public static ReservationHistoryListJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readReservationHistoryListJson(reader);
		} finally {
			reader.close();
		}
	}

	private static ReservationHistoryListJson readReservationHistoryListJson(JsonReader reader)
			throws IOException {
		ReservationHistoryListJson json = new ReservationHistoryListJson();
		reader.beginObject();
		while(reader.hasNext()){
			String name = reader.nextName();
			if(name.equals("code") && (reader.peek() != JsonToken.NULL)){
				json.setCode(reader.nextInt());
			}
			else if(name.equals("login") && (reader.peek() != JsonToken.NULL)){
				json.setLogin(reader.nextString());
			}
			else if(name.equals("datas") && (reader.peek() != JsonToken.NULL) && (reader.peek() == JsonToken.BEGIN_OBJECT)){
				readDatas(reader,json);
			}
			else if(name.equals("datas") && (reader.peek() != JsonToken.NULL) && (reader.peek() == JsonToken.BEGIN_ARRAY)){
				json.getDatas().addAll(MerchantBean.readMerchantBeans(reader));
			}
			else {
				reader.skipValue(); // avoid some unhandle events
			}
			}
		reader.endObject();
		return json;
	}
	
	/**
	 * When datas is an object, only error is set and the merchant list stays empty.
	 */
	private static void readDatas(JsonReader reader, ReservationHistoryListJson json)
			throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("error") && (reader.peek() != JsonToken.NULL)) {
				json.setError(reader.nextString());
			} else {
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

	public String getLogin() {
		return login;
	}


	public void setLogin(String login) {
		this.login = login;
	}


	public String getError() {
		return error;
	}


	public void setError(String error) {
		this.error = error;
	}


	public List<MerchantBean> getDatas() {
		return datas;
	}


	public void setDatas(List<MerchantBean> datas) {
		this.datas = datas;
	}

	@Override
	public String toString() {
		return "ReservationHistoryListJson [code=" + code + ", login=" + login
				+ ", error=" + error + ", datas=" + datas + "]";
	}
	
	
}
