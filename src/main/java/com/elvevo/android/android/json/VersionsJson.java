/*
 * Parses a version-check response holding a boolean result, a URL and a description. readJData is
 * an instance method, so a VersionsJson must exist before parsing. It returns a fresh object built
 * from the parsed values and leaves the receiving instance unchanged. readVersionsJson does the
 * key-by-key reading.
 */
package com.elvevo.android.android.json;

import android.util.JsonReader;
import android.util.JsonToken;

import java.io.IOException;
import java.io.StringReader;

public class VersionsJson {

    private boolean result;
    private String url;
    private String des;

    public VersionsJson readJData(String jaon) throws IOException {
        StringReader sReader = new StringReader(jaon);
        JsonReader reader = new JsonReader(sReader);
        // The finally block closes the reader even when reading throws.
        try {
            return readVersionsJson(reader);
        } finally {
            reader.close();
        }
    }

    private VersionsJson readVersionsJson(JsonReader reader) throws IOException {


        boolean result = false;
        // A missing or null "url" or "des" becomes an empty string, unlike the no-argument
        // constructor, which leaves them null; result defaults to false.
        String url = "", des = "";
        reader.beginObject();
        while (reader.hasNext()) {
            String name = reader.nextName();
            if (name.equals("result") && reader.peek() != JsonToken.NULL) {
                result = reader.nextBoolean();
            } else if (name.equals("url") && reader.peek() != JsonToken.NULL) {
                url = reader.nextString();
            } else if (name.equals("des") && reader.peek() != JsonToken.NULL) {
                des = reader.nextString();
            } else {
                reader.skipValue();
            }
        }
        reader.endObject();

        return new VersionsJson(result, url, des);
    }

    public VersionsJson() {
    }

    public VersionsJson(boolean result, String url, String des) {
        this.result = result;
        this.url = url;
        this.des = des;
    }

    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public String getUrl() {
        return url;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public String getDes() {
        return des;
    }

    public void setDes(String des) {
        this.des = des;
    }

    @Override
    public String toString() {
        return "VersionsJson [result=" + result + ", url=" + url + ", des=" + des + "]";
    }
}
