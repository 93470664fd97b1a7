/*
 * Fills the BaseActivity hooks: sets map_layout, then in initData sets the title bar and writes
 * the intent's coordinates into the map_3d text view.
 */
package com.elvevo.android.android.thirdParties.gaodelbs;

import android.widget.TextView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;

/**
 * 地图页。高德3D地图（地图渲染）不在这里重建：只显示传入的位置（"latitude"、"lontitude"）
 */
public class Map3DActivity extends BaseActivity {

	@Override
	public void setContentView() {
		setContentView(R.layout.map_layout);
	}

	@Override
	public void initViews() {
	}

	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		// An extra missing from the intent comes back as null and is shown as "null".
		bar.initTitleBar(this, "地图");
		((TextView) findViewById(R.id.map_3d)).setText("纬度 " + getIntent().getStringExtra("latitude")
				+ "\n经度 " + getIntent().getStringExtra("lontitude"));
	}

	@Override
	public void initListeners() {
	}
}
