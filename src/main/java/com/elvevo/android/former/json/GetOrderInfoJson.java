/*
 * Reads the order-confirmation reply into one GetOrderInfoJson. readJson wraps the text in a
 * JsonReader and hands it to readGetOrderInfoJson, which takes the numeric code and passes datas
 * to readDatas. readDatas takes the plain string fields itself and sends the address objects to
 * readHashes and store_cart_list to readStoreCartList, which hands each chosen store's voucher
 * list to StoreVoucherListBean. All readers write into the same instance through its setters, so a
 * key seen twice keeps the last value read.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.z.bean.coupon.StoreVoucherListBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单信息（member_buy:buy_step1 的返回）
 * code<br/>
 * -------datas 中<br/>
 * address_info{address_id…}: 默认收货地址<br/>
 * vat_hash, offpay_hash, offpay_hash_batch（也可能在 address_api 中）: 提交订单时原样带回<br/>
 * store_cart_list{store_id:{store_voucher_list…}}: 只取当前店铺（store_id）的可用代金券<br/>
 * error: 错误信息
 */
public class GetOrderInfoJson {
	/**
	 * Stays 0 when code is missing or is not a JSON number.
	 */
	private int code;
	/**
	 * Stays null unless datas carries error as a string or number, so null means the reply sent no
	 * error.
	 */
	private String error;
	/**
	 * These start as empty strings, so a key missing from the reply reads as "" rather than null.
	 */
	private String address_id = "";
	private String vat_hash = "";
	private String offpay_hash = "";
	private String offpay_hash_batch = "";
	/**
	 * Vouchers from every store that passes the store filter are appended to this one list.
	 */
	private List<StoreVoucherListBean> store_voucher_list = new ArrayList<StoreVoucherListBean>();

	public GetOrderInfoJson() {
	}

	/**
	 * @param store_id 当前店铺；为空时收集所有店铺的代金券
	 */
	public static GetOrderInfoJson readJson(String json, String store_id)
			throws IOException {
		// Closing the JsonReader in the finally block also closes this StringReader, on success or
		// on a parse exception.
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readGetOrderInfoJson(reader, store_id);
		} finally {
			reader.close();
		}
	}

	private static GetOrderInfoJson readGetOrderInfoJson(JsonReader reader,
			String store_id) throws IOException {
		GetOrderInfoJson infoJson = new GetOrderInfoJson();
		// The top-level value must be an object or beginObject throws. Any other key, or a code or
		// datas of the wrong type, is skipped whole.
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() == JsonToken.NUMBER) {
				infoJson.setCode(reader.nextInt());
			} else if (name.equals("datas")
					&& reader.peek() == JsonToken.BEGIN_OBJECT) {
				readDatas(reader, infoJson, store_id);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return infoJson;
	}

	private static void readDatas(JsonReader reader, GetOrderInfoJson infoJson,
			String store_id) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// The token is peeked once, before the name tests. The string-or-number guard below
			// then keeps nextString from reaching an object, array, null or boolean value.
			JsonToken token = reader.peek();
			if (name.equals("store_cart_list") && token == JsonToken.BEGIN_OBJECT) {
				readStoreCartList(reader, infoJson, store_id);
			} else if (name.equals("address_info") && token == JsonToken.BEGIN_OBJECT) {
				// address_info and address_api feed the same setters. If offpay_hash appears both
				// directly in datas and inside address_api, the one read later wins. For example,
				// with datas listing it before address_api, the address_api value is kept.
				readHashes(reader, infoJson);
			} else if (name.equals("address_api") && token == JsonToken.BEGIN_OBJECT) {
				readHashes(reader, infoJson);
			} else if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
			} else if (name.equals("error")) {
				// A numeric value is accepted here too; JsonReader.nextString returns a number as
				// its text.
				infoJson.setError(reader.nextString());
			} else if (name.equals("vat_hash")) {
				infoJson.setVat_hash(reader.nextString());
			} else if (name.equals("offpay_hash")) {
				infoJson.setOffpay_hash(reader.nextString());
			} else if (name.equals("offpay_hash_batch")) {
				infoJson.setOffpay_hash_batch(reader.nextString());
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	/**
	 * Reads address_info (address_id) or address_api (offpay hashes); whichever keys appear are
	 * taken.
	 */
	private static void readHashes(JsonReader reader, GetOrderInfoJson infoJson)
			throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			JsonToken token = reader.peek();
			// Any value that is not a string or number, such as a nested object or null, is
			// skipped, so address_id and the hashes keep their earlier value.
			if (token != JsonToken.STRING && token != JsonToken.NUMBER) {
				reader.skipValue();
			} else if (name.equals("address_id")) {
				infoJson.setAddress_id(reader.nextString());
			} else if (name.equals("offpay_hash")) {
				infoJson.setOffpay_hash(reader.nextString());
			} else if (name.equals("offpay_hash_batch")) {
				infoJson.setOffpay_hash_batch(reader.nextString());
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	private static void readStoreCartList(JsonReader reader,
			GetOrderInfoJson infoJson, String store_id) throws IOException {
		// Empty or null store_id means every store's vouchers are collected.
		boolean all = store_id == null || store_id.equals("");
		reader.beginObject();
		while (reader.hasNext()) {
			String id = reader.nextName();
			// Both sides are trimmed, so store_id " 12" matches the key "12". store_id.trim() is
			// reached only when all is false, so store_id is non-null there. A store key whose
			// value is not an object is skipped even when it matches.
			if ((all || id.trim().equals(store_id.trim()))
					&& reader.peek() == JsonToken.BEGIN_OBJECT) {
				reader.beginObject();
				while (reader.hasNext()) {
					String name = reader.nextName();
					// A null store_voucher_list is skipped and adds nothing. Any other value goes
					// to readStoreVoucherListBeans, which handles both array and object forms.
					if (name.equals("store_voucher_list")
							&& reader.peek() != JsonToken.NULL) {
						infoJson.getStore_voucher_list().addAll(
								StoreVoucherListBean.readStoreVoucherListBeans(reader));
					} else {
						reader.skipValue();
					}
				}
				reader.endObject();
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

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public String getAddress_id() {
		return address_id;
	}

	public void setAddress_id(String address_id) {
		this.address_id = address_id;
	}

	public String getVat_hash() {
		return vat_hash;
	}

	public void setVat_hash(String vat_hash) {
		this.vat_hash = vat_hash;
	}

	public String getOffpay_hash() {
		return offpay_hash;
	}

	public void setOffpay_hash(String offpay_hash) {
		this.offpay_hash = offpay_hash;
	}

	public String getOffpay_hash_batch() {
		return offpay_hash_batch;
	}

	public void setOffpay_hash_batch(String offpay_hash_batch) {
		this.offpay_hash_batch = offpay_hash_batch;
	}

	public List<StoreVoucherListBean> getStore_voucher_list() {
		return store_voucher_list;
	}

	public void setStore_voucher_list(List<StoreVoucherListBean> store_voucher_list) {
		this.store_voucher_list = store_voucher_list;
	}

	@Override
	public String toString() {
		return "GetOrderInfoJson [code=" + code + ", error=" + error
				+ ", address_id=" + address_id + ", vat_hash=" + vat_hash
				+ ", offpay_hash=" + offpay_hash + ", offpay_hash_batch="
				+ offpay_hash_batch + ", store_voucher_list="
				+ store_voucher_list + "]";
	}
}
