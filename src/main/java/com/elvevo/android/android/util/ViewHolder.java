/*
 * Static helpers that size views, popups and dialogs from values Common provides. Each view or
 * popup helper first runs a Common setter and then reads a static Common field, VIEW_WIDTH or
 * VIEW_SCALE_HEIGHT. The value used is whatever that field holds after the setter runs, and it
 * stays shared through Common.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

public class ViewHolder {
    
    /**
     * 设置View的Width
     * 
     * @param v
     * @param w
     */
    public static void setViewWidth(View v, float w) {
        Common.setViewWidth(w);
        // Edits the existing params in place, so a view without params throws here.
        ViewGroup.LayoutParams params_view1 = v.getLayoutParams();
        params_view1.width = Common.VIEW_WIDTH;
    }
    
    /**
     * 设置View的动态Height
     * 
     * @param v
     * @param UIHeight
     */
    public static void SetViewScaleHeight(View v, float UIHeight) {
        Common.setViewHeightForScale(UIHeight);
        ViewGroup.LayoutParams params_view1 = v.getLayoutParams();
        params_view1.height = Common.VIEW_SCALE_HEIGHT;
    }
    
    /**
     * 设置PopupWindow的动态Height
     * 
     * @param v
     * @param UIHeight
     */
    public static void SetViewScaleHeight(PopupWindow v, float UIHeight) {
        Common.setViewHeightForScale(UIHeight);
        v.setHeight(Common.VIEW_SCALE_HEIGHT);
        // The width is always MATCH_PARENT, whatever UIHeight is.
        v.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
    }
    
    /**
     * Sizes the dialog window to Common's full screen width and height.
     */
    public static void SetDialogScaleHeight(Dialog v) {
        WindowManager.LayoutParams lp = v.getWindow().getAttributes();
        lp.width = Common.getPingmuWidth();
        lp.height = Common.getPingmuHeight();
        v.getWindow().setAttributes(lp);
    }
    
    public static void SetDialogScaleHeight2(Dialog v, Activity mContext) {
        WindowManager.LayoutParams lp = v.getWindow().getAttributes();
        lp.width = Common.getPingmuWidth();
        // 状态栏高度
        Rect frame = new Rect();
        // The status bar height is taken as the top of the activity's visible frame. If that frame
        // starts at 60, the dialog gets the screen height minus 60.
        mContext.getWindow().getDecorView().getWindowVisibleDisplayFrame(frame);
        int statusBarHeight = frame.top;
        lp.height = Common.getPingmuHeight() - statusBarHeight;
        v.getWindow().setAttributes(lp);
    }
    
}
