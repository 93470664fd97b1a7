/*
 * Parses a JSON response string into a status code and a list of comments. readJson opens a
 * JsonReader over the string, and readCircleCommentJson reads "code" and passes the "datas" object
 * to readDatas. readDatas lets CircleCommentBean parse the "answerlist" value and appends the
 * result to the list this object already holds. Keys that are unknown or hold JSON null are
 * skipped, so code defaults to 0 and answerlist to an empty list.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.former.bean.CircleCommentBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 圈子回板评论数据
 * 
 */
public class CircleCommentJson {
	private int code;
	/**
	 * Never null after the no-argument constructor, which is what readDatas relies on when it
	 * appends through the getter.
	 */
	private List<CircleCommentBean> answerlist=new ArrayList<CircleCommentBean>();
	
	public CircleCommentJson(){
		
	}
	
	/**
	 * Keeps the caller's list by reference and does not copy it.
	 */
	public CircleCommentJson(int code,List<CircleCommentBean> answerlist){
		this.code=code;
		this.answerlist=answerlist;
	}

	public static CircleCommentJson readJson(String string)
			throws IOException {
		StringReader sReader=new StringReader(string);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readCircleCommentJson(reader);
		} finally{
			reader.close();
		}
	}

	/**
	 * Example: {"code":200,"datas":{"answerlist":null,"x":1}} sets code to 200, skips both the
	 * null "answerlist" and "x", and returns an empty answerlist.
	 */
	private static CircleCommentJson readCircleCommentJson(JsonReader reader)
			throws IOException {
		CircleCommentJson circleCommentJson=new CircleCommentJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("code")&&reader.peek()!=JsonToken.NULL) {
				circleCommentJson.setCode(reader.nextInt());
			}else if (string.equals("datas")&&reader.peek()!=JsonToken.NULL) {
				readDatas(reader,circleCommentJson);
			}else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return circleCommentJson;
	}

	private static void readDatas(JsonReader reader, CircleCommentJson circleCommentJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("answerlist")&&reader.peek()!=JsonToken.NULL) {
				// The null check lets "answerlist":null fall through to skipValue, so
				// CircleCommentBean only ever sees a non-null value.
				circleCommentJson.getAnswerlist().addAll(CircleCommentBean.readCircleCommentBeans(reader));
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

	public List<CircleCommentBean> getAnswerlist() {
		return answerlist;
	}

	public void setAnswerlist(List<CircleCommentBean> answerlist) {
		this.answerlist = answerlist;
	}

	@Override
	public String toString() {
		return "CircleCommentJson [code=" + code + ", answerlist=" + answerlist + "]";
	}
}
