/*
 * Parses an activity-list response into a list of FormerCommodityBean, handing the "list" array to
 * FormerCommodityBean.readCCommodityBeans and skipping every other key; readJson returns a new
 * instance rather than filling the receiver.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerCommodityBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** 获取活动列表 json解析实体类 
 * @ClassName: FormerActivityListJson 
 * @PackagePath com.elvevo.android.android.json 
 */
public class FormerActivityListJson {
	
	List<FormerCommodityBean> list;
	
	public FormerActivityListJson readJson(String jsonmsg) throws IOException{
        StringReader sReader = new StringReader(jsonmsg);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readActivityListJson(reader);
        } finally {
            reader.close();
        }
    }
	
    private FormerActivityListJson readActivityListJson(JsonReader reader) throws IOException {
    	// Created before the loop so a missing or null "list" yields an empty list rather than
    	// null.
    	List<FormerCommodityBean> _list = new ArrayList<FormerCommodityBean>();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("list") && reader.peek() != JsonToken.NULL) {
            	// addAll moves the parsed elements into _list, so the returned object holds the
            	// list created here.
            	_list.addAll(FormerCommodityBean.readCCommodityBeans(reader));
            } else {
                // Consumes any other key's value whole, including nested structures, keeping the
                // reader aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FormerActivityListJson(_list);
    }

	public FormerActivityListJson() {
		super();
	}

	public FormerActivityListJson(List<FormerCommodityBean> list) {
		super();
		this.list = list;
	}

	public List<FormerCommodityBean> getList() {
		return list;
	}

	public void setList(List<FormerCommodityBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "ActivityListJson [list=" + list + "]";
	}
    
    
}
