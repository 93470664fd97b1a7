/*
 * Shows one brand's details from the BrandBean passed in the "BrandInfo" extra. initData fills the
 * avatar, the five text views and a preview grid; a tap on the phone number opens a PhoneDialog
 * with that number. The grid is driven by the inner PreViewAdapter, which reads the preViews array
 * of picture file names split from the bean's comma-separated brand_pics string. ImageLoader loads
 * both the avatar and the previews from the same brand upload folder with ImageOptions.fillet.
 */
package com.elvevo.android.ui.activity.mian;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.dialog.PhoneDialog;
import com.elvevo.android.former.bean.BrandBean;
import com.elvevo.android.view.MyGridView;
import com.nostra13.universalimageloader.core.ImageLoader;

public class ShoppeDetailsActivity extends BaseActivity {

	@InjectView(R.id.mGridView)
	MyGridView mGridView;
	@InjectViews(R.id.iv_avatar)
	ImageView[] iViews;
	@InjectViews({ R.id.tv_name, R.id.tv_location, R.id.tv_time, R.id.tv_des,
			R.id.tv_phone })
	TextView[] tViews;

	/**
	 * Starts as an empty array, so the adapter reports zero items until initData replaces it.
	 */
	String[] preViews = new String[]{};
	BrandBean brandBean;
	PreViewAdapter adapter;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_shoppe_details);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "详情");
		brandBean = (BrandBean) getIntent().getParcelableExtra("BrandInfo");
		// Example: "a.jpg,b.jpg" gives two entries and so two grid cells.
		preViews = brandBean.getBrand_pics().split(",");
		// The avatar file name is appended to the brand upload path; iViews has one element, bound
		// from iv_avatar.
		ImageLoader.getInstance().displayImage(
				"http://203.0.113.1/data/upload/shop/store/brand/"
						+ brandBean.getBrand_img_icon(), iViews[0],
				ImageOptions.fillet);
		tViews[0].setText(brandBean.getBrand_name());
		tViews[1].setText(brandBean.getBrand_address());
		// The opening and closing times are joined with a hyphen after a fixed label; for example,
		// start 09:00 and end 21:00 show as the label followed by 09:00-21:00.
		tViews[2].setText("营业时间：" + brandBean.getBrand_time_start() + "-"
				+ brandBean.getBrand_time_end());
		tViews[3].setText(brandBean.getBrand_des());
		tViews[4].setText(brandBean.getBrand_tel());
		// PreViewAdapter reads the preViews field on each call, so the split above has to happen
		// before the grid first asks for its count.
		adapter = new PreViewAdapter(this);
		mGridView.setAdapter(adapter);
	}

	@Override
	public void initListeners() {
	}

	@OnClick({ R.id.tv_phone })
	public void onClick(View v) {
		// Only tv_phone is wired to this method, so the bound views never reach the default
		// branch.
		switch (v.getId()) {
		case R.id.tv_phone:
			new PhoneDialog(this, brandBean.getBrand_tel()).show();
			break;

		default:
			break;
		}
	}

	/**
	 * Grid adapter over the outer preViews field: one cell per entry, with the entry itself as the
	 * item and its position as the id.
	 */
	class PreViewAdapter extends BaseAdapter {

		Context context;
		LayoutInflater inflater;

		public PreViewAdapter(Context context) {
			this.context = context;
			inflater = LayoutInflater.from(context);
		}

		@Override
		public int getCount() {
			return preViews.length;
		}

		@Override
		public Object getItem(int position) {
			return preViews[position];
		}

		@Override
		public long getItemId(int position) {
			return position;
		}

		@Override
		public View getView(int position, View convertView, ViewGroup parent) {

			// A recycled cell is reused as it is; only a new one is inflated, with no parent, so
			// it takes no layout params from the grid.
			if (convertView == null) {
				convertView = inflater.inflate(R.layout.item_shoppe_preview,
						null);
			}
			ImageView iv = (ImageView) convertView.findViewById(R.id.iv_preview);
			// The image is set on every call, recycled cell or not, so a reused cell shows the
			// picture for its new position.
			ImageLoader.getInstance()
					.displayImage(
							"http://203.0.113.1/data/upload/shop/store/brand/"
									+ preViews[position], iv,
							ImageOptions.fillet);

			return convertView;
		}
	}
}
