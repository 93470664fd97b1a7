/*
 * Adds up the bytes of every cache folder, recursing into subfolders, and sends the formatted
 * total to the handler; run it on a worker thread. CacheDialog empties the same cacheFolders list,
 * so the size shown and the folders cleared stay in step.
 */
package com.elvevo.android.android.util;

import android.content.Context;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * 计算缓存大小（图片缓存目录 /Image/petnut 加应用缓存目录），
 * 算完后发 what=1，obj 为大小文字（如 "1.2MB"）
 */
public class FolderSize implements Runnable {
	public static final int GETSIZE = 1;

	Context context;
	Handler handler;

	public FolderSize(Context context, Handler handler) {
		this.context = context;
		this.handler = handler;
	}

	@Override
	public void run() {
		long size = 0;
		for (File folder : cacheFolders(context)) {
			size += getSize(folder);
		}
		Message msg = handler.obtainMessage(GETSIZE, formatSize(size));
		handler.sendMessage(msg);
	}

	/**
	 * 缓存所在的目录：ImageLoader 的图片缓存（见 MyApplication）、应用缓存目录
	 */
	public static List<File> cacheFolders(Context context) {
		List<File> folders = new ArrayList<File>();
		folders.add(new File(Environment.getExternalStorageDirectory().getPath() + "/Image/petnut"));
		// A null context yields only the image folder; each cache dir is added only when the
		// system returns one.
		if (context != null) {
			if (context.getCacheDir() != null) {
				folders.add(context.getCacheDir());
			}
			if (context.getExternalCacheDir() != null) {
				folders.add(context.getExternalCacheDir());
			}
		}
		return folders;
	}

	private static long getSize(File file) {
		// Missing paths count as 0 bytes, and a folder whose listFiles returns null adds nothing.
		if (file == null || !file.exists()) {
			return 0;
		}
		if (file.isFile()) {
			return file.length();
		}
		long size = 0;
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				size += getSize(child);
			}
		}
		return size;
	}

	private static String formatSize(long size) {
		// Picks the largest unit below 1024; for example, 1536 bytes gives 1536 / 1024.0 =
		// "1.5KB". Locale.US keeps the decimal mark a dot.
		if (size < 1024) {
			return size + "B";
		} else if (size < 1024 * 1024) {
			return String.format(Locale.US, "%.1fKB", size / 1024.0);
		} else if (size < 1024L * 1024 * 1024) {
			return String.format(Locale.US, "%.1fMB", size / (1024.0 * 1024));
		}
		return String.format(Locale.US, "%.1fGB", size / (1024.0 * 1024 * 1024));
	}
}
