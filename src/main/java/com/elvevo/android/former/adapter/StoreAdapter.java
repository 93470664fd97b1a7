/*
 * Lists stores, with each row showing a label image loaded from a fixed upload path plus the store
 * name and id. The adapter also serves as the list's item-click handler. Selecting a row saves the
 * shown name and id through SPUtil under the USERINFO name, returns them to the calling Activity
 * as a result and finishes it. The Context passed to the constructor must be an Activity, because
 * both ViewHolder and onItemClick cast it.
 */
package com.elvevo.android.former.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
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
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.bean.StoreBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class StoreAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	Context context;
	List<StoreBean> arrayList;
	LayoutInflater inflater;
	SPUtil spUtil;

	public StoreAdapter(Context context, List<StoreBean> arrayList) {
		super();
		this.context = context;
		this.arrayList = arrayList;
		this.inflater = LayoutInflater.from(context);

		spUtil = new SPUtil(context, "USERINFO");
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

	/**
	 * Overwritten on each getView call, it holds only the row currently being bound.
	 */
	StoreBean storeBean;

	public View getView(int position, View convertView, ViewGroup arg2) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_store, null);
			ViewHolder vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		storeBean = arrayList.get(position);
		// The label path is appended to the store upload URL. The image view's size and padding
		// were already set once, when the holder was built.
		ImageLoader.getInstance()
				.displayImage(
						"http://203.0.113.10/data/upload/shop/store/"
								+ storeBean.getStore_label(), vh.iViews[0],
						ImageOptions.fillet);
		vh.tViews[0].setText(storeBean.getStore_name());
		vh.tViews[1].setText(storeBean.getStore_id());
		return convertView;
	}

	class ViewHolder {
		@InjectViews(R.id.iv_label)
		ImageView[] iViews;
		@InjectViews({ R.id.tv_name, R.id.tv_id })
		TextView[] tViews;
		ViewAdaptive adaptive;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// Sizing runs once per inflated row, not on every bind, because the holder is reused
			// through the view tag.
			adaptive = new ViewAdaptive((Activity) context);
			adaptive.setViewMeasure(iViews[0], 600, 140);
			adaptive.setViewPadding(iViews[0], 30, 30, 30, 0);
			adaptive.setViewPadding(tViews[0], 30, 20, 30, 30);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> arg0, View view, int arg2, long arg3) {
		// Name and id are read back from the clicked row's text views, so the saved values are
		// exactly the text getView displayed.
		TextView tv_name = (TextView) view.findViewById(R.id.tv_name);
		TextView tv_id = (TextView) view.findViewById(R.id.tv_id);
		spUtil.putString("STORE_NAME", tv_name.getText().toString());
		spUtil.putString("STORE_ID", tv_id.getText().toString());
		// The caller receives store_name and store_id as extras.
		Intent intent = new Intent();
		intent.putExtra("store_name", tv_name.getText().toString());
		intent.putExtra("store_id", tv_id.getText().toString());
		((Activity) context).setResult(Activity.RESULT_OK, intent);
		((Activity) context).finish();
		((Activity) context).overridePendingTransition(
				R.anim.push_left_right_out_exit, R.anim.push_left_right_in_exit);
	}
}
