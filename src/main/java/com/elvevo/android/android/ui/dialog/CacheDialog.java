/*
 * Asks for confirmation, then clears the image loader's memory and disk caches and empties every
 * FolderSize.cacheFolders folder on a new thread. The dialog closes at once, so the outcome
 * reaches the caller only as a handler message. Using the same folder list as FolderSize keeps the
 * size shown and the folders cleared in step.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import com.elvevo.android.R;
import com.elvevo.android.android.util.FolderSize;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.File;

/**
 * 清除缓存确认框：确定后清掉图片缓存（内存和 SD 卡）及应用缓存，
 * 成功发 what=2，失败发 what=3
 */
public class CacheDialog extends Dialog implements View.OnClickListener {
	public static final int CLEARSUCCESS = 2;
	public static final int CLEARFAILURE = 3;

	Context context;
	Handler handler;

	public CacheDialog(Context context, Handler handler) {
		super(context, R.style.Dialog);
		this.context = context;
		this.handler = handler;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_cache);
		findViewById(R.id.btn_confirm).setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_confirm:
			new Thread(new Runnable() {
				@Override
				public void run() {
					// Sent from the worker thread; the handler delivers it on its own looper,
					// where the caller can touch views.
					handler.sendEmptyMessage(clearCache() ? CLEARSUCCESS : CLEARFAILURE);
				}
			}).start();
			dismiss();
			break;
		case R.id.btn_cancel:
			dismiss();
			break;
		default:
			break;
		}
	}

	private boolean clearCache() {
		try {
			ImageLoader imageLoader = ImageLoader.getInstance();
			// An uninitialized loader is skipped, and a RuntimeException is caught so the folder
			// deletion below still runs.
			if (imageLoader.isInited()) {
				imageLoader.clearMemoryCache();
				imageLoader.clearDiscCache();
			}
		} catch (RuntimeException e) {
			e.printStackTrace();
		}
		boolean success = true;
		for (File folder : FolderSize.cacheFolders(context)) {
			// The &= keeps the loop going after a failure, so every folder is tried and any single
			// failure makes the result false.
			success &= deleteContents(folder);
		}
		return success;
	}

	/** 删除目录下的所有文件（保留目录本身） */
	private static boolean deleteContents(File folder) {
		File[] children = folder.listFiles();
		if (children == null) {
			return true;
		}
		boolean success = true;
		for (File child : children) {
			if (child.isDirectory()) {
				// Subfolders are emptied first because File.delete fails on a non-empty directory;
				// a file that is already gone counts as deleted.
				success &= deleteContents(child);
			}
			success &= child.delete() || !child.exists();
		}
		return success;
	}
}
