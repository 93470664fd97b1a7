/*
 * Parses a response carrying one IntegralGoodsBean under "datas"."point_info", plus a status code.
 * readJson opens a JsonReader, and readIntegralGoodsDetailsJson reads "code" and passes "datas" to
 * readDatas. readDatas hands that object to IntegralGoodsBean.readIntegralGoodsBean and stores
 * what it returns.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.IntegralGoodsBean;

import java.io.IOException;
import java.io.StringReader;

/**
 * 积分商品详情
 */
public class IntegralGoodsDetailsJson {

	private int code;
	/**
	 * Preset to an empty bean, so when "point_info" is missing or null, callers get this default
	 * instance rather than null.
	 */
	private IntegralGoodsBean point_info = new IntegralGoodsBean();//积分商品详情
	
	
	public IntegralGoodsDetailsJson() {
		super();
	}
	
	public IntegralGoodsDetailsJson(int code, IntegralGoodsBean point_info) {
		this.code = code;
		this.point_info = point_info;
	}

	/**
	 * 读取json串
	 * @param jsonStr
	 * @return 将读取到的json串返回
	 * @throws IOException
	 */
	public static IntegralGoodsDetailsJson readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader); 
		try {
			// The close in the finally block runs even when parsing throws, for example when
			// "datas" is not an object.
			return readIntegralGoodsDetailsJson(reader);
		} finally {
			reader.close();
		}
	}
 
	private static IntegralGoodsDetailsJson readIntegralGoodsDetailsJson(JsonReader reader) throws IOException {
		IntegralGoodsDetailsJson json = new IntegralGoodsDetailsJson();
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("code") && reader.peek() != JsonToken.NULL) { 
				json.setCode(reader.nextInt());
			} else if(name.equals("datas") && reader.peek() != JsonToken.NULL) {
				readDatas(reader, json); 
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return json;
	}
	
	private static void readDatas(JsonReader reader, IntegralGoodsDetailsJson json) throws IOException {
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("point_info") && reader.peek() != JsonToken.NULL) {//积分商品详情
				// Replaces the preset bean instead of filling it; if the key appears twice, the
				// later object wins.
				json.setPoint_info(IntegralGoodsBean.readIntegralGoodsBean(reader));
			} else {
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

	public IntegralGoodsBean getPoint_info() {
		return point_info;
	}

	public void setPoint_info(IntegralGoodsBean point_info) {
		this.point_info = point_info;
	}

	@Override
	public String toString() {
		return "IntegralGoodsDetailsJson [code=" + code + ", point_info="
				+ point_info + "]";
	}

}
