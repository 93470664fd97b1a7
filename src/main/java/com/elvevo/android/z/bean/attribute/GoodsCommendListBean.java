/*
 * Model for one recommended or same-style goods entry. readGoodsCommendListBeans walks the JSON
 * array, passing each object element to readGoodsCommendListBean, which copies four known keys
 * into a new bean. Entries that are not objects, and keys that are null or unknown, are skipped.
 * Every field defaults to the empty string.
 */
package com.elvevo.android.z.bean.attribute;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/*
 * "goods_commend_list": [
			{
				"goods_id": "100",
				"goods_name": "...",
				"goods_price": "99.00",
				"goods_image_url": "http://..."
			}
		]
 * 推荐商品，也包含同款商品的各规格（规格选择后按 goods_id 取价格、名称、图片）
 */
public class GoodsCommendListBean {

	/**
	 * A field the JSON leaves out or sets to null stays "".
	 */
	private String goods_id = "";// 商品ID

	private String goods_name = "";// 商品名称

	private String goods_price = "";// 商品价格

	private String goods_image_url = "";// 商品图片

	public GoodsCommendListBean() {
	}

	public GoodsCommendListBean(String goods_id, String goods_name,
			String goods_price, String goods_image_url) {
		super();
		this.goods_id = goods_id;
		this.goods_name = goods_name;
		this.goods_price = goods_price;
		this.goods_image_url = goods_image_url;
	}

	public static List<GoodsCommendListBean> readGoodsCommendListBeans(
			JsonReader reader) throws IOException {
		List<GoodsCommendListBean> arrayList = new ArrayList<GoodsCommendListBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			// Non-object elements such as null are skipped, so the result can be shorter than the
			// array.
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				arrayList.add(readGoodsCommendListBean(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endArray();
		return arrayList;
	}

	public static GoodsCommendListBean readGoodsCommendListBean(
			JsonReader reader) throws IOException {
		String goods_id = "";
		String goods_name = "";
		String goods_price = "";
		String goods_image_url = "";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A numeric goods_id or price is accepted too; JsonReader.nextString returns a number
			// as its text, for example 99.5 becomes "99.5".
			if (name.equals("goods_id") && reader.peek() != JsonToken.NULL) {
				goods_id = reader.nextString();
			} else if (name.equals("goods_name") && reader.peek() != JsonToken.NULL) {
				goods_name = reader.nextString();
			} else if (name.equals("goods_price") && reader.peek() != JsonToken.NULL) {
				goods_price = reader.nextString();
			} else if (name.equals("goods_image_url") && reader.peek() != JsonToken.NULL) {
				goods_image_url = reader.nextString();
			} else {
				// Unknown keys and null values are skipped whole, including nested objects or
				// arrays.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new GoodsCommendListBean(goods_id, goods_name, goods_price,
				goods_image_url);
	}

	public String getGoods_id() {
		return goods_id;
	}

	public void setGoods_id(String goods_id) {
		this.goods_id = goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public void setGoods_name(String goods_name) {
		this.goods_name = goods_name;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public void setGoods_price(String goods_price) {
		this.goods_price = goods_price;
	}

	public String getGoods_image_url() {
		return goods_image_url;
	}

	public void setGoods_image_url(String goods_image_url) {
		this.goods_image_url = goods_image_url;
	}

	@Override
	public String toString() {
		return "GoodsCommendListBean [goods_id=" + goods_id + ", goods_name="
				+ goods_name + ", goods_price=" + goods_price
				+ ", goods_image_url=" + goods_image_url + "]";
	}

}
