/*
 * Represents one store order parsed from JSON, with its goods held as a list of GoodsBean. Setters
 * let client code change any field after parsing. readOrderBeans walks an array, and readOrderBean
 * writes straight into a new bean: it hands an extend_order_goods array to
 * GoodsBean.readGoodsBeans and accepts only string or number values for the other keys.
 * reduce_amount is never read from JSON and stays "" until setReduce_amount is called.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 订单（订单组中的一个店铺订单），也是支付时交给支付宝/微信的订单对象。
 * 下单后 AffirmOrderActivity 把返回的 pay_sn 放进 order_sn，并设置 reduce_amount（优惠券金额）。
 */
public class Z_OrderBean {
	private String order_id = "";// 订单ID
	private String order_sn = "";// 订单编号
	private String pay_sn = "";// 支付单号
	private String store_id = "";// 店铺ID
	private String store_name = "";// 店铺名称
	private String state_desc = "";// 订单状态
	private String order_amount = "";// 订单金额
	private String goods_amount = "";// 商品金额
	private String shipping_fee = "";// 运费
	private String add_time = "";// 下单时间
	private String reduce_amount = "";// 优惠金额（客户端设置）
	/**
	 * Starts empty and is replaced whole, never appended to, by the parser or the setter, so
	 * getExtend_order_goods never returns null.
	 */
	private List<GoodsBean> extend_order_goods = new ArrayList<GoodsBean>();// 订单商品

	public Z_OrderBean() {
	}

	// Json解析
	public static List<Z_OrderBean> readOrderBeans(JsonReader reader)
			throws IOException {
		List<Z_OrderBean> list = new ArrayList<Z_OrderBean>();
		// beginArray requires an array, so a lone object makes JsonReader throw.
		reader.beginArray();
		while (reader.hasNext()) {
			// Elements that are not objects are skipped, so the list holds only orders.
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
	 * Reads one order object; missing or null keys stay "" and extend_order_goods stays empty.
	 */
	public static Z_OrderBean readOrderBean(JsonReader reader)
			throws IOException {
		Z_OrderBean bean = new Z_OrderBean();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// The value type is peeked once per key, before any branch reads it.
			JsonToken token = reader.peek();
			// The goods array must be tested first, because the next branch skips everything that
			// is not a string or number. If extend_order_goods arrives as an object or null, it is
			// skipped and the list stays empty.
			if (name.equals("extend_order_goods")
					&& token == JsonToken.BEGIN_ARRAY) {
				bean.extend_order_goods = GoodsBean.readGoodsBeans(reader);
			} else if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
			} else if (name.equals("order_id")) {
				bean.order_id = reader.nextString();
			} else if (name.equals("order_sn")) {
				// order_sn and pay_sn are separate keys and each fills only its own field.
				bean.order_sn = reader.nextString();
			} else if (name.equals("pay_sn")) {
				bean.pay_sn = reader.nextString();
			} else if (name.equals("store_id")) {
				bean.store_id = reader.nextString();
			} else if (name.equals("store_name")) {
				bean.store_name = reader.nextString();
			} else if (name.equals("state_desc")) {
				bean.state_desc = reader.nextString();
			} else if (name.equals("order_amount")) {
				bean.order_amount = reader.nextString();
			} else if (name.equals("goods_amount")) {
				bean.goods_amount = reader.nextString();
			} else if (name.equals("shipping_fee")) {
				bean.shipping_fee = reader.nextString();
			} else if (name.equals("add_time")) {
				bean.add_time = reader.nextString();
			} else {
				// Unknown scalar keys are dropped, which keeps the reader aligned for the next
				// nextName.
				reader.skipValue();
			}
		}
		// Consumes the closing brace so that readOrderBeans can move on to the next element.
		reader.endObject();
		return bean;
	}

	public String getOrder_id() {
		return order_id;
	}

	public void setOrder_id(String order_id) {
		this.order_id = order_id;
	}

	public String getOrder_sn() {
		return order_sn;
	}

	public void setOrder_sn(String order_sn) {
		this.order_sn = order_sn;
	}

	public String getPay_sn() {
		return pay_sn;
	}

	public void setPay_sn(String pay_sn) {
		this.pay_sn = pay_sn;
	}

	public String getStore_id() {
		return store_id;
	}

	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	public String getStore_name() {
		return store_name;
	}

	public void setStore_name(String store_name) {
		this.store_name = store_name;
	}

	public String getState_desc() {
		return state_desc;
	}

	public void setState_desc(String state_desc) {
		this.state_desc = state_desc;
	}

	public String getOrder_amount() {
		return order_amount;
	}

	public void setOrder_amount(String order_amount) {
		this.order_amount = order_amount;
	}

	public String getGoods_amount() {
		return goods_amount;
	}

	public void setGoods_amount(String goods_amount) {
		this.goods_amount = goods_amount;
	}

	public String getShipping_fee() {
		return shipping_fee;
	}

	public void setShipping_fee(String shipping_fee) {
		this.shipping_fee = shipping_fee;
	}

	public String getAdd_time() {
		return add_time;
	}

	public void setAdd_time(String add_time) {
		this.add_time = add_time;
	}

	public String getReduce_amount() {
		return reduce_amount;
	}

	public void setReduce_amount(String reduce_amount) {
		this.reduce_amount = reduce_amount;
	}

	public List<GoodsBean> getExtend_order_goods() {
		return extend_order_goods;
	}

	public void setExtend_order_goods(List<GoodsBean> extend_order_goods) {
		// A null argument becomes an empty list, which keeps callers that loop over the goods from
		// meeting null.
		this.extend_order_goods = extend_order_goods == null ? new ArrayList<GoodsBean>()
				: extend_order_goods;
	}

	@Override
	public String toString() {
		// The goods list is printed through each GoodsBean's own toString, so this string grows
		// with the number of items.
		return "Z_OrderBean [order_id=" + order_id + ", order_sn=" + order_sn
				+ ", pay_sn=" + pay_sn + ", store_id=" + store_id
				+ ", store_name=" + store_name + ", state_desc=" + state_desc
				+ ", order_amount=" + order_amount + ", goods_amount="
				+ goods_amount + ", shipping_fee=" + shipping_fee
				+ ", add_time=" + add_time + ", reduce_amount=" + reduce_amount
				+ ", extend_order_goods=" + extend_order_goods + "]";
	}
}
