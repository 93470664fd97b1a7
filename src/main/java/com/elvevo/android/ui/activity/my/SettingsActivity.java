/*
 * Settings screen that shows a size computed by FolderSize and offers a cache dialog and a log-out
 * dialog. FolderSize runs on a background thread and is given the handler, which writes the size
 * text into tViews[0]. CacheDialog gets the same handler. A CLEARSUCCESS message shows a toast and
 * reruns FolderSize, so the shown size is recomputed after clearing.
 */
package com.elvevo.android.ui.activity.my;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.ui.dialog.CacheDialog;
import com.elvevo.android.android.ui.dialog.LoginoutDialog;
import com.elvevo.android.android.util.FolderSize;

/**
 * 设置页
 * 
 */
public class SettingsActivity extends BaseActivity {
	@InjectViews({ R.id.textView3 })
	TextView[] tViews;
	/**
	 * Message codes for handler: GETSIZE carries the size text as a String in obj, and the other
	 * two only choose which toast to show.
	 */
	public static final int GETSIZE = 1;
	public static final int CLEARSUCCESS = 2;
	public static final int CLEARFAILURE = 3;

	FolderSize folderSize;

	Dialog dialog;

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GETSIZE:
				tViews[0].setText((String) msg.obj);
				break;
			case CLEARSUCCESS:
				Toast.makeText(SettingsActivity.this, "清除成功",
						Toast.LENGTH_SHORT).show();
				// The same Runnable is started on a fresh Thread each time, because one Thread
				// object can be started only once.
				new Thread(folderSize).start();
				break;
			case CLEARFAILURE:
				Toast.makeText(SettingsActivity.this, "清除失败",
						Toast.LENGTH_SHORT).show();
				break;
			}
		};
	};

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_settings);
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
		bar.initTitleBar(this, "设置");
		folderSize = new FolderSize(this, handler);
		new Thread(folderSize).start();
	}

	@Override
	public void initListeners() {
	}

	@OnClick({ R.id.ll_btn, R.id.button1 })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.ll_btn:
			// Each click makes a new dialog and overwrites the previous reference. Passing handler
			// lets the dialog's messages reach handleMessage above.
			dialog = new CacheDialog(this, handler);
			dialog.show();
			break;
		case R.id.button1:
			dialog = new LoginoutDialog(SettingsActivity.this);
			dialog.show();
			break;

		default:
			break;
		}
	}

}
