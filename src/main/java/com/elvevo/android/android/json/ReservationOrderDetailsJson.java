/*
 * Parses an order-details response into a status code and one order. readJson wraps the string in
 * an Android JsonReader and closes it in a finally block. readReservationOrderDetailsJson collects
 * the values in local variables and builds the result through the two-argument constructor. The
 * entire "datas" object is passed to OrderBean.readOrderBean.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.OrderBean;

import java.io.IOException;
import java.io.StringReader;

public class ReservationOrderDetailsJson {

    private int code;
    private OrderBean datas;


    public static ReservationOrderDetailsJson readJson(String jaon) throws IOException {
        StringReader sReader = new StringReader(jaon);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readReservationOrderDetailsJson(reader);
        } finally {
            reader.close();
        }
    }

    /**
     * Public, so a caller already holding a reader positioned at an object can parse it directly.
     * If "code" or "datas" is absent or null, the result has code 0 and a null order.
     */
    public static ReservationOrderDetailsJson readReservationOrderDetailsJson(JsonReader reader) throws IOException {
        int code = 0;

        OrderBean datas=null;
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("code") && reader.peek() != JsonToken.NULL) {
                code = reader.nextInt();
            } else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
                datas = OrderBean.readOrderBean(reader);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return new ReservationOrderDetailsJson(code, datas);
    }

    public ReservationOrderDetailsJson() {
    }

    public ReservationOrderDetailsJson(int code, OrderBean datas) {
        this.code = code;
        this.datas = datas;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public OrderBean getDatas() {
        return datas;
    }

    public void setDatas(OrderBean datas) {
        this.datas = datas;
    }

    @Override
    public String toString() {
        return "ReservationOrderDetailsJson [code=" + code + ", datas=" + datas + "]";
    }
}
