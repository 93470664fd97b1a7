/*
 * Parses a question-list response string into a result flag and a list of topic/answer pairs.
 * readJson wraps the text in a streaming JsonReader and passes it to readQuestionListJson. That
 * method walks the top-level object and hands the array to readQuestions, which calls readQuestion
 * once per element. Each step builds fresh locals and returns a new FormerQuestionListJson, so the
 * instance readJson is called on serves only as the entry point and its own fields stay untouched.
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

/**
 * 我的题库列表
 */
public class FormerQuestionListJson {

	/** 是否请求成功 */
	boolean result;
	/** 题目及答案 */
	List<Question> list;

	/**
	 * Closing in finally releases the reader even when parsing throws. Malformed text, or a value
	 * of the wrong type such as a string under "result", ends in an exception rather than a
	 * partial result.
	 */
	public FormerQuestionListJson readJson(String json) throws IOException {
		StringReader sReader = new StringReader(json);
		JsonReader reader = new JsonReader(sReader);
		try {
			return readQuestionListJson(reader);
		} finally {
			reader.close();
		}
	}

	private FormerQuestionListJson readQuestionListJson(JsonReader reader)
			throws IOException {
		boolean result = false;
		List<Question> list = new ArrayList<Question>();

		reader.beginObject();
		while (reader.hasNext()) {
			String name = reader.nextName();
			// A missing or null key keeps the default, so {} yields result false and an empty,
			// non-null list. A repeated "result" key overwrites, while a repeated "list" key
			// appends: arrays of 2 and 3 items give 5 questions.
			if (name.equals("result") && reader.peek() != JsonToken.NULL) {
				result = reader.nextBoolean();
			} else if (name.equals("list") && reader.peek() != JsonToken.NULL) {
				list.addAll(readQuestions(reader));
			} else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return new FormerQuestionListJson(result, list);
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
	 * Starts from default-constructed beans, so an element lacking "topic" or "answer" still gets
	 * non-null objects instead of nulls. Question is an inner class, so each one created here is
	 * bound to the instance running the parse.
	 */
	private Question readQuestion(JsonReader reader) throws IOException {
		FormerQuestionBean topic = new FormerQuestionBean();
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
		return new Question(topic, answer);
	}

	public FormerQuestionListJson() {
		super();
	}

	public FormerQuestionListJson(boolean result, List<Question> list) {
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
	 * Inner (non-static) class: creating one needs an enclosing FormerQuestionListJson instance.
	 */
	public class Question {
		/** 题目 */
		FormerQuestionBean topic;
		/** 答案 */
		FormerAnswerBean answer;

		public Question() {
			super();
		}

		public Question(FormerQuestionBean topic, FormerAnswerBean answer) {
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
