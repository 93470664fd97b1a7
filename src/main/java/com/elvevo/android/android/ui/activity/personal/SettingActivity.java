/*
 * Shows a settings screen with a logo and an introduction text. After binding, adaptiveView sets
 * their margins and the text's padding through ViewAdaptive, and initData sets the title bar; the
 * screen has no listeners and loads no data.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.ViewAdaptive;

public class SettingActivity extends BaseActivity {

	@InjectViews(R.id.iv_logo)
	ImageView[] iViews;
	@InjectViews(R.id.tv_introduction)
	TextView[] tViews;
	ViewAdaptive adaptive;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_setting);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		// Each array holds a single view, so index 0 is the only valid index.
		adaptive.setMarginL(iViews[0], 140, 140, 0, 200, 0, 44);
		adaptive.setMarginL(tViews[0], 0, 0, 0, 0, 0, 60);
		adaptive.setViewPadding(tViews[0], 100, 0, 100, 0);
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "设置");
	}

	@Override
	public void initListeners() {
	}

}
