/*
 * Holds one answer record parsed from JSON with android.util.JsonReader: its text, counts, author
 * fields and a list of attached images. readJson wraps a string in a reader and hands it to
 * readAnswerBean. That method walks one object's keys and sends the "img" key through readShopImgs
 * and readShopImg to build ShopImg entries. readAnswerBeans repeats readAnswerBean across an
 * array. Every parsed value is kept as a String, and the parse methods return new beans rather
 * than filling the one they are called on, so any instance, even an empty one, can act as the
 * parser.
 */
package com.elvevo.android.android.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

public class FormerAnswerBean {
	private String replyContent;
	private String praiseMax;// 赞次数
	String uid;
	String nick;// 暱称
	String avatar;// 头像
	String iszan;
	private String answerID;
	private String commentMax;
	/**
	 * Starts as an empty list, but the full constructor replaces it with whatever list it is
	 * given, so it can be null after that.
	 */
	ArrayList<ShopImg> imgs = new ArrayList<ShopImg>();

	public FormerAnswerBean() {
		super();
	}

	public FormerAnswerBean(String replyContent,
			String praiseMax,
			String uid,
			String nick,
			String avatar,
			String iszan,
			String answerID,
			String commentMax,
			ArrayList<ShopImg> imgs) {
		super();
		this.replyContent = replyContent;
		this.praiseMax = praiseMax;
		this.uid = uid;
		this.nick = nick;
		this.avatar = avatar;
		this.iszan = iszan;
		this.answerID = answerID;
		this.commentMax = commentMax;
		this.imgs = imgs;
	}

	/**
	 * Builds and returns a new bean from a string holding one JSON object, leaving this instance
	 * unchanged. The reader is closed in finally, so it is released whether parsing succeeds or
	 * throws.
	 */
	public FormerAnswerBean readJson(String JSONSTRING) throws IOException {
		StringReader sReader = new StringReader(JSONSTRING);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readAnswerBean(reader);
		} finally {
			reader.close();
		}
	}

	/**
	 * The reader must sit at the start of an array of answer objects. Elements are parsed in
	 * order, and an empty array yields an empty list.
	 */
	public List<FormerAnswerBean> readAnswerBeans(JsonReader reader) throws IOException {
		List<FormerAnswerBean> answerBeans = new ArrayList<FormerAnswerBean>();

		reader.beginArray();
		while (reader.hasNext()) {
			answerBeans.add(readAnswerBean(reader));
		}
		reader.endArray();
		return answerBeans;
	}

	/**
	 * Reads one object from its opening brace and leaves the reader after the closing brace. Each
	 * known key with a non-null value is read with nextString, which also returns numbers as text,
	 * so {"praiseMax":12} gives "12". A known key with a null value fails its own test, matches no
	 * other name and falls through to skipValue, so the field stays "". Unknown keys are skipped
	 * too. A repeated key keeps its last value, except "img", whose images accumulate.
	 */
	public FormerAnswerBean readAnswerBean(JsonReader reader) throws IOException {
		String replyContent = "";
		String praiseMax = "";
		String uid = "";
		String nick = "";
		String avatar = "";
		String iszan = "";
		String answerID = "";
		String commentMax = "";
		ArrayList<ShopImg> shopImg = new ArrayList<ShopImg>();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("replyContent") && reader.peek() != JsonToken.NULL) {
				replyContent = reader.nextString();
			} else if (name.equals("praiseMax") && reader.peek() != JsonToken.NULL) {
				praiseMax = reader.nextString();
			} else if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
				uid = reader.nextString();
			} else if (name.equals("nick") && reader.peek() != JsonToken.NULL) {
				nick = reader.nextString();
			} else if (name.equals("avatar") && reader.peek() != JsonToken.NULL) {
				avatar = reader.nextString();
			} else if (name.equals("iszan") && reader.peek() != JsonToken.NULL) {
				iszan = reader.nextString();
			} else if (name.equals("answerID") && reader.peek() != JsonToken.NULL) {
				answerID = reader.nextString();
			} else if (name.equals("commentMax") && reader.peek() != JsonToken.NULL) {
				commentMax = reader.nextString();
			} else if (name.equals("img") && reader.peek() != JsonToken.NULL) {
				// The "img" value must be an array of objects; a string there makes beginArray
				// throw.
				shopImg.addAll(readShopImgs(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();

		return new FormerAnswerBean(replyContent, praiseMax, uid, nick, avatar, iszan, answerID, commentMax, shopImg);
	}
	private Collection<? extends ShopImg> readShopImgs(JsonReader reader) throws IOException {
		ArrayList<ShopImg> shopImg = new ArrayList<ShopImg>();
		
		reader.beginArray();
		while (reader.hasNext()) {
			shopImg.add(readShopImg(reader));
		}
		reader.endArray();
		return shopImg;
	}
	/**
	 * Only "path" is kept from each image object; other keys are skipped, and a missing or null
	 * path gives "". Because ShopImg is an inner class, the new instance is bound to this bean,
	 * the one doing the parsing, not to the bean that will hold it.
	 */
	private ShopImg readShopImg(JsonReader reader) throws IOException {
		String path = "";
		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			if (name.equals("path") && reader.peek() != JsonToken.NULL) {
				path = reader.nextString();
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		
		return new ShopImg(path);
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

	public String getUid() {
		return uid;
	}

	public void setUid(String uid) {
		this.uid = uid;
	}

	public String getNick() {
		return nick;
	}

	public ArrayList<ShopImg> getImgs() {
		return imgs;
	}

	public void setImgs(ArrayList<ShopImg> imgs) {
		this.imgs = imgs;
	}

	public void setNick(String nick) {
		this.nick = nick;
	}

	public String getAvatar() {
		return avatar;
	}

	public void setAvatar(String avatar) {
		this.avatar = avatar;
	}

	public String getIszan() {
		return iszan;
	}

	public void setIszan(String iszan) {
		this.iszan = iszan;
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

	/**
	 * Prints the first six fields only; answerID, commentMax and imgs are not included.
	 */
	@Override
	public String toString() {
		return "AnswerBean [replyContent=" + replyContent 
				+ ", praiseMax=" + praiseMax 
				+ ", uid=" + uid 
				+ ", nick="
				+ nick
				+ ", avatar="
				+ avatar
				+ ", iszan=" + iszan
				+ "]";
	}
	
	/**
	 * As a non-static inner class, each ShopImg can only be created through an enclosing
	 * FormerAnswerBean instance.
	 */
	public class ShopImg{
		String path;

		public ShopImg() {
			super();
		}

		public ShopImg(String path) {
			super();
			this.path = path;
		}

		public String getPath() {
			return path;
		}

		public void setPath(String path) {
			this.path = path;
		}

		@Override
		public String toString() {
			return "ShopImg [path=" + path + "]";
		}
		
		
	}
}
