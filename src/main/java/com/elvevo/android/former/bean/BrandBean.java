/*
 * Holds one brand record as ten string fields, built either from a JSON object read with a
 * streaming android.util.JsonReader or from an Android Parcel. readBrandBeans walks a JSON array
 * and calls readBrandBean once per element, so the reader must sit on the array start and is left
 * just past the array end. writeToParcel and the private Parcel constructor write and read the
 * fields in one fixed order. The platform reaches that constructor through the CREATOR field when
 * a BrandBean is unparceled. FloorBean uses readBrandBeans to parse its nested brand list.
 */
package com.elvevo.android.former.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class BrandBean implements Parcelable {
    /**
     * brandid
     * floorid
     * brand_name
     * brand_img_icon
     * brand_address
     * brand_time_start
     * brand_time_end
     * brand_des
     * brand_pics
     * brand_tel
     */
    private String brandid;
    private String floorid;
    private String brand_name;
    private String brand_img_icon;
    private String brand_address;
    private String brand_time_start;
    private String brand_time_end;
    private String brand_des;
    private String brand_pics;
    private String brand_tel;

    /**
     * The no-argument form leaves every field null, brand_tel included, unlike readBrandBean,
     * which defaults brand_tel to an empty string.
     */
    public BrandBean() {}

    /**
     * Consumes a whole JSON array of brand objects and returns them in array order; an empty array
     * yields an empty list, not null. An element that is not an object makes readBrandBean throw,
     * and that IOException aborts the whole list.
     */
    public static List<BrandBean> readBrandBeans(JsonReader reader) throws IOException {
        List<BrandBean> brandBeans = new ArrayList<BrandBean>();

        reader.beginArray();
        while (reader.hasNext()) {
            brandBeans.add(readBrandBean(reader));
        }
        reader.endArray();
        return brandBeans;
    }

    /**
     * Reads one JSON object, matching keys by exact, case-sensitive name. The reader must be
     * positioned at the object start and ends just past its closing brace.
     */
    public static BrandBean readBrandBean(JsonReader reader) throws IOException {
        // Absent or null keys keep these defaults, so every field except brand_tel can come back
        // null.
        String brandid = null;
        String floorid = null;
        String brand_name = null;
        String brand_img_icon = null;
        String brand_address = null;
        String brand_time_start = null;
        String brand_time_end = null;
        String brand_des = null;
        String brand_pics = null;
        // brand_tel alone starts as an empty string, so a missing or null telephone key yields ""
        // rather than null.
        String brand_tel = "";

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // The peek check sends a JSON null to the skipValue branch, which consumes it and
            // keeps the default. nextString also accepts a number token and returns its text form.
            // If a key repeats, the last non-null value wins.
            if (name.equals("brandid") && reader.peek() != JsonToken.NULL) {
                brandid = reader.nextString();
            } else if (name.equals("floorid") && reader.peek() != JsonToken.NULL) {
                floorid = reader.nextString();
            } else if (name.equals("brand_name") && reader.peek() != JsonToken.NULL) {
                brand_name = reader.nextString();
            } else if (name.equals("brand_img_icon") && reader.peek() != JsonToken.NULL) {
                brand_img_icon = reader.nextString();
            } else if (name.equals("brand_address") && reader.peek() != JsonToken.NULL) {
                brand_address = reader.nextString();
            } else if (name.equals("brand_time_start") && reader.peek() != JsonToken.NULL) {
                brand_time_start = reader.nextString();
            } else if (name.equals("brand_time_end") && reader.peek() != JsonToken.NULL) {
                brand_time_end = reader.nextString();
            } else if (name.equals("brand_des") && reader.peek() != JsonToken.NULL) {
                brand_des = reader.nextString();
            } else if (name.equals("brand_pics") && reader.peek() != JsonToken.NULL) {
                brand_pics = reader.nextString();
            } else if (name.equals("brand_tel") && reader.peek() != JsonToken.NULL) {
                brand_tel = reader.nextString();
            } else {
                // Unknown keys and null values are skipped whole, including nested objects or
                // arrays, so the reader stays aligned on the next name.
                reader.skipValue();
            }
        }
        // endObject must follow the loop so that a caller iterating an array sees the next
        // element, not the tail of this one.
        reader.endObject();
        // The argument order must match the ten-argument constructor; swapping two strings
        // compiles but stores values in the wrong fields.
        return new BrandBean(brandid, floorid, brand_name, brand_img_icon, brand_address,
                brand_time_start, brand_time_end, brand_des, brand_pics, brand_tel);
    }

    @Override
    public String toString() {
        return "BrandBean [brandid=" + brandid + ", floorid=" + floorid
                + ", brand_name=" + brand_name + ", brand_img_icon="
                + brand_img_icon + ", brand_address=" + brand_address
                + ", brand_time_start=" + brand_time_start
                + ", brand_time_end=" + brand_time_end + ", brand_des="
                + brand_des + ", brand_pics=" + brand_pics + ", brand_tel="
                + brand_tel + "]";
    }

    public String getBrandid() {
        return brandid;
    }

    public void setBrandid(String brandid) {
        this.brandid = brandid;
    }

    public String getFloorid() {
        return floorid;
    }

    public void setFloorid(String floorid) {
        this.floorid = floorid;
    }

    public String getBrand_name() {
        return brand_name;
    }

    public void setBrand_name(String brand_name) {
        this.brand_name = brand_name;
    }

    public String getBrand_img_icon() {
        return brand_img_icon;
    }

    public void setBrand_img_icon(String brand_img_icon) {
        this.brand_img_icon = brand_img_icon;
    }

    public String getBrand_address() {
        return brand_address;
    }

    public void setBrand_address(String brand_address) {
        this.brand_address = brand_address;
    }

    public String getBrand_time_start() {
        return brand_time_start;
    }

    public void setBrand_time_start(String brand_time_start) {
        this.brand_time_start = brand_time_start;
    }

    public String getBrand_time_end() {
        return brand_time_end;
    }

    public void setBrand_time_end(String brand_time_end) {
        this.brand_time_end = brand_time_end;
    }

    public String getBrand_des() {
        return brand_des;
    }

    public void setBrand_des(String brand_des) {
        this.brand_des = brand_des;
    }

    public String getBrand_pics() {
        return brand_pics;
    }

    public void setBrand_pics(String brand_pics) {
        this.brand_pics = brand_pics;
    }

    public String getBrand_tel() {
        return brand_tel;
    }

    public void setBrand_tel(String brand_tel) {
        this.brand_tel = brand_tel;
    }

    /**
     * Stores the arguments as given with no checks; nulls are allowed.
     */
    public BrandBean(String brandid, String floorid, String brand_name,
                     String brand_img_icon, String brand_address,
                     String brand_time_start, String brand_time_end,
                     String brand_des, String brand_pics, String brand_tel) {
        this.brandid = brandid;
        this.floorid = floorid;
        this.brand_name = brand_name;
        this.brand_img_icon = brand_img_icon;
        this.brand_address = brand_address;
        this.brand_time_start = brand_time_start;
        this.brand_time_end = brand_time_end;
        this.brand_des = brand_des;
        this.brand_pics = brand_pics;
        this.brand_tel = brand_tel;
    }

    @Override
    public int describeContents() {
        // Zero means the parceled data holds no file descriptors, since only strings are written.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int arg1) {
        out.writeString(brandid);
        out.writeString(floorid);
        out.writeString(brand_name);
        out.writeString(brand_img_icon);
        out.writeString(brand_address);
        out.writeString(brand_time_start);
        out.writeString(brand_time_end);
        out.writeString(brand_des);
        out.writeString(brand_pics);
        out.writeString(brand_tel);
    }
    /**
     * The platform looks up this public static CREATOR when unparceling; createFromParcel
     * delegates to the private Parcel constructor.
     */
    public static final Parcelable.Creator<BrandBean> CREATOR = new Creator<BrandBean>() {

        @Override
        public BrandBean[] newArray(int size) {
            return new BrandBean[size];
        }

        @Override
        public BrandBean createFromParcel(Parcel in) {
            return new BrandBean(in);
        }
    };

    /**
     * Returns the same shared CREATOR instance.
     */
    public static Parcelable.Creator<BrandBean> getCreator() {
        return CREATOR;
    }

    /**
     * Reads the strings back in exactly the writeToParcel order. For example, the third string
     * read becomes brand_name because brand_name was the third string written.
     */
    private BrandBean(Parcel in) {
        this.brandid = in.readString();
        this.floorid = in.readString();
        this.brand_name = in.readString();
        this.brand_img_icon = in.readString();
        this.brand_address = in.readString();
        this.brand_time_start = in.readString();
        this.brand_time_end = in.readString();
        this.brand_des = in.readString();
        this.brand_pics = in.readString();
        this.brand_tel = in.readString();
    }
}
