/*
 * Parses a merchant-details response string into one object holding a status code, an error
 * message, one merchant and a list of pet prices. readJson opens an Android JsonReader over the
 * string and passes it to readReservationMerchantDetailsJson. That method reads the top-level
 * object and sends the nested "datas" object to readDatas. readDatas builds the merchant through
 * MerchantBean and sends the "petlist" array to readPetList. All three steps write into the single
 * instance created at the top, and keys that are absent, unknown or null are skipped, so their
 * fields keep their defaults.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import com.elvevo.android.android.bean.MerchantBean;
import com.elvevo.android.android.bean.PetPriceBean;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.List;

public class ReservationMerchantDetailsJson {

    private int code;
    private String error;
    private MerchantBean store_list;
    /**
     * Starts as an empty list so readPetList can append to it directly; after parsing it is empty,
     * not null, when the response has no "petlist".
     */
    private List<PetPriceBean> petlist=new ArrayList<PetPriceBean>();


    /**
     * The finally block closes the reader whether parsing succeeds or throws; the IOException, or
     * a runtime exception from a malformed token, still reaches the caller.
     */
    public static ReservationMerchantDetailsJson readJson(String jaon) throws IOException {
        StringReader sReader = new StringReader(jaon);
        JsonReader reader = new JsonReader(sReader);
        try {
            return readReservationMerchantDetailsJson(reader);
        } finally {
            reader.close();
        }
    }

    private static ReservationMerchantDetailsJson readReservationMerchantDetailsJson(JsonReader reader) throws IOException {

        ReservationMerchantDetailsJson reservationmerchantdetailsjson = new ReservationMerchantDetailsJson();
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            // A null value fails the peek test and falls to skipValue, which consumes the null so
            // the next nextName stays aligned; code then stays 0.
            if (name.equals("code") && reader.peek() != JsonToken.NULL) {
                reservationmerchantdetailsjson.setCode(reader.nextInt());
            } else if (name.equals("datas") && reader.peek() != JsonToken.NULL) {
                readDatas(reader, reservationmerchantdetailsjson);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return reservationmerchantdetailsjson;
    }

    /**
     * Must consume the whole "datas" object, closing brace included, because the caller's loop
     * resumes with nextName on the following top-level key.
     */
    private static void readDatas(JsonReader reader, ReservationMerchantDetailsJson reservationmerchantdetailsjson) throws IOException {
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("error") && reader.peek() != JsonToken.NULL) {
                reservationmerchantdetailsjson.setError(reader.nextString());
            } else if (name.equals("store_info") && reader.peek() != JsonToken.NULL) {
                // The JSON key is "store_info" while the field is store_list; it receives one
                // merchant object.
                reservationmerchantdetailsjson.setStore_list(MerchantBean.readMerchantBean(reader));
            } else if (name.equals("petlist") && reader.peek() != JsonToken.NULL) {
                readPetList(reader, reservationmerchantdetailsjson);
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

    }

    /**
     * Each element is appended, so a repeated "petlist" key adds to the items already read instead
     * of replacing them.
     */
    private static void readPetList(JsonReader reader, ReservationMerchantDetailsJson reservationmerchantdetailsjson) throws IOException {
        reader.beginArray();
        while (reader.hasNext()) {
            reservationmerchantdetailsjson.getPetlist().add(PetPriceBean.readPetPriceBean(reader));
        }
        reader.endArray();
    }

    public ReservationMerchantDetailsJson() {
    }

    /**
     * Replaces the pre-built empty list with the given one, which may be null.
     */
    public ReservationMerchantDetailsJson(int code, String error, MerchantBean store_list, List<PetPriceBean> petlist) {
        this.code = code;
        this.error = error;
        this.store_list = store_list;
        this.petlist = petlist;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getError() {
        return error;
    }

    public void setError(String error) {
        this.error = error;
    }

    public MerchantBean getStore_list() {
        return store_list;
    }

    public void setStore_list(MerchantBean store_list) {
        this.store_list = store_list;
    }

    public List<PetPriceBean> getPetlist() {
        return petlist;
    }

    public void setPetlist(List<PetPriceBean> petlist) {
        this.petlist = petlist;
    }

    @Override
    public String toString() {
        return "ReservationMerchantDetailsJson [code=" + code + ", error=" + error + ", store_list=" + store_list + ", petlist=" + petlist + "]";
    }
}
