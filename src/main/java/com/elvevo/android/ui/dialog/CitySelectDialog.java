/*
 * Province, city and district picker built from three nested wheels over fixed tables. Turning the
 * province wheel refills the city wheel and then the district wheel; turning the city wheel
 * refills only the district wheel. Confirm joins the three current names with spaces and writes
 * them onto EditReceiptAddressActivity.btn_area, then dismisses; cancel just dismisses.
 */
package com.elvevo.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import com.elvevo.android.R;
import com.elvevo.android.ui.activity.my.EditReceiptAddressActivity;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

/**
 * 省市区选择：三个滚轮依次是省（wv_province）、市（wv_town）、区县（wv_county），
 * 确定后把 "省 市 区" 写到 EditReceiptAddressActivity.btn_area 上
 */
public class CitySelectDialog extends Dialog implements OnWheelChangedListener, View.OnClickListener {

	/** 省 */
	private static final String[] PROVINCES = { "北京市", "上海市", "广东省", "浙江省", "江苏省", "四川省" };
	/** 各省的市 */
	private static final String[][] CITIES = {
			{ "北京市" },
			{ "上海市" },
			{ "广州市", "深圳市" },
			{ "杭州市", "宁波市" },
			{ "南京市", "苏州市" },
			{ "成都市" } };
	/** 各市的区县 */
	private static final String[][][] DISTRICTS = {
			{ { "东城区", "西城区", "朝阳区", "海淀区" } },
			{ { "黄浦区", "徐汇区", "浦东新区" } },
			{ { "越秀区", "天河区", "海珠区" }, { "福田区", "南山区", "罗湖区" } },
			{ { "上城区", "西湖区", "滨江区" }, { "海曙区", "江北区" } },
			{ { "玄武区", "鼓楼区" }, { "姑苏区", "吴中区" } },
			{ { "锦江区", "武侯区", "青羊区" } } };

	Activity activity;
	WheelView wv_province, wv_town, wv_county;

	public CitySelectDialog(Activity activity) {
		super(activity, R.style.Dialog);
		this.activity = activity;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_city_select);
		getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
		wv_province = (WheelView) findViewById(R.id.wv_province);
		wv_town = (WheelView) findViewById(R.id.wv_town);
		wv_county = (WheelView) findViewById(R.id.wv_county);
		findViewById(R.id.btn_affirm).setOnClickListener(this);
		findViewById(R.id.btn_cancel).setOnClickListener(this);

		// The tables are parallel. CITIES[i] holds the cities of PROVINCES[i], and DISTRICTS[i][j]
		// holds the districts of CITIES[i][j]. So PROVINCES and CITIES must have the same length,
		// and each CITIES[i] the same length as DISTRICTS[i], or the lookups below go out of
		// range.
		wv_province.setViewAdapter(new ArrayWheelAdapter<String>(activity, PROVINCES));
		updateCities();
		// Listeners are attached only after the initial fill, so building the wheels does not
		// itself run onChanged.
		wv_province.addChangingListener(this);
		wv_town.addChangingListener(this);
	}

	@Override
	public void onChanged(WheelView wheel, int oldValue, int newValue) {
		if (wheel == wv_province) {
			updateCities();
		} else if (wheel == wv_town) {
			updateDistricts();
		}
	}

	/** 换了省：重新填市，再填区县 */
	private void updateCities() {
		wv_town.setViewAdapter(new ArrayWheelAdapter<String>(activity, CITIES[wv_province.getCurrentItem()]));
		// The city index must go back to 0 before updateDistricts reads it. For example, moving
		// from 浙江省 with its second city selected to 北京市, which has only one city, would otherwise
		// look up DISTRICTS[0][1], which does not exist.
		wv_town.setCurrentItem(0);
		updateDistricts();
	}

	/** 换了市：重新填区县 */
	private void updateDistricts() {
		// Both indexes are read fresh from the wheels, so this stays valid only while the city
		// wheel shows the current province's city list.
		String[] districts = DISTRICTS[wv_province.getCurrentItem()][wv_town.getCurrentItem()];
		wv_county.setViewAdapter(new ArrayWheelAdapter<String>(activity, districts));
		wv_county.setCurrentItem(0);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_affirm:
			int province = wv_province.getCurrentItem();
			int city = wv_town.getCurrentItem();
			int district = wv_county.getCurrentItem();
			// For example, province 2, city 1 and district 1 give "广东省 深圳市 南山区".
			String area = PROVINCES[province] + " " + CITIES[province][city] + " "
					+ DISTRICTS[province][city][district];
			// When that static button is null the text is dropped, but the dialog still closes.
			if (EditReceiptAddressActivity.btn_area != null) {
				EditReceiptAddressActivity.btn_area.setText(area);
			}
			dismiss();
			break;
		case R.id.btn_cancel:
			dismiss();
			break;
		default:
			break;
		}
	}
}
