/*
 * readJson wraps the string in a JsonReader, and readCircleReplyJson reads the top level, handing
 * the datas object to readDatas. readDatas dispatches each key to CircleSecondBean,
 * CircleReplyBean or CircleImageBean parsing. readreply_affix routes image arrays to replies by
 * their position. Images are added to objects the result already holds, so the order of keys
 * inside datas decides where they end up.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * Result of a theme-detail response: a status code, the theme with its images, and the replies,
 * each with its own images (reply_affix).
 */
public class CircleReplyJson {
	
	private CircleSecondBean theme_info = new CircleSecondBean();      //主题数据集
	private List<CircleReplyBean> arrayList = new ArrayList<CircleReplyBean>();                                         //回复数据集
	private int code;                  //状态代码

	public CircleReplyJson() {
		super();
	}
	
	public static CircleReplyJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		// The finally closes the reader whether parsing returns or throws, and closing it also
		// closes the StringReader underneath.
		try {
			return readCircleReplyJson(reader);
		} finally {
			reader.close();
		}
	}
	
	private static CircleReplyJson readCircleReplyJson(JsonReader reader) throws IOException {
		CircleReplyJson replyJson = new CircleReplyJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A null code is skipped and leaves code at 0. nextInt also accepts a quoted number
			// such as "200", but throws on text that is not an integer.
			if (name.equals("code") && reader.peek() != JsonToken.NULL) {
				replyJson.setCode(reader.nextInt());
			}
			else if(name.equals("datas") && reader.peek() == JsonToken.BEGIN_OBJECT){
				readDatas(reader, replyJson);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return replyJson;
	}
	private static void readDatas(JsonReader reader, CircleReplyJson replyJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if(name.equals("theme_info") && reader.peek() == JsonToken.BEGIN_OBJECT){
				// Replaces the theme object entirely. Images from an affix_list that came earlier
				// stay on the discarded object and do not reach the result.
				replyJson.setTheme_info(CircleSecondBean.readCircleSecondBean(reader));
			}
			else if (name.equals("reply_info") && reader.peek() == JsonToken.BEGIN_ARRAY) {
				replyJson.getArrayList().addAll(CircleReplyBean.readCircleReplyBeans(reader));
			}
			else if (name.equals("affix_list") && reader.peek() == JsonToken.BEGIN_ARRAY) {
				replyJson.getTheme_info().getImageBeans().addAll(CircleImageBean.readCircleImageBeans(reader));
			}
			else if(name.equals("reply_affix") && reader.peek() == JsonToken.BEGIN_OBJECT){
				readreply_affix(reader, replyJson);
			}
			else{
				reader.skipValue();
			}
		}
		reader.endObject();
	}

	// 键为回复在列表中的序号（从1开始）
	private static void readreply_affix(JsonReader reader, CircleReplyJson replyJson) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			// For example, key "2" adds to arrayList.get(1). reply_info must already have been
			// read, since an index past the list's end throws IndexOutOfBoundsException. A
			// non-numeric key throws NumberFormatException.
			int replyNumber = Integer.parseInt(reader.nextName());
			replyJson.getArrayList().get(replyNumber-1).getImageBeans().addAll(CircleImageBean.readCircleImageBeans(reader));
		}
		reader.endObject();
	}
	
	public CircleReplyJson(int code, CircleSecondBean theme_info, List<CircleReplyBean> arrayList) {
		super();
		this.code = code;
		this.theme_info = theme_info;
		this.arrayList = arrayList;
	}

	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public List<CircleReplyBean> getArrayList() {
		return arrayList;
	}
	public void setArrayList(List<CircleReplyBean> arrayList) {
		this.arrayList = arrayList;
	}
	public CircleSecondBean getTheme_info() {
		return theme_info;
	}
	public void setTheme_info(CircleSecondBean theme_info) {
		this.theme_info = theme_info;
	}


	@Override
	public String toString() {
		return "CircleReplyJson [code=" + code + ", theme_info=" + theme_info
				+ ", arrayList=" + arrayList + "]";
	}
}
