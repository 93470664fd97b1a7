/*
 * Shows one store's profile. initData sets the title and requests store info for store_id. The hru
 * handler parses the reply into storeJson and takes its store_info bean, then loads the avatar
 * into imageViews[0] and writes name, description, hours and phone into tViews in that order.
 * Nothing is shown until that reply is handled, and a parse error leaves the views as laid out.
 */
package com.elvevo.android.ui.activity.mian;

import android.os.Handler;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.StoreBean;
import com.elvevo.android.former.json.StoreJson;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

public class StoresActivity extends BaseActivity {

	@InjectViews(R.id.imageView1)
	ImageView[] imageViews;
	@InjectViews({ R.id.textView1, R.id.textView2, R.id.textView3, R.id.textView4 })
	TextView[] tViews;

	/**
	 * Set only in the response handler and null until a reply has been parsed.
	 */
	StoreBean storeBean;
	StoreJson storeJson;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_stores);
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
		bar.initTitleBar(this, "门店信息");
		hru.get("http://203.0.113.1/api/store:store_info.in?" + "store_id="
				+ store_id, this);
	}

	@Override
	public void initListeners() {
	}

	HttpRequestUtil hru = new HttpRequestUtil(false) {
		// Runs once the store info request returns. The views are filled from storeBean after the
		// try block, only when parsing succeeded.
		@Override
		public void loadData(Handler handler, String jsonStr) {
			try {
				storeJson = StoreJson.readJson(jsonStr);
				storeBean = storeJson.getStore_info();
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}

			// The avatar path is the store upload folder plus the bean's avatar file name, loaded
			// with ImageOptions.options rather than the fillet options the brand page uses.
			ImageLoader.getInstance().displayImage(
					"http://203.0.113.1/data/upload/shop/store/"
							+ storeBean.getStore_avatar(), imageViews[0],
					ImageOptions.options);
			tViews[0].setText(storeBean.getStore_name());
			tViews[1].setText(storeBean.getStore_description());
			tViews[2].setText(storeBean.getLive_store_time());
			tViews[3].setText(storeBean.getLive_store_tel());
		}
	};
}
