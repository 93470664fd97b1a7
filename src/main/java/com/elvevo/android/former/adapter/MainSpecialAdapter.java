/*
 * Shows special-offer blocks on the main screen. Each row has a title and four image slots (left,
 * top, bottom, adv), filled from the StoreSpecialBean at that position. getView loads or clears
 * each slot and attaches a MyOnClickListener holding that slot's bean. A tap on the adv slot opens
 * WebActivity, and a tap on any other slot opens ActivityGoodsListActivity. An empty slot shows a
 * toast, except the adv slot, which does nothing.
 */
package com.elvevo.android.former.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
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
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.bean.ActivityBean;
import com.elvevo.android.former.bean.StoreSpecialBean;
import com.elvevo.android.ui.activity.general.ActivityGoodsListActivity;
import com.elvevo.android.ui.activity.general.WebActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 主界面特别优惠列表
 * 
 * @package com.elvevo.android.former.adapter
 */
public class MainSpecialAdapter extends BaseAdapter {

	Context context = null;
	LayoutInflater inflater = null;
	List<StoreSpecialBean> arrayList = null;
	StoreSpecialBean specialBean = null;
	Intent intent = null;
	/**
	 * These four fields are scratch values overwritten on each getView. Listeners get their own
	 * copy, so later binds don't change earlier rows' targets.
	 */
	ActivityBean sp_left = null;
	ActivityBean sp_top = null;
	ActivityBean sp_bottom = null;
	ActivityBean sp_adv = null;

	public MainSpecialAdapter(Context context, List<StoreSpecialBean> arrayList) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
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
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_main_special, null);
			ViewHolder viewHolder = new ViewHolder(convertView);
			convertView.setTag(viewHolder);
		}
		final ViewHolder holder = (ViewHolder) convertView.getTag();

		specialBean = arrayList.get(position);
		sp_left = specialBean.getSp_left();
		sp_top = specialBean.getSp_top();
		sp_bottom = specialBean.getSp_bottom();
		sp_adv = specialBean.getSp_adv();

		// Every slot image URL is this base plus the bean's getPic() value.
		String imgaeUrl = "http://203.0.113.10/data/upload/shop/store/sp/";

		// 标题
		holder.tViews[0].setText(specialBean.getSp_name());

		// 左边图标
		if (sp_left != null) {
			ImageLoader.getInstance().displayImage(imgaeUrl + sp_left.getPic(),
					holder.iViews[0], ImageOptions.options);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(holder.iViews[0]);
			holder.iViews[0].setImageDrawable(null);
		}
		// 上边图标
		if (sp_top != null) {
			ImageLoader.getInstance().displayImage(imgaeUrl + sp_top.getPic(),
					holder.iViews[1], ImageOptions.options);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(holder.iViews[1]);
			holder.iViews[1].setImageDrawable(null);
		}
		// 下边图标
		if (sp_bottom != null) {
			ImageLoader.getInstance().displayImage(
					imgaeUrl + sp_bottom.getPic(), holder.iViews[2],
					ImageOptions.options);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(holder.iViews[2]);
			holder.iViews[2].setImageDrawable(null);
		}
		// 广告图标
		if (sp_adv != null) {
			ImageLoader.getInstance().displayImage(imgaeUrl + sp_adv.getPic(),
					holder.iViews[3], ImageOptions.options);
		} else {
			ImageLoader.getInstance().cancelDisplayTask(holder.iViews[3]);
			holder.iViews[3].setImageDrawable(null);
		}

		// New listeners are attached on every bind, each holding the slot bean from this bind; a
		// null bean is passed through and handled in onClick.
		holder.iViews[0].setOnClickListener(new MyOnClickListener(sp_left));
		holder.iViews[1].setOnClickListener(new MyOnClickListener(sp_top));
		holder.iViews[2].setOnClickListener(new MyOnClickListener(sp_bottom));
		holder.iViews[3].setOnClickListener(new MyOnClickListener(sp_adv));

		return convertView;
	}

	/**
	 * 点击事件类
	 * 
	 * @package com.elvevo.android.former.adapter
	 */
	class MyOnClickListener implements View.OnClickListener {

		ActivityBean activityBean = null;

		public MyOnClickListener(ActivityBean activityBean) {
			this.activityBean = activityBean;
		}

		@Override
		public void onClick(View view) {
			// A null bean means the slot is empty. Image slots show "活动未开始" and the adv slot
			// returns silently.
			if (activityBean == null) {
				if (!(view.getId() == R.id.iv_special_adv)) {
					Toast.makeText(context, "活动未开始", Toast.LENGTH_SHORT).show();
				}
				return;
			}
			// The target is chosen by view id, so one listener class serves all four slots.
			switch (view.getId()) {
				case R.id.iv_special_adv:
					// 跳转到web界面
					Bundle bundle = new Bundle();
					bundle.putString("title", activityBean.getTitle());
					bundle.putString("bannerUrl", activityBean.getUrl());
					intent = new Intent(context, WebActivity.class);
					if (null != bundle) {
						intent.putExtras(bundle);
					}
					context.startActivity(intent);
					break;
			
				default:
					// Non-adv slots pass the bean's goods value as "id" together with its title.
					intent = new Intent(context, ActivityGoodsListActivity.class);
					intent.putExtra("id", activityBean.getGoods());
					intent.putExtra("title", activityBean.getTitle());
					context.startActivity(intent);
					break;
			}
		}
	}

	/**
	 * ViewHolder类
	 * 
	 * @package com.elvevo.android.former.adapter
	 */
	class ViewHolder {

		ViewAdaptive adaptive;

		@InjectViews({ R.id.iv_special_left, R.id.iv_special_top,
				R.id.iv_special_bottom, R.id.iv_special_adv })
		ImageView[] iViews;

		@InjectViews(R.id.ll_special)
		LinearLayout[] lLayouts;

		@InjectViews(R.id.tv_special_title)
		TextView[] tViews;

		public ViewHolder(View view) {
			// The context must be an Activity for the cast that follows. The sizing below runs
			// once per inflated row, not once per bind.
			ButterKnife.inject(this, view);
			// 适配
			adaptive = new ViewAdaptive((Activity) context);
			// Title padding is 40, 20, 0, 20, and the four-image container gets a height of 340
			// with a padding of 1.
			adaptive.setViewPadding(tViews[0], 40, 20, 0, 20);
			// 四张图片的高度
			adaptive.setViewMeasure(lLayouts[0], 0, 340);
			adaptive.setViewPadding(lLayouts[0], 1);

		}

	}

}
