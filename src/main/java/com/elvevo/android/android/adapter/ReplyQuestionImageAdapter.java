/*
 * Shows thumbnails of locally picked image files in a grid. Each cell fills its column's width and
 * has a fixed height, computed once from a 180 measure through Measure. Paths are turned into file
 * URIs for ImageLoader unless they already have that form. The path list is kept by reference, so
 * adding or removing pictures needs notifyDataSetChanged.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.Measure;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.download.ImageDownloader;

import java.util.List;

/**
 * 回答问题时已选图片（本地文件路径，PhotographDialog.imagePaths）的缩略图，一行横排
 */
public class ReplyQuestionImageAdapter extends BaseAdapter {
	Activity activity;
	LayoutInflater inflater;
	List<String> imagePaths;
	/** 每张的边长，与 ReplyQuestionActivity 给 GridView 设的列宽相同（180） **/
	int size;

	public ReplyQuestionImageAdapter(Activity activity, List<String> imagePaths) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.imagePaths = imagePaths;
		// Computed once here, so every cell gets the same height.
		size = new Measure(activity).getPixel(180);
	}

	@Override
	public int getCount() {
		return imagePaths.size();
	}

	@Override
	public Object getItem(int position) {
		return imagePaths.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_reply_question_image, parent, false);
			// Only new cells get these layout params; reused cells keep theirs. The width follows
			// the grid column, while the height is fixed to size.
			convertView.setLayoutParams(new AbsListView.LayoutParams(
					AbsListView.LayoutParams.MATCH_PARENT, size));
		}
		// There is no holder, so the image view is looked up again on every bind.
		ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
		String path = imagePaths.get(position);
		ImageLoader.getInstance().displayImage(
				path.startsWith("file://") ? path : ImageDownloader.Scheme.FILE.wrap(path),
				iv_image, ImageOptions.fillet);
		return convertView;
	}
}
