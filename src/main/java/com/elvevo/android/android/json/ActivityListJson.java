/*
 * Parses a paged activity list response into code, hasmore, page_total, an optional error and a
 * list of ActivityBean. The "datas" key may hold either an array of activities, which goes
 * straight to readDatas, or an object whose "goods_list" array goes to readDatas and whose "error"
 * string is kept. Both paths append to the list that the constructor creates, so the list is empty
 * rather than null when no items arrive.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.ActivityBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * JSON说明：<br/>
 * code:状态<br/>
 * hasmore:是否有更多<br/>
 * page_total:总页数<br/>
 * :datas(列表数组，或含以下内容的对象)中<br/>
 * error:错误信息<br/>
 * goods_list(列表对象)<br/>
 * ---goods_list.......(那些)<br/>
 */
public class ActivityListJson {
	private int code;
	private String error;
	private boolean hasmore;
	private String page_total;
	private List<ActivityBean> datas;
	
	public static ActivityListJson readJson(String con)throws IOException{
		StringReader sReader=new StringReader(con);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readActivityListJson(reader);
		} finally{
			reader.close();
		}
	}
	
	private static ActivityListJson readActivityListJson(JsonReader reader)throws IOException{
		ActivityListJson activityListJson=new ActivityListJson();
		reader.beginObject();
		while(reader.hasNext()){
			String temp=reader.nextName();
			if(temp.equals("code")&&reader.peek()!=JsonToken.NULL){
				activityListJson.setCode(reader.nextInt());
			}else if(temp.equals("hasmore")&&reader.peek()!=JsonToken.NULL){
				// nextBoolean throws if hasmore is not a JSON boolean, for example 1 or "1".
				activityListJson.setHasmore(reader.nextBoolean());
			}else if(temp.equals("page_total")&&reader.peek()!=JsonToken.NULL){
				// nextString also accepts a JSON number and returns it as text, so page_total 5
				// becomes "5".
				activityListJson.setPage_total(reader.nextString());
			}else if(temp.equals("datas")&&reader.peek()!=JsonToken.NULL&&reader.peek()==JsonToken.BEGIN_OBJECT){
				readData(reader, activityListJson);
			}else if(temp.equals("datas")&&reader.peek()!=JsonToken.NULL&&reader.peek()==JsonToken.BEGIN_ARRAY){
				readDatas(reader, activityListJson);
			}else{
				reader.skipValue();
			}
		}
		reader.endObject();
		return activityListJson;
	}
	
	private static void readData(JsonReader reader, ActivityListJson activityListJson) throws IOException {
		reader.beginObject();
		while(reader.hasNext()){
			String temp=reader.nextName();
			if(temp.equals("error")&&reader.peek()!=JsonToken.NULL){
				activityListJson.setError(reader.nextString());
			}else if(temp.equals("goods_list")&&reader.peek()!=JsonToken.NULL){
				readDatas(reader, activityListJson);
			}else{
				reader.skipValue();
			}
		}
		reader.endObject();
	}
	
	/**
	 * Expects the reader to be on an array's opening bracket. Each element is handed to
	 * ActivityBean.readActivityBean, which must consume exactly one element. For example, an array
	 * of 3 objects adds 3 beans in array order.
	 */
	private static void readDatas(JsonReader reader, ActivityListJson activityListJson) throws IOException {
		reader.beginArray();
		while(reader.hasNext()){
			activityListJson.getDatas().add(ActivityBean.readActivityBean(reader));
		}
		reader.endArray();
	}
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public ActivityListJson(){
		datas=new ArrayList<ActivityBean>();
	}
	public List<ActivityBean> getDatas() {
		return datas;
	}
	public void setDatas(List<ActivityBean> datas) {
		this.datas = datas;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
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

}
