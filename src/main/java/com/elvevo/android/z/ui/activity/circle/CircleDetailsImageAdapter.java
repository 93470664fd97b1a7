/*
 * Feeds a grid of a topic's or reply's image attachments. Each cell takes the attachment's
 * thumbnail name, or its full file name when the thumbnail name is null or empty, turns it into a
 * URL with toUrl, and hands it to the shared ImageLoader. Bare names are placed under IMAGE_URL;
 * names starting with "http" pass through unchanged; a null or empty name gives a null URL.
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
 * 话题/回复的图片附件九宫格：优先显示小图 affix_filethumb，没有时用原图 affix_filename
 */
public class CircleDetailsImageAdapter extends BaseAdapter {
	/**
	 * Folder for bare file names, the same circle upload folder CircleAdapter uses for circle_img.
	 * Names that already are URLs are shown as they are.
	 */
	static final String IMAGE_URL = "http://203.0.113.10/data/upload/circle/theme/";

	Context context;
	LayoutInflater inflater;
	List<CircleImageBean> arrayList;

	public CircleDetailsImageAdapter(Context context, List<CircleImageBean> arrayList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
	}

	@Override
	public int getCount() {
		// A null list is treated as empty, so a grid bound before its data arrives shows no cells
		// instead of failing.
		return arrayList == null ? 0 : arrayList.size();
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
		// Cells are reused: only a null convertView is inflated, so the image request below runs
		// for every position and a recycled cell gets its new picture.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_circle_details_image, null);
		}
		ImageView iv_image = (ImageView) convertView.findViewById(R.id.iv_image);
		CircleImageBean imageBean = arrayList.get(position);
		String name = imageBean.getAffix_filethumb();
		if (name == null || name.equals("")) {
			name = imageBean.getAffix_filename();
		}
		ImageLoader.getInstance().displayImage(toUrl(name), iv_image,
				ImageOptions.options);
		return convertView;
	}

	private String toUrl(String name) {
		if (name == null || name.equals("")) {
			return null;
		}
		// Example: "a.jpg" becomes IMAGE_URL + "a.jpg". A name that begins with http or https is
		// kept as it is, so a full URL is never prefixed twice.
		return name.startsWith("http") ? name : IMAGE_URL + name;
	}
}
