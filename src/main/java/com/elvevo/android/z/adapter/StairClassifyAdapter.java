/*
 * Lists top-level categories, each row showing a server image chosen by the category id plus the
 * id and the name. A row tap does no work itself. It posts a message to the Handler supplied by
 * the owner, which decides what selecting a category means. hideFlag is only set and read through
 * its accessors, and last_item is only stored.
 */
package com.elvevo.android.z.adapter;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.z.bean.ClassifyBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 商品分类
 */
public class StairClassifyAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {

	List<ClassifyBean> arrayList;
	Context context;
	LayoutInflater inflater;
	/**
	 * Reused by every getView call, so it holds the category of the last bound row.
	 */
	ClassifyBean classifyBean;
	Handler handler;

	int last_item;

	public StairClassifyAdapter(Context context,
			List<ClassifyBean> arrayList, Handler handler, int last_item) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.last_item = last_item;
		this.handler = handler;
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int arg0) {
		return arrayList.get(arg0);
	}

	@Override
	public long getItemId(int arg0) {
		return arg0;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (null == convertView) {
			convertView = inflater.inflate(R.layout.z_item_stair_classify, null);
			ViewHolder holder = new ViewHolder(convertView);
			convertView.setTag(holder);
		}

		ViewHolder holder = (ViewHolder) convertView.getTag();
		classifyBean = arrayList.get(position);
		// The image address is built from gc_id, so id 5 loads category-pic-5.jpg, using the
		// shared ImageOptions.options display settings.
		ImageLoader
				.getInstance()
				.displayImage(
						"http://203.0.113.10/data/upload/shop/common/category-pic-"
								+ classifyBean.getGc_id() + ".jpg",
						holder.iViews[0], ImageOptions.options);
		holder.tViews[0].setText(classifyBean.getGc_id());
		holder.tViews[1].setText(classifyBean.getGc_name());
		return convertView;
	}

	private boolean hideFlag;

	public boolean isHideFlag() {
		return hideFlag;
	}

	public void setHideFlag(boolean hideFlag) {
		this.hideFlag = hideFlag;
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View arg1, int position,
			long arg3) {
		// what 1 tags a category selection, obj carries the gc_id, and arg1 the unshifted list
		// position, so tapping the third row sends arg1 2.
		Message msg = new Message();
		msg.what = 1;
		msg.obj = arrayList.get(position).getGc_id();
		msg.arg1 = position;
		handler.sendMessage(msg);
	}

	public static class ViewHolder {

		@InjectViews(R.id.iv_preview)
		ImageView[] iViews;
		@InjectViews({ R.id.tv_id, R.id.tv_content })
		TextView[] tViews;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

}
