/*
 * Holds one goods record with its price, points, image, stock count, add time and info link as
 * eight string fields, parsed from JSON with android.util.JsonReader. readIntegralGoodsBeans walks
 * an array and calls readIntegralGoodsBean for each object, keeping array order. Price, points and
 * stock are kept as strings exactly as the reader returns them, so any arithmetic is left to
 * callers.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IntegralGoodsBean {
	/**
	 * pgoods_id
	 * pgoods_name
	 * pgoods_price
	 * pgoods_points
	 * pgoods_image
	 * pgoods_storage  库存
	 * pgoods_add_time
	 * info_url 
	 */
	
    private String pgoods_id;
    private String pgoods_name;
    private String pgoods_price;
    private String pgoods_points;
    private String pgoods_image;
    private String pgoods_storage;
    private String pgoods_add_time;
    /**
     * info_url is the only field a parse never leaves null, because it defaults to an empty
     * string.
     */
    private String info_url;

    /**
     * Leaves all eight fields null, info_url included.
     */
    public IntegralGoodsBean() {}
    
    /**
     * The reader must be positioned at an array start, and an empty array returns an empty list.
     * Any element that is not an object makes readIntegralGoodsBean throw, which aborts the whole
     * list.
     */
    public static List<IntegralGoodsBean> readIntegralGoodsBeans(
            JsonReader reader) throws IOException {
        List<IntegralGoodsBean> integralGoodsBeans = new ArrayList<IntegralGoodsBean>();

        reader.beginArray();
        while (reader.hasNext()) {
        	integralGoodsBeans.add(readIntegralGoodsBean(reader));
        }
        reader.endArray();
        return integralGoodsBeans;
    }

    /**
     * Reads one object and leaves the reader just past its closing brace so the caller's array
     * loop can continue.
     */
    public static IntegralGoodsBean readIntegralGoodsBean(JsonReader reader)
            throws IOException {
        // Null defaults persist for any key that is missing or JSON null; only info_url starts as
        // an empty string.
        String pgoods_id = null;
        String pgoods_name = null;
        String pgoods_price = null;
        String pgoods_points = null;
        String pgoods_image = null;
        String pgoods_storage = null;
        String pgoods_add_time = null;
        String info_url = "";

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A JSON null fails the peek check and is consumed by skipValue. nextString also
            // returns numeric tokens as text, so a JSON price of 12.5 becomes the string "12.5",
            // and points or storage numbers likewise stay strings. A repeated key keeps its last
            // non-null value.
            if (name.equals("pgoods_id") && reader.peek() != JsonToken.NULL) {
                pgoods_id = reader.nextString();
            } else if (name.equals("pgoods_name") && reader.peek() != JsonToken.NULL) {
                pgoods_name = reader.nextString();
            } else if (name.equals("pgoods_price") && reader.peek() != JsonToken.NULL) {
                pgoods_price = reader.nextString();
            } else if (name.equals("pgoods_points") && reader.peek() != JsonToken.NULL) {
            	pgoods_points = reader.nextString();
            } else if (name.equals("pgoods_image") && reader.peek() != JsonToken.NULL) {
                pgoods_image = reader.nextString();
            } else if (name.equals("pgoods_storage") && reader.peek() != JsonToken.NULL) {
            	pgoods_storage = reader.nextString();
            } else if (name.equals("pgoods_add_time") && reader.peek() != JsonToken.NULL) {
            	pgoods_add_time = reader.nextString();
            } else if (name.equals("info_url") && reader.peek() != JsonToken.NULL) {
                info_url = reader.nextString();
            } else {
                // Skips unknown keys and null values whole, nested structures included, so the
                // next nextName call lands on a name.
                reader.skipValue();
            }
        }
        reader.endObject();
        // The arguments must follow the constructor order, ending with pgoods_add_time and then
        // info_url; swapped strings would compile but fill the wrong fields.
        return new IntegralGoodsBean(pgoods_id, pgoods_name, pgoods_price, pgoods_points, pgoods_image, pgoods_storage, pgoods_add_time, info_url);
    }

	/**
	 * Assigns each argument as given with no validation; nulls are accepted.
	 */
	public IntegralGoodsBean(String pgoods_id, String pgoods_name, String pgoods_price,
			String pgoods_points, String pgoods_image, String pgoods_storage,
			String pgoods_add_time, String info_url) {
		super();
		this.pgoods_id = pgoods_id;
		this.pgoods_name = pgoods_name;
		this.pgoods_price = pgoods_price;
		this.pgoods_points = pgoods_points;
		this.pgoods_image = pgoods_image;
		this.pgoods_storage = pgoods_storage;
		this.pgoods_add_time = pgoods_add_time;
		this.info_url = info_url;
	}

	/**
	 * 获取 pgoods_id
	 * 
	 * @return pgoods_id
	 */
	public String getPgoods_id() {
		return pgoods_id;
	}

	/**
	 * 设置 pgoods_id
	 * 
	 * @param pgoods_id  要设置的 pgoods_id
	 */
	public void setPgoods_id(String pgoods_id) {
		this.pgoods_id = pgoods_id;
	}

	/**
	 * 获取 pgoods_name
	 * 
	 * @return pgoods_name
	 */
	public String getPgoods_name() {
		return pgoods_name;
	}

	/**
	 * 设置 pgoods_name
	 * 
	 * @param pgoods_name  要设置的 pgoods_name
	 */
	public void setPgoods_name(String pgoods_name) {
		this.pgoods_name = pgoods_name;
	}

	/**
	 * 获取 pgoods_price
	 * 
	 * @return pgoods_price
	 */
	public String getPgoods_price() {
		return pgoods_price;
	}

	/**
	 * 设置 pgoods_price
	 * 
	 * @param pgoods_price  要设置的 pgoods_price
	 */
	public void setPgoods_price(String pgoods_price) {
		this.pgoods_price = pgoods_price;
	}

	/**
	 * 获取 pgoods_points
	 * 
	 * @return pgoods_points
	 */
	public String getPgoods_points() {
		return pgoods_points;
	}

	/**
	 * 设置 pgoods_points
	 * 
	 * @param pgoods_points  要设置的 pgoods_points
	 */
	public void setPgoods_points(String pgoods_points) {
		this.pgoods_points = pgoods_points;
	}

	/**
	 * 获取 pgoods_image
	 * 
	 * @return pgoods_image
	 */
	public String getPgoods_image() {
		return pgoods_image;
	}

	/**
	 * 设置 pgoods_image
	 * 
	 * @param pgoods_image  要设置的 pgoods_image
	 */
	public void setPgoods_image(String pgoods_image) {
		this.pgoods_image = pgoods_image;
	}

	/**
	 * 获取 pgoods_storage
	 * 
	 * @return pgoods_storage
	 */
	public String getPgoods_storage() {
		return pgoods_storage;
	}

	/**
	 * 设置 pgoods_storage
	 * 
	 * @param pgoods_storage  要设置的 pgoods_storage
	 */
	public void setPgoods_storage(String pgoods_storage) {
		this.pgoods_storage = pgoods_storage;
	}

	/**
	 * 获取 pgoods_add_time
	 * 
	 * @return pgoods_add_time
	 */
	public String getPgoods_add_time() {
		return pgoods_add_time;
	}

	/**
	 * 设置 pgoods_add_time
	 * 
	 * @param pgoods_add_time  要设置的 pgoods_add_time
	 */
	public void setPgoods_add_time(String pgoods_add_time) {
		this.pgoods_add_time = pgoods_add_time;
	}

	/**
	 * 获取 info_url
	 * 
	 * @return info_url
	 */
	public String getInfo_url() {
		return info_url;
	}

	/**
	 * 设置 info_url
	 * 
	 * @param info_url  要设置的 info_url
	 */
	public void setInfo_url(String info_url) {
		this.info_url = info_url;
	}

	@Override
	public String toString() {
		// Prints null fields as the word null, while a parsed bean with no info_url shows it as
		// empty.
		return "IntegralGoodsBean [pgoods_id=" + pgoods_id + ", pgoods_name="
				+ pgoods_name + ", pgoods_price=" + pgoods_price
				+ ", pgoods_points=" + pgoods_points + ", pgoods_image="
				+ pgoods_image + ", pgoods_storage=" + pgoods_storage
				+ ", pgoods_add_time=" + pgoods_add_time + ", info_url="
				+ info_url + "]";
	}

}
