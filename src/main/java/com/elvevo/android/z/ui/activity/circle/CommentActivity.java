/*
 * Gathers a title, body text and picked images for a post in a circle, then sends them as one
 * multipart request. initData reads c_id and t_id from the intent and picks the title bar.
 * onActivityResult adds a cropped image's path to the static PhotographDialog.imagePaths, and
 * onResume copies that shared list into the grid's list, so new images appear when the screen
 * returns. The right button validates the fields and posts. The response handler closes the screen
 * only when the reply has no error.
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
import android.widget.GridView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.ui.dialog.PhotographDialog;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.loopj.android.http.RequestParams;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CommentActivity extends BaseActivity{
	
	@InjectViews({R.id.editText1, R.id.editText2}) EditText[] eTexts;
	@InjectView(R.id.gridView1) GridView gridView;
	
	List<String> arrayList;
	CircleImageAdapter adapter;
	PostHintJson hintJson;
	String c_id = "", t_id = "", name, desc;
	Dialog dialog;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_comment);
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
		c_id = getIntent().getStringExtra("c_id");
		t_id = getIntent().getStringExtra("t_id");
		// A missing t_id or the value "0" gets the new-topic title; any other id gets the reply
		// title.
		if (t_id == null || t_id.equals("0"))
			bar.initTextTitleBar(this, "发布", "新话题");
		else
			bar.initTextTitleBar(this, "发布", "回复话题");
		
		arrayList = new ArrayList<String>();
		adapter = new CircleImageAdapter(this, arrayList);
		gridView.setAdapter(adapter);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		// Clearing before addAll keeps arrayList an exact copy of imagePaths instead of appending
		// the whole set again on every resume.
		arrayList.clear();
		arrayList.addAll(PhotographDialog.imagePaths);
		adapter.notifyDataSetChanged();
	}
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// imagePaths is static, so it is emptied here; without this the next screen that uses
		// PhotographDialog would start with this post's images.
		PhotographDialog.imagePaths.clear();
	}
	@Override
	public void initListeners() {
	}
	
	@OnClick({R.id.imageButton1, R.id.btn_right})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.imageButton1:
			selectionAvatar();
			break;
		case R.id.btn_right:
			affirmRequest();
			break;

		default:
			break;
		}
	}
	
	private void affirmRequest() {
		name = eTexts[0].getText().toString();
		desc = eTexts[1].getText().toString();
		// Only an exactly empty field is rejected, so text made only of spaces still passes; the
		// title is checked before the content.
		if(name.equals("")){
			showToast("请填写圈子标题");
		}else if(desc.equals("")){
			showToast("请填写圈子简介");
		}else{
		    RequestParams params = new RequestParams();
		    params.put("key", key);
		    params.put("name", name);
		    params.put("c_id", c_id);
		    params.put("t_id", t_id);
		    params.put("content", desc);
		    // Each image gets a key from its list index, e.g. two images become uploadImg_0 and
		    // uploadImg_1. A path whose file cannot be opened is logged and skipped, which leaves
		    // a gap in the numbering.
		    for (int i = 0; i < arrayList.size(); i++) {
		    	try {
			    	params.put("uploadImg_" + i, new File(arrayList.get(i)));
				} catch (FileNotFoundException e) {
					e.printStackTrace();
				}
		    	System.out.println("asdasdsa");
			}
		    System.out.println(params.toString());
			affirmHru.post(affirmUrl, params, this);
		}
	}
	
	//字符串
	String affirmUrl = "http://203.0.113.1/api/circle:post_circle.in?";
	HttpRequestUtil affirmHru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String strResult) {
			try {
				// A parse failure only logs and returns, so the user sees no toast and the screen
				// stays open.
				hintJson = PostHintJson.readJson(strResult);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// A null error is taken as success; any error text is shown, and the user can edit the
			// fields and retry.
			if(hintJson.getError() == null){
				showToast("帖子发表成功，请返回查看");
				finish();
			}else{
				showToast(hintJson.getError());
			}
		}
	};
	
	private void selectionAvatar() {
		// A new dialog is made on each tap, and onActivityResult casts the latest one to call
		// pictureCut, so results depend on this method having run first.
		dialog = new PhotographDialog(this);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A camera result is cropped from tempFile and an album result from the returned URI. Only
		// a finished crop records tempFile's path, which onResume then shows in the grid.
		if (requestCode == PhotographDialog.PHOTOGRAPH && resultCode == Activity.RESULT_OK) {
			((PhotographDialog) dialog).pictureCut(Uri.fromFile(PhotographDialog.tempFile), this);
		} else if (requestCode == PhotographDialog.PHOTOALBUM && resultCode == Activity.RESULT_OK) {
			((PhotographDialog) dialog).pictureCut(data.getData(), this);
		} else if (requestCode == PhotographDialog.PICTURECUT && resultCode == Activity.RESULT_OK) {
			PhotographDialog.imagePaths.add(PhotographDialog.tempFile.getPath());
		}
	}
}
