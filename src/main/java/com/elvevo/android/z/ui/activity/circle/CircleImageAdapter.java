/*
 * Shows thumbnails of the pictures picked for a new post, given as local file paths, through the
 * shared ImageLoader. It reuses the cell layout of the attachment grid. The adapter keeps the
 * caller's list reference, so changes to that list show up after notifyDataSetChanged.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.content.Context;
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
 * 发帖时已选图片（本地文件路径）的缩略图
 */
public class CircleImageAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	List<String> arrayList;

	public CircleImageAdapter(Context context, List<String> arrayList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
	}

	@Override
	public int getCount() {
		// The list must be non-null here; unlike the attachment grid, a null list is not treated
		// as empty.
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_circle_details_image, null);
		}
		ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
		// The paths are plain file paths (PhotographDialog.imagePaths), so the file scheme is added.
		String path = arrayList.get(position);
		ImageLoader.getInstance().displayImage(
				path.startsWith("file://") ? path : "file://" + path, iv_image,
				ImageOptions.options);
		return convertView;
	}
}
