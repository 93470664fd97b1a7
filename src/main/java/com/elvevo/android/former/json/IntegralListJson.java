/*
 * Parses one page of IntegralGoodsBean items together with paging values. readJson opens a
 * JsonReader, and readIntegralListJson reads "code", "hasmore" and "page_total" at the top level.
 * It hands "datas" to readDatas, which appends the "point_list" array. Unlike the paging values,
 * the goods list is looked for only inside "datas".
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.IntegralGoodsBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分商品列表
 */
public class IntegralListJson {

	private int code;
	/**
	 * Set by the parser from the top-level "hasmore" key; stays false when it is absent.
	 */
	private boolean hasmore;//是否有下一页
	/**
	 * Filled by readJson from the top-level "page_total" key; remains null when it is absent.
	 */
	private String page_total;//总页数
	/**
	 * Empty by default; a page whose "point_list" is missing or null leaves it empty rather than
	 * null.
	 */
	private List<IntegralGoodsBean> point_list = new ArrayList<IntegralGoodsBean>();//积分商品列表
	
	public IntegralListJson() {
		super();
	}
	
	public IntegralListJson(int code, boolean hasmore, String page_total,
			List<IntegralGoodsBean> point_list) {
		this.code = code;
		this.hasmore = hasmore;
		this.page_total = page_total;
		this.point_list = point_list;
	}
	
	/**
	 * 读取json串
	 * @param jsonStr
	 * @return 将读取到的json串返回
	 * @throws IOException
	 */
	public static IntegralListJson readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader); 
		try {
			return readIntegralListJson(reader);
		} finally {
			reader.close();
		}
	}
 
	private static IntegralListJson readIntegralListJson(JsonReader reader) throws IOException {
		IntegralListJson json = new IntegralListJson();
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("code") && reader.peek() != JsonToken.NULL) { 
				json.setCode(reader.nextInt());
			} else if(name.equals("datas") && reader.peek() != JsonToken.NULL) {
				readDatas(reader, json); 
			} else if(name.equals("hasmore") && reader.peek() != JsonToken.NULL) {
				// nextBoolean accepts only a JSON true or false; a quoted "true" or a 1 makes it
				// throw IllegalStateException and the whole parse fails.
				json.setHasmore(reader.nextBoolean());
			} else if(name.equals("page_total") && reader.peek() != JsonToken.NULL) {
				// nextString returns a numeric page_total such as 5 as the text "5", so numeric
				// and quoted forms give the same string.
				json.setPage_total(reader.nextString());
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return json;
	}
	
	private static void readDatas(JsonReader reader, IntegralListJson json) throws IOException {
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("point_list") && reader.peek() != JsonToken.NULL) {//积分商品列表
				// Reads the array through IntegralGoodsBean.readIntegralGoodsBeans and appends it,
				// so a second "point_list" key adds its items after the first.
				json.getPoint_list().addAll(IntegralGoodsBean.readIntegralGoodsBeans(reader));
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

	public boolean isHasmore() {
		return hasmore;
	}

	public void setHasmore(boolean hasmore) {
		this.hasmore = hasmore;
	}

	public String getPage_total() {
		return page_total;
	}

	public void setPage_total(String page_total) {
		this.page_total = page_total;
	}

	public List<IntegralGoodsBean> getPoint_list() {
		return point_list;
	}

	public void setPoint_list(List<IntegralGoodsBean> point_list) {
		this.point_list = point_list;
	}

	@Override
	public String toString() {
		return "GoodsListJson [code=" + code + ", hasmore=" + hasmore
				+ ", page_total=" + page_total + ", point_list=" + point_list
				+ "]";
	}

}
