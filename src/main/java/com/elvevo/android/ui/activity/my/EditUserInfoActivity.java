/*
 * Edits the member profile. initData copies the passed UserInfoBean into string fields and fills
 * the inputs, avatar and buttons from them. The sex, birthday and avatar buttons open
 * bottom-placed dialogs whose choices end up in the buttons or in PhotographDialog.imagePath. The
 * title-bar right button collects the current values and sends them, with an optional avatar file,
 * as a multipart post on a background thread. That thread stores the parsed reply in json and
 * signals the main-thread handler with code 2, 4 or 5.
 */
package com.elvevo.android.ui.activity.my;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.UserInfoBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.ui.dialog.DateDialog;
import com.elvevo.android.android.ui.dialog.PANDialog;
import com.elvevo.android.android.ui.dialog.PhotographDialog;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.PetUploadFile;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.util.Calendar;
import java.util.HashMap;

/**
 * 编辑会员信息
 */
public class EditUserInfoActivity extends BaseActivity {

	@InjectViews({R.id.tv_nick_hint,R.id.tv_sex_hint,R.id.tv_brith_hint,
					R.id.tv_qq_hint,R.id.tv_email_hint,R.id.tv_avatar_hint})
	TextView[] tViews;
	@InjectViews(R.id.ib_avatar)
	ImageButton[] iButtons;
	
	@InjectViews({R.id.et_nick,R.id.et_qq,R.id.et_email})
	EditText[] eTexts;
	@InjectViews({R.id.ll_sex,R.id.ll_brit,R.id.ll_qq,R.id.ll_email,R.id.ll_nick})
	LinearLayout[] lLayouts;
	@InjectViews({R.id.btn_brith,R.id.btn_sex})
	Button[] buttons;
	ViewAdaptive adaptive;
	
	/**
	 * Holds whichever dialog was opened last. onActivityResult casts it to PhotographDialog, so it
	 * must still be the photo dialog when a camera, album or crop result returns.
	 */
	Dialog dialog;
	Calendar c;
	/**
	 * Today's date, captured in initData and used as the date picker's starting value; mMonth is
	 * zero-based, as Calendar returns it.
	 */
	int mYear,mMonth,mDay;
	
	UserInfoBean userInfoBean;
	/**
	 * Written by UploadThread on its worker thread and read by the handler only after the message
	 * arrives, so it is already parsed when the handler uses it.
	 */
	PostHintJson json;
	
	Intent intent;

	
	String avatar,nick,sex,birth,qq,email;
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler(){

		@Override
		public void handleMessage(Message msg) {
			// The codes come from UploadThread: 2 is success, 4 is a reply carrying error text, 5
			// is an I/O failure.
			switch (msg.what) {
			case 2:
				EditUserInfoActivity.this.finish();
				break;
			case 4:
				// A login value of "0" opens LoginActivity; otherwise the server's error text is
				// shown.
				if(json.getLogin().equals("0")){
					intent = new Intent(EditUserInfoActivity.this, LoginActivity.class);
					startActivity(intent);
				}
				else{
					showToast(json.getError());
				}
				break;
			case 5:
				showToast("上传失败，请检查网络后重试");
				break;
			default:
				break;
			}
		}
		
	};
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_edit_userinfo);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		adaptive.setMarginL(iButtons[0], 120, 120, 22);
		adaptive.setViewMeasure(lLayouts[0], 0, 120);
		adaptive.setViewMeasure(lLayouts[1], 0, 120);
		adaptive.setViewMeasure(lLayouts[2], 0, 120);
		adaptive.setViewMeasure(lLayouts[3], 0, 120);
		adaptive.setViewMeasure(lLayouts[4], 0, 120);
		adaptive.setViewMeasure(tViews[0], 144, 0);
		adaptive.setViewMeasure(tViews[1], 144, 0);
		adaptive.setViewMeasure(tViews[2], 144, 0);
		adaptive.setViewMeasure(tViews[3], 144, 0);
		adaptive.setViewMeasure(tViews[4], 144, 0);
		adaptive.setViewMeasure(tViews[5], 144, 0);
		adaptive.setViewPadding(eTexts[0], 60, 0, 0, 0);
		adaptive.setViewPadding(eTexts[1], 60, 0, 0, 0);
		adaptive.setViewPadding(eTexts[2], 60, 0, 0, 0);
		adaptive.setViewPadding(buttons[0], 60, 0, 0, 0);
		adaptive.setViewPadding(buttons[1], 60, 0, 0, 0);
	}

	@Override
	public void initData() {
		bar.initTextTitleBar(this, "完成", "编辑用户资料");
		c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		
		userInfoBean = getIntent().getParcelableExtra("userInfo");
		getDefaultValue();
		
		ImageLoader.getInstance().displayImage(avatar, iButtons[0], ImageOptions.avatar);
		eTexts[0].setText(nick);
		eTexts[1].setText(qq);
		eTexts[2].setText(email);
		buttons[0].setText(birth);
		buttons[1].setText(sex);
	}
	@Override
	protected void onResume() {
		super.onResume();
		// After the camera, album or crop flow, shows the new local image from the path recorded
		// in onActivityResult.
		if(PhotographDialog.imagePath != null)
			ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(PhotographDialog.imagePath), iButtons[0],
				ImageOptions.avatar);
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// imagePath is static and outlives this screen, so it is cleared here; otherwise the next
		// visit would show and upload an old picture.
		PhotographDialog.imagePath = null;
	}
	
	@Override
	public void initListeners() {
	}

	@OnClick({R.id.ib_avatar,R.id.btn_sex,R.id.btn_brith,R.id.btn_right})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.ib_avatar:
			selectionAvatar();
			break;
		case R.id.btn_sex:
			selectionSex();
			break;
		case R.id.btn_brith:
			selectionTime(buttons[0]);
			break;
		case R.id.btn_right:
			setParamValue();
			break;
		}
	}
	 
	/**
	 * 设置参数值
	 */
	private void setParamValue() {
		avatar = PhotographDialog.imagePath;
		nick = eTexts[0].getText().toString();
		// Maps the button text to the request value: "女" becomes "0" and any other text becomes
		// "1".
		sex = buttons[1].getText().toString().equals("女")? "0":"1";
		birth = buttons[0].getText().toString();
		qq = eTexts[1].getText().toString();
		email = eTexts[2].getText().toString();
		//开始提交修改
		sendRequest(nick,email,qq,sex,birth,avatar); 
	}

	/**
	 * 发送数据信息
	 */
	private void sendRequest(String... strings) {
		// A repeat tap inside ClickUtil's fast-click window returns without sending anything.
		if(ClickUtil.isFastClick()) return;
		String actionUrl = "http://203.0.113.10/api/member_index:edit.in?";
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("nick", strings[0]);
		param.put("email", strings[1]);
		param.put("qq", strings[2]);
		param.put("sex", strings[3]);
		param.put("birth", strings[4]);
		param.put("key", key);
		HashMap<String, File> file = new HashMap<String, File>();
		// The file is attached only when a new picture was picked. strings[5] is that same
		// imagePath, so with no new picture only the text fields are posted.
		if(PhotographDialog.imagePath != null)
			file.put("uploadImg", new File(strings[5]));
		// The upload runs off the main thread, and results come back only through handler
		// messages.
		new Thread(new UploadThread(actionUrl, param, file)).start();
	}
	
	class UploadThread implements Runnable{
		private String actionUrl;
		private HashMap<String, String> params;
		private HashMap<String, File> files;
		
		public UploadThread(String actionUrl, HashMap<String, String> params,
				HashMap<String, File> files) {
			this.actionUrl = actionUrl;
			this.params = params;
			this.files = files;
		}

		@Override
		public void run() {
			try {
				String string = PetUploadFile.post(actionUrl, params, files);
				json = PostHintJson.readJson(string);
				// A reply with no error value counts as success.
				if(json.getError() == null){
					handler.sendEmptyMessage(2);
				}else{
					handler.sendEmptyMessage(4);
				}
			} catch (IOException e) {
				// A network or parse failure becomes message 5.
				e.printStackTrace();
				handler.sendEmptyMessage(5);
			}
		}
	}
	
	/**
	 * 获得默认值
	 */
	private void getDefaultValue() {
		avatar = userInfoBean.getAvatar();
		nick = userInfoBean.getNick();
		// Picks the label shown on buttons[1]: "女" only when getSex() equals the Integer 0,
		// otherwise "男".
		sex = userInfoBean.getSex().equals(0) ? "女":"男";
		birth = userInfoBean.getBirth();
		qq = userInfoBean.getQq();
		email = userInfoBean.getEmail();
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		 // For a camera result, the temp file the camera wrote goes to the crop step.
		 if (requestCode == PhotographDialog.PHOTOGRAPH && resultCode == RESULT_OK) {// 拍照
			 ((PhotographDialog)dialog).pictureCut(Uri.fromFile(PhotographDialog.tempFile), this);
		 } else if (requestCode == PhotographDialog.PHOTOALBUM && resultCode == RESULT_OK) {// 从相册中选择
			 ((PhotographDialog)dialog).pictureCut(data.getData(), this);
		 } else if (requestCode == PhotographDialog.PICTURECUT && resultCode == RESULT_OK){
			 // After cropping, the temp file's path becomes the avatar path that onResume displays
			 // and setParamValue uploads.
			 PhotographDialog.imagePath = PhotographDialog.tempFile.getPath();
		 }
	}
	//选择头像
	private void selectionAvatar() {
		dialog = new PhotographDialog(this);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}

	//选择性别
	private void selectionSex() {
		dialog = new PANDialog(this, buttons[1], "男", "女");
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}
	

	//选择时间
	private void selectionTime(final Button button) {
		dialog = new DateDialog(this, new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker view, int year,
					int monthOfYear, int dayOfMonth) {
				// monthOfYear is zero-based, so 1 is added. Year y, monthOfYear 2 and day 5 give
				// "y-3-5", with no zero padding.
				button.setText(year + "-" + (monthOfYear+1) + "-" + dayOfMonth);
			}
		}, mYear, mMonth, mDay);
		dialog.show();
	}
}
