/*
 * Models a list response that carries a success flag and a list of question entries, each entry
 * held by the nested static class as twelve strings. Parsing starts at the instance method
 * readJson, which opens a reader over the string. It descends through readFAQsMyQuestionListData
 * for the envelope, readFAQsMyQuestionDatas for the array and readFAQsMyQuestionData for each
 * entry. These readers touch no instance state; each level builds and returns fresh objects, so
 * the instance used to call readJson is left unchanged.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;

public class FAQsMyQAListData {
	private boolean result;
	private ArrayList<FAQsMyQuestionData> list;

	/** 解析json数据 */
	public FAQsMyQAListData readJson(String s) throws IOException {
		// Because readJson is an instance method, a caller needs some instance, e.g. new
		// FAQsMyQAListData().readJson(s). The result is a new object, and the reader is closed in
		// finally whether parsing succeeds or throws.
		StringReader sReader = new StringReader(s);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readFAQsMyQuestionListData(reader);
		} finally {
			reader.close();
		}
	}

	/** 解析结果数据及其信息 */
	private FAQsMyQAListData readFAQsMyQuestionListData(JsonReader reader) throws IOException {
		// result stays false when the key is absent or null, so false covers both a failed
		// response and a missing flag. list stays null in those cases, while an empty JSON array
		// gives an empty list, so callers must check for null before iterating.
		boolean result = false;
		ArrayList<FAQsMyQuestionData> list = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("result") && reader.peek() != JsonToken.NULL) {
				// nextBoolean needs a JSON true or false; a quoted "true" or a number here throws
				// IllegalStateException.
				result = reader.nextBoolean();
			} else if (name.equals("list") && reader.peek() != JsonToken.NULL) {
				list = readFAQsMyQuestionDatas(reader);
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FAQsMyQAListData(result, list);
	}

	private ArrayList<FAQsMyQuestionData> readFAQsMyQuestionDatas(JsonReader reader) throws IOException {
		// Every array element must be an object; entries keep the order in which they appear in
		// the JSON.
		ArrayList<FAQsMyQuestionData> list = new ArrayList<FAQsMyQAListData.FAQsMyQuestionData>();
		reader.beginArray();
		while (reader.hasNext()) {
			FAQsMyQuestionData data = readFAQsMyQuestionData(reader);
			list.add(data);
		}
		reader.endArray();
		return list;
	}

	/**
	 * Counters such as huida or pinglun are stored as strings, since nextString returns a numeric
	 * token like 3 as "3". Missing or null keys leave their field null, and unknown keys, nested
	 * values included, are skipped whole by skipValue.
	 */
	private FAQsMyQuestionData readFAQsMyQuestionData(JsonReader reader) throws IOException {
		String topicID = null;
		String title = null;
		String uid = null;
		String favID = null;
		String lastCommentTime = null;
		String raskUpdateTime = null;
		String updateTime = null;
		String editTime = null;
		String time = null;
		String huida = null;
		String pinglun = null;
		String zhuiwen = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("topicID") && reader.peek() != JsonToken.NULL) {
				topicID = reader.nextString();
			} else if (name.equals("title") && reader.peek() != JsonToken.NULL) {
				title = reader.nextString();
			} else if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
				uid = reader.nextString();
			} else if (name.equals("favID") && reader.peek() != JsonToken.NULL) {
				favID = reader.nextString();
			} else if (name.equals("lastCommentTime") && reader.peek() != JsonToken.NULL) {
				lastCommentTime = reader.nextString();
			} else if (name.equals("raskUpdateTime") && reader.peek() != JsonToken.NULL) {
				raskUpdateTime = reader.nextString();
			} else if (name.equals("updateTime") && reader.peek() != JsonToken.NULL) {
				updateTime = reader.nextString();
			} else if (name.equals("editTime") && reader.peek() != JsonToken.NULL) {
				editTime = reader.nextString();
			} else if (name.equals("time") && reader.peek() != JsonToken.NULL) {
				time = reader.nextString();
			} else if (name.equals("huida") && reader.peek() != JsonToken.NULL) {
				huida = reader.nextString();
			} else if (name.equals("pinglun") && reader.peek() != JsonToken.NULL) {
				pinglun = reader.nextString();
			} else if (name.equals("zhuiwen") && reader.peek() != JsonToken.NULL) {
				zhuiwen = reader.nextString();
			} else {
				reader.skipValue();
			}
		}

		reader.endObject();
		return new FAQsMyQuestionData(topicID, title, uid, favID, lastCommentTime, raskUpdateTime, updateTime,
				editTime, time, huida, pinglun, zhuiwen);
	}

	public FAQsMyQAListData() {
		super();
	}

	public FAQsMyQAListData(boolean result, ArrayList<FAQsMyQuestionData> list) {
		super();
		this.result = result;
		this.list = list;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public ArrayList<FAQsMyQuestionData> getList() {
		return list;
	}

	public void setList(ArrayList<FAQsMyQuestionData> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		// Prints the list through each entry's toString; a null list prints as "null".
		return "FAQsMyQAListData [result=" + result + ", list=" + list + "]";
	}

	/**
	 * Static nested, so it can be created without an outer FAQsMyQAListData. It has no parsing of
	 * its own and is filled only by the outer class's instance readers or by its setters.
	 */
	public static class FAQsMyQuestionData {

		private String topicID;
		private String title;
		private String uid;
		private String favID;
		private String lastCommentTime;
		private String raskUpdateTime;
		private String updateTime;
		private String editTime;
		private String time;
		private String huida;
		private String pinglun;
		private String zhuiwen;

		public FAQsMyQuestionData() {
			super();
		}

		public FAQsMyQuestionData(String topicID, String title, String uid, String favID, String lastCommentTime,
				String raskUpdateTime, String updateTime, String editTime, String time, String huida, String pinglun,
				String zhuiwen) {
			super();
			this.topicID = topicID;
			this.title = title;
			this.uid = uid;
			this.favID = favID;
			this.lastCommentTime = lastCommentTime;
			this.raskUpdateTime = raskUpdateTime;
			this.updateTime = updateTime;
			this.editTime = editTime;
			this.time = time;
			this.huida = huida;
			this.pinglun = pinglun;
			this.zhuiwen = zhuiwen;
		}

		public String getFavID() {
			return favID;
		}

		public void setFavID(String favID) {
			this.favID = favID;
		}

		public String getUpdateTime() {
			return updateTime;
		}

		public void setUpdateTime(String updateTime) {
			this.updateTime = updateTime;
		}

		public String getTopicID() {
			return topicID;
		}

		public void setTopicID(String topicID) {
			this.topicID = topicID;
		}

		public String getTitle() {
			return title;
		}

		public void setTitle(String title) {
			this.title = title;
		}

		public String getUid() {
			return uid;
		}

		public void setUid(String uid) {
			this.uid = uid;
		}

		public String getLastCommentTime() {
			return lastCommentTime;
		}

		public void setLastCommentTime(String lastCommentTime) {
			this.lastCommentTime = lastCommentTime;
		}

		public String getRaskUpdateTime() {
			return raskUpdateTime;
		}

		public void setRaskUpdateTime(String raskUpdateTime) {
			this.raskUpdateTime = raskUpdateTime;
		}

		public String getEditTime() {
			return editTime;
		}

		public void setEditTime(String editTime) {
			this.editTime = editTime;
		}

		public String getTime() {
			return time;
		}

		public void setTime(String time) {
			this.time = time;
		}

		public String getHuida() {
			return huida;
		}

		public void setHuida(String huida) {
			this.huida = huida;
		}

		public String getPinglun() {
			return pinglun;
		}

		public void setPinglun(String pinglun) {
			this.pinglun = pinglun;
		}

		public String getZhuiwen() {
			return zhuiwen;
		}

		public void setZhuiwen(String zhuiwen) {
			this.zhuiwen = zhuiwen;
		}

		@Override
		public String toString() {
			return "FAQsMyQuestionData [topicID=" + topicID + ", title=" + title + ", uid=" + uid
					+ ", lastCommentTime=" + lastCommentTime + ", raskUpdateTime=" + raskUpdateTime + ", editTime="
					+ editTime + ", time=" + time + ", huida=" + huida + ", pinglun=" + pinglun + ", zhuiwen=" + zhuiwen
					+ "]";
		}
	}

}
