/*
 * Holds one question entry with topicID, title, replyMax, updateTime and replyContent as strings,
 * parsed from JSON with a streaming JsonReader. readJson and readQuestionBeans both pass each
 * object to readQuestionBean. All three readers are instance methods that ignore the receiver's
 * own fields. A caller therefore needs some bean, such as one from the no-argument constructor, to
 * parse with, and always gets back new beans.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class FormerQuestionBean {
	private String topicID;
	private String title;
	private String replyMax;
	private String updateTime;
	private String replyContent;

	/**
	 * Returns a new bean and does not change the receiver's fields. The finally block closes the
	 * reader even when the input is malformed.
	 */
	public FormerQuestionBean readJson(String jsonStr) throws IOException {
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readQuestionBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * The reader must be positioned before the array's opening bracket. Objects come back in array
	 * order, and an empty array returns an empty list.
	 */
	public List<FormerQuestionBean> readQuestionBeans(JsonReader reader)
			throws IOException {
		List<FormerQuestionBean> questionBeans = new ArrayList<FormerQuestionBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			questionBeans.add(readQuestionBean(reader));
		}
		reader.endArray();
		return questionBeans;
	}

	@SuppressWarnings("deprecation")
	public FormerQuestionBean readQuestionBean(JsonReader reader)
			throws IOException {
		// Each field defaults to "", so absent keys and JSON null values never produce null
		// fields.
		String topicID = "";
		String title = "";
		String replyMax = "";
		String updateTime = "";
		String replyContent = "";

		reader.beginObject();
		while (reader.hasNext()) {
			String tempName = reader.nextName();
			if (tempName.equals("topicID") && reader.peek() != JsonToken.NULL) {
				topicID = reader.nextString();
			} else if (tempName.equals("title") && reader.peek() != JsonToken.NULL) {
				title = reader.nextString();
			} else if (tempName.equals("replyMax") && reader.peek() != JsonToken.NULL) {
				// nextString takes a string or a number token, so replyMax sent as the number 5
				// comes back as "5". A boolean or nested object under a known key throws
				// IllegalStateException.
				replyMax = reader.nextString();
			} else if (tempName.equals("updateTime") && reader.peek() != JsonToken.NULL) {
				updateTime = reader.nextString();
			} else if (tempName.equals("replyContent") && reader.peek() != JsonToken.NULL) {
				replyContent = reader.nextString();
			} else {
				// Skips unknown keys and null values whole, including nested structures, keeping
				// the reader aligned on names.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FormerQuestionBean(topicID, title, replyMax, updateTime,
				replyContent);
	}

	/**
	 * Gives null fields, so a bean built here differs from a parsed one, which holds "" wherever
	 * data is absent.
	 */
	public FormerQuestionBean() {
		super();
	}

	public FormerQuestionBean(String topicID, String title, String replyMax,
			String updateTime, String replyContent) {
		super();
		this.topicID = topicID;
		this.title = title;
		this.replyMax = replyMax;
		this.updateTime = updateTime;
		this.replyContent = replyContent;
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

	public String getReplyMax() {
		return replyMax;
	}

	public void setReplyMax(String replyMax) {
		this.replyMax = replyMax;
	}

	public String getUpdateTime() {
		return updateTime;
	}

	public void setUpdateTime(String updateTime) {
		this.updateTime = updateTime;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

}
