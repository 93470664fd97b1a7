/*
 * Holds one reply in a topic thread: its answerID, its text, and the replying member's id,
 * nickname and avatar. readCircleCommentBeans walks a JSON array with android.util.JsonReader and
 * calls readCircleCommentBean for each object, returning the replies in array order.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CircleCommentBean {
	/**
	 * answerID
	 * replyContent
	 * member_id
	 * member_nick
	 * member_avatar
	 */
	private String answerID;
    private String replyContent;
    private String member_id;
    private String member_nick;
    private String member_avatar;

    /**
     * Leaves all five fields null, the same state readCircleCommentBean produces for an empty
     * object.
     */
    public CircleCommentBean() {}
    
    /**
     * Needs the reader at an array start and leaves it past the array end; an empty array gives an
     * empty list.
     */
    public static List<CircleCommentBean> readCircleCommentBeans(JsonReader reader) throws IOException {
    	List<CircleCommentBean> comments = new ArrayList<CircleCommentBean>();

        reader.beginArray();
        while (reader.hasNext()) {
        	comments.add(readCircleCommentBean(reader));
        }
        reader.endArray();
        return comments;
    }

    public static CircleCommentBean readCircleCommentBean(JsonReader reader) throws IOException {
    	// All five defaults are null, so a key that is absent or JSON null leaves the matching
    	// field null. Callers reading member_nick or member_avatar must allow for that.
    	String answerID = null;
        String replyContent = null;
        String member_id = null;
        String member_nick = null;
        String member_avatar = null;

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value fails the peek check and is consumed by skipValue. nextString also
            // returns number tokens as text, so a numeric member_id is kept as its string form. A
            // repeated key keeps its last value.
            if (name.equals("answerID") && reader.peek() != JsonToken.NULL) {
                answerID = reader.nextString();
            } else if (name.equals("replyContent") && reader.peek() != JsonToken.NULL) {
                replyContent = reader.nextString();
            } else if (name.equals("member_id") && reader.peek() != JsonToken.NULL) {
                member_id = reader.nextString();
            } else if (name.equals("member_nick") && reader.peek() != JsonToken.NULL) {
                member_nick = reader.nextString();
            } else if (name.equals("member_avatar") && reader.peek() != JsonToken.NULL) {
                member_avatar = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // The argument order follows the constructor: answerID, replyContent, member_id,
        // member_nick, member_avatar.
        return new CircleCommentBean(answerID, replyContent,
                member_id, member_nick, member_avatar);
    }

	public CircleCommentBean(String answerID, String replyContent,
			String member_id, String member_nick, String member_avatar) {
		super();
		this.answerID = answerID;
		this.replyContent = replyContent;
		this.member_id = member_id;
		this.member_nick = member_nick;
		this.member_avatar = member_avatar;
	}

	public String getAnswerID() {
		return answerID;
	}

	public void setAnswerID(String answerID) {
		this.answerID = answerID;
	}

	public String getReplyContent() {
		return replyContent;
	}

	public void setReplyContent(String replyContent) {
		this.replyContent = replyContent;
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

	@Override
	public String toString() {
		return "CircleCommentBean [answerID=" + answerID + ", replyContent="
				+ replyContent + ", member_id=" + member_id + ", member_nick="
				+ member_nick + ", member_avatar=" + member_avatar + "]";
	}
	
}
