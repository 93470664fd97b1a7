/*
 * Asks the server whether a newer version exists and, if so, shows a dialog with the download url
 * and the description. check stores the activity and the isSet flag, then starts the request.
 * loadData parses the reply into the shared data field and signals through the handler, and the
 * succeed and error callbacks read that same field and flag.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.widget.Toast;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.android.json.VersionsJson;
import com.elvevo.android.android.ui.dialog.VersionsDialog;

import java.io.IOException;

public class VersionsUtil {
    
    private static VersionsUtil  versionsUtil = null;
    private VersionsUtil(){
        
    }
    
    public static VersionsUtil getInstance(){
        if (versionsUtil == null) {
            versionsUtil = new VersionsUtil();
        }
        return versionsUtil;
    }
    
    VersionsJson data;
    
    Context context;
    
    /**
     * isSet decides whether the error path shows a toast; with false a failed or negative check
     * stays silent.
     */
    public void check(Activity activity,String versions,boolean isSet){
        String url = FormerGetJoint.getInstance().joint(Mark.CHECKVER, versions);
        // Both contexts are set before get, so the callbacks have this activity for the dialog and
        // the toast.
        checkVer.context = context = activity;
        this.isSet = isSet;
        checkVer.get(url);
    }
    
    boolean isSet;
    /**
     * Built during field initialization while context is still null (so without the shade);
     * check hands it the activity.
     */
    FormerHttpRequestUtil checkVer = new FormerHttpRequestUtil(context, true) {
        
        @Override
        public void loadData(Handler handler, String json) {
            try {
                VersionsUtil.this.data = new VersionsJson().readJData(json);
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(Mark.ERROR);
                return;
            }
            // A parse failure and a false result both send Mark.ERROR, so they end on the same
            // path.
            if (VersionsUtil.this.data.isResult()) {
                handler.sendEmptyMessage(Mark.SUCCEED);
            } else {
                handler.sendEmptyMessage(Mark.ERROR);
            }
        }
        
        @Override
        public void succeed() {
            String strDes = VersionsUtil.this.data.getDes();
            // Each "<br>" becomes a newline, so "a<br>b" shows on two lines.
            if (VersionsUtil.this.data.getDes().contains("<br>")) {
                strDes  = VersionsUtil.this.data.getDes().replace("<br>", "\n");
            }
            Dialog dialog = new VersionsDialog(context, VersionsUtil.this.data.getUrl(),strDes);
            // Touches outside the dialog do not close it.
            dialog.setCanceledOnTouchOutside(false);
            dialog.show();
        }
        
        @Override
        public void error() {
            // Shows a fixed toast only when isSet is true.
            if (VersionsUtil.this.isSet) {
                Toast.makeText(context, "当前版本已是最新版本", Toast.LENGTH_SHORT).show();
            }
        }
    };
}
