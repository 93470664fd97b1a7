/*
 * Feeds a grid of an answer's pictures. Each cell is an item_circle_details_image whose ImageView
 * is loaded from one entry of imagePaths, after toUrl turns a bare path into a server URL.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 回答详情里回答的图片九宫格（ask_pic：图片服务器上的路径，与问题图片相同）
 */
public class AnswerDetailsImageAdapter extends BaseAdapter {
	static final String IMAGE_URL = "http://img.app.example/";
	/**
	 * Appended after bare paths only; full URLs never get it.
	 */
	static final String IMAGE_SIZE = "@360w_146h_1";

	Activity activity;
	LayoutInflater inflater;
	List<String> imagePaths;

	public AnswerDetailsImageAdapter(Activity activity, List<String> imagePaths) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.imagePaths = imagePaths;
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
			// Passing the parent with false applies the layout's own size attributes without
			// attaching the cell; the grid attaches it itself.
			convertView = inflater.inflate(R.layout.item_circle_details_image, parent, false);
		}
		// There is no holder here, so findViewById runs on every bind, recycled cells included.
		ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
		String path = imagePaths.get(position);
		ImageLoader.getInstance().displayImage(toUrl(path), iv_image,
				ImageOptions.options);
		return convertView;
	}

	/** Full URLs are shown as they are, bare paths go to the image server. **/
	private String toUrl(String path) {
		// A null or empty path gives a null URL, so the loader is never pointed at the bare server
		// root.
		if (path == null || path.length() == 0) {
			return null;
		}
		// For example, "a/b.jpg" becomes IMAGE_URL + "a/b.jpg" + IMAGE_SIZE, while any value
		// starting with "http" or "https" is kept unchanged.
		return path.startsWith("http") ? path : IMAGE_URL + path + IMAGE_SIZE;
	}
}
