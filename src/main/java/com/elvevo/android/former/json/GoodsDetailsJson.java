/*
 * Parses a JSON response string for a single item's details: a status code, the goods record, the
 * store record, an image string, a list of recommended goods and a list of specs. readJson opens a
 * JsonReader, readGoodsDetailsJson reads "code" and passes the "datas" object to readDatas, and
 * readDatas hands each known key to its bean parser. The order of keys inside "datas" makes no
 * difference. Fields whose keys are missing, null or of the wrong JSON type keep their defaults:
 * null for the two records and the image, and empty for the two lists.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.bean.StoreBean;
import com.elvevo.android.z.bean.attribute.GoodsCommendListBean;
import com.elvevo.android.z.bean.attribute.SpecListBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 商品详情数据
 * 
 */
public class GoodsDetailsJson {

	private int code;
	/**
	 * Stays null when "goods_info" is absent or null, so callers must handle a null value.
	 */
	private GoodsBean goods_info;
	private StoreBean store_info;
	private String goods_image;
	/**
	 * Starts empty, but readDatas replaces this list through the setter instead of appending to
	 * it.
	 */
	private List<GoodsCommendListBean> goods_commend_list=new ArrayList<GoodsCommendListBean>();
	private List<SpecListBean> spec_list=new ArrayList<SpecListBean>();
	
	public GoodsDetailsJson(){
		
	}
	
	/**
	 * Keeps every argument by reference, with no copying or null checks.
	 */
	public GoodsDetailsJson(int code,GoodsBean goods_info,StoreBean store_info,
			String goods_image,List<GoodsCommendListBean> goods_commend_list,
			List<SpecListBean> spec_list){
		this.code=code;
		this.goods_info=goods_info;
		this.store_info=store_info;
		this.goods_image=goods_image;
		this.goods_commend_list=goods_commend_list;
		this.spec_list=spec_list;
	}

	public static GoodsDetailsJson readJson(String string)
			throws IOException {
		StringReader sReader=new StringReader(string);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readGoodsDetailsJson(reader);
		} finally{
			reader.close();
		}
	}

	/**
	 * For {"code":200,"datas":{"goods_image":"a"}}, code becomes 200, goods_image becomes "a", and
	 * the records and lists keep their defaults.
	 */
	private static GoodsDetailsJson readGoodsDetailsJson(JsonReader reader)
			throws IOException {
		GoodsDetailsJson goodsDetailsJson=new GoodsDetailsJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("code")&&reader.peek()!=JsonToken.NULL) {
				goodsDetailsJson.setCode(reader.nextInt());
			}else if (string.equals("datas")&&reader.peek()!=JsonToken.NULL) {
				readDatas(reader,goodsDetailsJson);
			}else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return goodsDetailsJson;
	}

	private static void readDatas(JsonReader reader,GoodsDetailsJson goodsDetailsJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("goods_info")&&reader.peek()!=JsonToken.NULL) {
				goodsDetailsJson.setGoods_info(GoodsBean.readGoodsBean(reader));
			}else if (string.equals("goods_commend_list")&&reader.peek()==JsonToken.BEGIN_ARRAY) {
				goodsDetailsJson.setGoods_commend_list(GoodsCommendListBean.readGoodsCommendListBeans(reader));
			}else if (string.equals("spec_list")&&reader.peek()==JsonToken.BEGIN_OBJECT) {
				goodsDetailsJson.setSpec_list(SpecListBean.readSpecListBean(reader));
			}else if (string.equals("store_info")&&reader.peek()!=JsonToken.NULL) {
				goodsDetailsJson.setStore_info(StoreBean.readStoreBean(reader));
			}else if (string.equals("goods_image")&&reader.peek()!=JsonToken.NULL) {
				// Read as a string. A JSON null is skipped, so goods_image stays null.
				goodsDetailsJson.setGoods_image(reader.nextString());
			}else {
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

	public GoodsBean getGoods_info() {
		return goods_info;
	}

	public void setGoods_info(GoodsBean goods_info) {
		this.goods_info = goods_info;
	}

	public StoreBean getStore_info() {
		return store_info;
	}

	public void setStore_info(StoreBean store_info) {
		this.store_info = store_info;
	}

	public String getGoods_image() {
		return goods_image;
	}

	public void setGoods_image(String goods_image) {
		this.goods_image = goods_image;
	}

	public List<GoodsCommendListBean> getGoods_commend_list() {
		return goods_commend_list;
	}

	public void setGoods_commend_list(List<GoodsCommendListBean> goods_commend_list) {
		this.goods_commend_list = goods_commend_list;
	}

	public List<SpecListBean> getSpec_list() {
		return spec_list;
	}

	public void setSpec_list(List<SpecListBean> spec_list) {
		this.spec_list = spec_list;
	}


	@Override
	public String toString() {
		return "GoodsDetailsJson [code=" + code + ", goods_info=" + goods_info + ", store_info=" + store_info
				+ ", goods_image=" + goods_image + ", goods_commend_list=" + goods_commend_list + ", spec_list="
				+ spec_list + "]";
	}
}
