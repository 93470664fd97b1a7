/*
 * Parses a paged list of merchants tied to an activity into code, hasmore, page_total, error and a
 * list of MerchantBean. When "datas" is an array, it is handed whole to
 * MerchantBean.readMerchantBeans and the result is appended; when it is an object, only its
 * "error" string is read. The constructor creates the list empty, so an error-only response gives
 * an empty list plus a set error.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.MerchantBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON说明：<br/>
 * code:状态<br/>
 * hasmore:是否有更多<br/>
 * page_total:总页数<br/>
 * datas:<br/>
 * ---datas_..............(那些)<br/>
 * 
 */
public class ActivityRelatedMerchantListJson {
	/**
	 * These three fields have package access, unlike hasmore and page_total, so classes in this
	 * package can read them without the getters.
	 */
	int code;
	String error;
	List<MerchantBean> datas;
	private boolean hasmore;
	private String page_total;
	
	public static ActivityRelatedMerchantListJson readJson(String con)throws IOException{
		StringReader sReader=new StringReader(con);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readActivityRelatedMerchantListJson(reader);
		} finally{
			reader.close();
		}
	}
	
	private static ActivityRelatedMerchantListJson readActivityRelatedMerchantListJson(JsonReader reader)throws IOException{
		ActivityRelatedMerchantListJson merchantListJson=new ActivityRelatedMerchantListJson();
		reader.beginObject();
		while(reader.hasNext()){
			String temp=reader.nextName();
			if(temp.equals("code")&&reader.peek()!=JsonToken.NULL){
				merchantListJson.setCode(reader.nextInt());
			}else if(temp.equals("hasmore")&&reader.peek()!=JsonToken.NULL){
				merchantListJson.setHasmore(reader.nextBoolean());
			}else if(temp.equals("page_total")&&reader.peek()!=JsonToken.NULL){
				merchantListJson.setPage_total(reader.nextString());
			}else if(temp.equals("datas")&&reader.peek()!=JsonToken.NULL&&reader.peek()==JsonToken.BEGIN_OBJECT){
				readDatas(reader, merchantListJson);
			}else if(temp.equals("datas")&&reader.peek()!=JsonToken.NULL&&reader.peek()==JsonToken.BEGIN_ARRAY){
				// readMerchantBeans gets the reader positioned at the array and must consume it
				// through the closing bracket. addAll keeps any items already in the list.
				merchantListJson.getDatas().addAll(MerchantBean.readMerchantBeans(reader));
			}else{
				reader.skipValue();
			}
		}
		reader.endObject();
		return merchantListJson;
	}
	
	/**
	 * Walks the datas object key by key and keeps only error. endObject then consumes the closing
	 * brace so the outer loop can continue.
	 */
	private static void readDatas(JsonReader reader, 
			ActivityRelatedMerchantListJson activityRelatedMerchantListJson) throws IOException {
		reader.beginObject();
		while(reader.hasNext()){
			String temp=reader.nextName();
			if(temp.equals("error")&&reader.peek()!=JsonToken.NULL){
				activityRelatedMerchantListJson.setError(reader.nextString());
			}else{
				reader.skipValue();
			}
		}
		reader.endObject();
	}
	
	public boolean isHasmore() {
		return hasmore;
	}
	public void setHasmore(boolean hasmore) {
		this.hasmore = hasmore;
	}
	public String getPage_total() {
		return page_total;
	}
	public void setPage_total(String page_total) {
		this.page_total = page_total;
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
	public List<MerchantBean> getDatas() {
		return datas;
	}
	public void setDatas(List<MerchantBean> datas) {
		this.datas = datas;
	}
	/**
	 * Initialises datas so that the array branch can call addAll without first checking for null.
	 */
	public ActivityRelatedMerchantListJson() {
		datas = new ArrayList<MerchantBean>();
	}
}
