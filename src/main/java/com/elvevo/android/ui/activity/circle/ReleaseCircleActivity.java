/*
 * Screen for posting a circle entry with a title, body text and an optional picture. Tapping
 * iv_add opens a PhotographDialog, whose camera, album and crop results return through
 * onActivityResult. The cropped file path ends up in the static PhotographDialog.imagePath, and
 * onResume displays it. Tapping the title-bar button validates the fields and starts UploadThread,
 * which posts the form off the main thread and reports each stage to the main-thread handler as
 * Mark message codes. The handler shows or dismisses a LoadDialog and on success finishes with
 * RESULT_OK.
 */
package com.elvevo.android.ui.activity.circle;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.ui.dialog.LoadDialog;
import com.elvevo.android.android.ui.dialog.PhotographDialog;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.UploadFile;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

public class ReleaseCircleActivity extends BaseActivity {
	ViewAdaptive adaptive;
	/**
	 * onActivityResult casts this to PhotographDialog, so addImage must have set it before a
	 * camera or album result arrives.
	 */
	Dialog dialog;
	/**
	 * Written by UploadThread on the worker thread and read by the handler's error() after the
	 * matching message arrives.
	 */
	PostHintJson hintJson;
	LoadDialog loadDialog;

	/**
	 * Index 0 is the title and index 1 the content; releaseQuestions and adaptiveView both rely on
	 * this order.
	 */
	@InjectViews({ R.id.et_title, R.id.et_content })
	EditText[] eTexts;

	@InjectViews({ R.id.iv_add })
	ImageView[] iViews;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_release_questions);
	}

	@Override
	public void initViews() {
		// Fills eTexts and iViews; every later use of those arrays depends on this having run.
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		adaptive.setViewMeasure(iViews[0], 178, 178);
		adaptive.setViewPadding(iViews[0], 30);

		adaptive.setViewMeasure(eTexts[1], 0, 300);
		adaptive.setViewPadding(eTexts[1], 32, 28, 32, 0);

	}

	@Override
	public void initData() {
		bar.initAllTextTitleBar(this, "完成", "发布朋友圈");
	}

	@Override
	public void initListeners() {
	}

	@OnClick({ R.id.iv_add, R.id.btn_right })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.iv_add:
			addImage();
			break;
		case R.id.btn_right:
			releaseQuestions();
			break;

		default:
			break;
		}
	}

	private void releaseQuestions() {
		String title = eTexts[0].getText().toString();
		String content = eTexts[1].getText().toString();

		// The checks return in order, so a tap with both fields empty stops at the title and never
		// reaches the content check or the upload.
		if (verification.isEmpty(title, "请填写问题标题", ReleaseCircleActivity.this)) {
			return;
		}
		if (verification.isEmpty(content, "请填写详细内容", ReleaseCircleActivity.this)) {
			return;
		}
		// When ClickUtil.isFastClick reports a rapid repeat, no second UploadThread is started.
		if (ClickUtil.isFastClick()) {
			return;
		}

		String url = "http://203.0.113.10/api/askpost:addask.in?";
		HashMap<String, String> param = new HashMap<String, String>();
		param.put("key", key);
		param.put("title", title);
		param.put("content", content);

		// The file map is keyed by the file's own path; with no picture chosen it stays empty and
		// only the text fields are sent.
		HashMap<String, File> file = new HashMap<String, File>();
		if (PhotographDialog.imagePath != null) {
			file.put(PhotographDialog.imagePath,
					new File(PhotographDialog.imagePath));
		}

		// The upload runs off the main thread; its outcome reaches the UI only through handler
		// messages.
		new Thread(new UploadThread(url, param, file)).start();

	}

	@Override
	protected void onResume() {
		super.onResume();

		// Runs on every return to the screen, so a picture cropped while the activity was paused
		// appears in iViews[0].
		if (PhotographDialog.imagePath != null) {
			ImageLoader.getInstance().displayImage(
					ImageDownloader.Scheme.FILE.wrap(PhotographDialog.imagePath),
					iViews[0], ImageOptions.fillet);
		}

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// imagePath is static, so without clearing it the next opening of this screen would show
		// and upload the previous picture.
		PhotographDialog.imagePath = null;
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Camera and album results are both passed to pictureCut for cropping; only a crop result
		// sets imagePath, taken from tempFile. Any result other than RESULT_OK is ignored.
		if (requestCode == PhotographDialog.PHOTOGRAPH && resultCode == RESULT_OK) {
			((PhotographDialog) dialog).pictureCut(
					Uri.fromFile(PhotographDialog.tempFile), this);
		} else if (requestCode == PhotographDialog.PHOTOALBUM && resultCode == RESULT_OK) {
			((PhotographDialog) dialog).pictureCut(data.getData(), this);
		} else if (requestCode == PhotographDialog.PICTURECUT && resultCode == RESULT_OK) {
			PhotographDialog.imagePath = PhotographDialog.tempFile.getPath();
		}

	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			// Created on the first message, which is the REQUEST_START that run() sends before
			// anything else, so the later cases can dismiss it.
			if (loadDialog == null) {
				loadDialog = new LoadDialog(ReleaseCircleActivity.this);
			}

			switch (msg.what) {
			case Mark.REQUEST_START:
				start();
				break;
			case Mark.REQUEST_SUCCEED:
				succeed();
				break;
			case Mark.REQUEST_ERROR:
				error();
				break;
			case Mark.REQUEST_EXCEPTION:
				exception();
				break;
			case Mark.REQUEST_LOGIN:
				login();
				break;
			}
		};

		// A response carrying both error and login sends the user to LoginActivity instead of
		// showing the error text.
		private void login() {
			loadDialog.dismiss();
			jumpPage(LoginActivity.class);
		}

		private void exception() {
			loadDialog.dismiss();
			showToast("服务器异常");

		}

		private void error() {
			loadDialog.dismiss();
			// Shows the error text that UploadThread parsed into hintJson.
			showToast(hintJson.getError());

		}

		// Returns RESULT_OK with an empty intent so the caller can tell the post succeeded, then
		// closes with a slide animation.
		private void succeed() {
			loadDialog.dismiss();
			Intent intent = new Intent();
			setResult(RESULT_OK, intent);

			finish();
			overridePendingTransition(R.anim.push_left_right_out_exit,
					R.anim.push_left_right_in_exit);
		}

		private void start() {
			loadDialog.show();
		}
	};

	/**
	 * Performs the upload on its own thread and talks to the UI only by sending handler messages.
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
			handler.sendEmptyMessage(Mark.REQUEST_START);
			String result;
			try {
				result = UploadFile.post(actionUrl, params, files, "uploadImg");
				// A result of "-1" is handled as a server exception, the same outcome as an
				// IOException.
				if (result.equals("-1")) {
					handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
				} else {

					// Outcome by parsed fields: error and login both set gives REQUEST_LOGIN,
					// error alone gives REQUEST_ERROR, no error gives REQUEST_SUCCEED.
					hintJson = PostHintJson.readJson(result);
					if (hintJson.getError() != null
							&& hintJson.getLogin() != null) {
						handler.sendEmptyMessage(Mark.REQUEST_LOGIN);
					} else if (hintJson.getError() != null) {

						handler.sendEmptyMessage(Mark.REQUEST_ERROR);
					} else if (hintJson.getError() == null) {
						handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
					}
				}

			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
			}

		}
	}

	/**
	 * A new dialog is created on every tap and kept in dialog for onActivityResult; it is shown
	 * anchored to the bottom of the window.
	 */
	private void addImage() {
		dialog = new PhotographDialog(ReleaseCircleActivity.this);
		dialog.getWindow().setGravity(Gravity.BOTTOM);
		dialog.show();
	}
}
