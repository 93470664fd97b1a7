/*
 * Parses a question list response whose "datas" value can be either an array of entries or an
 * object. readQuestionListJson reads the top-level code, hasmore and page_total, then peeks at the
 * token type. An array goes through readDatas and readData, which append each entry's topic and
 * answer to two separate lists. An object goes to readDataObject, which only picks up "error"; any
 * other key or value type is skipped.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.AnswerBean;
import com.elvevo.android.android.bean.QuestionBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class QuestionListJson {
	private int code;
	private String error;
	private boolean hasmore;
	private String page_total;
	private List<QuestionBean> topic = new ArrayList<QuestionBean>();
	private List<AnswerBean> answer = new ArrayList<AnswerBean>();

	public QuestionListJson() {

	}

	/**
	 * The result argument is stored as code.
	 */
	public QuestionListJson(int result, boolean hasmore, String page_total,
			String error, List<QuestionBean> topic, List<AnswerBean> answer) {
		this.code = result;
		this.hasmore = hasmore;
		this.page_total = page_total;
		this.error = error;
		this.topic = topic;
		this.answer = answer;
	}

	public static QuestionListJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readQuestionListJson(reader);
		} finally {
			reader.close();
		}
	}

	private static QuestionListJson readQuestionListJson(JsonReader reader)
			throws IOException {
		QuestionListJson q = new QuestionListJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			boolean isCode = name.equals("code");
			if (isCode && (reader.peek() != JsonToken.NULL)) {
				q.setCode(reader.nextInt());
			} else if (name.equals("hasmore") && (reader.peek() != JsonToken.NULL)) {
				q.setHasmore(reader.nextBoolean());
			} else if (name.equals("page_total") && (reader.peek() != JsonToken.NULL)) {
				q.setPage_total(reader.nextString());
			} else if (name.equals("datas") && (reader.peek() != JsonToken.NULL) && (reader.peek() == JsonToken.BEGIN_ARRAY)) {
				readDatas(reader, q);
			} else if (name.equals("datas") && (reader.peek() != JsonToken.NULL) && (reader.peek() == JsonToken.BEGIN_OBJECT)) {
					readDataObject(reader, q);
			} else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
		return q;
	}
	
	/**
	 * Used when datas is an object; only "error" is read, and the topic and answer lists stay as
	 * they were.
	 */
	private static void readDataObject(JsonReader reader, QuestionListJson q)
			throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("error") && (reader.peek() != JsonToken.NULL)) {
				q.setError(reader.nextString());
			} else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
	}

	/**
	 * Each array element must be an object, since readData starts with beginObject; an empty array
	 * adds nothing.
	 */
	private static void readDatas(JsonReader reader, QuestionListJson q)
			throws IOException {
		reader.beginArray();
		while(reader.hasNext()){
			readData(reader, q);
		}
		reader.endArray();
	}

	/**
	 * The topic and answer lists are filled independently, so they line up by index only if every
	 * entry has both keys; for example, entries [{topic, answer}, {topic}] give two topics and one
	 * answer.
	 */
	private static void readData(JsonReader reader, QuestionListJson q) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("topic") && (reader.peek() != JsonToken.NULL)) {
				q.getTopic().add(QuestionBean.readQuestionBean(reader));
			} else if (name.equals("answer") && (reader.peek() != JsonToken.NULL)) {
				q.getAnswer().add(AnswerBean.readAnswerBean(reader));
			} else {
				reader.skipValue(); // avoid some unhandle events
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

	public String getError() {
		return error;
	}

	public void setError(String error) {
		this.error = error;
	}

	public List<QuestionBean> getTopic() {
		return topic;
	}

	public void setTopic(List<QuestionBean> topic) {
		this.topic = topic;
	}

	public List<AnswerBean> getAnswer() {
		return answer;
	}

	public void setAnswer(List<AnswerBean> answer) {
		this.answer = answer;
	}

	@Override
	public String toString() {
		return "QuestionListJson [code=" + code + ", error=" + error
				+ ", topic=" + topic + ", answer=" + answer + "]";
	}
	
	

}
