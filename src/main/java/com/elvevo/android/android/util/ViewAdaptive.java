/*
 * Resizes views and sets their padding and margins from given numbers, converting each value
 * through a Measure built from the activity. In setViewMeasure and setViewMinMeasure a 0 leaves
 * that dimension alone. In the margin helpers 0 means WRAP_CONTENT, MATCH_PARENT passes through
 * unchanged, and any other value is converted. The margin helpers replace the view's layout params
 * with a new object of the parent type they name, while setViewMeasure edits the existing params
 * in place.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

public class ViewAdaptive {
    
    Measure measure;
    Activity context;
    
    /**
     * 构造方法初始化设备当前分辨率
     * 
     * @param activity
     *            Activity
     */
    public ViewAdaptive(Activity activity) {
        this.context = activity;
        measure = new Measure(context);
    }
    
    /**
     * <p>
     * 设置控件宽度
     * <p>
     * <p>
     * 设置控件高度
     * <p>
     * 
     * @param view
     *            控件
     * @param width
     *            设置宽度
     * @param height
     *            设置高度
     */
    public void setViewMeasure(View view, int width, int height) {
        // The params object is changed in place without setLayoutParams. The view must already
        // have params, or this throws, and the new size applies at the next layout pass.
        ViewGroup.LayoutParams layoutParams = view.getLayoutParams();
        // Zero keeps the layout's value. TitleBar passes (0, 100), so only the height becomes
        // measure.getHeight(100).
        if (width != 0) {
            layoutParams.width = measure.getWidth(width);
        }
        if (height != 0) {
            layoutParams.height = measure.getHeight(height);
        }
    }
    
    /**
     * <p>
     * 设置控件最小宽度
     * <p>
     * <p>
     * 设置控件最小高度
     * <p>
     * 
     * @param view
     *            控件
     * @param width
     *            设置宽度
     * @param height
     *            设置高度
     */
    public void setViewMinMeasure(View view, int width, int height) {
        // Both values are converted up front, but a zero input skips its setter, so the view keeps
        // its existing minimum.
        int mWidth = measure.getPixel(width);
        int mHeight = measure.getPixel(height);
        if (width != 0) {
            view.setMinimumWidth(mWidth);
        }
        if (height != 0) {
            view.setMinimumHeight(mHeight);
        }
    }
    
    /**
     * 设置控件属性 Padding
     * 
     * @param view
     * @param padding
     */
    public void setViewPadding(View view, int padding) {
        // The one converted value is applied to all four sides.
        int mPadding = measure.getPixel(padding);
        view.setPadding(mPadding, mPadding, mPadding, mPadding);
    }
    
    /**
     * 设置控件属性 Padding
     * 
     * @param view
     */
    public void setViewPadding(View view, int paddingLeft, int paddingTop, int paddingRight, int paddingBottom) {
        int mPaddingLeft = measure.getPixel(paddingLeft);
        int mPaddingTop = measure.getPixel(paddingTop);
        int mPaddingRight = measure.getPixel(paddingRight);
        int mPaddingBottom = measure.getPixel(paddingBottom);
        view.setPadding(mPaddingLeft, mPaddingTop, mPaddingRight, mPaddingBottom);
    }
    
    /**
     * Loads resID, sizes it from size through Common's spacing helpers, and sets it on the button.
     * dir 1 puts it on the right, dir 2 on top, and any other value changes nothing. setBounds
     * must come first because setCompoundDrawables draws the drawable at its own bounds.
     */
    @SuppressWarnings("deprecation")
    public void setDrawablePadding(Button btn, int resID, int dir, int size) {
        Drawable drawble = context.getResources().getDrawable(resID);
        drawble.setBounds(0, 0, Common.setViewWidthspacing(size),
                Common.setViewHeightForScalespacing(size));
        if (dir == 1) {
            btn.setCompoundDrawables(null, null, drawble, null);
        } else if (dir == 2) {
            btn.setCompoundDrawables(null, drawble, null, null);
        }
        
    }
    
    /**
     * 设置LineLayout下控件的Margin
     * 
     * @param view
     */
    public void setMarginL(View view, int dpWidth, int dpHeight, int dpMargin) {
        // Example: (MATCH_PARENT, 0, 10) gives a MATCH_PARENT width, a WRAP_CONTENT height and
        // measure.getPixel(10) as the margin on every side.
        final int ZDMAX = ViewGroup.LayoutParams.MATCH_PARENT;
        final int WRAPC = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mWidth = WRAPC;
        int mHeight = WRAPC;
        if (dpWidth == ZDMAX) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpWidth != 0) {
            mWidth = measure.getWidth(dpWidth);
        }
        // The height also goes through measure.getWidth, here and in each margin helper below.
        if (dpHeight == ZDMAX) {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpHeight != 0) {
            mHeight = measure.getWidth(dpHeight);
        }
        int mMargin = measure.getPixel(dpMargin);
        // A fresh LinearLayout.LayoutParams replaces any earlier params, so weight and gravity
        // from the layout are dropped. The view is meant to sit in a LinearLayout.
        LinearLayout.LayoutParams laParams = new LinearLayout.LayoutParams(mWidth, mHeight);
        laParams.setMargins(mMargin, mMargin, mMargin, mMargin);
        view.setLayoutParams(laParams);
    }
    
    /**
     * 设置FrameLayout下控件的Margin
     * 
     * @param view
     */
    public void setMarginF(View view, int dpWidth, int dpHeight, int dpMargin) {
        final int ZDMAX = ViewGroup.LayoutParams.MATCH_PARENT;
        final int WRAPC = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mWidth = WRAPC;
        int mHeight = WRAPC;
        if (dpWidth == ZDMAX) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpWidth != 0) {
            mWidth = measure.getWidth(dpWidth);
        }
        if (dpHeight == ZDMAX) {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpHeight != 0) {
            mHeight = measure.getWidth(dpHeight);
        }
        int mMargin = measure.getPixel(dpMargin);
        // Same sizing rule as setMarginL, but the params are built for a FrameLayout parent, so
        // any layout gravity is dropped.
        FrameLayout.LayoutParams laParams = new FrameLayout.LayoutParams(mWidth, mHeight);
        laParams.setMargins(mMargin, mMargin, mMargin, mMargin);
        view.setLayoutParams(laParams);
    }
    
    /**
     * 设置LineLayout下控件的Margin
     * 
     * @param view
     */
    public void setMarginL(View view, int dpWidth, int dpHeight, int dpMarginLeft, int dpMarginTop, int dpMarginRight,
            int dpMarginBottom) {
        final int ZDMAX = ViewGroup.LayoutParams.MATCH_PARENT;
        final int WRAPC = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mWidth = WRAPC;
        int mHeight = WRAPC;
        if (dpWidth == ZDMAX) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpWidth != 0) {
            mWidth = measure.getWidth(dpWidth);
        }
        if (dpHeight == ZDMAX) {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpHeight != 0) {
            mHeight = measure.getWidth(dpHeight);
        }
        // Each side converts separately, so left 10, top 0, right 10, bottom 0 gives horizontal
        // margins only.
        int mMarginLeft = measure.getPixel(dpMarginLeft);
        int mMarginTop = measure.getPixel(dpMarginTop);
        int mMarginRight = measure.getPixel(dpMarginRight);
        int mMarginBottom = measure.getPixel(dpMarginBottom);
        LinearLayout.LayoutParams laParams = new LinearLayout.LayoutParams(mWidth, mHeight);
        laParams.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
        view.setLayoutParams(laParams);
    }
    
    /**
     * 设置FrameLayout下控件的Margin
     * 
     * @param view
     */
    public void setMarginF(View view, int dpWidth, int dpHeight, int dpMarginLeft, int dpMarginTop, int dpMarginRight,
            int dpMarginBottom) {
        final int ZDMAX = ViewGroup.LayoutParams.MATCH_PARENT;
        final int WRAPC = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mWidth = WRAPC;
        int mHeight = WRAPC;
        if (dpWidth == ZDMAX) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpWidth != 0) {
            mWidth = measure.getWidth(dpWidth);
        }
        if (dpHeight == ZDMAX) {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpHeight != 0) {
            mHeight = measure.getWidth(dpHeight);
        }
        int mMarginLeft = measure.getPixel(dpMarginLeft);
        int mMarginTop = measure.getPixel(dpMarginTop);
        int mMarginRight = measure.getPixel(dpMarginRight);
        int mMarginBottom = measure.getPixel(dpMarginBottom);
        // FrameLayout form of the four-side variant, with the same sizing and margin conversion.
        FrameLayout.LayoutParams laParams = new FrameLayout.LayoutParams(mWidth, mHeight);
        laParams.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
        view.setLayoutParams(laParams);
    }
    
    /**
     * 设置RelativeLayout下控件的Margin
     * 
     * @param view
     */
    public void setMarginR(View view, int dpWidth, int dpHeight, int dpMarginLeft, int dpMarginTop, int dpMarginRight,
            int dpMarginBottom) {
        final int ZDMAX = ViewGroup.LayoutParams.MATCH_PARENT;
        final int WRAPC = ViewGroup.LayoutParams.WRAP_CONTENT;
        int mWidth = WRAPC;
        int mHeight = WRAPC;
        if (dpWidth == ZDMAX) {
            mWidth = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpWidth != 0) {
            mWidth = measure.getWidth(dpWidth);
        }
        if (dpHeight == ZDMAX) {
            mHeight = ViewGroup.LayoutParams.MATCH_PARENT;
        } else if (dpHeight != 0) {
            mHeight = measure.getWidth(dpHeight);
        }
        int mMarginLeft = measure.getPixel(dpMarginLeft);
        int mMarginTop = measure.getPixel(dpMarginTop);
        int mMarginRight = measure.getPixel(dpMarginRight);
        int mMarginBottom = measure.getPixel(dpMarginBottom);
        // A fresh RelativeLayout.LayoutParams carries no rules, so alignment rules from the
        // layout, such as below or centre, are lost unless they are added again after this call.
        RelativeLayout.LayoutParams laParams = new RelativeLayout.LayoutParams(mWidth, mHeight);
        laParams.setMargins(mMarginLeft, mMarginTop, mMarginRight, mMarginBottom);
        view.setLayoutParams(laParams);
    }
}
