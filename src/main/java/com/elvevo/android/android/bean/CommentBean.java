/*
 * Represents one comment as five strings and parses it from JSON objects that may use either the
 * member_nick/member_avatar keys or the older nick/avatar keys. readJson handles a standalone
 * string and readCommentBeans handles an array. Both delegate to readCommentBean, which gathers
 * every key first and only then picks which naming wins.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class CommentBean {
	private String uid;
	private String content;
	private String id;

	private String member_nick;
	private String member_avatar;

	public static CommentBean readJson(String s) throws IOException {
		StringReader sReader = new StringReader(s);
		JsonReader reader = new JsonReader(sReader);
		try {
			// The reader is closed in finally even when parsing throws.
			return readCommentBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * Reads an array of comment objects, in order (also the old answer-details "list").
	 */
	public static List<CommentBean> readCommentBeans(JsonReader reader) throws IOException {
		List<CommentBean> commentBeans = new ArrayList<CommentBean>();
		reader.beginArray();
		while (reader.hasNext()) {
			commentBeans.add(readCommentBean(reader));
		}
		reader.endArray();
		return commentBeans;
	}

	/**
	 * Reads to the end of the object before choosing names, so the outcome does not depend on key
	 * order: {"nick":"a","member_nick":"b"} gives "b", {"nick":"a"} gives "a", and
	 * {"member_nick":null,"nick":"a"} also gives "a" because the null is skipped.
	 */
	public static CommentBean readCommentBean(JsonReader reader) throws IOException {
		String uid = null;
		String content = null;
		String id = null;
		String member_nick = null;
		String member_avatar = null;
		// the old API (as FormerAnswerBean) names them nick and avatar
		String nick = null;
		String avatar = null;

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
				uid = reader.nextString();

			} else if (name.equals("content") && reader.peek() != JsonToken.NULL) {
				content = reader.nextString();

			} else if (name.equals("id") && reader.peek() != JsonToken.NULL) {
				id = reader.nextString();

			} else if (name.equals("member_nick") && reader.peek() != JsonToken.NULL) {
				member_nick = reader.nextString();

			} else if (name.equals("member_avatar") && reader.peek() != JsonToken.NULL) {
				member_avatar = reader.nextString();

			} else if (name.equals("nick") && reader.peek() != JsonToken.NULL) {
				nick = reader.nextString();

			} else if (name.equals("avatar") && reader.peek() != JsonToken.NULL) {
				avatar = reader.nextString();

			} else {
				// Skipping unknown or null values keeps the reader on a name for the next loop
				// pass.
				reader.skipValue();
			}
		}
		reader.endObject();
		// The member_ key wins whenever it held a non-null string; if neither spelling appeared,
		// the field stays null.
		return new CommentBean(uid, content, id, member_nick != null ? member_nick : nick,
				member_avatar != null ? member_avatar : avatar);
	}

	public CommentBean() {
		super();
	}

	public CommentBean(String uid, String content, String id, String member_nick, String member_avatar) {
		super();
		this.uid = uid;
		this.content = content;
		this.id = id;
		this.member_nick = member_nick;
		this.member_avatar = member_avatar;
	}

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getContent() {
		return content;
	}

	public void setContent(String content) {
		this.content = content;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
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

	@Override
	public String toString() {
		return "CommentBean [uid=" + uid + ", content=" + content + ", id=" + id + ", member_nick=" + member_nick
				+ ", member_avatar=" + member_avatar + "]";
	}

}
