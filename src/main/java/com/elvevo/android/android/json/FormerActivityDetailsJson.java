/*
 * Parses an activity-detail response into one FormerCommodityBean, one FormerMerchantBean and a
 * share URL. readJson closes its reader in every case and delegates to readActivityDetailsJson.
 * That method hands the "list" and "businessInfo" objects to the static readers on the two bean
 * classes and reads "shareurl" directly. The result is a new instance; the receiver serves only to
 * reach the instance method.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.FormerCommodityBean;
import com.elvevo.android.android.bean.FormerMerchantBean;

import java.io.IOException;
import java.io.StringReader;

/** 活动详情 json解析实体类 
 * @ClassName: FormerActivityDetailsJson 
 * @PackagePath com.elvevo.android.android.json 
 */
public class FormerActivityDetailsJson {
	
	/**
	 * Holds a single FormerCommodityBean read from the "list" key, not a collection.
	 */
	FormerCommodityBean list;
	FormerMerchantBean businessInfo;
	String shareurl;
	
	public FormerActivityDetailsJson readJson(String jsonmsg) throws IOException {
        StringReader sReader = new StringReader(jsonmsg);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readActivityDetailsJson(reader);
        } finally {
            reader.close();
        }
    }

    private FormerActivityDetailsJson readActivityDetailsJson(JsonReader reader) throws IOException {
    	// Placeholders keep the result's fields non-null when a key is missing or null; shareurl
    	// falls back to an empty string.
    	FormerCommodityBean _list = new FormerCommodityBean();
    	FormerMerchantBean _businessInfo = new FormerMerchantBean();
    	String _shareurl="";

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("list") && reader.peek() != JsonToken.NULL) {
            	// readCommodityBean must consume the whole "list" value so the loop resumes at the
            	// next key.
            	_list = FormerCommodityBean.readCommodityBean(reader);
            } else if (name.equals("businessInfo") && reader.peek() != JsonToken.NULL) {
            	_businessInfo = FormerMerchantBean.readMerchantBean(reader);
            } else if (name.equals("shareurl") && reader.peek() != JsonToken.NULL) {
                _shareurl = reader.nextString();
            } else {
                // Unknown keys and null values are consumed whole so the reader stays aligned for
                // the next nextName call.
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FormerActivityDetailsJson(_list, _businessInfo, _shareurl);
    }

	public FormerActivityDetailsJson() {
		super();
	}

	public FormerActivityDetailsJson(FormerCommodityBean list,
			FormerMerchantBean businessInfo, String shareurl) {
		super();
		this.list = list;
		this.businessInfo = businessInfo;
		this.shareurl = shareurl;
	}

	public FormerCommodityBean getList() {
		return list;
	}

	public void setList(FormerCommodityBean list) {
		this.list = list;
	}

	public FormerMerchantBean getBusinessInfo() {
		return businessInfo;
	}

	public void setBusinessInfo(FormerMerchantBean businessInfo) {
		this.businessInfo = businessInfo;
	}

	public String getShareurl() {
		return shareurl;
	}

	public void setShareurl(String shareurl) {
		this.shareurl = shareurl;
	}

	@Override
	public String toString() {
		return "ActivityDetailsJson [list=" + list + ", businessInfo="
				+ businessInfo + ", shareurl=" + shareurl + "]";
	}
    
}
