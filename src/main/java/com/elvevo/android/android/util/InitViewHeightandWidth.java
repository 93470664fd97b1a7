/*
 * Static pass-through to ViewHolder: both height methods call SetViewScaleHeight and both width
 * methods call setViewWidth, so the Activity and View variants behave the same.
 */
package com.elvevo.android.android.util;

import android.view.View;

public class InitViewHeightandWidth {
	
	public static void initActivityviewHeight(View view,int height){
		ViewHolder.SetViewScaleHeight(view,height);
	}
	public static void initActivityviewWidth(View view,int width){
		ViewHolder.setViewWidth(view, width);
	}
	public static void initViewviewHeight(View view,int height){
		ViewHolder.SetViewScaleHeight(view,height);
	}
	public static void initViewviewWidth(View view,int width){
		ViewHolder.setViewWidth(view, width);
	}

}
