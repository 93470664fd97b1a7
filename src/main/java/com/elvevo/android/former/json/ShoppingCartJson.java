/*
 * Parses a shopping-cart response into a status code, the cart's goods and a sum string. readJson
 * streams the string through a JsonReader; readShoppingCartJson reads the top-level object and
 * passes the nested "datas" object to readDatas, which fills cart_list through
 * GoodsBean.readGoodsBeans and stores sum. The reader is closed in a finally block once parsing
 * ends or fails.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.GoodsBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ShoppingCartJson {

	private int code;
	private List<GoodsBean> cart_list = new ArrayList<GoodsBean>();
	/**
	 * Kept as the raw text from the response; stays null when sum is absent or null.
	 */
	private String sum;

	public ShoppingCartJson() {
		super();
	}

	public ShoppingCartJson(int code, List<GoodsBean> cart_list, String sum) {
		super();
		this.code = code;
		this.cart_list = cart_list;
		this.sum = sum;
	}

	/**
	 * @param content
	 *            JSON字符串
	 * @return Java对象
	 * @throws IOException
	 */
	public static ShoppingCartJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readShoppingCartJson(reader);
		} finally {
			reader.close();
		}
	}

	private static ShoppingCartJson readShoppingCartJson(JsonReader reader)
			throws IOException {
		ShoppingCartJson cartListJson = new ShoppingCartJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				cartListJson.setCode(reader.nextInt());
			} else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
				readDatas(reader, cartListJson);
			} else
				reader.skipValue();
		}
		reader.endObject();
		return cartListJson;
	}

	private static void readDatas(JsonReader reader,
			ShoppingCartJson cartListJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("cart_list") && reader.peek() != JsonToken.NULL) {
				// Appends rather than replaces, so repeated cart_list keys accumulate their goods
				// in document order.
				cartListJson.getCart_list().addAll(
						GoodsBean.readGoodsBeans(reader));
			} else if (name.equals("sum") && reader.peek() != JsonToken.NULL) {
				// nextString also accepts a numeric token and returns its text, so a sum sent as a
				// number is kept as written.
				cartListJson.setSum(reader.nextString());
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

	public List<GoodsBean> getCart_list() {
		return cart_list;
	}

	public void setCart_list(List<GoodsBean> cart_list) {
		this.cart_list = cart_list;
	}

	public String getSum() {
		return sum;
	}

	public void setSum(String sum) {
		this.sum = sum;
	}

	@Override
	public String toString() {
		return "ShoppingCartJson [code=" + code + ", cart_list=" + cart_list
				+ ", sum=" + sum + "]";
	}

}
