/*
 * Screen for entering a new pet's details and uploading them together with an avatar image. Views
 * are bound into index-ordered arrays, and initData fills the spinners and the placeholder button
 * texts. The type, date and avatar dialogs write their results back into buttons or into
 * PhotographDialog's static imagePath. Pressing the finish button runs verification, turns the
 * displayed values into request parameters and starts an UploadThread. That thread posts a form
 * with the avatar file off the main thread and reports back through handler codes 2, 4 and 5.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.annotation.SuppressLint;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.SpinnerAdapter;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.db.PetTypeDBUtil;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.ui.dialog.DateDialog;
import com.elvevo.android.android.ui.dialog.PetTypeDialog;
import com.elvevo.android.android.ui.dialog.PhotographDialog;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.PetUploadFile;
import com.elvevo.android.android.util.ViewAdaptive;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

public class AddPetActivity extends BaseActivity {

	/**
	 * Index 0 is sex and index 1 is sterilization; initData and setParamValue rely on this order.
	 */
	@InjectViews({ R.id.spinner_sex, R.id.spinner_sterilization })
	Spinner[] spinners;
	@InjectViews({ R.id.ll_title, R.id.ll_nick, R.id.ll_type, R.id.ll_sex,
			R.id.ll_birth, R.id.ll_sterilization, R.id.ll_immune,
			R.id.ll_insecticide })
	LinearLayout[] lLayouts;
	@InjectViews({ R.id.ib_avatar, R.id.ib_nick, R.id.ib_type, R.id.ib_sex,
			R.id.ib_birth, R.id.ib_sterilization, R.id.ib_immune,
			R.id.ib_insecticide })
	ImageButton[] iButtons;
	@InjectViews({ R.id.tv_nick, R.id.tv_type, R.id.tv_sex, R.id.tv_birth,
			R.id.tv_sterilization, R.id.tv_immune, R.id.tv_insecticide })
	TextView[] tViews;
	@InjectViews(R.id.et_nick)
	EditText[] eTexts;
	@InjectViews(R.id.rl_top)
	RelativeLayout[] rLayouts;
	/**
	 * Index 0 is finish, 1 pet type, 2 birthday, 3 immunization and 4 deworming. Each picker
	 * writes its result into its button's text, which setParamValue later reads back.
	 */
	@InjectViews({R.id.btn_accomplish, R.id.btn_type, R.id.btn_birth,
			R.id.btn_immune, R.id.btn_insecticide })
	Button[] buttons;

	ViewAdaptive adaptive;
	List<String> sterilizations = new ArrayList<String>();
	List<String> sexs = new ArrayList<String>();
	Dialog dialog;

	SpinnerAdapter isAdapter;
	SpinnerAdapter sexAdapter;

	Calendar c;
	/**
	 * Holds today's date from initData, and every date picker opens on it. mMonth is zero-based,
	 * as in Calendar.
	 */
	int mYear;
	int mMonth;
	int mDay;

	/**
	 * Written by UploadThread on its worker thread and read by handler case 4 to show the server's
	 * error text.
	 */
	PostHintJson json;

	PetTypeDBUtil dbUtil;

	String name; // 名称
	String pettype;// 宠物类型ID
	String brith;// 生日
	String sex;// 性别
	String ismianyi;// 免疫时间
	String isquchong;// 驱虫时间
	String isjueyu;// 是否绝育

	/**
	 * Created with the activity, so handleMessage runs on the main thread and may finish the
	 * activity or show toasts. Code 2 means the upload was accepted, 4 that the server returned an
	 * error, and 5 that the post threw IOException.
	 */
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				AddPetActivity.this.finish();
				break;
			case 4:
				showToast(json.getError());
				break;
			case 5:
				showToast("上传失败，请检查网络后重试");
				break;
			}
		};
	};

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_add_pet);
	}

	@Override
	public void initViews() {

		// Must run after the layout is set, because every bound view is required.
		ButterKnife.inject(this);

	}

	@Override
	public void adaptiveView() {

		adaptive = new ViewAdaptive(this);

		// Indexes follow the id order in each @InjectViews list, e.g. lLayouts[0] is ll_title and
		// iButtons[0] is ib_avatar. Reordering those ids changes which view each call sizes.
		adaptive.setViewMeasure(lLayouts[0], 0, 100);

		adaptive.setViewMeasure(iButtons[0], 180, 260);
		adaptive.setViewPadding(iButtons[0], 0, 80, 0, 0);

		adaptive.setViewPadding(tViews[0], 44, 0, 44, 0);
		adaptive.setViewPadding(tViews[1], 44, 0, 44, 0);
		adaptive.setViewPadding(tViews[2], 44, 0, 44, 0);
		adaptive.setViewPadding(tViews[3], 44, 0, 44, 0);
		adaptive.setViewPadding(tViews[4], 44, 0, 44, 0);
		adaptive.setViewPadding(tViews[5], 44, 0, 44, 0);
		adaptive.setViewPadding(tViews[6], 44, 0, 44, 0);

		adaptive.setViewMeasure(lLayouts[1], 0, 90);
		adaptive.setViewMeasure(lLayouts[2], 0, 90);
		adaptive.setViewMeasure(lLayouts[3], 0, 90);
		adaptive.setViewMeasure(lLayouts[4], 0, 90);
		adaptive.setViewMeasure(lLayouts[5], 0, 90);
		adaptive.setViewMeasure(lLayouts[6], 0, 90);
		adaptive.setViewMeasure(lLayouts[7], 0, 90);

		adaptive.setViewMeasure(iButtons[1], 120, 0);
		adaptive.setViewMeasure(iButtons[2], 120, 0);
		adaptive.setViewMeasure(iButtons[3], 120, 0);
		adaptive.setViewMeasure(iButtons[4], 120, 0);
		adaptive.setViewMeasure(iButtons[5], 120, 0);
		adaptive.setViewMeasure(iButtons[6], 120, 0);
		adaptive.setViewMeasure(iButtons[7], 120, 0);

		adaptive.setViewMinMeasure(eTexts[0], 0, 200);
		
		adaptive.setViewMeasure(buttons[1], 0, 90);

	}

	@Override
	public void initListeners() {

	}

	@Override
	public void initData() {

		// The selection is later matched by its text: "男" (male) becomes "1" and "女" (female)
		// becomes "0".
		sexs.add("男");
		sexs.add("女");

		sexAdapter = new SpinnerAdapter(this, sexs);
		spinners[0].setAdapter(sexAdapter);

		// When the request is built, "已绝育" (sterilized) becomes "1" and "未绝育" (not sterilized)
		// becomes "0".
		sterilizations.add("未绝育");
		sterilizations.add("已绝育");

		isAdapter = new SpinnerAdapter(this, sterilizations);
		spinners[1].setAdapter(isAdapter);

		c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);

		String sYear = completionTimeFormat(mYear);
		// Calendar months start at 0, so adding 1 turns March (2) into "03" after padding.
		String sMonthOfYear = completionTimeFormat(mMonth + 1);
		String sDayOfMonth = completionTimeFormat(mDay);

		// These texts double as placeholders. verification rejects the pet type text, and
		// setParamValue sends "0000-00-00" while the immunization or deworming text is unchanged.
		buttons[1].setText("请选择宠物类型");
		buttons[2].setText(sYear + "-" + sMonthOfYear + "-" + sDayOfMonth);
		buttons[3].setText("未免疫");
		buttons[4].setText("未驱虫");

		dbUtil = new PetTypeDBUtil(this);

	}

	@Override
	protected void onResume() {
		super.onResume();
		// Set by onActivityResult after a crop, which Android delivers before onResume, so the new
		// avatar appears as soon as the screen returns.
		if (PhotographDialog.imagePath != null) {
			 ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(PhotographDialog.imagePath), iButtons[0],
			 ImageOptions.avatar);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// imagePath is static and outlives this activity. Clearing it keeps the next
		// AddPetActivity from starting with the previous avatar and passing the avatar check.
		PhotographDialog.imagePath = null;
	}

	@OnClick({ R.id.ib_return, R.id.ib_avatar, R.id.btn_type, R.id.btn_birth,
			R.id.btn_immune, R.id.btn_insecticide, R.id.btn_accomplish })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ib_return: // 返回
			finish();
			overridePendingTransition(R.anim.push_left_right_out_exit,
					R.anim.push_left_right_in_exit);
			break;
		case R.id.ib_avatar: // 头像选择

			selectionAvatar();
			break;
		case R.id.btn_type: // 宠物选择
			selectionPetType(buttons[1]);
			break;
		case R.id.btn_birth: // 宠物生日选择
			selectionTime(buttons[2]);
			break;
		case R.id.btn_immune: // 疫苗
			selectionTime(buttons[3]);
			break;
		case R.id.btn_insecticide: // 驱虫
			selectionTime(buttons[4]);
			break;
		case R.id.btn_accomplish: // 完成
			// verification returns true when something is missing, so the request is built only
			// when it returns false.
			if (!verification()) {
				setParamValue();
			}
			break;
		}
	}

	/**
	 * 配置URL的参数
	 */
	private void setParamValue() {

		// Spinner selections are first resolved to their list text, then converted to "1" or "0"
		// codes below.
		sex = getViewValue(spinners[0], sexs);
		isjueyu = getViewValue(spinners[1], sterilizations);

		name = getViewValue(eTexts[0]);// 名称
		// The displayed type name is looked up in the local pet type table to get its ID.
		pettype = dbUtil.findTypeID(getViewValue(buttons[1]));// 宠物类型
		brith = getViewValue(buttons[2]);// 生日

		// 三目运算获取指定参数
		// 性别
		sex = ternaryOperator(sex, "男", "1", "0");

		// Example: if the immunization button still reads "未免疫", "0000-00-00" is sent; a picked
		// date passes through as its yyyy-MM-dd text.
		ismianyi = ternaryOperator(buttons[3], "未免疫", "0000-00-00");
		isquchong = ternaryOperator(buttons[4], "未驱虫", "0000-00-00");

		isjueyu = ternaryOperator(isjueyu, "已绝育", "1", "0");

		// This argument order is the positional contract sendRequest reads: name, type, birthday,
		// sex, immunization, deworming, sterilization.
		sendRequest(name, pettype, brith, sex, ismianyi, isquchong, isjueyu);
	}

	/**
	 * 发送请求
	 */
	private void sendRequest(String... params) {

		// Nothing is sent when ClickUtil.isFastClick returns true.
		if (!ClickUtil.isFastClick()) {

			String url = "http://api.example/api/pet:addpet.in?";
			HashMap<String, String> param = new HashMap<String, String>();
			param.put("key", key);
			param.put("name", params[0]);
			param.put("pettype", params[1]);
			param.put("brith", params[2]);
			param.put("sex", params[3]);
			param.put("ismianyi", params[4]);
			param.put("isquchong", params[5]);
			param.put("isjueyue", params[6]);

			HashMap<String, File> file = new HashMap<String, File>();
			// imagePath is non-null here, because verification requires an avatar before
			// setParamValue runs.
			file.put("pic", new File(PhotographDialog.imagePath));

			// The upload runs off the main thread, and its outcome returns through handler.
			new Thread(new UploadThread(url, param, file)).start();
		}

	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Each branch casts dialog to PhotographDialog, so the last dialog assigned must be the
		// avatar dialog that launched the request. Camera and album results go on to cropping, and
		// the crop result stores tempFile's path as the avatar.
		if (requestCode == PhotographDialog.PHOTOGRAPH && resultCode == RESULT_OK) {

			((PhotographDialog) dialog).pictureCut(Uri.fromFile(PhotographDialog.tempFile), this);

		} else if (requestCode == PhotographDialog.PHOTOALBUM && resultCode == RESULT_OK) {
			((PhotographDialog) dialog).pictureCut(data.getData(), this);
		} else if (requestCode == PhotographDialog.PICTURECUT && resultCode == RESULT_OK) {
			PhotographDialog.imagePath = PhotographDialog.tempFile.getPath();
		}
	}

	/**
	 * 时间选择器
	 */
	private void selectionTime(final Button button) {

		// The picker always opens on today's date from initData, not on the date the button
		// already shows.
		dialog = new DateDialog(this, new DatePickerDialog.OnDateSetListener() {
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear,
					int dayOfMonth) {

				String sYear = completionTimeFormat(year);
				// DatePicker months are zero-based too, so month 0 and day 5 become "01" and "05".
				String sMonthOfYear = completionTimeFormat(monthOfYear + 1);
				String sDayOfMonth = completionTimeFormat(dayOfMonth);

				button.setText(sYear + "-" + sMonthOfYear + "-" + sDayOfMonth);
			}

		}, mYear, mMonth, mDay);

		dialog.show();
	}

	/**
	 * 宠物选择框
	 */
	private void selectionPetType(final Button button) {
		dialog = new PetTypeDialog(this, R.style.Dialog);
		// The choice is copied only on cancel, taking the text from PetTypeDialog's static
		// sCurrentName.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {

			@Override
			public void onCancel(DialogInterface dialog) {

				button.setText(PetTypeDialog.sCurrentName);

			}
		});
		dialog.show();
	}

	/**
	 * 头像选择框
	 */
	private void selectionAvatar() {
		dialog = new PhotographDialog(this);
		// Anchors the avatar dialog to the bottom of the window.
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}

	/**
	 * 获取Button中的数据
	 */
	private String getViewValue(Button button) {
		return button.getText().toString();
	}

	/**
	 * 获取EditText中的数据
	 */
	private String getViewValue(EditText editText) {
		return editText.getText().toString();
	}

	/***
	 * 获取Spinner中的数据
	 */
	private String getViewValue(Spinner spinner, List<String> list) {
		// The selected item id is used as an index into list, so the adapter's ids must equal
		// positions in list.
		return list.get((int) spinner.getSelectedItemId());
	}

	/**
	 * 验证数据是否有遗漏
	 */
	private boolean verification() {

		// Checks stop at the first failure, so only one message is shown, in this order: nickname,
		// then the pet type placeholder, then the avatar.
		boolean flag = false;

		if (verification.isEmpty(eTexts[0], "请填写昵称", this)) {
			flag = true;
		} else if (verification.isSame(buttons[1], "请选择宠物类型", "请选择宠物类型", this)) {
			flag = true;
		} else if (PhotographDialog.imagePath == null) {
			Toast.makeText(this, "请添加头像", Toast.LENGTH_SHORT).show();
			flag = true;
		}

		return flag;
	}

	/**
	 * 补齐月与日数据
	 */
	private String completionTimeFormat(int time) {
		// Pads values below 10 with one zero: 7 gives "07" and 12 gives "12"; four-digit years
		// pass through unchanged.
		String sTime;
		if (time < 10) {
			sTime = "0" + time;
		} else {
			sTime = time + "";
		}
		return sTime;
	}

	/**
	 * Returns the button text unless it equals compare, in which case defaultValue is returned.
	 */
	private String ternaryOperator(Button button, String compare,
			String defaultValue) {
		String context = getViewValue(button);
		return !context.equals(compare) ? context : defaultValue;
	}

	/**
	 * Maps a text to one of two codes: context equal to compare yields positive, and anything else
	 * negative. For example, "女" compared against "男" gives "0".
	 */
	private String ternaryOperator(String context, String compare,
			String positive, String negative) {
		return !context.equals(compare) ? negative : positive;
	}

	/**
	 * Holds one request's URL, form fields and files, and performs the post when run on a worker
	 * thread.
	 */
	class UploadThread implements Runnable {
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
				// The text returned by PetUploadFile.post is parsed by PostHintJson. A null error
				// means success and sends code 2; otherwise code 4 is sent.
				String result = PetUploadFile.post(actionUrl, params, files);
				json = PostHintJson.readJson(result);
				if (json.getError() == null) {
					handler.sendEmptyMessage(2);
				} else {
					handler.sendEmptyMessage(4);
				}
			} catch (IOException e) {
				e.printStackTrace();
				// An IOException from the post is reported as code 5, which shows the network
				// failure message.
				handler.sendEmptyMessage(5);
			}
		}
	}

}
