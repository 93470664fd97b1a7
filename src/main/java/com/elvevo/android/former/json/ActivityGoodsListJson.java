/*
 * Parses a JSON response string into a status code, a "hasmore" flag, a page total, a list of
 * goods and a list of banners. readJson wraps the string in a JsonReader and passes it to
 * readActivityGoodsListJson, which reads the top-level keys and hands the "datas" object to
 * readDatas. readDatas appends what GoodsBean and BannerBean read to the lists this object already
 * holds. A key that is unknown or holds JSON null is skipped, so its field keeps its default: 0,
 * false or an empty list.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.BannerBean;
import com.elvevo.android.former.bean.GoodsBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 促销活动商品列表数据
 * 
 */
public class ActivityGoodsListJson {
	private int code;
	private boolean hasmore;
	private int page_total;
	/**
	 * Starts as an empty list rather than null, so readDatas can append to it through the getter,
	 * and a response without "goods_list" leaves it empty.
	 */
	private List<GoodsBean> goods_list=new ArrayList<GoodsBean>();
	private List<BannerBean> advlist=new ArrayList<BannerBean>();
	
	public ActivityGoodsListJson(){
		
	}
	
	/**
	 * Keeps the given lists by reference and does not copy them; readJson builds its result with
	 * the no-argument constructor instead.
	 */
	public ActivityGoodsListJson(int code,boolean hasmore,int page_total,
			List<GoodsBean> goods_list,List<BannerBean> advlist){
		this.code=code;
		this.hasmore=hasmore;
		this.page_total=page_total;
		this.goods_list=goods_list;
		this.advlist=advlist;
	}


	/**
	 * Throws IOException for malformed JSON, and NullPointerException from StringReader if string
	 * is null.
	 */
	public static ActivityGoodsListJson readJson(String string)
			throws IOException {
		StringReader sReader=new StringReader(string);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readActivityGoodsListJson(reader);
		} finally{
			// Runs in finally, so the reader is closed whether parsing returns or throws.
			reader.close();
		}
	}

	private static ActivityGoodsListJson readActivityGoodsListJson(JsonReader reader)
			throws IOException {
		ActivityGoodsListJson activityGoodsListJson=new ActivityGoodsListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			// The null check sends a JSON null to skipValue, so {"code":null} leaves code at 0
			// instead of reaching nextInt.
			if (string.equals("code")&&reader.peek()!=JsonToken.NULL) {
				activityGoodsListJson.setCode(reader.nextInt());
			}else if (string.equals("hasmore")&&reader.peek()!=JsonToken.NULL) {
				activityGoodsListJson.setHasmore(reader.nextBoolean());
			}else if (string.equals("page_total")&&reader.peek()!=JsonToken.NULL) {
				activityGoodsListJson.setPage_total(reader.nextInt());
			}else if (string.equals("datas")&&reader.peek()!=JsonToken.NULL) {
				// "datas" must be an object, because readDatas starts with beginObject.
				readDatas(activityGoodsListJson, reader);
			}else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return activityGoodsListJson;
	}

	private static void readDatas(ActivityGoodsListJson activityGoodsListJson, JsonReader reader) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("goods_list")&&reader.peek()!=JsonToken.NULL) {
				// addAll appends, so a second "goods_list" key in the same "datas" adds its items
				// after the first instead of replacing them.
				activityGoodsListJson.getGoods_list().addAll(GoodsBean.readGoodsBeans(reader));
			}else if (string.equals("advlist")&&reader.peek()!=JsonToken.NULL) {
				activityGoodsListJson.getAdvlist().addAll(BannerBean.readBannerBeans(reader));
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

	public boolean isHasmore() {
		return hasmore;
	}

	public void setHasmore(boolean hasmore) {
		this.hasmore = hasmore;
	}


	public int getPage_total() {
		return page_total;
	}

	public void setPage_total(int page_total) {
		this.page_total = page_total;
	}

	public List<GoodsBean> getGoods_list() {
		return goods_list;
	}

	public void setGoods_list(List<GoodsBean> goods_list) {
		this.goods_list = goods_list;
	}

	public List<BannerBean> getAdvlist() {
		return advlist;
	}

	public void setAdvlist(List<BannerBean> advlist) {
		this.advlist = advlist;
	}

	@Override
	public String toString() {
		return "ActivityGoodsListJson [code=" + code + ", hasmore=" + hasmore + ", page_total=" + page_total
				+ ", goods_list=" + goods_list + ", advlist=" + advlist + "]";
	}
}
