/*
 * Parses a JSON response string into a status code, a "hasmore" flag, a page total kept as a
 * string, and a list of goods. readJson opens a JsonReader, readGoodsListJson reads the top-level
 * keys, and readDatas appends the goods from the "datas" object. Both "goods_list" and
 * "favorites_list" feed the same list. Unknown keys and JSON null values are skipped, so missing
 * values default to 0, false, null or an empty list.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.GoodsBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品列表数据
 * 
 */
public class GoodsListJson {
	private int code;
	private boolean hasmore;
	/**
	 * Kept as a String, so it is null when the key is absent, not 0 as in the list holders that
	 * store an int.
	 */
	private String page_total;
	/**
	 * The only collection in this holder. Goods and favourites are merged into it in the order
	 * their keys appear in the JSON.
	 */
	private List<GoodsBean> goods_list=new ArrayList<GoodsBean>();
	
	public GoodsListJson(){
		
	}
	
	public GoodsListJson(int code,boolean hasmore,String page_total,List<GoodsBean> goods_list){
		this.code=code;
		this.hasmore=hasmore;
		this.page_total=page_total;
		this.goods_list=goods_list;
	}

	public static GoodsListJson readJson(String string)
			throws IOException {
		StringReader sReader=new StringReader(string);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readGoodsListJson(reader);
		} finally{
			reader.close();
		}
	}

	/**
	 * "code" is read with nextInt and "hasmore" with nextBoolean, so a value of another type under
	 * either key makes the reader throw.
	 */
	private static GoodsListJson readGoodsListJson(JsonReader reader)
			throws IOException {
		GoodsListJson goodsListJson=new GoodsListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("code")&&reader.peek()!=JsonToken.NULL) {
				goodsListJson.setCode(reader.nextInt());
			}else if (string.equals("hasmore")&&reader.peek()!=JsonToken.NULL) {
				goodsListJson.setHasmore(reader.nextBoolean());
			}else if (string.equals("page_total")&&reader.peek()!=JsonToken.NULL) {
				// nextString also accepts a number, so "page_total":3 is stored as "3".
				goodsListJson.setPage_total(reader.nextString());
			}else if (string.equals("datas")&&reader.peek()!=JsonToken.NULL) {
				readDatas(reader, goodsListJson);
			}else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return goodsListJson;
	}

	private static void readDatas(JsonReader reader, GoodsListJson goodsListJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("goods_list")&&reader.peek()!=JsonToken.NULL) {
				// For "datas":{"goods_list":[a],"favorites_list":[b]}, the list ends up as [a, b];
				// with the keys reversed it would be [b, a].
				goodsListJson.getGoods_list().addAll(GoodsBean.readGoodsBeans(reader));
			}else if (string.equals("favorites_list")&&reader.peek()!=JsonToken.NULL) {
				// 收藏列表同样并入商品列表
				goodsListJson.getGoods_list().addAll(GoodsBean.readGoodsBeans(reader));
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


	public String getPage_total() {
		return page_total;
	}

	public void setPage_total(String page_total) {
		this.page_total = page_total;
	}

	public List<GoodsBean> getGoods_list() {
		return goods_list;
	}

	public void setGoods_list(List<GoodsBean> goods_list) {
		this.goods_list = goods_list;
	}

	@Override
	public String toString() {
		return "GoodsListJson [code=" + code + ", hasmore=" + hasmore + ", page_total=" + page_total + ", goods_list="
				+ goods_list + "]";
	}
}
