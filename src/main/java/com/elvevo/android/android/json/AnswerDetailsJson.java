/*
 * Parses an answer-detail JSON response into one mutable AnswerDetailsJson using Android's
 * streaming JsonReader. readJson wraps the string in a reader and closes it in every case.
 * readAnswerDetailsJson walks the top-level object; on a non-null "datas" object it passes the
 * same reader and target to readDatas, which fills the reply and author fields and the two nested
 * lists. readAsk_pic and readComment append into lists the instance already owns, so they only
 * give clean results on a freshly built object. Any unknown key or null value is skipped, and the
 * matching field keeps its default.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.CommentBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** 回答详情 json解析实体类
 * @ClassName: AnswerDetailsJson 
 * @PackagePath com.elvevo.android.android.json 
 */
public class AnswerDetailsJson {
	
	/**
	 * Stays 0 when "code" is absent or null, so a missing code cannot be told apart from a literal
	 * 0.
	 */
	private int	 code;
	private String error;
	private boolean hasmore;
	private String page_total;
	private String replyContent;
	private String uid;
	private String member_nick;
	private String member_avatar;
	/**
	 * Created up front so readAsk_pic and readComment can append without null checks; a response
	 * without these arrays yields empty lists, not null.
	 */
	private List<String> ask_pic = new ArrayList<String>();
	private List<CommentBean> comment = new ArrayList<CommentBean>();
	
	/**
	 * Malformed JSON surfaces as an IOException and a wrong token type as an IllegalStateException
	 * from JsonReader; the finally block closes the reader either way.
	 */
	public static AnswerDetailsJson readJson(String jsonmsg) throws IOException {
        StringReader sReader = new StringReader(jsonmsg);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readAnswerDetailsJson(reader);
        } finally {
            reader.close();
        }
    }

    private static AnswerDetailsJson readAnswerDetailsJson(JsonReader reader) throws IOException {
    	AnswerDetailsJson detailsJson = new AnswerDetailsJson();

        // The top-level value must be an object; a top-level array fails here.
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The peek check sends a null value to the else branch, where skipValue consumes it;
            // without it nextInt would throw on null.
            if (name.equals("code") && reader.peek() != JsonToken.NULL) {
            	detailsJson.setCode(reader.nextInt());
            } else if (name.equals("hasmore") && reader.peek() != JsonToken.NULL) {
            	detailsJson.setHasmore(reader.nextBoolean());
            } else if (name.equals("page_total") && reader.peek() != JsonToken.NULL) {
            	// nextString also accepts a numeric token and returns its text, so a page_total
            	// sent as 3 is stored as "3".
            	detailsJson.setPage_total(reader.nextString());
            } else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
            	// readDatas consumes through the closing brace of "datas", so this loop resumes at
            	// the next top-level key.
            	readDatas(reader, detailsJson);
            } else {
                // Consumes the whole value, nested objects and arrays included, so the next
                // nextName call stays aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        return detailsJson;
    }
    
    /**
     * Fills detailsJson in place and returns nothing; "error" is read here inside "datas", not at
     * the top level.
     */
    private static void readDatas(JsonReader reader, AnswerDetailsJson detailsJson) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("error") && reader.peek() != JsonToken.NULL) {
            	detailsJson.setError(reader.nextString());
            } else if (name.equals("replyContent") && reader.peek() != JsonToken.NULL) {
            	detailsJson.setReplyContent(reader.nextString());
            } else if (name.equals("uid") && reader.peek() != JsonToken.NULL) {
            	detailsJson.setUid(reader.nextString());
            } else if (name.equals("member_nick") && reader.peek() != JsonToken.NULL) {
            	detailsJson.setMember_nick(reader.nextString());
            } else if (name.equals("member_avatar") && reader.peek() != JsonToken.NULL) {
            	detailsJson.setMember_avatar(reader.nextString());
            } else if (name.equals("ask_pic") && reader.peek() != JsonToken.NULL) {
            	// A repeated "ask_pic" key would append to the existing list rather than replace
            	// it.
            	readAsk_pic(reader, detailsJson);
            } else if (name.equals("comment") && reader.peek() != JsonToken.NULL){
            	readComment(reader,detailsJson);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }
    
    /**
     * Each element must be a string or a number; a null or object element makes nextString throw.
     */
    private static void readAsk_pic(JsonReader reader, AnswerDetailsJson detailsJson) throws IOException {
    	reader.beginArray();
        while (reader.hasNext()) {
        	detailsJson.getAsk_pic().add(reader.nextString());
        }
        reader.endArray();
    }
    /**
     * CommentBean.readCommentBean must consume exactly one array element so hasNext sees the next
     * one.
     */
    private static void readComment(JsonReader reader,AnswerDetailsJson detailsJson) throws IOException {
    	reader.beginArray();
		while (reader.hasNext()) {
			detailsJson.getComment().add(CommentBean.readCommentBean(reader));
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

	public List<String> getAsk_pic() {
		return ask_pic;
	}

	public void setAsk_pic(List<String> ask_pic) {
		this.ask_pic = ask_pic;
	}
	
	public List<CommentBean> getComment() {
		return comment;
	}

	public void setComment(List<CommentBean> comment) {
		this.comment = comment;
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
