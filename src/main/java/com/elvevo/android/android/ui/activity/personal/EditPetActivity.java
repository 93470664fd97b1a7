/*
 * Screen for editing an existing pet record passed in as the "petInfo" extra. initData copies the
 * record into fields and turns stored codes into display values: type id to type name, zero dates
 * to placeholder labels, and sex and sterilization codes to spinner order. It then fills the
 * injected views. On save, setParamValue reverses each mapping, and sendRequest uploads the fields
 * plus any cropped avatar on a worker thread that reports back through handler; delete goes
 * through delHru. The cropped avatar path lives in PhotographDialog's static imagePath, which
 * onActivityResult sets, onResume and sendRequest read, and onDestroy clears.
 */
package com.elvevo.android.android.ui.activity.personal;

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
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.SpinnerAdapter;
import com.elvevo.android.android.bean.PetBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.db.PetTypeDBUtil;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.ui.dialog.DateDialog;
import com.elvevo.android.android.ui.dialog.PhotographDialog;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PetUploadFile;
import com.elvevo.android.android.util.ViewAdaptive;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;

/**
* @content 编辑宠物
*/
public class EditPetActivity extends BaseActivity {
	//昵称、品种、性别、生日、绝育、免疫、驱虫
	@InjectViews({R.id.tv_nick, R.id.tv_type, R.id.tv_sex, R.id.tv_birth, R.id.tv_sterilization, R.id.tv_immune, R.id.tv_insecticide}) TextView[] tViews;
	//标题、昵称、品种、性别、生日、绝育、免疫、驱虫、按钮层
	@InjectViews({R.id.ll_title, R.id.ll_nick, R.id.ll_type, R.id.ll_sex, R.id.ll_birth, R.id.ll_sterilization, R.id.ll_immune, R.id.ll_insecticide, R.id.ll_button}) LinearLayout[] lLayouts;
	//完成、品种、生日、免疫、驱虫
	@InjectViews({R.id.btn_accomplish, R.id.btn_type, R.id.btn_birth, R.id.btn_immune, R.id.btn_insecticide}) Button[] buttons;
	//性别、绝育
	@InjectViews({R.id.spinner_sex, R.id.spinner_sterilization}) Spinner[] spinners;
	//顶级层
	@InjectViews({R.id.rl_top}) RelativeLayout[] rLayouts;
	//头像、图标
	@InjectViews({R.id.ib_avatar, R.id.ib_nick, R.id.ib_type, R.id.ib_sex, R.id.ib_birth, R.id.ib_sterilization, R.id.ib_immune, R.id.ib_insecticide}) ImageButton[] iButtons;
	//昵称
	@InjectViews({R.id.et_nick}) EditText[] eTexts;
	
	/**
	 * Translates pet types in both directions: findName when loading the record, findTypeID when
	 * saving.
	 */
	PetTypeDBUtil dbUtil; //品种数据库操作
	ViewAdaptive adaptive; //视图自适应
	
	/**
	 * Each list holds two labels whose first element is the label for the stored value, so the
	 * spinner's default position 0 shows the current setting.
	 */
	SpinnerAdapter sexAdapter;
	List<String> sterilizations = new ArrayList<String>();
	SpinnerAdapter isAdapter;
	List<String> sexs = new ArrayList<String>();
	
	PetBean petBean;
	/**
	 * Working copies of the record: they hold display labels after getDefaultValue and are
	 * overwritten with request codes in setParamValue.
	 */
	String avatar, name, pettype, sex, brith, ismianyi, isquchong, isjueyu, petid;
	
	/**
	 * Today's date, captured once in initData, seeds every date picker regardless of the date
	 * already shown on the button.
	 */
	Calendar c = null; 
	int mYear; 
	int mMonth; 
	int mDay;
	
	/**
	 * Holds the last dialog shown; selectionTime and selectionAvatar both overwrite it, and
	 * onActivityResult casts it to PhotographDialog.
	 */
	Dialog dialog;
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_edit_pet);
	}

	@Override
	public void initViews() {
		// Must run after setContentView so the required views exist; every method below reads the
		// injected arrays.
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		// Indexes follow the @InjectViews order: lLayouts[0] is the title bar, iButtons[0] the
		// avatar, and buttons[1] the type button.
		adaptive = new ViewAdaptive(EditPetActivity.this);
		
		//标题
		adaptive.setViewMeasure(lLayouts[0], 0, 100);
		adaptive.setViewMeasure(iButtons[0], 180, 260);
		adaptive.setViewPadding(iButtons[0], 0, 80, 0, 0);
		
		//昵称、品种、性别、生日、绝育、免疫、驱虫、层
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
		adaptive.setViewMeasure(lLayouts[8], 0, 90);
		
		//昵称、品种、性别、生日、绝育、免疫、驱虫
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
	public void initData() {
		// Calendar.MONTH is zero-based; mMonth goes to the picker unchanged, and only the picker's
		// result gets +1.
		c = Calendar.getInstance();
		mYear = c.get(Calendar.YEAR);
		mMonth = c.get(Calendar.MONTH);
		mDay = c.get(Calendar.DAY_OF_MONTH);
		
		// dbUtil must exist before getDefaultValue, which calls findName on it.
		dbUtil = new PetTypeDBUtil(EditPetActivity.this);
		getDefaultValue();
		
		// Example: a stored sex of "0" gives the list "女","男"; picking position 1 later yields
		// "男", which setParamValue turns into "1".
		sexs.add(sex.equals("0") ? "女":"男");
		sexs.add(sex.equals("0") ? "男":"女");
		sexAdapter = new SpinnerAdapter(EditPetActivity.this, sexs);
		spinners[0].setAdapter(sexAdapter);
		
		sterilizations.add(isjueyu.equals("0") ? "未绝育" : "已绝育");
		sterilizations.add(isjueyu.equals("0") ? "已绝育" : "未绝育");
		isAdapter = new SpinnerAdapter(EditPetActivity.this, sterilizations);
		spinners[1].setAdapter(isAdapter);
		
		// avatar is a file name appended to the server's upload folder; a newly cropped picture
		// replaces this image in onResume.
		ImageLoader.getInstance().displayImage("https://shop.example/data/upload/shop/avatar/" + avatar, iButtons[0], ImageOptions.avatar);
		
		eTexts[0].setText(name);
		// buttons[1] shows the type name, and buttons[3] and [4] show either a date or a
		// placeholder label set by getDefaultValue.
		buttons[1].setText(pettype);
		buttons[2].setText(brith);
		buttons[3].setText(ismianyi);
		buttons[4].setText(isquchong);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// imagePath is set when a crop finishes in onActivityResult, so returning from the crop
		// screen shows the new local picture instead of the server copy.
		if(PhotographDialog.imagePath != null)
			ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(PhotographDialog.imagePath), iButtons[0], ImageOptions.avatar);
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// imagePath is static, so clearing it keeps the next screen that uses PhotographDialog
		// from showing or uploading this screen's picture.
		PhotographDialog.imagePath = null;
	}
	
	@Override
	public void initListeners() {
	}
	
	@OnClick({R.id.ib_return, R.id.ib_avatar, R.id.btn_accomplish, R.id.btn_birth, R.id.btn_immune, R.id.btn_insecticide, R.id.btn_delete}) 
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ib_return:
			finish();
			overridePendingTransition(R.anim.push_left_right_out_exit, R.anim.push_left_right_in_exit);
			break;
		case R.id.ib_avatar:
			selectionAvatar();
			break;
		case R.id.btn_birth:
			selectionTime(buttons[2]);
			break;
		case R.id.btn_immune:
			selectionTime(buttons[3]);
			break;
		case R.id.btn_insecticide:
			selectionTime(buttons[4]);
			break;
		// verification returns true when the nickname is empty (after showing a hint), so saving
		// runs only on false.
		case R.id.btn_accomplish:
			if(verification() == false)
				setParamValue();
			break;
		case R.id.btn_delete:
			deletePet();
			break;
		}
	}
	
	HttpRequestUtil delHru = new HttpRequestUtil(false) {
		
		@Override
		public void loadData(Handler handler, String webContent) {
			try {
				hintJson = PostHintJson.readJson(webContent);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// A missing error field counts as success; on a parse failure loadData returns without
			// sending a message, so neither succeed nor error runs.
			if (hintJson.getError() == null)
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			else
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
		}
		
		@Override
		public void succeed() {
			super.succeed();
			finish();
			showToast(hintJson.getMsg());
		}
		
		@Override
		public void error() {
			super.error();
			showToast(hintJson.getError());
		}
	};
	
	/**
	 * Only the key and the pet id are sent to delete; success closes the screen through
	 * delHru.succeed.
	 */
	private void deletePet() {
		RequestParams params = new RequestParams();
		params.put("key", key);
		params.put("petid", petid);
		
		delHru.post("https://shop.example/api/pet:deletepet.in?", params, EditPetActivity.this);
	}
	
	private void setParamValue() {
		// Spinner labels are read first and converted to codes a few lines later, so sex and
		// isjueyu briefly hold labels.
		sex = getViewValue(spinners[0], sexs);
		isjueyu = getViewValue(spinners[1], sterilizations);
		
		name = getViewValue(eTexts[0]);
		// Converts the displayed type name back to its id, the reverse of findName in
		// getDefaultValue.
		pettype = dbUtil.findTypeID(getViewValue(buttons[1]));
		brith = getViewValue(buttons[2]);
		sex = ternaryOperator(sex, "男", "1", "0");
		// A button still showing its placeholder label becomes the zero date "0000-00-00", undoing
		// getDefaultValue's mapping; a picked date passes through unchanged.
		ismianyi = ternaryOperator(buttons[3], "未免疫", "0000-00-00");
		isquchong= ternaryOperator(buttons[4], "未驱虫", "0000-00-00");
		isjueyu = ternaryOperator(isjueyu, "已绝育", "1", "0");
		
		// Argument order is positional and must match the params indexes read in sendRequest.
		sendRequest(name, pettype, brith, sex, ismianyi, isquchong, isjueyu, petid);
	}
	
	/**
	 * 修改宠物信息
	 * @param name		昵称
	 * @param pettype	宠物类型的ID
	 * @param brith		宠物的出生日期
	 * @param sex		宠物性别，0为女，1为公。
	 * @param ismianyi	上一次接种的免疫日期
	 * @param isquchong	上一次驱虫的日期
	 * @param isjueyue	是否绝育，0为否，1为是。
	 * @param petid		修改宠物的ID
	 */
	private void sendRequest(String... params) {
		// Rapid repeated saves return here without sending, on top of the listener's debouncing.
		if(ClickUtil.isFastClick()) return;  
		
		String actionUrl = "https://shop.example/api/pet:addpet.in?type=edit";  
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("key", key);
		param.put("name",params[0]);
		param.put("pettype", params[1]);
		param.put("brith", params[2]);
		param.put("sex", params[3]);
		param.put("ismianyi", params[4]);
		param.put("isquchong", params[5]);
		param.put("isjueyue", params[6]);
		param.put("petid", params[7]);
		
		// The pic entry is added only when a new avatar was cropped; otherwise the upload carries
		// the text fields alone.
		HashMap<String, File> file = new HashMap<String, File>();
		if(PhotographDialog.imagePath != null)
			file.put("pic", new File(PhotographDialog.imagePath));
		
		// The upload is a blocking network call, so it runs on its own thread; its result comes
		// back only through handler messages.
		new Thread(new UploadThread(actionUrl, param, file)).start();
	}
	
	class UploadThread implements Runnable{  
        
        private String actionUrl;  
        private HashMap<String, String> params;  
        private HashMap<String, File> files;  
          
        public UploadThread(String actionUrl, HashMap<String, String> params, HashMap<String, File> files) {  
            this.actionUrl = actionUrl;  
            this.params = params;  
            this.files = files;  
        }  
          
        @Override  
        public void run() {  
            try {  
                // PetUploadFile.post waits for the server reply, which is parsed into the shared
                // hintJson field that the handler reads for code 4.
                String result = PetUploadFile.post(actionUrl, params, files);  
                hintJson = PostHintJson.readJson(result);
    			// Codes map to handler cases: 2 finishes the screen, 4 toasts the server error,
    			// and 5 (sent on IOException) toasts a network hint.
    			if(hintJson.getError() == null)
    				handler.sendEmptyMessage(2);
    			else
    				handler.sendEmptyMessage(4);	
            } catch (IOException e) {  
                e.printStackTrace();  
                handler.sendEmptyMessage(5);
            }  
        }  
    } 
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		// The casts below assume dialog still holds the PhotographDialog from selectionAvatar;
		// opening a date picker afterwards replaces that reference.
		super.onActivityResult(requestCode, resultCode, data);
		// A photo crops the shared tempFile, an album pick crops the Uri returned in data, and the
		// crop stores the cropped tempFile path for onResume and upload.
		if (requestCode == PhotographDialog.PHOTOGRAPH && resultCode == RESULT_OK)
			((PhotographDialog) dialog).pictureCut(Uri.fromFile(PhotographDialog.tempFile), EditPetActivity.this);
		else if (requestCode == PhotographDialog.PHOTOALBUM && resultCode == RESULT_OK)
			((PhotographDialog) dialog).pictureCut(data.getData(), EditPetActivity.this);
		else if (requestCode == PhotographDialog.PICTURECUT && resultCode == RESULT_OK)
			PhotographDialog.imagePath = PhotographDialog.tempFile.getPath();
	}

	/**
	 * 获取前一activity的intent
	 */
	private void getDefaultValue() {
		// The caller must put a PetBean under "petInfo"; every field read below depends on it.
		petBean = getIntent().getParcelableExtra("petInfo");
		avatar = petBean.getImgpath();
		sex = petBean.getSex();
		isjueyu = petBean.getIsjueyu();
		ismianyi = petBean.getIsmianyi();
		isquchong = petBean.getIsquchong();
		petid = petBean.getId();
		
		name = petBean.getName();
		brith = petBean.getBrith();
		pettype = dbUtil.findName(petBean.getPettype());
		// Example: a stored ismianyi of "0000-00-00" becomes the placeholder label shown on the
		// button, while a real date stays as it is.
		ismianyi = ternaryOperator(ismianyi, "0000-00-00", "未免疫", ismianyi);
		isquchong = ternaryOperator(isquchong, "0000-00-00", "未驱虫", isquchong);
	}
	
	/**
	 * 时间选择器
	 * @param button 显示日期的按钮
	 */
	private void selectionTime(Button button) {
		// The chosen date is written into the given button as year-month-day with two-digit month
		// and day, and setParamValue later sends that text unchanged.
		dialog = new DateDialog(EditPetActivity.this, new DatePickerDialog.OnDateSetListener() {
			
			@Override
			public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
				String sYear   = completionTimeFormat(year);   
				// monthOfYear is zero-based, so month index 2 becomes 3 and is padded to "03".
				String sMonthOfYear = completionTimeFormat(monthOfYear+1);   
				String sDayOfMonth  = completionTimeFormat(dayOfMonth); 
				button.setText(new StringBuilder().append(sYear)  
									.append("-").append(sMonthOfYear).append("-") 		
									.append(sDayOfMonth).toString());  
			}
		}, mYear, mMonth, mDay);
		dialog.show();
	}
	
	/**
	 * 头像选择
	 */
	private void selectionAvatar() {
		dialog = new PhotographDialog(EditPetActivity.this);
		// Bottom gravity anchors the photo choice sheet to the screen's lower edge.
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}
	
	/**
	 * 获取Button值
	 * @param button
	 * @return
	 */
	private String getViewValue(Button button) {
		return button.getText().toString();
	}
	
	/**
	 * 获取EditText值
	 * @param editText
	 * @return
	 */
	private String getViewValue(EditText editText) {
		return editText.getText().toString();
	}
	
	/**
	 * 获取Spinner值
	 * @param spinner	
	 * @param source	String List
	 * @return
	 */
	private String getViewValue(Spinner spinner, List<String> source) {
		// Uses the selected item id as the list index, which relies on the adapter's ids equalling
		// positions; source must be the same list given to that spinner's adapter.
		return source.get((int)spinner.getSelectedItemId());
	}
	
	/**
	 * 验证不为空
	 * @return
	 */
	private boolean verification() {
		boolean state = false;
		// A true result means the nickname is empty and the hint has already been shown.
		if (verification.isEmpty(eTexts[0], "请填写昵称", EditPetActivity.this)) {
			state = true;
		}
		return state;
	}
	
	/**
	 * 时间位数不足则自动补0
	 * @param time
	 * @return
	 */
	private String completionTimeFormat(int time) {
		String sTime;
		// Example: 7 becomes "07" and 12 stays "12", giving two-digit months and days.
		if (time < 10) 
			sTime = "0" + String.valueOf(time);   
		else   
			sTime = String.valueOf(time);  
		return sTime;
	}
	
	/**
	 * 三元运算符
	 * @param button	文本框
	 * @param compare	对比的值
	 * @param defaultValue	匹配时返回的值
	 * @return
	 */
	private String ternaryOperator(Button button, String compare, String defaultValue) {
		String context = getViewValue(button);
		// Returns the button text unless it equals compare, in which case defaultValue replaces
		// it.
		return !context.equals(compare) ? context : defaultValue;
	}
	
	/**
	 * 三元运算符
	 * @param context	需要对比的值的字符串
	 * @param compare	对比的值
	 * @param compareAfter	匹配后返回的值
	 * @param compareBefore	未匹配前返回的值
	 * @return
	 */
	private String ternaryOperator(String context, String compare, String compareAfter, String compareBefore) {
		// A match returns compareAfter and anything else returns compareBefore; for example ("男",
		// "男", "1", "0") gives "1".
		return !context.equals(compare) ? compareBefore : compareAfter;
	}
	
	/**
	 * Written by delHru's loadData and by UploadThread, and read on the main thread after the
	 * matching message arrives.
	 */
	PostHintJson hintJson;
	
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 2:
				finish();
				break;
			case 4:
				showToast(hintJson.getError());
				break;
			case 5:
				showToast("上传失败，请检查网络后重试");
				break;
			}
		};
	};
}
