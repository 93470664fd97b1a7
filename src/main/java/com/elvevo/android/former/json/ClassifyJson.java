/*
 * Parses a JSON response string into a status code and a list of categories. readJson wraps the
 * string in a JsonReader, and readClassifyJson takes "code" and sends the "datas" object to
 * readDatas. readDatas lets ClassifyBean parse the "class_list" value and appends the result to
 * class_list. Unknown keys and JSON null values are skipped, so missing data leaves code at 0 and
 * the list empty.
 */
package com.elvevo.android.former.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.z.bean.ClassifyBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/**
 *
 * 商品分类数据
 * 
 */
public class ClassifyJson {
	private int code;
	/**
	 * Created empty so that readDatas can append without a null check.
	 */
	private List<ClassifyBean> class_list=new ArrayList<ClassifyBean>();
	
	public ClassifyJson(){
		
	}
	
	public ClassifyJson(int code,List<ClassifyBean> class_list){
		this.code=code;
		this.class_list=class_list;
	}
	/**
	 * The JsonReader is closed in finally, and any parse exception still reaches the caller.
	 */
	public static ClassifyJson readJson(String string)
			throws IOException {
		StringReader sReader=new StringReader(string);
		JsonReader reader=new JsonReader(sReader);
		try {
			return readClassifyJson(reader);
		} finally{
			reader.close();
		}
	}
	private static ClassifyJson readClassifyJson(JsonReader reader)
			throws IOException {
		ClassifyJson classfyJson=new ClassifyJson();
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("code")&&reader.peek()!=JsonToken.NULL) {
				classfyJson.setCode(reader.nextInt());
			}else if (string.equals("datas")&&reader.peek()!=JsonToken.NULL) {
				readDatas(reader, classfyJson);
			}else {
				reader.skipValue();
			}
		}
		reader.endObject();
		return classfyJson;
	}

	/**
	 * Reads only "class_list" from the nested object and skips every other key. Because it
	 * appends, two "class_list" arrays end up merged in document order.
	 */
	private static void readDatas(JsonReader reader, ClassifyJson classfyJson)
			throws IOException {
		reader.beginObject();
		while (reader.hasNext()) {
			String string=reader.nextName();
			if (string.equals("class_list")&&reader.peek()!=JsonToken.NULL) {
				classfyJson.getClass_list().addAll(ClassifyBean.readClassifyBeans(reader));
			}else {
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
	public List<ClassifyBean> getClass_list() {
		return class_list;
	}
	public void setClass_list(List<ClassifyBean> class_list) {
		this.class_list = class_list;
	}
	@Override
	public String toString() {
		return "ClassifyJson [code=" + code + ", class_list=" + class_list + "]";
	}
}
