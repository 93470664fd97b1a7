/*
 * Feeds a list of circles into a list view and opens a circle's page when a row is tapped. The
 * caller owns the List: it refills the list in place and then calls notifyDataSetChanged. getView
 * reads the list by position and binds each bean's name, description and image into a recycled
 * row. onItemClick maps the tapped position back into the same list and starts
 * CircleSecondActivity with the circle's id and name.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.ViewAdaptive;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CircleAdapter extends BaseAdapter implements AdapterView.OnItemClickListener {
	Context context;
	LayoutInflater inflater;
	List<CircleFirstlyBean> arrayList;
	/**
	 * Scratch holder for the bean of the row being bound; each getView call overwrites it.
	 */
	CircleFirstlyBean firstlyBean;
	Intent intent;

	public CircleAdapter(Context context, List<CircleFirstlyBean> arrayList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
	}

	class ViewHolder {
		@InjectViews({ R.id.tv_name, R.id.tv_content })
		TextView[] tViews;
		@InjectViews(R.id.v_division)
		View[] views;
		ViewAdaptive adaptive;
		@InjectViews(R.id.rl_content)
		RelativeLayout[] rLayouts;
		@InjectViews(R.id.imageView2)
		ImageView[] imgviews;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// Casts the adapter's context, so the adapter must be built with an Activity or this
			// throws ClassCastException.
			adaptive = new ViewAdaptive((Activity) context);
			adaptive.setViewPadding(rLayouts[0], 22);
			adaptive.setViewMeasure(views[0], 0, 1);
		}
	}

	@Override
	public int getCount() {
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
		// A row is inflated only when the list has no recycled view to offer. The holder is stored
		// as the tag so later calls skip the id lookups.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_circle, null);
			ViewHolder vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();

		firstlyBean = arrayList.get(position);
		vh.tViews[0].setText(firstlyBean.getCircle_name());
		vh.tViews[1].setText(firstlyBean.getCircle_desc());
		// The image URL is a fixed base path followed by the bean's image name.
		ImageLoader.getInstance().displayImage(
				"http://203.0.113.10/data/upload/circle/theme/"+firstlyBean.getCircle_img(),
				vh.imgviews[0], ImageOptions.options);
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		// Positions are shifted by one for the pull-to-refresh header row
		intent = new Intent(context, CircleSecondActivity.class);
		// Example: with the header at position 0, tapping position 1 opens the circle at index 0.
		intent.putExtra("id", arrayList.get(position - 1).getCircle_id());
		intent.putExtra("name", arrayList.get(position - 1).getCircle_name());
		context.startActivity(intent);
	}
}
