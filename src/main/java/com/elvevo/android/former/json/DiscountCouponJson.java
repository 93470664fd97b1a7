/*
 * Parses a JSON response string into a status code and a list of coupons. readJson hands a
 * JsonReader to readDiscountCouponJson, which reads "code" and lets DiscountCouponBean parse the
 * "datas" array into the list. Every other key is skipped, so missing fields leave code at 0 and
 * the list empty.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.DiscountCouponBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 优惠券数据
 * 
 */
public class DiscountCouponJson {
	private int code;
	/**
	 * Coupons go straight into this list. Unlike the other response holders, there is no nested
	 * object here.
	 */
	private List<DiscountCouponBean> datas=new ArrayList<DiscountCouponBean>();
	
	public DiscountCouponJson(){
		
	}
	
	public DiscountCouponJson(int code,List<DiscountCouponBean> datas){
		this.code=code;
		this.datas=datas;
	}

	public static DiscountCouponJson readJson(String string)
			throws IOException {
		StringReader sReader=new StringReader(string);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readDiscountCouponJson(reader);
		} finally{
			reader.close();
		}
	}

	private static DiscountCouponJson readDiscountCouponJson(
			JsonReader reader) throws IOException {
		DiscountCouponJson discountCouponJson=new DiscountCouponJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("code")&&reader.peek()!=JsonToken.NULL) {
				discountCouponJson.setCode(reader.nextInt());
			}else if (string.equals("datas")&&reader.peek()==JsonToken.BEGIN_ARRAY) {
				// Appends to the existing list, so a repeated "datas" array adds its coupons after
				// the earlier ones.
				discountCouponJson.getDatas().addAll(DiscountCouponBean.readDiscountCouponBeans(reader));
			}else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return discountCouponJson;
	}

	public int getCode() {
		return code;
	}

	public void setCode(int code) {
		this.code = code;
	}

	public List<DiscountCouponBean> getDatas() {
		return datas;
	}

	public void setDatas(List<DiscountCouponBean> datas) {
		this.datas = datas;
	}

	@Override
	public String toString() {
		return "DiscountCouponJson [code=" + code + ", datas=" + datas + "]";
	}
}
