/*
 * Parses a response holding a list of IntegralGoodsBean items, their point total and a list of
 * AddressBean entries, plus a status code. readJson opens a JsonReader over the string and calls
 * readIntegralExchangeAffirmJson, which reads "code" and passes "datas" to readDatas. readDatas
 * hands the nested "goods" object to readGoods and the "address" array to AddressBean. The goods
 * values are found only when nested two levels down, under "datas" and then "goods". Unknown keys
 * and null values are skipped, leaving the field defaults.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.AddressBean;
import com.elvevo.android.former.bean.IntegralGoodsBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 积分兑换确认订单
 */
public class IntegralExchangeAffirmJson {

	private int code;
	private List<IntegralGoodsBean> pointprod_list = new ArrayList<IntegralGoodsBean>();//积分商品列表
	/**
	 * Stays 0 when "goods" or its "pgoods_pointall" is missing or null, so a real total of 0
	 * cannot be told apart from an absent one.
	 */
	private int pgoods_pointall;//商品总积分
	private List<AddressBean> address = new ArrayList<AddressBean>();//收货地址信息
	
	public IntegralExchangeAffirmJson() {
		super();
	}
	
	public IntegralExchangeAffirmJson(int code,
			List<IntegralGoodsBean> pointprod_list, int pgoods_pointall,
			List<AddressBean> address) {
		this.code = code;
		this.pointprod_list = pointprod_list;
		this.pgoods_pointall = pgoods_pointall;
		this.address = address;
	}

	/**
	 * 读取json串
	 * @param jsonStr
	 * @return 将读取到的json串返回
	 * @throws IOException
	 */
	public static IntegralExchangeAffirmJson readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader); 
		try {
			return readIntegralExchangeAffirmJson(reader);
		} finally {
			reader.close();
		}
	}
 
	private static IntegralExchangeAffirmJson readIntegralExchangeAffirmJson(JsonReader reader) throws IOException {
		IntegralExchangeAffirmJson json = new IntegralExchangeAffirmJson();
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("code") && reader.peek() != JsonToken.NULL) { 
				json.setCode(reader.nextInt());
			} else if(name.equals("datas") && reader.peek() != JsonToken.NULL) {
				readDatas(reader, json); 
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return json;
	}
	
	private static void readDatas(JsonReader reader, IntegralExchangeAffirmJson json) throws IOException {
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("goods") && reader.peek() != JsonToken.NULL) {//商品
				// "goods" must be a JSON object; an array or string there makes beginObject in
				// readGoods throw IllegalStateException, which ends the whole parse.
				readGoods(reader, json);
			} else if(name.equals("address") && reader.peek() != JsonToken.NULL) {//收货地址
				// Appends to the preset list; with "address": [] the list simply stays empty.
				json.getAddress().addAll(AddressBean.readAddressBeans(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
	}
	
	private static void readGoods(JsonReader reader, IntegralExchangeAffirmJson json) throws IOException {
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("pointprod_list") && reader.peek() != JsonToken.NULL) {//积分商品
				json.getPointprod_list().addAll(IntegralGoodsBean.readIntegralGoodsBeans(reader));
			} else if(name.equals("pgoods_pointall") && reader.peek() != JsonToken.NULL) {//商品总积分
				// Read from inside "goods", not from "datas": a "pgoods_pointall" placed directly
				// under "datas" falls to skipValue and is ignored.
				json.setPgoods_pointall(reader.nextInt());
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

	public List<IntegralGoodsBean> getPointprod_list() {
		return pointprod_list;
	}

	public void setPointprod_list(List<IntegralGoodsBean> pointprod_list) {
		this.pointprod_list = pointprod_list;
	}

	public int getPgoods_pointall() {
		return pgoods_pointall;
	}

	public void setPgoods_pointall(int pgoods_pointall) {
		this.pgoods_pointall = pgoods_pointall;
	}

	public List<AddressBean> getAddress() {
		return address;
	}

	public void setAddress(List<AddressBean> address) {
		this.address = address;
	}

	@Override
	public String toString() {
		return "IntegralExchangeAffirmJson [code=" + code
				+ ", pointprod_list=" + pointprod_list + ", pgoods_pointall="
				+ pgoods_pointall + ", address=" + address + "]";
	}

}
