/*
 * Holds one answer record as plain strings and builds it from a JSON object with the platform's
 * streaming JsonReader. readJson wraps a whole string in a reader and hands it to readAnswerBean.
 * readAnswerBean walks the object's members once, keeps the eight keys it knows, skips the rest,
 * then passes the values to the full constructor. Another parser can also call readAnswerBean
 * directly with a reader already positioned at an object, in which case that caller keeps
 * ownership of the reader.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class AnswerBean {

	private String replyContent;
	private String praiseMax;
	private String answerID;
	private String commentMax;
	private String member_id;
	private String member_nick;
	private String member_avatar;
	private String iszan;

	/**
	 * The reader is closed in the finally block whether parsing returns or throws, so errors from
	 * malformed input still reach the caller after cleanup.
	 */
	public static AnswerBean readJson(String s) throws IOException {
		StringReader sReader = new StringReader(s);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readAnswerBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Expects the reader to sit just before an object's opening brace and leaves it just past the
	 * closing brace, so a caller reading an array can call this once per element. Keys that are
	 * absent or hold a JSON null leave their value null, and if a key repeats, the last value
	 * wins.
	 */
	public static AnswerBean readAnswerBean(JsonReader reader) throws IOException {
		String replyContent = null;
		String praiseMax = null;
		String answerID = null;
		String commentMax = null;
		String member_id = null;
		String member_nick = null;
		String member_avatar = null;
		String iszan = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// nextString also accepts a number token and returns its text, so a counter such as
			// praiseMax sent as 12 arrives as "12"; a boolean or nested object under a known key
			// throws instead.
			if (name.equals("replyContent") && reader.peek() != JsonToken.NULL) {
				replyContent = reader.nextString();
			} else if (name.equals("praiseMax") && reader.peek() != JsonToken.NULL) {
				praiseMax = reader.nextString();
			} else if (name.equals("answerID") && reader.peek() != JsonToken.NULL) {
				answerID = reader.nextString();
			} else if (name.equals("commentMax") && reader.peek() != JsonToken.NULL) {
				commentMax = reader.nextString();
			} else if (name.equals("member_id") && reader.peek() != JsonToken.NULL) {
				member_id = reader.nextString();
			} else if (name.equals("member_nick") && reader.peek() != JsonToken.NULL) {
				member_nick = reader.nextString();
			} else if (name.equals("member_avatar") && reader.peek() != JsonToken.NULL) {
				member_avatar = reader.nextString();
			} else if (name.equals("iszan") && reader.peek() != JsonToken.NULL) {
				iszan = reader.nextString();
			} else {
				// Unknown keys and known keys holding null both land here; the value must be
				// consumed, or the next nextName call would meet a value instead of a name and
				// throw.
				reader.skipValue();
			}
		}
		reader.endObject();
		return new AnswerBean(replyContent, praiseMax, answerID, commentMax, member_id, member_nick, member_avatar,
				iszan);
	}

	public AnswerBean() {
		super();
	}

	public AnswerBean(String replyContent, String praiseMax, String answerID, String commentMax, String member_id,
			String member_nick, String member_avatar, String iszan) {
		super();
		this.replyContent = replyContent;
		this.praiseMax = praiseMax;
		this.answerID = answerID;
		this.commentMax = commentMax;
		this.member_id = member_id;
		this.member_nick = member_nick;
		this.member_avatar = member_avatar;
		this.iszan = iszan;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
	}

	public String getPraiseMax() {
		return praiseMax;
	}

	public void setPraiseMax(String praiseMax) {
		this.praiseMax = praiseMax;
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

	public String getMember_id() {
		return member_id;
	}

	public void setMember_id(String member_id) {
		this.member_id = member_id;
	}

	public String getMember_nick() {
		return member_nick;
	}

	public void setMember_nick(String member_nick) {
		this.member_nick = member_nick;
	}

	public String getMember_avatar() {
		return member_avatar;
	}

	public void setMember_avatar(String member_avatar) {
		this.member_avatar = member_avatar;
	}

	public String getIszan() {
		return iszan;
	}

	public void setIszan(String iszan) {
		this.iszan = iszan;
	}

	@Override
	public String toString() {
		return "AnswerBean [replyContent=" + replyContent + ", praiseMax=" + praiseMax + ", answerID=" + answerID
				+ ", commentMax=" + commentMax + ", member_id=" + member_id + ", member_nick=" + member_nick
				+ ", member_avatar=" + member_avatar + ", iszan=" + iszan + "]";
	}

}
