/*
 * Parses an answer-detail response into a result flag, one FormerAnswerBean and its list of
 * CommentBean comments. readJson closes its reader in every case and returns a new instance built
 * by readAnswerDetailsJson. That method dispatches "answer" and "list" to the bean readers and
 * skips any other key or null value.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerAnswerBean;
import com.elvevo.android.android.bean.CommentBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** 回答详情 json 实体类 
 * @ClassName: FormerAnswerDetailsJson 
 * @PackagePath com.elvevo.android.android.json 
 */
public class FormerAnswerDetailsJson {
	
	boolean result;
	FormerAnswerBean answer;
	List<CommentBean> list;
	
	public FormerAnswerDetailsJson readJson(String jsonmsg) throws IOException {
        StringReader sReader = new StringReader(jsonmsg);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readAnswerDetailsJson(reader);
        } finally {
            reader.close();
        }
    }

    private FormerAnswerDetailsJson readAnswerDetailsJson(JsonReader reader) throws IOException {
    	// Defaults for missing or null keys: result false, an empty answer bean and an empty
    	// comment list.
    	boolean _result= false;
		FormerAnswerBean _answer = new FormerAnswerBean();
		List<CommentBean> _list = new ArrayList<CommentBean>();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("result") && reader.peek() != JsonToken.NULL) {
            	_result = reader.nextBoolean();
            } else if (name.equals("answer") && reader.peek() != JsonToken.NULL) {
            	// A new bean is created only to call readAnswerBean; its return value becomes the
            	// answer.
            	_answer = new FormerAnswerBean().readAnswerBean(reader);
            } else if (name.equals("list") && reader.peek() != JsonToken.NULL) {
            	// _list is replaced by whatever readCommentBeans returns, not appended to as the
            	// addAll-based readers do.
            	_list = CommentBean.readCommentBeans(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FormerAnswerDetailsJson(_result, _answer, _list);
    }

	public FormerAnswerDetailsJson() {
		super();
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public FormerAnswerBean getAnswer() {
		return answer;
	}

	public void setAnswer(FormerAnswerBean answer) {
		this.answer = answer;
	}

	public List<CommentBean> getList() {
		return list;
	}

	public void setList(List<CommentBean> list) {
		this.list = list;
	}

	/**
	 * Called by readAnswerDetailsJson; keeps the given references as they are.
	 */
	public FormerAnswerDetailsJson(boolean result, FormerAnswerBean answer,
			List<CommentBean> list) {
		super();
		this.result = result;
		this.answer = answer;
		this.list = list;
	}
	
	
}
