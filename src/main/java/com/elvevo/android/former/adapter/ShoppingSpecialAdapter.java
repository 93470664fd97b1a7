/*
 * Fills a list of shopping specials, where each row shows a title, up to three activity images and
 * an optional advertisement banner, all taken from one StoreSpecialBean. getView inflates or
 * recycles the row and binds its views through ViewHolder. It loads each image by appending the
 * ActivityBean's pic to a fixed upload path and attaches a MyOnClickListener to every image. Each
 * listener holds the bean for its slot. On click it starts either a web page or a goods list
 * through the adapter's Context, reusing the shared intent field.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.former.bean.ActivityBean;
import com.elvevo.android.former.bean.StoreSpecialBean;
import com.elvevo.android.ui.activity.general.ActivityGoodsListActivity;
import com.elvevo.android.ui.activity.general.WebActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class ShoppingSpecialAdapter extends BaseAdapter {
	Context context;
	LayoutInflater inflater;
	List<StoreSpecialBean> arrayList;

	public ShoppingSpecialAdapter(Context context,
			List<StoreSpecialBean> arrayList) {
		super();
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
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
	public long getItemId(int position) {
		return position;
	}
	/**
	 * These scratch fields are overwritten on every getView call. Click handling does not read
	 * them, because each listener keeps its own bean.
	 */
	StoreSpecialBean specialBean;
	ActivityBean sp_left;
	ActivityBean sp_top;
	ActivityBean sp_bottom;
	ActivityBean sp_adv;

	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A row is inflated only when no recycled row is offered. The holder is stored as the
			// tag, so later calls skip the view lookups.
			convertView = inflater.inflate(R.layout.item_shopping_special, null);
			ViewHolder vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		specialBean = arrayList.get(position);
		sp_left = specialBean.getSp_left();
		sp_top = specialBean.getSp_top();
		sp_bottom = specialBean.getSp_bottom();
		sp_adv = specialBean.getSp_adv();
		vh.textViews[0].setText(specialBean.getSp_name());
		String url = "http://203.0.113.10/data/upload/shop/store/sp/";
		// A null slot skips the image load and clears the picture left from a recycled row.
		if (sp_left != null) {
			ImageLoader.getInstance().displayImage(
					url + sp_left.getPic(), vh.iViews[0],
					ImageOptions.fillet);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(vh.iViews[0]);
			vh.iViews[0].setImageDrawable(null);
		}
		if (sp_top != null) {
			ImageLoader.getInstance().displayImage(
					url + sp_top.getPic(), vh.iViews[1],
					ImageOptions.fillet);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(vh.iViews[1]);
			vh.iViews[1].setImageDrawable(null);
		}
		if (sp_bottom != null) {
			ImageLoader.getInstance().displayImage(
					url + sp_bottom.getPic(), vh.iViews[2],
					ImageOptions.fillet);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(vh.iViews[2]);
			vh.iViews[2].setImageDrawable(null);
		}
		if (sp_adv != null) {
			ImageLoader.getInstance().displayImage(
					url + sp_adv.getPic(), vh.iViews[3],
					ImageOptions.fillet);
		}
		// Each listener captures this position's bean, which may be null, so a recycled row never
		// keeps the previous row's click target.
		vh.iViews[0].setOnClickListener(new MyOnClickListener(sp_left));
		vh.iViews[1].setOnClickListener(new MyOnClickListener(sp_top));
		vh.iViews[2].setOnClickListener(new MyOnClickListener(sp_bottom));
		vh.iViews[3].setOnClickListener(new MyOnClickListener(sp_adv));
		// The banner container is hidden when there is no advertisement and shown again when a
		// recycled row gets one.
		vh.lLayouts[0]
				.setVisibility(sp_adv == null ? View.GONE : View.VISIBLE);
		return convertView;
	}

	class ViewHolder {
		@InjectViews({ R.id.iv_special_left, R.id.iv_special_top,
				R.id.iv_special_bottom, R.id.iv_adv })
		ImageView[] iViews;
		@InjectViews({ R.id.tv_special_title })
		TextView[] textViews;
		@InjectViews({ R.id.ll_adv })
		LinearLayout[] lLayouts;

		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
		}
	}

	Intent intent;

	class MyOnClickListener implements View.OnClickListener {
		ActivityBean activityBean;

		public MyOnClickListener(ActivityBean activityBean) {
			this.activityBean = activityBean;
		}

		@Override
		public void onClick(View view) {
			// Branches on which image was clicked. The advertisement image opens WebActivity with
			// the bean's title and url, and every other image opens the goods list.
			switch (view.getId()) {
			case R.id.iv_adv:
				intent = new Intent(context, WebActivity.class);
				intent.putExtra("title", activityBean.getTitle());
				intent.putExtra("bannerUrl", activityBean.getUrl());
				context.startActivity(intent);
				break;
			default:
				// An empty slot shows a short notice instead of navigating.
				if (activityBean == null) {
					Toast.makeText(context, "活动未开始", Toast.LENGTH_SHORT).show();
				} else {
					intent = new Intent(context,
							ActivityGoodsListActivity.class);
					// The goods list screen receives the bean's goods value under the key id, with
					// the title alongside.
					intent.putExtra("id", activityBean.getGoods());
					intent.putExtra("title", activityBean.getTitle());
					context.startActivity(intent);
				}
				break;
			}
		}
	}
}
