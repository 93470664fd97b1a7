/*
 * Models an order in two shapes that share one class: a pet reservation, and a virtual order that
 * carries consumer codes. Both are parsed from JSON and passed between screens as a Parcelable.
 * readOrderBeans walks an array and hands each object to readOrderBean. readOrderBean keeps string
 * or number values for known keys and gathers consumer codes into vr_codes, either from a lone
 * vr_code key or from code arrays through readCodes. Fields of the shape that was not sent stay
 * "", and error is set only when the response carries it. The Parcel constructor must read fields
 * in the order writeToParcel writes them, with the code list last.
 */
package com.elvevo.android.android.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单：宠物预约订单（orderid、btime、status 1-10 见 Mark.ORDER_*、paymoney…），
 * 也用于虚拟订单/消费码列表（member_vr_order: order_id、order_sn、goods_name、order_amount、vr_code…）。
 * error 不为 null 表示请求失败。Missing or null keys stay null (error) or "".
 */
public class OrderBean implements Parcelable {
	/**
	 * The only field left null by default, so a caller can test it to tell a failed response from
	 * an order.
	 */
	private String error;// 错误信息
	/* 预约订单 */
	private String orderid = "";// 流水号
	private String btime = "";// 预约时间
	private String status = "";// 订单状态 1-10
	private String store_avatar = "";// 店铺头像（文件名）
	private String merchantid = "";// 商家ID
	private String live_store_name = "";// 商家名称
	private String live_store_address = "";// 商家地址
	private String ctime = "";// 下单时间（unix 时间戳）
	private String paymoney = "";// 金额
	/* 虚拟订单（消费码） */
	private String order_id = "";
	private String order_sn = "";// 订单编号
	private String store_name = "";
	private String goods_id = "";
	private String goods_name = "";
	private String goods_price = "";
	private String goods_num = "";
	private String goods_image_url = "";
	private String order_amount = "";// 订单金额
	private String order_state = "";
	private String state_desc = "";// 状态描述
	private String add_time = "";// 下单时间（unix 时间戳）
	/**
	 * Created empty for every instance, including those built from a Parcel; that path fills this
	 * same list.
	 */
	private List<String> vr_codes = new ArrayList<String>();// 消费码

	public OrderBean() {
	}

	// Json解析
	public static List<OrderBean> readOrderBeans(JsonReader reader)
			throws IOException {
		List<OrderBean> list = new ArrayList<OrderBean>();
		// Expects the reader at the start of an array. Elements that are not objects, such as
		// nulls or strings, are skipped instead of failing the whole list.
		reader.beginArray();
		while (reader.hasNext()) {
			if (reader.peek() == JsonToken.BEGIN_OBJECT) {
				list.add(readOrderBean(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endArray();
		return list;
	}

	/**
	 * Reads one order object. Consumer codes come from "vr_code" or from the vr_code items of a
	 * "code_list" / "extend_vr_order_code" array.
	 */
	public static OrderBean readOrderBean(JsonReader reader) throws IOException {
		OrderBean bean = new OrderBean();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			JsonToken token = reader.peek();
			// Code arrays are checked before the scalar test, because they would otherwise be
			// skipped as non-string values.
			if ((name.equals("code_list") || name.equals("extend_vr_order_code"))
					&& token == JsonToken.BEGIN_ARRAY) {
				// Codes from the array are appended after any codes already gathered.
				readCodes(reader, bean.vr_codes);
				continue;
			}
			// Nulls, booleans and other nested values are skipped whole, so their fields keep
			// their defaults and the reader stays in step.
			if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
				continue;
			}
			// Number tokens come back as their text form, so ids and amounts are kept exactly as
			// sent.
			String value = reader.nextString();
			if (name.equals("error")) {
				bean.error = value;
			} else if (name.equals("orderid")) {
				bean.orderid = value;
			} else if (name.equals("btime")) {
				bean.btime = value;
			} else if (name.equals("status")) {
				bean.status = value;
			} else if (name.equals("store_avatar")) {
				bean.store_avatar = value;
			} else if (name.equals("merchantid")) {
				bean.merchantid = value;
			} else if (name.equals("live_store_name")) {
				bean.live_store_name = value;
			} else if (name.equals("live_store_address")) {
				bean.live_store_address = value;
			} else if (name.equals("ctime")) {
				bean.ctime = value;
			} else if (name.equals("paymoney")) {
				bean.paymoney = value;
			} else if (name.equals("order_id")) {
				bean.order_id = value;
			} else if (name.equals("order_sn")) {
				bean.order_sn = value;
			} else if (name.equals("store_name")) {
				bean.store_name = value;
			} else if (name.equals("goods_id")) {
				bean.goods_id = value;
			} else if (name.equals("goods_name")) {
				bean.goods_name = value;
			} else if (name.equals("goods_price")) {
				bean.goods_price = value;
			} else if (name.equals("goods_num")) {
				bean.goods_num = value;
			} else if (name.equals("goods_image_url")) {
				bean.goods_image_url = value;
			} else if (name.equals("order_amount")) {
				bean.order_amount = value;
			} else if (name.equals("order_state")) {
				bean.order_state = value;
			} else if (name.equals("state_desc")) {
				bean.state_desc = value;
			} else if (name.equals("add_time")) {
				bean.add_time = value;
			} else if (name.equals("vr_code")) {
				// A lone vr_code is inserted first, so getVr_code returns it even when a code
				// array came earlier. Example: code_list [A, B] followed by vr_code C gives [C, A,
				// B].
				bean.vr_codes.add(0, value);
			}
		}
		reader.endObject();
		return bean;
	}

	private static void readCodes(JsonReader reader, List<String> codes)
			throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			JsonToken token = reader.peek();
			// Array items may be plain strings or numbers, and each is added as text.
			if (token == JsonToken.STRING || token == JsonToken.NUMBER) {
				codes.add(reader.nextString());
			} else if (token == JsonToken.BEGIN_OBJECT) {
				// Object items contribute only their vr_code. Other keys, and a vr_code that is
				// null or nested, are skipped.
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.nextName();
					if (name.equals("vr_code")
							&& (reader.peek() == JsonToken.STRING || reader.peek() == JsonToken.NUMBER)) {
						codes.add(reader.nextString());
					} else {
						reader.skipValue();
					}
				}
				reader.endObject();
			} else {
				// Nested arrays, nulls and booleans in the code array are ignored.
				reader.skipValue();
			}
		}
		reader.endArray();
	}

	public String getError() {
		return error;
	}

	public String getOrderid() {
		return orderid;
	}

	public String getBtime() {
		return btime;
	}

	public String getStatus() {
		return status;
	}

	public String getStore_avatar() {
		return store_avatar;
	}

	public String getMerchantid() {
		return merchantid;
	}

	public String getLive_store_name() {
		return live_store_name;
	}

	public String getLive_store_address() {
		return live_store_address;
	}

	public String getCtime() {
		return ctime;
	}

	public String getPaymoney() {
		return paymoney;
	}

	public String getOrder_id() {
		return order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public String getStore_name() {
		return store_name;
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

	public String getGoods_num() {
		return goods_num;
	}

	public String getGoods_image_url() {
		return goods_image_url;
	}

	public String getOrder_amount() {
		return order_amount;
	}

	public String getOrder_state() {
		return order_state;
	}

	public String getState_desc() {
		return state_desc;
	}

	public String getAdd_time() {
		return add_time;
	}

	/** 第一个消费码，没有时为 "" */
	public String getVr_code() {
		// Example: codes [C, A, B] give "C", and an empty list gives "".
		return vr_codes.size() == 0 ? "" : vr_codes.get(0);
	}

	/** 所有消费码 */
	public List<String> getVr_codes() {
		// Returns the bean's own list, so changes made by the caller are seen by this bean.
		return vr_codes;
	}

	@Override
	public String toString() {
		return "OrderBean [error=" + error + ", orderid=" + orderid
				+ ", btime=" + btime + ", status=" + status
				+ ", store_avatar=" + store_avatar + ", merchantid="
				+ merchantid + ", live_store_name=" + live_store_name
				+ ", live_store_address=" + live_store_address + ", ctime="
				+ ctime + ", paymoney=" + paymoney + ", order_id=" + order_id
				+ ", order_sn=" + order_sn + ", store_name=" + store_name
				+ ", goods_id=" + goods_id + ", goods_name=" + goods_name
				+ ", goods_price=" + goods_price + ", goods_num=" + goods_num
				+ ", goods_image_url=" + goods_image_url + ", order_amount="
				+ order_amount + ", order_state=" + order_state
				+ ", state_desc=" + state_desc + ", add_time=" + add_time
				+ ", vr_codes=" + vr_codes + "]";
	}

	@Override
	public int describeContents() {
		return 0;
	}

	/**
	 * The write order must match OrderBean(Parcel).
	 */
	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Parcel's writeString accepts null and readString returns it as null, so a null error
		// survives the round trip.
		parcel.writeString(error);
		parcel.writeString(orderid);
		parcel.writeString(btime);
		parcel.writeString(status);
		parcel.writeString(store_avatar);
		parcel.writeString(merchantid);
		parcel.writeString(live_store_name);
		parcel.writeString(live_store_address);
		parcel.writeString(ctime);
		parcel.writeString(paymoney);
		parcel.writeString(order_id);
		parcel.writeString(order_sn);
		parcel.writeString(store_name);
		parcel.writeString(goods_id);
		parcel.writeString(goods_name);
		parcel.writeString(goods_price);
		parcel.writeString(goods_num);
		parcel.writeString(goods_image_url);
		parcel.writeString(order_amount);
		parcel.writeString(order_state);
		parcel.writeString(state_desc);
		parcel.writeString(add_time);
		// Written last, and read last by the constructor into the list it already holds.
		parcel.writeStringList(vr_codes);
	}

	/**
	 * Field initialisers run before this body, so vr_codes already exists when readStringList
	 * fills it.
	 */
	private OrderBean(Parcel in) {
		error = in.readString();
		orderid = in.readString();
		btime = in.readString();
		status = in.readString();
		store_avatar = in.readString();
		merchantid = in.readString();
		live_store_name = in.readString();
		live_store_address = in.readString();
		ctime = in.readString();
		paymoney = in.readString();
		order_id = in.readString();
		order_sn = in.readString();
		store_name = in.readString();
		goods_id = in.readString();
		goods_name = in.readString();
		goods_price = in.readString();
		goods_num = in.readString();
		goods_image_url = in.readString();
		order_amount = in.readString();
		order_state = in.readString();
		state_desc = in.readString();
		add_time = in.readString();
		in.readStringList(vr_codes);
	}

	/**
	 * Required by Parcelable, so Intents and Bundles can rebuild the order from a Parcel.
	 */
	public static final Creator<OrderBean> CREATOR = new Creator<OrderBean>() {
		@Override
		public OrderBean createFromParcel(Parcel parcel) {
			return new OrderBean(parcel);
		}

		@Override
		public OrderBean[] newArray(int size) {
			return new OrderBean[size];
		}
	};
}
