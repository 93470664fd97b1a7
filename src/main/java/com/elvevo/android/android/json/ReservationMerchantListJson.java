/*
 * Parses a merchant-list response into a status code, a paging flag and total, an error message, a
 * list of merchants and a list of banners. readJson wraps the string in an Android JsonReader.
 * readReservationMerchantListJson then reads the top-level keys and hands the nested "datas"
 * object to readDatas. readDatas passes the two arrays to MerchantBean.readMerchantBeans and
 * BannerBean.readBannerBeans. Both methods write into one instance created at the start, and any
 * key that is absent, null or unrecognised is skipped, so its field keeps its default.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.BannerBean;
import com.elvevo.android.android.bean.MerchantBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.List;

public class ReservationMerchantListJson {

    private int code;
    private boolean hasmore;
    private String page_total;
    private String error;
    /**
     * Neither list is initialized, so store_list and gglist are null rather than empty when the
     * response lacks them; callers must check for null before iterating.
     */
    private List<MerchantBean> store_list;
    private List<BannerBean> gglist;

    public static ReservationMerchantListJson readJson(String jaon) throws IOException {
        StringReader sReader = new StringReader(jaon);
        JsonReader reader = new JsonReader(sReader);
        // The finally block closes the reader on success and on failure; exceptions from malformed
        // input propagate to the caller.
        try {
            return readReservationMerchantListJson(reader);
        } finally {
            reader.close();
        }
    }

    private static ReservationMerchantListJson readReservationMerchantListJson(JsonReader reader) throws IOException {

        ReservationMerchantListJson reservationlistjson = new ReservationMerchantListJson();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code") && reader.peek() != JsonToken.NULL) {
                reservationlistjson.setCode(reader.nextInt());
            } else if (name.equals("hasmore") && reader.peek() != JsonToken.NULL) {
                // nextBoolean accepts only a JSON boolean; a quoted string such as "true" makes it
                // throw, and the whole parse fails.
                reservationlistjson.setHasmore(reader.nextBoolean());
            } else if (name.equals("page_total") && reader.peek() != JsonToken.NULL) {
                // Kept as a string; Android's nextString also returns a numeric token in its
                // string form, so both 5 and "5" end up as "5".
                reservationlistjson.setPage_total(reader.nextString());
            } else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
                readDatas(reader, reservationlistjson);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return reservationlistjson;
    }

    private static void readDatas(JsonReader reader, ReservationMerchantListJson reservationlistjson) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("error") && reader.peek() != JsonToken.NULL) {
                reservationlistjson.setError(reader.nextString());
            } else if (name.equals("store_list") && reader.peek() != JsonToken.NULL) {
                // Each call replaces the field with the list the bean reader returns, so a
                // repeated "store_list" key keeps only the last array.
                reservationlistjson.setStore_list(MerchantBean.readMerchantBeans(reader));
            } else if (name.equals("gglist") && reader.peek() != JsonToken.NULL) {
                reservationlistjson.setGglist(BannerBean.readBannerBeans(reader));
            } else {
                reader.skipValue();
            }
        }
        // Consumes the closing brace of "datas" so the caller's loop continues at the next
        // top-level key.
        reader.endObject();

    }

    public ReservationMerchantListJson() {
    }

    public ReservationMerchantListJson(int code, boolean hasmore, String page_total, String error, List<MerchantBean> store_list, List<BannerBean> gglist) {
        this.code = code;
        this.hasmore = hasmore;
        this.page_total = page_total;
        this.error = error;
        this.store_list = store_list;
        this.gglist = gglist;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public boolean isHasmore() {
        return hasmore;
    }

    public void setHasmore(boolean hasmore) {
        this.hasmore = hasmore;
    }

    public String getPage_total() {
        return page_total;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public void setPage_total(String page_total) {
        this.page_total = page_total;
    }

    public List<MerchantBean> getStore_list() {
        return store_list;
    }

    public void setStore_list(List<MerchantBean> store_list) {
        this.store_list = store_list;
    }

    public List<BannerBean> getGglist() {
        return gglist;
    }

    public void setGglist(List<BannerBean> gglist) {
        this.gglist = gglist;
    }

    @Override
    public String toString() {
        return "ReservationMerchantListJson [code=" + code + ", hasmore=" + hasmore + ", page_total=" + page_total + ", error=" + error + ", store_list=" + store_list + ", gglist=" + gglist + "]";
    }


}
