/*
 * Shows a bottom popup with a tab button, up to three quick-reservation entries and some function
 * buttons, then fills the entries from a network response. initpopupwindow inflates the layout the
 * first time, looks up its child views into static fields, wires the click handlers, shows the
 * window anchored to a view of the host activity and then calls sendRequest. The anonymous
 * FormerHttpRequestUtil parses the response in loadData, stores its entries in the static list and
 * signals its handler. succeed reads that list to paint the entries. The selected entry's index is
 * kept in action and the entry itself in bean; the image click handlers and selectheart keep them
 * in step.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup.LayoutParams;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.QuickRMBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.QuickReservationListJson;
import com.elvevo.android.ui.activity.circle.ReleaseCircleActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.List;

/**
 * All state is static, so a single popup and its views are shared by every caller, and the
 * activity stored is the one from the latest initpopupwindow call.
 */
public class PopupReservation {
	/**
	 * The window and its root view are created on the first initpopupwindow call and reused
	 * afterwards, because inflation only happens while popupWindow is null; the layout id passed
	 * on later calls has no effect.
	 */
	public static PopupWindow popupWindow;
	public static View view;
	/**
	 * Index, from 0 to 2, of the selected entry; it starts at 0, which matches succeed marking the
	 * first heart as selected.
	 */
	public static int action = 0;
	public static ImageView popup_quick_image_first, popup_quick_image_two, popup_quick_image_three;
	public static ImageView popup_quick_image_first_xin, popup_quick_image_two_xin, popup_quick_image_three_xin;
	public static TextView popup_quick_tv_first, popup_quick_tv_two, popup_quick_tv_three;
	public static ImageView image;
	static Activity activity;
	/**
	 * Stays null until a response has been parsed, and is set back to null when parsing fails; the
	 * click handlers check it before indexing.
	 */
	static List<QuickRMBean> list;
	/**
	 * Set to the first entry by succeed, and to the tapped entry by the image click handlers.
	 */
	static QuickRMBean bean;
	static QuickReservationListJson json;
	
	public static FormerGetJoint getJoint;
	/**
	 * Created once with the static activity field, which is still null when the class loads;
	 * initpopupwindow assigns its context before any request is sent.
	 */
	static FormerHttpRequestUtil hru = new FormerHttpRequestUtil(activity, true) {

		@Override
		public void loadData(Handler handler, String str) {
			// If readJson throws, the list is cleared and no message is sent.
			try {
				json = new QuickReservationListJson().readJson(str);
			} catch (IOException e) {
				e.printStackTrace();
				json = null;
				list = null;
				return;
			}
			list = json.getList();
			// An empty list leads to NODATA and a list with any entries leads to SUCCEED.
			if (list.size() == 0) {
				if (json.getList().size() == 0) {
					handler.sendEmptyMessage(Mark.NODATA);
				}else{
					handler.sendEmptyMessage(Mark.NOMORE);
				}
			}else{
			handler.sendEmptyMessage(Mark.SUCCEED);
			}
		}

		@Override
		public void succeed() {
			// Only indices 0 to 2 have a row of views, so a list of 5 paints three rows and skips
			// entries 3 and 4; with fewer than three entries, the remaining rows keep whatever
			// they showed before.
			for (int i = 0; i < list.size(); i++) {
				QuickRMBean bean = list.get(i);
				if (i == 0) {
					// Resets the selection to entry 0 and marks its heart, matching the state that
					// selectheart(0) gives.
					PopupReservation.bean = list.get(i);
					// The picture address is a fixed attachment prefix followed by the entry's
					// info path, loaded through the shared ImageLoader singleton with the fillet
					// options.
					ImageLoader.getInstance().displayImage("http://api.demo-app.example/attachment/" + bean.getInfo().getPath(), popup_quick_image_first, ImageOptions.fillet);
					popup_quick_tv_first.setText(bean.getInfo().getBusinessName());
					popup_quick_image_first_xin.setImageResource(R.drawable.main_btn_compose_icon_heart_selected);
				} else if (i == 1) {
					ImageLoader.getInstance().displayImage("http://api.demo-app.example/attachment/" + bean.getInfo().getPath(), popup_quick_image_two, ImageOptions.fillet);
					popup_quick_tv_two.setText(bean.getInfo().getBusinessName());
					popup_quick_image_two_xin.setImageResource(R.drawable.main_btn_compose_icon_heart);
				} else if (i == 2) {
					ImageLoader.getInstance().displayImage("http://api.demo-app.example/attachment/" + bean.getInfo().getPath(), popup_quick_image_three, ImageOptions.fillet);
					popup_quick_tv_three.setText(bean.getInfo().getBusinessName());
					popup_quick_image_three_xin.setImageResource(R.drawable.main_btn_compose_icon_heart);
				}
			}
		}

	};

	/**
	 * hct hosts the popup, id is the popup layout and actionid names a view in hct that serves as
	 * the anchor for showAtLocation.
	 */
	public static void initpopupwindow(Activity hct, int id, int actionid) {
		getJoint = FormerGetJoint.getInstance();
		// The chained assignment points both the request helper and the static activity field at
		// hct.
		hru.context = activity = hct;
		// 利用layoutInflater获得View
		if(popupWindow == null){
		LayoutInflater inflater = (LayoutInflater) hct.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		view = inflater.inflate(id, null);
		// FILL_PARENT width with WRAP_CONTENT height makes the popup as wide as its parent window
		// and only as tall as its content.
		popupWindow = new PopupWindow(view, LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
		}
		// Views are looked up again on every call, even when the window is reused, so the static
		// fields always point into the current root view.
		image = (ImageView) view.findViewById(R.id.popup_tab_cha);
		popupWindow.setAnimationStyle(R.style.mystyle);
		popup_quick_image_first = (ImageView) view.findViewById(R.id.popup_quick_image_first);
		popup_quick_image_two = (ImageView) view.findViewById(R.id.popup_quick_image_two);
		popup_quick_image_three = (ImageView) view.findViewById(R.id.popup_quick_image_three);
		popup_quick_image_first_xin = (ImageView) view.findViewById(R.id.popup_quick_image_first_xin);
		popup_quick_image_two_xin = (ImageView) view.findViewById(R.id.popup_quick_image_two_xin);
		popup_quick_image_three_xin = (ImageView) view.findViewById(R.id.popup_quick_image_three_xin);
		popup_quick_tv_first = (TextView) view.findViewById(R.id.popup_quick_tv_first);
		popup_quick_tv_two = (TextView) view.findViewById(R.id.popup_quick_tv_two);
		popup_quick_tv_three = (TextView) view.findViewById(R.id.popup_quick_tv_three);
		// In SettingViewHeight a zero size leaves that dimension alone, so most of these calls set
		// only a height; the three popup_quick cells get both a height of 135 and a width of 219.
		SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.popup_tab), 100, 0);
		SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.popup_reservation_tv), 100, 0);
		SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.popup_reservation_quick), 100, 0);
		SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.popup_quick_function), 210, 0);
		SettingViewHeight.setpadding(view.findViewById(R.id.popup_quick_function), 32, 0, 32, 72);
		SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.popup_repu_recard), 135, 0);
		SettingViewHeight.setpadding(view.findViewById(R.id.popup_repu_recard), 30, 0, 30, 0);
		SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.popup_quick_1), 135, 219);
		SettingViewHeight.setpadding(view.findViewById(R.id.popup_quick_1), 42, 0, 42, 0);
		SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.popup_quick_2), 135, 219);
		SettingViewHeight.setpadding(view.findViewById(R.id.popup_quick_2), 42, 0, 42, 0);
		SettingViewHeight.setMainViewHeight(hct, view.findViewById(R.id.popup_quick_3), 135, 219);
		SettingViewHeight.setpadding(view.findViewById(R.id.popup_quick_3), 42, 0, 42, 0);

		// setframemargin replaces the layout params of each heart icon with new wrap_content
		// FrameLayout params, so any size set in the layout file is dropped.
		SettingViewHeight.setframemargin(view.findViewById(R.id.popup_quick_image_first_xin), 100, 8, 8, 0);
		SettingViewHeight.setframemargin(view.findViewById(R.id.popup_quick_image_two_xin), 100, 8, 8, 0);
		SettingViewHeight.setframemargin(view.findViewById(R.id.popup_quick_image_three_xin), 100, 8, 8, 0);
		if (popupWindow != null) {
			// The tab icon turns from 90 to 135 degrees about its centre over 600 ms when the
			// popup opens; dismisspop continues from 135 to 180, so the closing turn starts where
			// the opening one ended.
			RotateAnimation animation = new RotateAnimation(90, 135, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(600);// 设置动画持续时间
			animation.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
			image.setAnimation(animation);
		}

		// Tapping the tab only closes the popup.
		view.findViewById(R.id.popup_tab).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismisspop();
			}
		});
		// Each of the three images selects its own index: it repaints the hearts through
		// selectheart and stores the matching entry in bean.
		popup_quick_image_first.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (list == null || list.size() <= 0) return;
				action = 0;
				selectheart(action);
				// Taps are ignored unless the last response held at least action + 1 entries.
				bean = list.get(action);
			}
		});
		popup_quick_image_two.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (list == null || list.size() <= 1) return;
				action = 1;
				selectheart(action);
				bean = list.get(action);
			}
		});
		popup_quick_image_three.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (list == null || list.size() <= 2) return;
				action = 2;
				selectheart(action);
				bean = list.get(action);
			}
		});
		// The find and quick reservation buttons close the popup and do nothing else.
		view.findViewById(R.id.popup_quick_function_find).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismisspop();
			}
		});
		view.findViewById(R.id.quick_reservarion).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismisspop();
			}
		});
		view.findViewById(R.id.quiz).setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				dismisspop();
				// Dismisses first so the popup doesn't stay over the activity that is started from
				// hct.
				Intent intent = new Intent(hct, ReleaseCircleActivity.class);
				hct.startActivity(intent);
			}
		});
		// Making the window focusable and outside-touchable, with a non-null background, lets a
		// tap outside it or the back key close it; it is shown at the bottom centre of the window
		// that holds the anchor view.
		popupWindow.setFocusable(true);
		popupWindow.setOutsideTouchable(true);
		popupWindow.setBackgroundDrawable(new BitmapDrawable());
		popupWindow.showAtLocation((View) hct.findViewById(actionid), Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
		// The request goes out after the window is shown, so entries from an earlier response
		// remain visible until succeed repaints them.
		sendRequest(hct);
	}
	/**
	 * Sets one heart to the selected drawable and the other two to the plain one; any value other
	 * than 0, 1 or 2 leaves all three unchanged.
	 */
	public static void selectheart(int action){
		if(action == 0){
			popup_quick_image_first_xin.setImageResource(R.drawable.main_btn_compose_icon_heart_selected);
			popup_quick_image_two_xin.setImageResource(R.drawable.main_btn_compose_icon_heart);
			popup_quick_image_three_xin.setImageResource(R.drawable.main_btn_compose_icon_heart);
		}else if(action == 1){
			popup_quick_image_first_xin.setImageResource(R.drawable.main_btn_compose_icon_heart);
			popup_quick_image_two_xin.setImageResource(R.drawable.main_btn_compose_icon_heart_selected);
			popup_quick_image_three_xin.setImageResource(R.drawable.main_btn_compose_icon_heart);
		}else if(action == 2){
			popup_quick_image_first_xin.setImageResource(R.drawable.main_btn_compose_icon_heart);
			popup_quick_image_two_xin.setImageResource(R.drawable.main_btn_compose_icon_heart);
			popup_quick_image_three_xin.setImageResource(R.drawable.main_btn_compose_icon_heart_selected);
		}
	}
	private static void sendRequest(Activity hct) {
		// Builds the URL through FormerGetJoint from the QUICKRESERVATION code and a fixed
		// argument, and then hands it to hru.
		String url = getJoint.joint(Mark.QUICKRESERVATION, "1632");
		hru.get(url);
	}

	/**
	 * Depends on initpopupwindow having run, since popupWindow and image are set there; the window
	 * is dismissed before the closing rotation is set on the tab icon.
	 */
	public static void dismisspop() {
			popupWindow.dismiss();
			RotateAnimation animation = new RotateAnimation(135, 180, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
			animation.setDuration(600);// 设置动画持续时间
			animation.setFillAfter(true);// 动画执行完后是否停留在执行完的状态
			image.setAnimation(animation);
	}

}
