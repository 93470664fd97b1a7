/*
 * Starts the camera or the gallery for the calling Activity, and later the system cropper through
 * pictureCut; the camera and the cropper write into tempFile. Results come back to the Activity's
 * onActivityResult with the request codes below. The static fields are shared by every instance
 * and outlive the dialog. The Activity must read tempFile before another PhotographDialog is
 * built, because each constructor replaces it.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elvevo.android.R;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 选择图片：拍照（请求码 1）或从相册选择（请求码 2），
 * 结果由调用的 Activity 在 onActivityResult 里交给 pictureCut 裁剪（请求码 3），
 * 裁剪后的图片写在 tempFile。imagePath 存单张图片路径，imagePaths 存多张图片路径。
 */
public class PhotographDialog extends Dialog implements View.OnClickListener {
	public static final int PHOTOGRAPH = 1;
	public static final int PHOTOALBUM = 2;
	public static final int PICTURECUT = 3;

	/** 选好的单张图片路径（头像等） */
	public static String imagePath;
	/** 选好的多张图片路径 */
	public static List<String> imagePaths = new ArrayList<String>();
	/** 拍照和裁剪输出的文件，每次打开对话框换一个新文件 */
	public static File tempFile;

	Activity activity;

	public PhotographDialog(Activity activity) {
		super(activity, R.style.Dialog);
		this.activity = activity;
		tempFile = createTempFile(activity);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_photograph);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		findViewById(R.id.btn_photograph).setOnClickListener(this);
		findViewById(R.id.btn_photoalbum).setOnClickListener(this);
		View cancel = findViewById(R.id.btn_cancel);
		// The cancel button is optional in the layout, so it is wired only when present.
		if (cancel != null) {
			cancel.setOnClickListener(this);
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_photograph:
			// 拍照，照片存到 tempFile
			Intent camera = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
			camera.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
			startForResult(camera, PHOTOGRAPH, "没有可用的相机");
			break;
		case R.id.btn_photoalbum:
			// 从相册选择
			Intent album = new Intent(Intent.ACTION_PICK, null);
			album.setDataAndType(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, "image/*");
			startForResult(album, PHOTOALBUM, "没有可用的相册");
			break;
		default:
			break;
		}
		// Runs after every branch, so the dialog closes even when the target app could not be
		// started.
		dismiss();
	}

	/**
	 * 裁剪图片，结果写到 tempFile
	 * @param uri 原图
	 */
	public void pictureCut(Uri uri, Activity activity) {
		Intent intent = new Intent("com.android.camera.action.CROP");
		intent.setDataAndType(uri, "image/*");
		intent.putExtra("crop", "true");
		intent.putExtra("aspectX", 1);
		intent.putExtra("aspectY", 1);
		intent.putExtra("outputX", 400);
		intent.putExtra("outputY", 400);
		intent.putExtra("scale", true);
		// With return-data false, the cropper writes the 400 by 400 square to EXTRA_OUTPUT instead
		// of putting a bitmap in the result intent.
		intent.putExtra("return-data", false);
		intent.putExtra("noFaceDetection", true);
		intent.putExtra("outputFormat", Bitmap.CompressFormat.JPEG.toString());
		intent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(tempFile));
		try {
			activity.startActivityForResult(intent, PICTURECUT);
		} catch (RuntimeException e) {
			// 没有裁剪程序（ActivityNotFoundException），或系统不许把 file:// 地址交给别的程序
			Toast.makeText(activity, "无法裁剪图片", Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * Starts the intent from the Activity rather than the dialog, so onActivityResult arrives on
	 * the Activity; a failure shows the given toast text.
	 */
	private void startForResult(Intent intent, int requestCode, String failure) {
		try {
			activity.startActivityForResult(intent, requestCode);
		} catch (RuntimeException e) {
			// 没有对应程序（ActivityNotFoundException），或系统不许把 file:// 地址交给别的程序
			Toast.makeText(activity, failure, Toast.LENGTH_SHORT).show();
		}
	}

	/**
	 * 图片放在 SD 卡 /Image/photograph 下（相机和裁剪程序要能写入），没有 SD 卡时放应用缓存目录
	 */
	private static File createTempFile(Activity activity) {
		File dir = new File(Environment.getExternalStorageDirectory().getPath() + "/Image/photograph");
		// The fallback is used only when the folder is missing and cannot be created; the external
		// cache is tried before internal storage.
		if (!dir.isDirectory() && !dir.mkdirs()) {
			dir = activity.getExternalCacheDir() != null ? activity.getExternalCacheDir() : activity.getCacheDir();
		}
		// The name comes from the current time in milliseconds, so each dialog gets a fresh file.
		return new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
	}
}
