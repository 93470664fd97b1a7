/*
 * Parses a question-detail response into a result flag, a Topic and a list of FormerAnswerBean
 * answers. readQuestionDetailsJson walks the top level and hands the outer "topic" object to
 * readTopic. readTopic reads a "guanzhu" string, a nested "topic" object through
 * FormerQuestionBean and an "img" value through ImagePathBean, then wraps them in the inner Topic
 * class. The answer array goes to FormerAnswerBean.readAnswerBeans. Two levels share the key
 * "topic": the outer one holds the wrapper and the inner one holds the question bean.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerAnswerBean;
import com.elvevo.android.android.bean.FormerQuestionBean;
import com.elvevo.android.android.bean.ImagePathBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** 问题详情 json解析实体类 
 * @ClassName: FormerQuestionDetailsJson 
 * @PackagePath com.elvevo.android.android.json 
 */
public class FormerQuestionDetailsJson {
	
	boolean result;
	Topic topic;
	List<FormerAnswerBean> list;
	
	public FormerQuestionDetailsJson readJson(String jsonmsg) throws IOException {
        StringReader sReader = new StringReader(jsonmsg);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readQuestionDetailsJson(reader);
        } finally {
            reader.close();
        }
    }

    private FormerQuestionDetailsJson readQuestionDetailsJson(JsonReader reader) throws IOException {
    	boolean _result= false;
		// Defaults when keys are missing or null: result false, an empty Topic and an empty answer
		// list.
		Topic _topic = new Topic();
		List<FormerAnswerBean> _list = new ArrayList<FormerAnswerBean>();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("result") && reader.peek() != JsonToken.NULL) {
            	_result = reader.nextBoolean();
            } else if (name.equals("topic") && reader.peek() != JsonToken.NULL) {
            	_topic = readTopic(reader);
            } else if (name.equals("list") && reader.peek() != JsonToken.NULL) {
            	// The list is replaced by the one readAnswerBeans returns, not appended to.
            	_list = new FormerAnswerBean().readAnswerBeans(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FormerQuestionDetailsJson(_result, _topic, _list);
    }

    /**
     * Reads the wrapper under the outer "topic" key; each part starts at a placeholder so a
     * missing part stays non-null, with guanzhu as an empty string.
     */
    private Topic readTopic(JsonReader reader) throws IOException {
    	String  _guanzhu="";
    	FormerQuestionBean _topic = new FormerQuestionBean();
    	ImagePathBean _img =  new ImagePathBean();
    	
    	reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("guanzhu") && reader.peek() != JsonToken.NULL) {
            	_guanzhu = reader.nextString();
            } else if (name.equals("topic") && reader.peek() != JsonToken.NULL) {
            	// readQuestionBean is called on the placeholder, and its return value replaces it.
            	_topic = _topic.readQuestionBean(reader);
            } else if (name.equals("img") && reader.peek() != JsonToken.NULL && reader.peek() != JsonToken.BEGIN_ARRAY) {
            	_img = ImagePathBean.readImagePathBean(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        // Topic is a non-static inner class, so this Topic is bound to the instance readTopic runs
        // on, not to the FormerQuestionDetailsJson being returned.
        return new Topic(_guanzhu, _topic,  _img);
	}

	public FormerQuestionDetailsJson() {
		super();
	}

	public FormerQuestionDetailsJson(boolean result, Topic topic,
			List<FormerAnswerBean> list) {
		super();
		this.result = result;
		this.topic = topic;
		this.list = list;
	}

	public boolean isResult() {
		return result;
	}

	public void setResult(boolean result) {
		this.result = result;
	}

	public Topic getTopic() {
		return topic;
	}

	public void setTopic(Topic topic) {
		this.topic = topic;
	}

	public List<FormerAnswerBean> getList() {
		return list;
	}

	public void setList(List<FormerAnswerBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "QuestionDetailsJson [result=" + result + ", topic=" + topic
				+ ", list=" + list + "]";
	}

	/**
	 * Being non-static, Topic can only be created from outside through an enclosing
	 * FormerQuestionDetailsJson instance.
	 */
	public class Topic{
		String  guanzhu;
    	FormerQuestionBean topic;
		ImagePathBean img;
		
		
		public Topic() {
		}


		public Topic(String guanzhu, FormerQuestionBean topic,
				ImagePathBean img) {
			super();
			this.guanzhu = guanzhu;
			this.topic = topic;
			this.img = img;
		}


		public String getGuanzhu() {
			return guanzhu;
		}


		public void setGuanzhu(String guanzhu) {
			this.guanzhu = guanzhu;
		}


		public FormerQuestionBean getTopic() {
			return topic;
		}


		public void setTopic(FormerQuestionBean topic) {
			this.topic = topic;
		}


		public ImagePathBean getImg() {
			return img;
		}


		public void setImg(ImagePathBean img) {
			this.img = img;
		}


		@Override
		public String toString() {
			return "Topic [guanzhu=" + guanzhu + ", topic=" + topic + ", img="
					+ img + "]";
		}

	}
	
}
