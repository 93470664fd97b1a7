/*
 * Parses a shopping-page response into a status code, paging information and three lists: goods,
 * store specials and banners. readJson wraps the string in a JsonReader; readShoppingJson handles
 * the top-level scalars and sends the nested "datas" object to readDatas, which hands each list
 * key to the matching bean parser and appends its result. Keys that are unknown or null are
 * skipped, so any list not sent stays empty and the scalars keep 0 or false. The reader is closed
 * in a finally block.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.BannerBean;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.bean.StoreSpecialBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ShoppingJson {

	private int code;
	private boolean hasmore;
	/**
	 * Read as sent with no range check; 0 when the key is missing or null.
	 */
	private int page_total;
	/**
	 * The three lists start empty and parsing only appends to them, so an instance built by
	 * readJson holds non-null lists; only a setter or the full constructor can put another value
	 * here.
	 */
	private List<GoodsBean> goods_list = new ArrayList<GoodsBean>();
	private List<StoreSpecialBean> store_special = new ArrayList<StoreSpecialBean>();
	private List<BannerBean> advlist = new ArrayList<BannerBean>();

	public ShoppingJson() {
		super();
	}

	public ShoppingJson(int code, boolean hasmore, int page_total,
			List<GoodsBean> goods_list,
			List<StoreSpecialBean> store_special, List<BannerBean> advlist) {
		super();
		this.code = code;
		this.hasmore = hasmore;
		this.page_total = page_total;
		this.goods_list = goods_list;
		this.store_special = store_special;
		this.advlist = advlist;
	}

	/**
	 * @param content
	 *            JSON字符串
	 * @return Java对象
	 * @throws IOException
	 */
	public static ShoppingJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readShoppingJson(reader);
		} finally {
			reader.close();
		}
	}

	private static ShoppingJson readShoppingJson(JsonReader reader)
			throws IOException {
		ShoppingJson shoppingJson = new ShoppingJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// Names are matched exactly and case-sensitively; their order inside the object does
			// not matter because each branch writes its own field.
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				shoppingJson.setCode(reader.nextInt());
			} else if (name.equals("hasmore") && reader.peek() != JsonToken.NULL) {
				shoppingJson.setHasmore(reader.nextBoolean());
			} else if (name.equals("page_total")
					&& reader.peek() != JsonToken.NULL) {
				shoppingJson.setPage_total(reader.nextInt());
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
				readDatas(reader, shoppingJson);
			} else
				reader.skipValue();
		}
		reader.endObject();
		return shoppingJson;
	}

	private static void readDatas(JsonReader reader, ShoppingJson shoppingJson)
			throws IOException {
		// Fails if datas is present but not an object, since only a null value is screened out
		// before this call.
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("goods_list") && reader.peek() != JsonToken.NULL) {
				shoppingJson.getGoods_list().addAll(
						GoodsBean.readGoodsBeans(reader));
			} else if (name.equals("store_special")
					&& reader.peek() != JsonToken.NULL) {
				shoppingJson.getStore_special().addAll(
						StoreSpecialBean.readStoreSpecialBeans(reader));
			} else if (name.equals("advlist") && reader.peek() != JsonToken.NULL) {
				// For example, datas {"advlist": [..], "extra": 1} fills advlist, skips extra
				// together with its whole value, and leaves goods_list and store_special empty.
				shoppingJson.getAdvlist().addAll(
						BannerBean.readBannerBeans(reader));
			} else
				reader.skipValue();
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

	public List<StoreSpecialBean> getStore_special() {
		return store_special;
	}

	public void setStore_special(List<StoreSpecialBean> store_special) {
		this.store_special = store_special;
	}

	public List<BannerBean> getAdvlist() {
		return advlist;
	}

	public void setAdvlist(List<BannerBean> advlist) {
		this.advlist = advlist;
	}

	@Override
	public String toString() {
		return "ShoppingJson [code=" + code + ", hasmore=" + hasmore
				+ ", page_total=" + page_total + ", goods_list=" + goods_list
				+ ", store_special=" + store_special + ", advlist=" + advlist + "]";
	}

}
