/*
 * Lists the replies of one theme; each row shows the member's nick, reply time, content and
 * avatar, plus the reply's own image grid. CircleDetailsActivity owns the List: it clears and
 * refills it and then calls notifyDataSetChanged. The adapter only reads from the list by
 * position. Row clicks are accepted but have no effect.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.view.MyGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CircleDetailsAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	Context context;
	LayoutInflater inflater;
	List<CircleReplyBean> arrayList;
	/**
	 * Holds the bean of the row bound last; each getView call overwrites it.
	 */
	CircleReplyBean replyBean;

	public CircleDetailsAdapter(Context context, List<CircleReplyBean> arrayList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
	}

	class ViewHolder {
		ViewAdaptive adaptive;
		@InjectViews({ R.id.tv_name, R.id.tv_time, R.id.tv_content })
		TextView[] tViews;
		@InjectViews(R.id.iv_avatar)
		ImageView[] iViews;
		@InjectViews(R.id.ll_content)
		LinearLayout[] lLayouts;
		@InjectView(R.id.mGridView)
		MyGridView mGridView;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// Like CircleAdapter's holder, this casts the context, so the adapter must be created
			// with an Activity.
			adaptive = new ViewAdaptive((Activity) context);
			adaptive.setViewPadding(lLayouts[0], 11);
			adaptive.setViewMeasure(iViews[0], 80, 80);
		}
	}

	@Override
	public int getCount() {
		System.out.println("asdasdas");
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
		// A fresh row is inflated only when no recycled view is passed in. The holder kept as the
		// tag saves the id lookups on reuse.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_circle_details, null);
			ViewHolder vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();

		replyBean = arrayList.get(position);
		vh.tViews[0].setText(replyBean.getMember_nick());
		vh.tViews[1].setText(replyBean.getReply_addtime());
		vh.tViews[2].setText(replyBean.getReply_content());
		ImageLoader.getInstance().displayImage(replyBean.getMember_avatar(),
				vh.iViews[0], ImageOptions.options);
		// A new image adapter is set on every bind, because a recycled row's grid still holds the
		// previous reply's images.
		vh.mGridView.setAdapter(new CircleDetailsImageAdapter(context,
				replyBean.getImageBeans()));
		return convertView;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}
}
