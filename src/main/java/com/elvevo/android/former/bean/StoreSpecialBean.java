/*
 * Parses a JSON object, or an array of them, from an Android JsonReader into a bean with ten
 * String fields and four nested ActivityBean fields. readStoreSpecialBeans calls
 * readStoreSpecialBean for each array element. readStoreSpecialBean reads the strings itself and
 * hands four nested values to ActivityBean.readActivityBean on the same reader, so that call must
 * consume exactly its own value before the loop asks for the next name. The fields are then set
 * once through the full constructor; getters and setters read and write them without checks.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class StoreSpecialBean {
	private String spid;
	private String sp_name;
	private String store_id;
	private String store_point;
	private String sp_cate;
	private String sp_img;
	private String sp_des;
	private String goods_ids;
	private String ctime;
	private String expiretime;
	/**
	 * Unlike the string fields, these four stay null when their key is missing or null, so callers
	 * must null-check them.
	 */
	private ActivityBean sp_left;
	private ActivityBean sp_top;
	private ActivityBean sp_bottom;
	private ActivityBean sp_adv;

	/**
	 * Leaves every field null, the strings included.
	 */
	public StoreSpecialBean() {
	}

	/**
	 * Expects the reader just before an array; an empty array gives an empty list, and each
	 * element must be an object.
	 */
	public static List<StoreSpecialBean> readStoreSpecialBeans(JsonReader reader) throws IOException {
		List<StoreSpecialBean> storeSpecialBeans = new ArrayList<StoreSpecialBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			storeSpecialBeans.add(readStoreSpecialBean(reader));
		}
		reader.endArray();
		return storeSpecialBeans;
	}

	public static StoreSpecialBean readStoreSpecialBean(JsonReader reader) throws IOException {
		String spid = "";
		String sp_name = "";
		String store_id = "";
		String store_point = "";
		String sp_cate = "";
		String sp_img = "";
		String sp_des = "";
		String goods_ids = "";
		String ctime = "";
		String expiretime = "";
		// Nested beans default to null, not to an empty bean, so their absence is still visible
		// after parsing.
		ActivityBean sp_left = null;
		ActivityBean sp_top = null;
		ActivityBean sp_bottom = null;
		ActivityBean sp_adv = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A "spid" key is read like the other string fields. When it is missing or null, the
			// constructor receives the "" default for it.
			if (name.equals("spid") && reader.peek() != JsonToken.NULL) {
				spid = reader.nextString();
			} else if (name.equals("sp_name") && reader.peek() != JsonToken.NULL) {
				sp_name = reader.nextString();
			} else if (name.equals("store_id") && reader.peek() != JsonToken.NULL) {
				store_id = reader.nextString();
			} else if (name.equals("store_point") && reader.peek() != JsonToken.NULL) {
				store_point = reader.nextString();
			} else if (name.equals("sp_cate") && reader.peek() != JsonToken.NULL) {
				sp_cate = reader.nextString();
			} else if (name.equals("sp_img") && reader.peek() != JsonToken.NULL) {
				sp_img = reader.nextString();
			} else if (name.equals("sp_des") && reader.peek() != JsonToken.NULL) {
				sp_des = reader.nextString();
			} else if (name.equals("goods_ids") && reader.peek() != JsonToken.NULL) {
				goods_ids = reader.nextString();
			} else if (name.equals("ctime") && reader.peek() != JsonToken.NULL) {
				ctime = reader.nextString();
			} else if (name.equals("expiretime") && reader.peek() != JsonToken.NULL) {
				expiretime = reader.nextString();
			} else if (name.equals("sp_left") && reader.peek() != JsonToken.NULL) {
				sp_left = ActivityBean.readActivityBean(reader);
			} else if (name.equals("sp_rt") && reader.peek() != JsonToken.NULL) {
				sp_top = ActivityBean.readActivityBean(reader);
			} else if (name.equals("sp_rb") && reader.peek() != JsonToken.NULL) {
				sp_bottom = ActivityBean.readActivityBean(reader);
			} else if (name.equals("sp_adv") && reader.peek() != JsonToken.NULL) {
				sp_adv = ActivityBean.readActivityBean(reader);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		// Arguments are positional: sp_top and sp_bottom here hold what came from "sp_rt" and
		// "sp_rb" above, and their order must match the constructor's parameters.
		return new StoreSpecialBean(spid, sp_name, store_id, store_point, sp_cate, sp_img, sp_des, goods_ids, ctime,
				expiretime, sp_left, sp_top, sp_bottom, sp_adv);
	}

	/**
	 * Assigns the values as given, with no defaults or copies; nulls are kept.
	 */
	public StoreSpecialBean(String spid, String sp_name, String store_id, String store_point, String sp_cate,
			String sp_img, String sp_des, String goods_ids, String ctime, String expiretime, ActivityBean sp_left,
			ActivityBean sp_top, ActivityBean sp_bottom, ActivityBean sp_adv) {
		super();
		this.spid = spid;
		this.sp_name = sp_name;
		this.store_id = store_id;
		this.store_point = store_point;
		this.sp_cate = sp_cate;
		this.sp_img = sp_img;
		this.sp_des = sp_des;
		this.goods_ids = goods_ids;
		this.ctime = ctime;
		this.expiretime = expiretime;
		this.sp_left = sp_left;
		this.sp_top = sp_top;
		this.sp_bottom = sp_bottom;
		this.sp_adv = sp_adv;
	}

	public String getSpid() {
		return spid;
	}

	public void setSpid(String spid) {
		this.spid = spid;
	}

	public String getSp_name() {
		return sp_name;
	}

	public void setSp_name(String sp_name) {
		this.sp_name = sp_name;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getStore_point() {
		return store_point;
	}

	public void setStore_point(String store_point) {
		this.store_point = store_point;
	}

	public String getSp_cate() {
		return sp_cate;
	}

	public void setSp_cate(String sp_cate) {
		this.sp_cate = sp_cate;
	}

	public String getSp_img() {
		return sp_img;
	}

	public void setSp_img(String sp_img) {
		this.sp_img = sp_img;
	}

	public String getSp_des() {
		return sp_des;
	}

	public void setSp_des(String sp_des) {
		this.sp_des = sp_des;
	}

	public String getGoods_ids() {
		return goods_ids;
	}

	public void setGoods_ids(String goods_ids) {
		this.goods_ids = goods_ids;
	}

	public String getCtime() {
		return ctime;
	}

	public void setCtime(String ctime) {
		this.ctime = ctime;
	}

	public String getExpiretime() {
		return expiretime;
	}

	public void setExpiretime(String expiretime) {
		this.expiretime = expiretime;
	}

	public ActivityBean getSp_left() {
		return sp_left;
	}

	public void setSp_left(ActivityBean sp_left) {
		this.sp_left = sp_left;
	}

	public ActivityBean getSp_adv() {
		return sp_adv;
	}

	public void setSp_adv(ActivityBean sp_adv) {
		this.sp_adv = sp_adv;
	}

	public ActivityBean getSp_top() {
		return sp_top;
	}

	public void setSp_top(ActivityBean sp_top) {
		this.sp_top = sp_top;
	}

	public ActivityBean getSp_bottom() {
		return sp_bottom;
	}

	public void setSp_bottom(ActivityBean sp_bottom) {
		this.sp_bottom = sp_bottom;
	}

	/**
	 * An absent nested bean prints as "null", and a present one prints through its own toString
	 * via string concatenation.
	 */
	@Override
	public String toString() {
		return "StoreSpecialBean [spid=" + spid + ", sp_name=" + sp_name + ", store_id=" + store_id + ", store_point="
				+ store_point + ", sp_cate=" + sp_cate + ", sp_img=" + sp_img + ", sp_des=" + sp_des + ", goods_ids="
				+ goods_ids + ", ctime=" + ctime + ", expiretime=" + expiretime + ", sp_left=" + sp_left + ", sp_top="
				+ sp_top + ", sp_bottom=" + sp_bottom + ", sp_adv=" + sp_adv + "]";
	}

}
