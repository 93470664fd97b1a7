/*
 * Parses a points-account response into a status code, two point totals kept as strings and a list
 * of IntegralBean entries. readJson opens a JsonReader, and readIntegralInventoryJson reads "code"
 * and sends "datas" to readDatas. readDatas fills the totals and appends the "points" array
 * through IntegralBean.readIntegralBeans. Missing or null keys leave the totals null and the list
 * empty.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.IntegralBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class IntegralInventoryJson {

	private int code;
	/**
	 * Kept as a String: nextString also returns a JSON number such as 120 as the text "120", so
	 * both forms are accepted.
	 */
	private String pointcount;//积分总数
	/**
	 * Filled from the JSON key "off_point", with an underscore, not from a key named "offpoint".
	 */
	private String offpoint;//可用积分总数
	private List<IntegralBean> points = new ArrayList<IntegralBean>();//积分点列表

	public IntegralInventoryJson() {
		super();
	}
 
	public IntegralInventoryJson(int code, String pointcount, String offpoint,
			List<IntegralBean> points) {
		this.code = code;
		this.pointcount = pointcount;
		this.points = points;
		this.offpoint = offpoint;
	}

	/**
	 * 读取json串
	 * @param jsonStr
	 * @return 将读取到的json串返回
	 * @throws IOException
	 */
	public static IntegralInventoryJson readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader); 
		try {
			return readIntegralInventoryJson(reader);
		} finally {
			reader.close();
		}
	}
 
	private static IntegralInventoryJson readIntegralInventoryJson(JsonReader reader) throws IOException {
		IntegralInventoryJson json = new IntegralInventoryJson();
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
	
	private static void readDatas(JsonReader reader, IntegralInventoryJson json) throws IOException {
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("pointcount") && reader.peek() != JsonToken.NULL) {//积分总数
				json.setPointcount(reader.nextString());
			} else if(name.equals("off_point") && reader.peek() != JsonToken.NULL) {//可用积分总数
				json.setOffpoint(reader.nextString());
			}else if(name.equals("points") && reader.peek() != JsonToken.NULL) {//积分点列表
				// Appends to the preset list, so repeated "points" keys accumulate their items in
				// order.
				json.getPoints().addAll(IntegralBean.readIntegralBeans(reader));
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

	public String getPointcount() {
		return pointcount;
	}

	public void setPointcount(String pointcount) {
		this.pointcount = pointcount;
	}

	public String getOffpoint() {
		return offpoint;
	}

	public void setOffpoint(String pointcount) {
		this.offpoint = pointcount;
	}

	public List<IntegralBean> getPoints() {
		return points;
	}

	public void setPoints(List<IntegralBean> points) {
		this.points = points;
	}

	@Override
	public String toString() {
		return "MyIntegralJson [code=" + code + ", pointcount=" + pointcount + ", points="
				+ points + "]";
	}

}
