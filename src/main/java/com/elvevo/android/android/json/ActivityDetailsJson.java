/*
 * Parses an activity details response string into code, error, one ActivityBean and one
 * MerchantBean using Android's streaming JsonReader. readJson wraps the string and hands the
 * reader to readActivityDetailsJson, which handles the top-level object and passes the "datas"
 * object to readDatas. The bean readers consume their nested objects from that same reader.
 * Unknown keys and null values are skipped, so missing fields keep their defaults of 0 or null.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.ActivityBean;
import com.elvevo.android.android.bean.MerchantBean;

import java.io.IOException;
import java.io.StringReader;

/**
 * JSON说明：<br/>
 * code:状态<br/>
 * :datas中<br/>
 * error:错误信息<br/>
 * vgood(活动对象)<br/>
 * ---vgood_.......(那些)<br/>
 * store(活动所参与的商家)<br/>
 * ---goods_......(那些)<br/>
 */
public class ActivityDetailsJson {
	private int code;
	private String error;
	private ActivityBean vgood;
	private MerchantBean store;
	
	/**
	 * Throws IOException on malformed JSON. The finally block still closes the reader in that
	 * case.
	 */
	public static ActivityDetailsJson readJson(String con)throws IOException{
		StringReader sReader=new StringReader(con);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readActivityDetailsJson(reader);
		} finally{
			reader.close();
		}
	}
	
	private static ActivityDetailsJson readActivityDetailsJson(JsonReader reader)throws IOException{
		ActivityDetailsJson activityDetailsJson=new ActivityDetailsJson();
		reader.beginObject();
		while(reader.hasNext()){
			String temp=reader.nextName();
			// The peek check sends a null code to skipValue; otherwise nextInt would throw on it.
			if(temp.equals("code")&&reader.peek()!=JsonToken.NULL){
				activityDetailsJson.setCode(reader.nextInt());
			}else if(temp.equals("datas")&&reader.peek()==JsonToken.BEGIN_OBJECT){
				readDatas(reader, activityDetailsJson);
			}else{
				reader.skipValue();
			}
		}
		reader.endObject();
		return activityDetailsJson;
	}
	
	private static void readDatas(JsonReader reader, ActivityDetailsJson activityDetailsJson) throws IOException {
		reader.beginObject();
		while(reader.hasNext()){
			String temp = reader.nextName();
			if(temp.equals("error")&&reader.peek()!=JsonToken.NULL){
				activityDetailsJson.setError(reader.nextString());
			}else if(temp.equals("vgood")&&reader.peek()!=JsonToken.NULL){
				// readActivityBean must consume the entire vgood value. Otherwise the next
				// nextName call in this loop would start in the wrong place.
				activityDetailsJson.setVgood(ActivityBean.readActivityBean(reader));
			}else if(temp.equals("store")&&reader.peek()!=JsonToken.NULL){
				activityDetailsJson.setStore(MerchantBean.readMerchantBean(reader));
			}else{
				reader.skipValue();
			}
		}
		reader.endObject();
	}
	/**
	 * Used by the parser, which then fills the fields through the setters.
	 */
	public ActivityDetailsJson(){
		
	}
	public ActivityDetailsJson(int code, String error, ActivityBean vgood, MerchantBean store) {
		super();
		this.code = code;
		this.error = error;
		this.vgood = vgood;
		this.store = store;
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
	public ActivityBean getVgood() {
		return vgood;
	}
	public void setVgood(ActivityBean vgood) {
		this.vgood = vgood;
	}
	public MerchantBean getStore() {
		return store;
	}
	public void setStore(MerchantBean store) {
		this.store = store;
	}
	@Override
	public String toString() {
		return "ActivityDetailsJson [code=" + code + ", error=" + error
				+ ", vgood=" + vgood + ", store=" + store + "]";
	}
}
