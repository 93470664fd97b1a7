/*
 * Parses a question record of fifteen string fields from JSON text into a mutable object. readJson
 * wraps the text in a JsonReader and delegates to readQuestionBean, which reads one object, stores
 * the string value of each recognized key and skips the rest. Values are kept as text with no
 * conversion, and any key absent from the object leaves its field null.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class QuestionBean {
	private String topicID;
	private String title;
	private String ask_pic;
	private String replyMax;
	private String updateTime;
	private String replyContent;
	private String uid;
	
	private String createTime;
	private String browseMax;
	private String isOpen;
	private String huifuUid;
	private String answerID;
	private String commentMax;
	private String share_url;
	private String iszan;

	/**
	 * Static entry point. The reader is closed in finally, so it is released even when a malformed
	 * string makes parsing throw.
	 */
	public static QuestionBean readJson(String string) throws IOException {
		StringReader sReader = new StringReader(string);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readQuestionBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * The reader must be positioned before a JSON object; beginObject throws IllegalStateException
	 * otherwise, for example when it is handed an array.
	 */
	public static QuestionBean readQuestionBean(JsonReader reader)
			throws IOException {
		String topicID = null;
		String title = null;
		String ask_pic = null;
		String replyMax = null;
		String updateTime = null;
		String replyContent = null;
		String uid = null;
	
		String createTime = null;
		String browseMax = null;
		String isOpen = null;
		String huifuUid = null;
		String answerID = null;
		String commentMax = null;
		String share_url = null;
		String iszan = null;
		reader.beginObject();
		while (reader.hasNext()) {
			// Each pass reads one name and must then consume exactly one value, through either
			// nextString or skipValue, so the reader stays in step with the object.
			String name = reader.nextName();
			// The peek guard sends a JSON null to skipValue, since nextString throws on null.
			// Numbers such as "replyMax":12 come back as "12".
			if (name.equals("topicID")&& reader.peek() != JsonToken.NULL) {
				topicID = reader.nextString();
			} else if (name.equals("title")&& reader.peek() != JsonToken.NULL) {
				title = reader.nextString();
			} else if (name.equals("ask_pic")&& reader.peek() != JsonToken.NULL) {
				ask_pic = reader.nextString();
			} else if (name.equals("replyMax")&& reader.peek() != JsonToken.NULL) {
				replyMax = reader.nextString();
			} else if (name.equals("updateTime")&& reader.peek() != JsonToken.NULL) {
				updateTime = reader.nextString();
			} else if (name.equals("replyContent")&& reader.peek() != JsonToken.NULL) {
				replyContent = reader.nextString();
			}  else if (name.equals("uid")&& reader.peek() != JsonToken.NULL) {
				uid = reader.nextString();
			}else if (name.equals("createTime")&& reader.peek() != JsonToken.NULL) {
				createTime = reader.nextString();
			} else if (name.equals("browseMax")&& reader.peek() != JsonToken.NULL) {
				browseMax = reader.nextString();
			} else if (name.equals("isOpen")&& reader.peek() != JsonToken.NULL) {
				isOpen = reader.nextString();
			} else if (name.equals("huifuUid")&& reader.peek() != JsonToken.NULL) {
				huifuUid = reader.nextString();
			} else if (name.equals("answerID")&& reader.peek() != JsonToken.NULL) {
				answerID = reader.nextString();
			}  else if (name.equals("commentMax")&& reader.peek() != JsonToken.NULL) {
				commentMax = reader.nextString();
			}  else if (name.equals("share_url")&& reader.peek() != JsonToken.NULL) {
				share_url = reader.nextString();
			}  else if (name.equals("guanzhu")&& reader.peek() != JsonToken.NULL) {
				iszan = reader.nextString();
			} else {
				// Unrecognized names, null values and any nested content are discarded here.
				reader.skipValue();
			}
		}
		reader.endObject();
		// The argument order must follow the fifteen-parameter constructor exactly. Every
		// parameter is a String, so a swap compiles and misplaces data.
		return new QuestionBean(topicID, title, ask_pic, replyMax, updateTime,
				replyContent, uid,  createTime, browseMax,
				isOpen, huifuUid, answerID, commentMax,share_url,iszan);
	}

	/**
	 * Leaves every field null, to be filled through the setters.
	 */
	public QuestionBean() {
		super();

	}

	public QuestionBean(String topicID, String title, String ask_pic,
			String replyMax, String updateTime, String replyContent,
			String uid, String createTime,
			String browseMax, String isOpen, String huifuUid, String answerID,
			String commentMax,String share_url,String iszan) {
		super();
		this.topicID = topicID;
		this.title = title;
		this.ask_pic = ask_pic;
		this.replyMax = replyMax;
		this.updateTime = updateTime;
		this.replyContent = replyContent;
		this.uid = uid;
		this.createTime = createTime;
		this.browseMax = browseMax;
		this.isOpen = isOpen;
		this.huifuUid = huifuUid;
		this.answerID = answerID;
		this.commentMax = commentMax;
		this.share_url = share_url;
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

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getCreateTime() {
		return createTime;
	}

	public void setCreateTime(String createTime) {
		this.createTime = createTime;
	}

	public String getBrowseMax() {
		return browseMax;
	}

	public void setBrowseMax(String browseMax) {
		this.browseMax = browseMax;
	}

	public String getIsOpen() {
		return isOpen;
	}

	public void setIsOpen(String isOpen) {
		this.isOpen = isOpen;
	}

	public String getHuifuUid() {
		return huifuUid;
	}

	public void setHuifuUid(String huifuUid) {
		this.huifuUid = huifuUid;
	}

	public String getAnswerID() {
		return answerID;
	}

	public void setAnswerID(String answerID) {
		this.answerID = answerID;
	}

	public String getCommentMax() {
		return commentMax;
	}

	public void setCommentMax(String commentMax) {
		this.commentMax = commentMax;
	}

	public String getShare_url() {
		return share_url;
	}

	public void setShare_url(String share_url) {
		this.share_url = share_url;
	}

	public String getIszan() {
		return iszan;
	}

	public void setIszan(String iszan) {
		this.iszan = iszan;
	}

	/**
	 * Builds a one-line text of all fifteen fields. iszan appears under its own name rather than
	 * the JSON key guanzhu it was read from.
	 */
	@Override
	public String toString() {
		return "QuestionBean [topicID=" + topicID + ", title=" + title
				+ ", ask_pic=" + ask_pic + ", replyMax=" + replyMax
				+ ", updateTime=" + updateTime + ", replyContent="
				+ replyContent + ", uid=" + uid  +", createTime="
				+ createTime +", browseMax="
				+ browseMax + ", isOpen=" + isOpen + ", huifuUid=" + huifuUid
				+ ", answerID=" + answerID + ", commentMax=" + commentMax
				+ ", share_url=" + share_url + ", iszan=" + iszan + "]";
	}



}
