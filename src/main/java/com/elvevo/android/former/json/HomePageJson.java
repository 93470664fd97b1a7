/*
 * Parses the home-page response into a status code plus three lists: banners, floors and special
 * topics. readJson wraps the string in an Android JsonReader and hands it to readHomePageJson.
 * That method reads the top-level "code" and descends into the "datas" object through readDatas.
 * Each list is filled by a static reader on its bean class, which takes the matching JSON array.
 * Unknown keys, and known keys whose value is JSON null, are skipped, so those fields keep their
 * defaults.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.BannerBean;
import com.elvevo.android.former.bean.FloorBean;
import com.elvevo.android.former.bean.StoreSpecialBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomePageJson {

	private int code;
	/**
	 * Starts as an empty list so readDatas can append with addAll; a response without "gglist"
	 * leaves it empty rather than null.
	 */
	private List<BannerBean> gglist = new ArrayList<BannerBean>();//banner滚动广告
	private List<FloorBean> store_floor = new ArrayList<FloorBean>();//楼层
	private List<StoreSpecialBean> store_special = new ArrayList<StoreSpecialBean>();//专题列表

	
	public HomePageJson() {
		super();
	}
	
	public HomePageJson(int code, List<BannerBean> gglist,
			List<FloorBean> store_floor, List<StoreSpecialBean> store_special) {
	
		this.code = code;
		this.gglist = gglist;
		this.store_floor = store_floor;
		this.store_special = store_special;
	}
	
	/**
	 * 读取json串
	 * @param jsonStr
	 * @return 将读取到的json串返回
	 * @throws IOException
	 */
	public static HomePageJson readJson(String jsonStr) throws IOException {
		// A null jsonStr fails here with a NullPointerException before any parsing starts.
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader); 
		try {
			return readHomePageJson(reader);
		} finally {
			// Closing the JsonReader also closes the wrapped StringReader, and this runs even when
			// parsing throws.
			reader.close();
		}
	}
 
	private static HomePageJson readHomePageJson(JsonReader reader) throws IOException {
		HomePageJson json = new HomePageJson();
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			// The peek guard sends "code": null to skipValue, so code stays 0; nextInt also
			// accepts a numeric string such as "200" and stores 200.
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
	
	private static void readDatas(JsonReader reader, HomePageJson json) throws IOException {
		reader.beginObject();
		while(reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("gglist") && reader.peek() != JsonToken.NULL) {//获取首页Banner
				// addAll appends, so a repeated "gglist" key yields the elements of both arrays in
				// order.
				json.getGglist().addAll(BannerBean.readBannerBeans(reader));
			} else if(name.equals("store_floor") && reader.peek() != JsonToken.NULL) {//首页楼层
				json.getStore_floor().addAll(FloorBean.readFloorBeans(reader));
			} else if(name.equals("store_special") && reader.peek() != JsonToken.NULL) {//首页专题
				json.getStore_special().addAll(StoreSpecialBean.readStoreSpecialBeans(reader));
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

	public List<BannerBean> getGglist() {
		return gglist;
	}

	public void setGglist(List<BannerBean> gglist) {
		this.gglist = gglist;
	}

	public List<FloorBean> getStore_floor() {
		return store_floor;
	}

	public void setStore_floor(List<FloorBean> store_floor) {
		this.store_floor = store_floor;
	}

	public List<StoreSpecialBean> getStore_special() {
		return store_special;
	}

	public void setStore_special(List<StoreSpecialBean> store_special) {
		this.store_special = store_special;
	}

	@Override
	public String toString() {
		return "HomePageJson [code=" + code + ", gglist=" + gglist
				+ ", store_floor=" + store_floor + ", store_special="
				+ store_special + "]";
	}

}
