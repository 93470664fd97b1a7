/*
 * Parses a question detail response into a status code, paging values, an error text, one
 * QuestionBean and a list of AnswerBean entries. readJson feeds a JsonReader to
 * readQuestionDetailsJson, which reads the top-level keys and passes the nested "datas" object to
 * readDatas. readDatas hands "answerlist" to readAnswerlist, and all three fill the same instance.
 * Keys not listed, and listed keys whose value is null, are consumed by skipValue.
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

public class QuestionDetailsJson {
	private int code;
	private String error;
	private QuestionBean topic;
	private List<AnswerBean> answerlist = new ArrayList<AnswerBean>();
	private boolean hasmore;
	private String page_total;
	
	/**
	 * The reader is closed in finally, so it is released whether parsing returns or throws;
	 * malformed or wrongly typed JSON comes out as an exception, not as a partial object.
	 */
	public static QuestionDetailsJson readJson(String content) throws IOException {
		StringReader sReader = new StringReader(content);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readQuestionDetailsJson(reader);
		} finally {
			reader.close();
		}
	}

	private static QuestionDetailsJson readQuestionDetailsJson(
			JsonReader reader) throws IOException {
		QuestionDetailsJson q = new QuestionDetailsJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			boolean isCode = name.equals("code");
			if (isCode && (reader.peek() != JsonToken.NULL)) {
				q.setCode(reader.nextInt());
			}
			else if(name.equals("hasmore") && (reader.peek() != JsonToken.NULL)){
				q.setHasmore(reader.nextBoolean());
			}
			else if(name.equals("page_total") && (reader.peek() != JsonToken.NULL)){
				// nextString also accepts a JSON number and returns its text, so "page_total": 3
				// is stored as "3".
				q.setPage_total(reader.nextString());
			}
			else if (name.equals("datas") && (reader.peek() != JsonToken.NULL)) {
				readDatas(reader, q);
			}  
			else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
		return q;
	}

	private static void readDatas(JsonReader reader, QuestionDetailsJson q) throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// error and topic are read only inside "datas", so a top-level "error" key is skipped
			// by the caller.
			if (name.equals("error") && (reader.peek() != JsonToken.NULL)) {
				q.setError(reader.nextString());
			}
			else if (name.equals("topic") && (reader.peek() != JsonToken.NULL)) {
				q.setTopic(QuestionBean.readQuestionBean(reader));
			}
			else if (name.equals("answerlist") && (reader.peek() != JsonToken.NULL)) {
				readAnswerlist(reader, q);
			}
			else {
				reader.skipValue(); // avoid some unhandle events
			}
		}
		reader.endObject();
	}

	/**
	 * Expects a JSON array; each loop pass must consume one whole element through readAnswerBean,
	 * and an empty array leaves the list empty.
	 */
	private static void  readAnswerlist(JsonReader reader, QuestionDetailsJson q) throws IOException {
		reader.beginArray();
		while (reader.hasNext()) {
			q.getAnswerlist().add(AnswerBean.readAnswerBean(reader));
		}
		reader.endArray();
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

	public QuestionBean getTopic() {
		return topic;
	}

	public void setTopic(QuestionBean topic) {
		this.topic = topic;
	}

	public List<AnswerBean> getAnswerlist() {
		return answerlist;
	}

	public void setAnswerlist(List<AnswerBean> answerlist) {
		this.answerlist = answerlist;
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
