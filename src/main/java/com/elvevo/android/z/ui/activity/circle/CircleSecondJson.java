/*
 * Parses a whole JSON response string into a result holding an int code, one CircleFirstlyBean and
 * a list of CircleSecondBean topics. readJson wraps the string in a JsonReader and closes it in a
 * finally block. readCircleSecondJson walks the top-level object and hands the "datas" object to
 * readDatas, which fills the same result instance. Missing or mismatched parts keep the defaults:
 * code 0, a fresh CircleFirstlyBean and an empty list.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 * 进入圈子中的主题列表
 */
public class CircleSecondJson {

	private int code;
	private CircleFirstlyBean circle_info;
	private List<CircleSecondBean> theme_list;
	
	//默认构造方法
	public CircleSecondJson()
	{
		// Both references are filled here so that readDatas can append to theme_list without a
		// null check.
		circle_info = new CircleFirstlyBean();
		theme_list = new ArrayList<CircleSecondBean>();
	}
	
	//带参数的构造方法
	public CircleSecondJson(int code,CircleFirstlyBean circle_info,List<CircleSecondBean> theme_list)
	{
		this.code = code;
		this.circle_info = circle_info;
		this.theme_list = theme_list;
	}
	
	
	public static  CircleSecondJson readJson(String jsonStr) throws IOException
	{
		StringReader sReader = new StringReader(jsonStr);
		JsonReader reader = new JsonReader(sReader);
		try 
		{
			return readCircleSecondJson(reader);
		} 
		finally
		{
			reader.close();
		}
	}
	
	private static CircleSecondJson readCircleSecondJson(JsonReader reader) throws IOException
	{
		CircleSecondJson secondJson = new CircleSecondJson();
		reader.beginObject();
		while (reader.hasNext())
		{
			String name = reader.nextName();
			if (name.equals("code") && reader.peek() != JsonToken.NULL)
			{
				secondJson.setCode(reader.nextInt());
			}
			else if(name.equals("datas") && reader.peek() == JsonToken.BEGIN_OBJECT)
			{
				// Only an object under "datas" reaches here. Any other type, null included, goes
				// to skipValue and leaves the defaults.
				readDatas(reader,secondJson);
			}
			else
			{
				reader.skipValue();
			}
		}
		reader.endObject();
		return secondJson;
	}

	private static void readDatas(JsonReader reader,CircleSecondJson secondJson) throws IOException
	{
		reader.beginObject();
		while (reader.hasNext())
		{
			String name = reader.nextName();
			if (name.equals("circle_info") && reader.peek() == JsonToken.BEGIN_OBJECT)
			{
				secondJson.setCircle_info(CircleFirstlyBean.readCircleFirstlyBean(reader));
			}
			else if (name.equals("theme_list") && reader.peek() == JsonToken.BEGIN_ARRAY)
			{
				List<CircleSecondBean> list = CircleSecondBean.readCircleSecondBeans(reader);
				// addAll appends rather than replaces, so a second theme_list key adds its topics
				// after the first, while a repeated circle_info overwrites the earlier one.
				secondJson.getTheme_list().addAll(list);
			}
			else
			{
				reader.skipValue();
			}
		}
		reader.endObject();
	}
	
	
	public int getCode() {
		return code;
	}
	public void setCode(int code) {
		this.code = code;
	}
	public CircleFirstlyBean getCircle_info() {
		return circle_info;
	}
	public void setCircle_info(CircleFirstlyBean circle_info) {
		this.circle_info = circle_info;
	}
	public List<CircleSecondBean> getTheme_list() {
		return theme_list;
	}
	public void setTheme_list(List<CircleSecondBean> theme_list) {
		this.theme_list = theme_list;
	}
	@Override
	public String toString() {
		return "CircleSecondJson [code=" + code + ", circle_info="
				+ circle_info + ", theme_list=" + theme_list + "]";
	}
	
	
	
	
	
}
