/*
 * Parses a pet-list response into a result flag and a list of FormerPetBean, passing the "list"
 * array to FormerPetBean.readPetBeans. readJson returns a new instance built from the parsed
 * values and closes its reader even when parsing throws.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerPetBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

/** 我的宠物 json 解析 实体类 
 * @ClassName: FormerMyPetJson 
 * @PackagePath com.elvevo.android.android.json 
 */
public class FormerMyPetJson {
	
	private boolean result;
	private List<FormerPetBean> list;
	
	public  FormerMyPetJson readJson(String jsonmsg) throws IOException {
        StringReader sReader = new StringReader(jsonmsg);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readPetListJson(reader);
        } finally {
            reader.close();
        }
    }

    private FormerMyPetJson readPetListJson(JsonReader reader) throws IOException {
    	// Defaults when a key is missing or null: result false and an empty, non-null list.
    	boolean _result= false;
    	List<FormerPetBean> _list = new ArrayList<FormerPetBean>();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null "result" goes to skipValue instead, since nextBoolean throws on null; a
            // quoted "true" would also make nextBoolean throw.
            if (name.equals("result") && reader.peek() != JsonToken.NULL) {
            	_result = reader.nextBoolean();
            } else if (name.equals("list") && reader.peek() != JsonToken.NULL) {
            	// addAll keeps _list as the list the result holds, so a missing array still gives
            	// an empty list.
            	_list.addAll(FormerPetBean.readPetBeans(reader));
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FormerMyPetJson(_result,_list);
    }

	public FormerMyPetJson() {
		super();
	}

	public FormerMyPetJson(boolean result, List<FormerPetBean> list) {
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

	public List<FormerPetBean> getList() {
		return list;
	}

	public void setList(List<FormerPetBean> list) {
		this.list = list;
	}

	@Override
	public String toString() {
		return "MyPetJson [result=" + result + ", list=" + list + "]";
	}
    
}
