/*
 * Holds one discussion topic entry, parsed from JSON with android.util.JsonReader: readCircleBeans
 * walks an array and calls readCircleBean for each object. Unlike the other parsers here, every
 * string defaults to an empty string and iszan defaults to 0, so a missing or null key never
 * leaves a field null. ask_pic is rewritten into a full image address during parsing.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CircleBean {
	/**
	 * topicID
	 * title
	 * ask_pic
	 * replyMax
	 * updateTime
	 * replyContent
	 * iszan
	 */
	
	private String topicID;
	private String title;
	private String ask_pic;
	private String replyMax;
	private String answerID;
	private String updateTime;
	private String replyContent;
	private int iszan;

	public CircleBean() {}
	
	/**
	 * The reader must be at an array start. Returns elements in array order, and an empty list for
	 * an empty array.
	 */
	public static List<CircleBean> readCircleBeans(JsonReader reader) throws IOException {
		List<CircleBean> comments = new ArrayList<CircleBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			comments.add(readCircleBean(reader));
		}
		reader.endArray();
		return comments;
	}

	public static CircleBean readCircleBean(JsonReader reader) throws IOException {
		// These empty-string and zero defaults survive whenever a key is absent, null or
		// unrecognised.
		String topicID = "";
		String title = ""; 
		String ask_pic = ""; 
		String replyMax = ""; 
 		String updateTime = ""; 
		String replyContent = ""; 
		int iszan = 0; 
		String answerID = ""; 

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("topicID") && reader.peek() != JsonToken.NULL) {
				topicID = reader.nextString();	
			} else if (name.equals("title") && reader.peek() != JsonToken.NULL) {
				title = reader.nextString();	
			} else if (name.equals("ask_pic") && reader.peek() != JsonToken.NULL) {
				// The raw value is wrapped between a fixed host prefix and a fixed suffix, so an
				// image name "a.jpg" is stored as prefix + "a.jpg" + suffix. A missing or null
				// ask_pic stays "" with no prefix added, so callers must check for empty before
				// loading it.
				ask_pic = "http://img.example/"+reader.nextString()+"@360w_146h_1";
			} else if (name.equals("replyMax") && reader.peek() != JsonToken.NULL) {
				replyMax = reader.nextString();	
			} else if (name.equals("updateTime") && reader.peek() != JsonToken.NULL) {
				updateTime = reader.nextString();	
			} else if (name.equals("replyContent") && reader.peek() != JsonToken.NULL) {
				replyContent = reader.nextString();	
			} else if (name.equals("iszan") && reader.peek() != JsonToken.NULL) {
				// nextInt accepts a number or a numeric string; a value that is not an exact int,
				// such as 1.5, throws NumberFormatException.
				iszan = reader.nextInt();	
			} else if (name.equals("answerID") && reader.peek() != JsonToken.NULL) {
				answerID = reader.nextString();	
			} else {
				// Skips unknown keys and null values whole so the reader lands on the next name.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new CircleBean(topicID, title, ask_pic, replyMax, answerID,	updateTime, replyContent, iszan);
	}

	/**
	 * answerID comes fifth, between replyMax and updateTime, and readCircleBean passes its values
	 * in that order.
	 */
	public CircleBean(String topicID, String title, String ask_pic,
			String replyMax, String answerID, String updateTime, String replyContent, int iszan) {
		super();
		this.topicID = topicID;
		this.title = title;
		this.ask_pic = ask_pic;
		this.replyMax = replyMax;
		this.answerID = answerID;
		this.updateTime = updateTime;
		this.replyContent = replyContent;
		this.iszan = iszan;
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

	public String getAsk_pic() {
		return ask_pic;
	}

	public void setAsk_pic(String ask_pic) {
		this.ask_pic = ask_pic;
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

	public int getIszan() {
		return iszan;
	}

	public void setIszan(int iszan) {
		this.iszan = iszan;
	}

	public String getAnswerID() {
		return answerID;
	}

	public void setAnswerID(String answerID) {
		this.answerID = answerID;
	}

	@Override
	public String toString() {
		return "CircleBean [topicID=" + topicID + ", title=" + title
				+ ", ask_pic=" + ask_pic + ", replyMax=" + replyMax
				+ ", answerID=" + answerID + ", updateTime=" + updateTime
				+ ", replyContent=" + replyContent + ", iszan=" + iszan + "]";
	}
	
}
