/*
 * Parses a question-and-answer list response into a result flag and a list of Question pairs, each
 * pairing a FormerQuestionBean topic with a FormerAnswerBean answer. readJson is an instance
 * method that returns a new object instead of filling the receiver, so a caller needs an instance
 * to start from. readAnswerListJson walks the top level, readQuestions walks the "list" array, and
 * readQuestion reads each element's "topic" and "answer" through the bean readers.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerAnswerBean;
import com.elvevo.android.android.bean.FormerQuestionBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** 回答列表 json解析实体类 
 * @ClassName: AnswerListJson 
 * @PackagePath com.elvevo.android.android.json 
 */
public class AnswerListJson {
	
	boolean result;
	List<Question> list;
	private String hasmore;
	private String page_total;
    
    /**
     * Returns a separate instance built from the parsed values; the receiver's own fields are left
     * unchanged.
     */
    public AnswerListJson readJson(String jsonmsg) throws IOException {
        StringReader sReader = new StringReader(jsonmsg);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readAnswerListJson(reader);
        } finally {
            reader.close();
        }
    }

    private AnswerListJson readAnswerListJson(JsonReader reader) throws IOException {
    	// Defaults for a missing or null key: result false, and a list that is empty but never
    	// null.
    	boolean _result= false;
		List<Question> _list = new ArrayList<Question>();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("result") && reader.peek() != JsonToken.NULL) {
            	_result = reader.nextBoolean();
            } else if (name.equals("list") && reader.peek() != JsonToken.NULL) {
            	// Because _list already exists, addAll lets a missing "list" still end up as an
            	// empty list.
            	_list.addAll(readQuestions(reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new AnswerListJson(_result,_list);
    }

    private List<Question> readQuestions(JsonReader reader) throws IOException {
    	List<Question> list = new ArrayList<Question>();
        reader.beginArray();
        while (reader.hasNext()) {
            list.add(readQuestion(reader));
        }
        reader.endArray();
        return list;
    }
    
    /**
     * Starts from fresh beans so an element without "topic" or "answer" still yields non-null
     * parts; each bean reader's return value replaces its placeholder.
     */
    private Question readQuestion(JsonReader reader) throws IOException {
    	FormerQuestionBean topic = new  FormerQuestionBean();
    	FormerAnswerBean answer = new FormerAnswerBean();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("topic") && reader.peek() != JsonToken.NULL) {
                topic = topic.readQuestionBean(reader);
            } else if (name.equals("answer") && reader.peek() != JsonToken.NULL) {
                answer = answer.readAnswerBean(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Question is a non-static inner class, so the new Question is bound to the instance
        // running this method, not to the AnswerListJson that gets returned.
        return new Question(topic,answer);
    }
    

    public AnswerListJson() {
		super();
	}

	public AnswerListJson(boolean result, List<Question> list) {
		super();
		this.result = result;
		this.list = list;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public List<Question> getList() {
		return list;
	}

	public void setList(List<Question> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "QuestionListJson [result=" + result + ", list=" + list + "]";
	}
	
	/**
	 * Being non-static, Question can only be created from outside through an enclosing
	 * AnswerListJson instance.
	 */
	public class Question{
		FormerQuestionBean topic;
		FormerAnswerBean answer;
		
		
		public Question() {
		}


		public Question(FormerQuestionBean topic,
				FormerAnswerBean answer) {
			super();
			this.topic = topic;
			this.answer = answer;
		}


		public FormerQuestionBean getTopic() {
			return topic;
		}


		public void setTopic(FormerQuestionBean topic) {
			this.topic = topic;
		}


		public FormerAnswerBean getAnswer() {
			return answer;
		}


		public void setAnswer(FormerAnswerBean answer) {
			this.answer = answer;
		}


		@Override
		public String toString() {
			return "Question [topic=" + topic + ", answer=" + answer + "]";
		}
		
	}
	
}
