/*
 * Creates a circle from a name, a description and one picture, sent as a multipart request.
 * Tapping the preview layout opens PhotographDialog. The camera or album result is cropped, and
 * the crop's path is stored in the static PhotographDialog.imagePath. onResume shows the image
 * stored there in the preview. The login button validates the fields and posts, and the response
 * handler closes the screen only when no error comes back.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.ui.dialog.PhotographDialog;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

public class CreateCircleActivity extends BaseActivity{
	
	@InjectViews({R.id.editText1, R.id.editText2}) EditText[] eTexts;
	@InjectViews(R.id.iv_preview) ImageView[] iViews;
	@InjectViews(R.id.ll_preview) LinearLayout[] lLayouts;
	PostHintJson hintJson;
	
	String name, desc, pic;
	Dialog dialog;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_create_circle);
	}
	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}
	
	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "创建圈子");
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// imagePath stays null until a crop finishes, so the preview keeps its layout default
		// until then.
		if (PhotographDialog.imagePath != null) {
			ImageLoader.getInstance().displayImage(ImageDownloader.Scheme.FILE.wrap(PhotographDialog.imagePath), iViews[0], ImageOptions.fillet);
		}
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// imagePath is static, so clearing it stops the next CreateCircleActivity from showing or
		// uploading this picture.
		PhotographDialog.imagePath = null;
	}
	
	@Override
	public void initListeners() {
	}
	
	@OnClick({R.id.ll_preview, R.id.btn_login})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.ll_preview:
			selectionAvatar();
			break;
		case R.id.btn_login:
			affirmRequest();
			break;

		default:
			break;
		}
	}
	
	private void affirmRequest() {
		name = eTexts[0].getText().toString();
		desc = eTexts[1].getText().toString();
		// Checks run in order: name, then description, then picture, and only the first failure is
		// shown; text made only of spaces counts as filled.
		if(name.equals("")){
			showToast("请填写圈子名称");
		}else if(desc.equals("")){
			showToast("请填写圈子简介");
		}else if(PhotographDialog.imagePath == null){
			showToast("请添加图片");
		}else{
			pic = PhotographDialog.imagePath;
		    RequestParams params = new RequestParams();
		    params.put("key", key);
		    params.put("c_name", name);
		    params.put("c_desc", desc);
		    // If the picture file cannot be opened, the trace is logged and the request is still
		    // sent without an upload part.
		    try {
				params.put("upload", new File(pic));
			} catch (FileNotFoundException e) {
				e.printStackTrace();
			}
			affirmHru.post(affirmUrl, params, this);
		}
	}
	
	//字符串
	String affirmUrl = "http://203.0.113.1/api/circle:add_group.in?";
	HttpRequestUtil affirmHru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String strResult) {
			try {
				// A parse failure only logs and returns, which leaves the screen open with no
				// message.
				hintJson = PostHintJson.readJson(strResult);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// No error means the circle was accepted; otherwise the server's error text is shown
			// and the form stays filled for another try.
			if(hintJson.getError() == null){
				showToast("圈子创建成功，审核通过后，便可发帖。");
				finish();
			}else{
				showToast(hintJson.getError());
			}
		}
	};
	
	private void selectionAvatar() {
		dialog = new PhotographDialog(this);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (requestCode == PhotographDialog.PHOTOGRAPH && resultCode == Activity.RESULT_OK) {
			((PhotographDialog) dialog).pictureCut(Uri.fromFile(PhotographDialog.tempFile), this);
		} else if (requestCode == PhotographDialog.PHOTOALBUM && resultCode == Activity.RESULT_OK) {
			((PhotographDialog) dialog).pictureCut(data.getData(), this);
		} else if (requestCode == PhotographDialog.PICTURECUT && resultCode == Activity.RESULT_OK) {
			// Only one path is kept, so a later crop replaces an earlier one instead of adding to
			// it.
			PhotographDialog.imagePath = PhotographDialog.tempFile.getPath();
		}
	}
}
