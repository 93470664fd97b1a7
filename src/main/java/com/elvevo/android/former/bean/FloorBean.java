/*
 * Holds one floor of a store, including the brands on that floor, parsed from JSON with
 * android.util.JsonReader. readFloorBeans walks an array of floor objects, and readFloorBean reads
 * each object. For the brand_list key, readFloorBean hands the same reader to
 * BrandBean.readBrandBeans, so one pass over the stream builds the floors and their nested brands.
 * String fields default to empty strings and the brand list to an empty list, so a parsed
 * FloorBean holds no null unless a setter puts one there.
 */
package com.elvevo.android.former.bean;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FloorBean {
	/*
	 * 实体类对应 JSON 数据结构
	 */
	/**
	 * store_id
	 * floor_order
	 * floor_name
	 * floor_des
	 * floor_img
	 * brand_count
	 * brand_list
	 * 			
	 */
	
    private String autoid;
    private String store_id;
    private String floor_order;
    private String floor_name;
    private String floor_des;
    private String floor_img;
    private String brand_count;
    private String imgpath;
    /**
     * Parsing always fills this with a non-null list; only the constructor or setBrand_list can
     * make it null.
     */
    private List<BrandBean> brand_list;

    /**
     * Unlike readFloorBean, the no-argument form leaves every field null, brand_list included.
     */
    public FloorBean() {}

    /**
     * The reader must sit at an array start. Floors come back in array order, and an empty array
     * yields an empty list.
     */
    public static List<FloorBean> readFloorBeans(JsonReader reader) throws IOException {
    	List<FloorBean> floorBeans = new ArrayList<FloorBean>();

        reader.beginArray();
        while (reader.hasNext()) {
        	floorBeans.add(readFloorBean(reader));
        }
        reader.endArray();
        return floorBeans;
    }

    public static FloorBean readFloorBean(JsonReader reader) throws IOException {
    	// The empty-string defaults remain whenever a key is missing, null or has an unrecognised
    	// name.
    	String autoid = "";
        String store_id = "";
        String floor_order = "";
        String floor_name = "";
        String floor_des = "";
        String floor_img = "";
        String brand_count = "";
        String imgpath = "";
        // Created before the loop so that a missing or null brand_list still gives an empty,
        // non-null list.
        List<BrandBean> brand_list = new ArrayList<BrandBean>();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // Each key is matched case-sensitively. A JSON null fails the peek check and drops to
            // skipValue, keeping the default. nextString also returns number tokens as text, so
            // numeric floor_order or brand_count values stay strings.
            if (name.equals("autoid") && reader.peek() != JsonToken.NULL) {
                autoid = reader.nextString();
            } else if (name.equals("store_id") && reader.peek() != JsonToken.NULL) {
                store_id = reader.nextString();
            } else if (name.equals("floor_order") && reader.peek() != JsonToken.NULL) {
                floor_order = reader.nextString();
            } else if (name.equals("floor_name") && reader.peek() != JsonToken.NULL) {
            	floor_name = reader.nextString();
            } else if (name.equals("floor_des") && reader.peek() != JsonToken.NULL) {
                floor_des = reader.nextString();
            } else if (name.equals("floor_img") && reader.peek() != JsonToken.NULL) {
            	floor_img = reader.nextString();
            } else if (name.equals("brand_count") && reader.peek() != JsonToken.NULL) {
            	brand_count = reader.nextString();
            } else if (name.equals("imgpath") && reader.peek() != JsonToken.NULL) {
            	imgpath = reader.nextString();
            } else if (name.equals("brand_list") && reader.peek() != JsonToken.NULL) {
                // The nested array is parsed in place and appended, so a brand_list key that
                // appears twice concatenates both arrays; two brands and then three brands give
                // five. brand_count is read separately and is not checked against the size of this
                // list.
                brand_list.addAll(BrandBean.readBrandBeans(reader));
            } else {
                // Skips whole values, nested arrays and objects included, so the stream stays
                // aligned.
                reader.skipValue();
            }
        }
        reader.endObject();
        return new FloorBean(autoid, store_id, floor_order, floor_name, floor_des, floor_img, brand_count, imgpath, brand_list);
    }

	public FloorBean(String autoid, String store_id, String floor_order,
					 String floor_name, String floor_des, String floor_img,
					 String brand_count, String imgpath, List<BrandBean> brand_list) {
		super();
		this.autoid = autoid;
		this.store_id = store_id;
		this.floor_order = floor_order;
		this.floor_name = floor_name;
		this.floor_des = floor_des;
		this.floor_img = floor_img;
		this.brand_count = brand_count;
		this.imgpath = imgpath;
		// The list is stored by reference, so later changes made through the caller's list show up
		// here.
		this.brand_list = brand_list;
	}

	/**
	 * 获取 autoid
	 * 
	 * @return autoid
	 */
	public String getAutoid() {
		return autoid;
	}

	/**
	 * 设置 autoid
	 * 
	 * @param autoid  要设置的 autoid
	 */
	public void setAutoid(String autoid) {
		this.autoid = autoid;
	}

	/**
	 * 获取 store_id
	 * 
	 * @return store_id
	 */
	public String getStore_id() {
		return store_id;
	}

	/**
	 * 设置 store_id
	 * 
	 * @param store_id  要设置的 store_id
	 */
	public void setStore_id(String store_id) {
		this.store_id = store_id;
	}

	/**
	 * 获取 floor_order
	 * 
	 * @return floor_order
	 */
	public String getFloor_order() {
		return floor_order;
	}

	/**
	 * 设置 floor_order
	 * 
	 * @param floor_order  要设置的 floor_order
	 */
	public void setFloor_order(String floor_order) {
		this.floor_order = floor_order;
	}

	/**
	 * 获取 floor_name
	 * 
	 * @return floor_name
	 */
	public String getFloor_name() {
		return floor_name;
	}

	/**
	 * 设置 floor_name
	 * 
	 * @param floor_name  要设置的 floor_name
	 */
	public void setFloor_name(String floor_name) {
		this.floor_name = floor_name;
	}

	/**
	 * 获取 floor_des
	 * 
	 * @return floor_des
	 */
	public String getFloor_des() {
		return floor_des;
	}

	/**
	 * 设置 floor_des
	 * 
	 * @param floor_des  要设置的 floor_des
	 */
	public void setFloor_des(String floor_des) {
		this.floor_des = floor_des;
	}

	/**
	 * 获取 floor_img
	 * 
	 * @return floor_img
	 */
	public String getFloor_img() {
		return floor_img;
	}

	/**
	 * 设置 floor_img
	 * 
	 * @param floor_img  要设置的 floor_img
	 */
	public void setFloor_img(String floor_img) {
		this.floor_img = floor_img;
	}

	/**
	 * 获取 brand_count
	 * 
	 * @return brand_count
	 */
	public String getBrand_count() {
		return brand_count;
	}

	/**
	 * 设置 brand_count
	 * 
	 * @param brand_count  要设置的 brand_count
	 */
	public void setBrand_count(String brand_count) {
		this.brand_count = brand_count;
	}

    public List<BrandBean> getBrand_list() {
        return brand_list;
    }

    public void setBrand_list(List<BrandBean> brand_list) {
        this.brand_list = brand_list;
    }

    public String getImgpath() {
        return imgpath;
    }

    public void setImgpath(String imgpath) {
        this.imgpath = imgpath;
    }

    @Override
	public String toString() {
        // brand_list is printed through List.toString, which calls BrandBean.toString for every
        // element, so the output grows with the number of brands.
        return "FloorBean [autoid=" + autoid + ", store_id=" + store_id
                + ", floor_order=" + floor_order + ", floor_name="
                + floor_name + ", floor_des=" + floor_des + ", floor_img="
                + floor_img + ", brand_count=" + brand_count + ", imgpath="
                + imgpath + ", brand_list=" + brand_list + "]";
    }

}
