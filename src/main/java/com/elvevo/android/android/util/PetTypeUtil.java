/*
 * Syncs the pet type list with the server. get sends the version number saved in SharedPreferences
 * and creates the database helper. When the reply arrives, loadData parses it, adds every parsed
 * entry to the local database, and only then stores the version number the server returned, so a
 * failed parse leaves the saved version unchanged.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.content.SharedPreferences;
import android.os.Handler;

import com.elvevo.android.android.bean.PetTypeBean;
import com.elvevo.android.android.db.PetTypeDBUtil;
import com.elvevo.android.android.json.PetTypeJson;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class PetTypeUtil {

    Activity context;
    String param;
    PetTypeDBUtil ptUtil;
    List<PetTypeBean> petTypeBeans = new ArrayList<PetTypeBean>();
    PetTypeJson petTypeJson;
    SharedPreferences sp;
    SharedPreferences.Editor editor;
    private static final String PETVERSIONNUM = "PETVERSIONNUM";
    private static final String SPNAME = "PETTYPE";

    public void get(Activity context) {
        this.context = context;
        sp = context.getSharedPreferences(SPNAME, context.MODE_PRIVATE);
        editor = sp.edit();
        // Defaults to the empty string when no version has been saved.
        String petVersionNum = sp.getString(PETVERSIONNUM, "");
        petTypeHru.get("http://api.example/api/get:cateall.in?versionNum=" + petVersionNum,
                context);
        ptUtil = new PetTypeDBUtil(context);
    }

    /**
     * Passes false, so no overlay views are looked up; start is overridden as well, so the request
     * shows nothing on screen.
     */
    HttpRequestUtil petTypeHru = new HttpRequestUtil(false) {
        @Override
        public void start() {
        }

        @Override
        public void loadData(Handler handler, String content) {
            try {
                petTypeJson = PetTypeJson.readJson(content);
                petTypeBeans.addAll(petTypeJson.getDatas());
            } catch (IOException e) {
                e.printStackTrace();
                // Returning here skips both the database writes and the version save.
                return;
            }
            for (int i = 0; i < petTypeBeans.size(); i++) {
                ptUtil.add(petTypeBeans.get(i));
            }
            //存储新版本号
            editor.putString(PETVERSIONNUM, petTypeJson.getVersionNum());
            editor.commit();
        }
    };
}
