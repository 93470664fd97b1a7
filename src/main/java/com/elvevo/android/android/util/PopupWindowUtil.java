/*
 * Shows one shared bottom popup, inflated from a layout the caller supplies, and sets it up for
 * one of two modes chosen by action: 1 for a share grid with a cancel button, 2 for a comment
 * input. The window, its root view and the child views it looks up are held in static fields, so
 * callers can reach them after initpopupwindow returns.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.WindowManager.LayoutParams;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.PopupWindow;

import com.elvevo.android.R;
import com.elvevo.android.android.adapter.ShareAdapter;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PopupWindowUtil {

	public static PopupWindow popupWindow;
	public static View view;
	public static EditText pop_btn_comment;
	public static ShareAdapter adapter;
	public static GridView mGridView;
	/**
	 * The layout of the current window, compared with id to decide whether to inflate again.
	 */
	private static int layoutId;

	/**
	 * hct hosts the popup, action picks the setup, id is the layout and actionid names the view in
	 * hct used as the anchor; other action values show the window with no extra setup.
	 */
	public static void initpopupwindow(Activity hct, int action, int id, int actionid) {
		// The window is reused while it is kept and the layout id stays the same. A call with a
		// different id inflates that layout into a new window. Dismissing it lets go of the window
		// and its views, so they don't keep the activity that opened them.
		if(popupWindow == null || layoutId != id){
		layoutId = id;
		LayoutInflater inflater = (LayoutInflater) hct.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(id, null);
		popupWindow = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		popupWindow.setOnDismissListener(new PopupWindow.OnDismissListener() {
			@Override
			public void onDismiss() {
				popupWindow = null;
				view = null;
				pop_btn_comment = null;
				mGridView = null;
			}
		});
		}
		popupWindow.setAnimationStyle(R.style.mystyle);
		if (action == 1) {
			mGridView = (GridView) view.findViewById(R.id.mGridView);
			List<Object> beans = new ArrayList<Object>();
			String[] item = hct.getResources().getStringArray(R.array.share_array);
			List<String> item1 = Arrays.asList(item);
			// The grid takes whatever ShareAdapter is in the static adapter field; no adapter is
			// created here.
			mGridView.setAdapter(adapter);
			SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.view_divider), 14, 0);
			SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.btn_cancel), 112, 0);
			SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.tv_title), 100, 0);
			view.findViewById(R.id.btn_cancel).setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					// Dismissing triggers the listener above, which clears the static fields.
					popupWindow.dismiss();
				}
			});

		} else if (action == 2) {
			pop_btn_comment = (EditText) view.findViewById(R.id.pop_btn_comment);
			// ADJUST_PAN on the host window pans its content so the focused field stays visible
			// while the soft keyboard is open.
			hct.getWindow().setSoftInputMode(LayoutParams.SOFT_INPUT_ADJUST_PAN);
			SettingViewHeight.setMainViewHeight(hct, pop_btn_comment, 78, 0);
			pop_btn_comment.requestFocus();
		}
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAtLocation((View) hct.findViewById(actionid), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
	}

}
