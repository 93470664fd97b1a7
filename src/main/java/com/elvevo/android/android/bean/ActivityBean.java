/*
 * Holds one group-buy offer parsed from a JSON object and passes it between screens as a
 * Parcelable. readActivityBean streams the object once with JsonReader. It keeps string or number
 * values for known keys and skips everything else, so unknown, null or nested values do not break
 * parsing. There are no setters, so the fields stay as parsed. The Parcel constructor must read
 * the fields in exactly the order writeToParcel writes them.
 */
package com.elvevo.android.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;

/**
 * 活动（团购/代金券商品，vgoods:list / vgoods:info 的一项）。
 * groupbuy_image 是文件名，图片地址为 .../data/upload/shop/groupbuy/{store_id}/{groupbuy_image}。
 * Missing or null keys default to "".
 */
public class ActivityBean implements Parcelable {
	/**
	 * Every field starts as "", so a key that is absent or null in the JSON never leaves a null
	 * behind.
	 */
	private String groupbuy_id = "";// 活动ID
	private String groupbuy_name = "";// 活动名称
	private String goods_id = "";// 商品ID
	private String goods_name = "";// 商品名称
	private String goods_price = "";// 原价
	private String groupbuy_price = "";// 活动价
	private String groupbuy_image = "";// 活动图片（文件名）
	private String groupbuy_intro = "";// 活动介绍
	private String groupbuy_url = "";// 活动链接（分享）
	private String buy_quantity = "";// 已售数量
	private String store_id = "";// 店铺ID
	private String store_name = "";// 店铺名称
	private String start_time = "";// 开始时间（unix 时间戳）
	private String end_time = "";// 结束时间（unix 时间戳）

	public ActivityBean() {
	}

	/**
	 * Reads one group-buy object; nested values are skipped.
	 */
	public static ActivityBean readActivityBean(JsonReader reader)
			throws IOException {
		ActivityBean bean = new ActivityBean();
		// The reader must be positioned at the start of an object. On return it sits just past
		// that object's end, ready for the caller's next element.
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			JsonToken token = reader.peek();
			// Nulls, booleans, arrays and objects are skipped whole. A null value therefore keeps
			// the "" default, and a nested value cannot put the reader out of step.
			if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
				continue;
			}
			// nextString also accepts a number token and returns it as text; for example, 12.50 is
			// stored as "12.50".
			String value = reader.nextString();
			if (name.equals("groupbuy_id")) {
				bean.groupbuy_id = value;
			} else if (name.equals("groupbuy_name")) {
				bean.groupbuy_name = value;
			} else if (name.equals("goods_id")) {
				bean.goods_id = value;
			} else if (name.equals("goods_name")) {
				bean.goods_name = value;
			} else if (name.equals("goods_price")) {
				bean.goods_price = value;
			} else if (name.equals("groupbuy_price")) {
				bean.groupbuy_price = value;
			} else if (name.equals("groupbuy_image")) {
				bean.groupbuy_image = value;
			} else if (name.equals("groupbuy_intro")) {
				bean.groupbuy_intro = value;
			} else if (name.equals("groupbuy_url")) {
				bean.groupbuy_url = value;
			} else if (name.equals("buy_quantity")) {
				bean.buy_quantity = value;
			} else if (name.equals("store_id")) {
				bean.store_id = value;
			} else if (name.equals("store_name")) {
				bean.store_name = value;
			} else if (name.equals("start_time")) {
				bean.start_time = value;
			} else if (name.equals("end_time")) {
				// A repeated key overwrites the earlier value. Unknown keys still have their value
				// consumed by nextString and are then dropped.
				bean.end_time = value;
			}
		}
		// Reached only after hasNext returns false, so every member of the object has been
		// consumed, by a read or a skip.
		reader.endObject();
		return bean;
	}

	public String getGroupbuy_id() {
		return groupbuy_id;
	}

	public String getGroupbuy_name() {
		return groupbuy_name;
	}

	public String getGoods_id() {
		return goods_id;
	}

	public String getGoods_name() {
		return goods_name;
	}

	public String getGoods_price() {
		return goods_price;
	}

	public String getGroupbuy_price() {
		return groupbuy_price;
	}

	public String getGroupbuy_image() {
		return groupbuy_image;
	}

	public String getGroupbuy_intro() {
		return groupbuy_intro;
	}

	public String getGroupbuy_url() {
		return groupbuy_url;
	}

	public String getBuy_quantity() {
		return buy_quantity;
	}

	public String getStore_id() {
		return store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public String getStart_time() {
		return start_time;
	}

	public String getEnd_time() {
		return end_time;
	}

	@Override
	public String toString() {
		return "ActivityBean [groupbuy_id=" + groupbuy_id + ", groupbuy_name="
				+ groupbuy_name + ", goods_id=" + goods_id + ", goods_name="
				+ goods_name + ", goods_price=" + goods_price
				+ ", groupbuy_price=" + groupbuy_price + ", groupbuy_image="
				+ groupbuy_image + ", groupbuy_intro=" + groupbuy_intro
				+ ", groupbuy_url=" + groupbuy_url + ", buy_quantity="
				+ buy_quantity + ", store_id=" + store_id + ", store_name="
				+ store_name + ", start_time=" + start_time + ", end_time="
				+ end_time + "]";
	}

	@Override
	public int describeContents() {
		// No file descriptors are written, so the flags are 0.
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Writes fourteen strings in declaration order; the private constructor below reads them
		// back in the same order.
		parcel.writeString(groupbuy_id);
		parcel.writeString(groupbuy_name);
		parcel.writeString(goods_id);
		parcel.writeString(goods_name);
		parcel.writeString(goods_price);
		parcel.writeString(groupbuy_price);
		parcel.writeString(groupbuy_image);
		parcel.writeString(groupbuy_intro);
		parcel.writeString(groupbuy_url);
		parcel.writeString(buy_quantity);
		parcel.writeString(store_id);
		parcel.writeString(store_name);
		parcel.writeString(start_time);
		parcel.writeString(end_time);
	}

	/**
	 * Reads in the same order writeToParcel writes. If either side is reordered alone, values land
	 * in the wrong fields without any error.
	 */
	private ActivityBean(Parcel in) {
		groupbuy_id = in.readString();
		groupbuy_name = in.readString();
		goods_id = in.readString();
		goods_name = in.readString();
		goods_price = in.readString();
		groupbuy_price = in.readString();
		groupbuy_image = in.readString();
		groupbuy_intro = in.readString();
		groupbuy_url = in.readString();
		buy_quantity = in.readString();
		store_id = in.readString();
		store_name = in.readString();
		start_time = in.readString();
		end_time = in.readString();
	}

	/**
	 * Required by Parcelable, so Intents and Bundles can rebuild the bean from a Parcel.
	 */
	public static final Creator<ActivityBean> CREATOR = new Creator<ActivityBean>() {
		@Override
		public ActivityBean createFromParcel(Parcel parcel) {
			return new ActivityBean(parcel);
		}

		@Override
		public ActivityBean[] newArray(int size) {
			return new ActivityBean[size];
		}
	};
}
