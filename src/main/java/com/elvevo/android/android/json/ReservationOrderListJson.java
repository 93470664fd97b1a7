/*
 * Parses an order-list response whose "datas" key holds either an array of orders or an object
 * carrying an error message. readJson wraps the string in an Android JsonReader.
 * readReservationOrderListJson reads the top-level keys, peeks at the token type of "datas", and
 * sends it to readDatasArray or readDatasObject. Both helpers write into the single instance
 * created at the start.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.OrderBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ReservationOrderListJson {

    private int code;
    private boolean hasmore;
    private String page_total;
    /**
     * Stays "-1" whenever "login" is absent or null in the response.
     */
    private String login="-1";
    private String error;
    /**
     * Initialized empty so readDatasArray can append directly; after an error-shaped response it
     * remains empty rather than null.
     */
    private List<OrderBean> datas=new ArrayList<OrderBean>();

    public static ReservationOrderListJson readJson(String jaon) throws IOException {
        StringReader sReader = new StringReader(jaon);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readReservationOrderListJson(reader);
        } finally {
            reader.close();
        }
    }

    public static ReservationOrderListJson readReservationOrderListJson(JsonReader reader) throws IOException {

        ReservationOrderListJson reservationorderlistjson = new ReservationOrderListJson();

        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code") && reader.peek() != JsonToken.NULL) {
                reservationorderlistjson.setCode(reader.nextInt());
            } else if (name.equals("hasmore") && reader.peek() != JsonToken.NULL) {
                reservationorderlistjson.setHasmore(reader.nextBoolean());
            } else if (name.equals("page_total") && reader.peek() != JsonToken.NULL) {
                reservationorderlistjson.setPage_total(reader.nextString());
            } else if (name.equals("login") && reader.peek() != JsonToken.NULL) {
                reservationorderlistjson.setLogin(reader.nextString());
            }else if (name.equals("datas") && reader.peek() != JsonToken.NULL&& reader.peek()== JsonToken.BEGIN_ARRAY) {
                readDatasArray(reader, reservationorderlistjson);
            }else if (name.equals("datas") && reader.peek() != JsonToken.NULL&& reader.peek()==JsonToken.BEGIN_OBJECT) {
                readDatasObject(reader, reservationorderlistjson);
            }else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return reservationorderlistjson;

    }

    /**
     * Only "error" is taken from the object; every other key in it is skipped, and endObject
     * consumes the closing brace so the outer loop resumes at the next top-level key.
     */
    private static void readDatasObject(JsonReader reader, ReservationOrderListJson reservationorderlistjson) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
         if (name.equals("error") && reader.peek() != JsonToken.NULL) {
                reservationorderlistjson.setError(reader.nextString());
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();
    }
    /**
     * Orders are appended, so a repeated array-valued "datas" key accumulates orders.
     */
    private static void readDatasArray(JsonReader reader, ReservationOrderListJson reservationorderlistjson) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            reservationorderlistjson.getDatas().add(OrderBean.readOrderBean(reader));
        }
        reader.endArray();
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

    public void setPage_total(String page_total) {
        this.page_total = page_total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getLogin() {
        return login;
    }

    public void setLogin(String login) {
        this.login = login;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public List<OrderBean> getDatas() {
        return datas;
    }

    public void setDatas(List<OrderBean> datas) {
        this.datas = datas;
    }

    /**
     * The string includes code, login, error and datas but not hasmore or page_total.
     */
    @Override
    public String toString() {
        return "ReservationOrderListJson [code=" + code + ", login=" + login + ", error=" + error + ", datas=" + datas + "]";
    }
}
