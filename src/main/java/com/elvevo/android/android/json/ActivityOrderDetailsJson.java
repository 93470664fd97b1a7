/*
 * Parses an order details response into code, login, error, order_id and an OrderBean. readJson
 * feeds the string to readActivityOrderDetailsJson, which reads the top-level code and login and
 * hands "datas" to readDatas. readDatas picks up error, order_id and order_info, and
 * OrderBean.readOrderBean parses order_info from the same reader. Null values and unknown keys are
 * skipped, leaving those fields at 0 or null.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.thirdParties.alipay.OrderBean;

import java.io.IOException;
import java.io.StringReader;

/**
 * JSON说明：<br/>
 * code:状态<br/>
 * login:登陆信息<br/>
 * -------datas(消息)中<br/>
 * error:错误信息<br/>
 * order_id:订单id<br/>
 * order_info(订单对象)<br/>
 * -------order_.....(那些)<br/>
 */
/**
 * 订单详情
 *
 */
public class ActivityOrderDetailsJson {
	private int code;
	private int order_id;
	private String login;
	private String error;
	private OrderBean order_info;
	
	/**
	 * The reader is closed in the finally block even when parsing throws IOException.
	 */
	public static ActivityOrderDetailsJson readJson(String con)throws IOException{
		StringReader sReader=new StringReader(con);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readActivityOrderDetailsJson(reader);
		} finally{
			reader.close();
		}
	}
	
	private static ActivityOrderDetailsJson readActivityOrderDetailsJson(JsonReader reader)throws IOException{
		ActivityOrderDetailsJson detailsJson=new ActivityOrderDetailsJson();
		reader.beginObject();
		while(reader.hasNext()){
			String temp=reader.nextName();
			if(temp.equals("code")&&reader.peek()!=JsonToken.NULL){
				detailsJson.setCode(reader.nextInt());
			}else if(temp.equals("login")&&reader.peek()!=JsonToken.NULL){
				// login must be a string or a number, because nextString throws on a boolean,
				// object or array.
				detailsJson.setLogin(reader.nextString());
			}else if(temp.equals("datas")&&reader.peek()!=JsonToken.NULL){
				readDatas(reader, detailsJson);
			}else{
				reader.skipValue();
			}
		}
		reader.endObject();
		return detailsJson;
	}
	private static void readDatas(JsonReader reader,ActivityOrderDetailsJson detailsJson) throws IOException {
		reader.beginObject();
		while(reader.hasNext()){
			String temp = reader.nextName();
			if(temp.equals("error")&&reader.peek()!=JsonToken.NULL){
				detailsJson.setError(reader.nextString());
			}else if(temp.equals("order_id")&&reader.peek()!=JsonToken.NULL){
				// nextInt accepts 12 and also the quoted string "12". A value that is not an
				// integer, such as 12.5 or "abc", throws.
				detailsJson.setOrder_id(reader.nextInt());
			}else if(temp.equals("order_info")&&reader.peek()!=JsonToken.NULL){
				// readOrderBean must consume the whole order_info object so that the loop resumes
				// at the next key.
				detailsJson.setOrder_info(OrderBean.readOrderBean(reader));
			}else{
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	public ActivityOrderDetailsJson(){
		
	}
	/**
	 * Builds a result directly without parsing; each argument maps one-to-one to a field.
	 */
	public ActivityOrderDetailsJson(int code, int order_id, String login,
			String error, OrderBean order_info) {
		super();
		this.code = code;
		this.order_id = order_id;
		this.login = login;
		this.error = error;
		this.order_info = order_info;
	}


	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public int getOrder_id() {
		return order_id;
	}
	public void setOrder_id(int order_id) {
		this.order_id = order_id;
	}
	public OrderBean getOrder_info() {
		return order_info;
	}
	public void setOrder_info(OrderBean order_info) {
		this.order_info = order_info;
	}
	public String getLogin() {
		return login;
	}
	public void setLogin(String login) {
		this.login = login;
	}
	public String getError() {
		return error;
	}
	public void setError(String error) {
		this.error = error;
	}
	@Override
	public String toString() {
		return "ActivityOrderDetailsJson [code=" + code + ", order_id="
				+ order_id + ", login=" + login + ", error=" + error
				+ ", order_info=" + order_info + "]";
	}

	
}
