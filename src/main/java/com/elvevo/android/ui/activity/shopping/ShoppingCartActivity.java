/*
 * Shows the cart in a pull-to-refresh list and keeps a running total of the selected goods.
 * initData requests the cart; the HTTP callback appends the parsed items to the static arrayList,
 * sets every item's selection to checkAll, redraws the select-all icon and writes the total into
 * the static tvSum. Tapping a row toggles that item, tapping textView1 flips checkAll for all
 * items, and tv_pay passes the selected goods and their sum to AffirmOrderActivity. A what == 1
 * message on handler reloads the whole cart.
 */
package com.elvevo.android.ui.activity.shopping;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.adapter.ShoppingCartAdapter;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.json.ShoppingCartJson;
import com.elvevo.android.ui.activity.general.AffirmOrderActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 类名称 ：ShoppingCartActivity
 * 类描述 ：购物车
 */
public class ShoppingCartActivity extends BaseActivity implements AdapterView.OnItemClickListener {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;

	ShoppingCartJson cartJson;

	@InjectViews({ R.id.textView1 })
	TextView[] textViews;
	/**
	 * Static and assigned in initViews; every total update writes through it.
	 */
	public static TextView tvSum;

	ShoppingCartAdapter adapter;

	int page = 1;

	/**
	 * Public and static, so it is shared beyond this activity instance and keeps old items until
	 * the next loadData(0) clears it.
	 */
	public static List<GoodsBean> arrayList = new ArrayList<GoodsBean>();

	HttpRequestUtil hru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			System.out.println(content);
			try {
				cartJson = ShoppingCartJson.readJson(content);
				arrayList.addAll(cartJson.getCart_list());
			} catch (IOException e) {
				e.printStackTrace();
			}
			mListView.onRefreshComplete();

			// Reapplies checkAll to the icon and to every loaded item, so a reload replaces any
			// per-row choices with the current select-all state.
			Drawable checkSelect = getResources().getDrawable(
					checkAll ? R.drawable.btn_selected : R.drawable.btn_default);
			// setCompoundDrawables uses the drawable's existing bounds, so they are set to its
			// minimum size first.
			checkSelect.setBounds(0, 0, checkSelect.getMinimumWidth(),
					checkSelect.getMinimumHeight());
			textViews[0].setCompoundDrawables(checkSelect, null, null, null);
			for (int i = 0; i < arrayList.size(); i++) {
				arrayList.get(i).setSelected(checkAll);
			}
			adapter.notifyDataSetChanged();

			// Total is the sum of price × quantity over selected items, e.g. 12.5 × 2 plus 3 × 1
			// gives 28.0; both values are parsed from strings, so a non-numeric one throws
			// NumberFormatException here.
			float number = 0;
			for (int i = 0; i < arrayList.size(); i++) {
				if (arrayList.get(i).isSelected()) {
					float price = Float.parseFloat((arrayList.get(i).getGoods_price()));
					int quantity = Integer.parseInt(arrayList.get(i).getGoods_num());
					number += price * quantity;
				}
			}
			// The pattern always prints two decimals and at least one integer digit, e.g. 28.0
			// becomes 28.00 and 0 becomes 0.00.
			DecimalFormat fnum = new DecimalFormat("##0.00");
			tvSum.setText("共计：" + fnum.format(number) + "元");
		}
	};

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_shopping_cart);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
		tvSum = (TextView) findViewById(R.id.tv_sum);
	}

	@Override
	public void adaptiveView() {

	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "购物车");
		// The handler passed here reloads the cart whenever it receives what == 1.
		adapter = new ShoppingCartAdapter(this, key, handler);
		mListView.setAdapter(adapter);
		loadData(0);
	}

	private void loadData(int type) {
		if (type == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		// The request carries only key, not page, so every call asks for the same cart list
		// whatever type is.
		hru.get("http://203.0.113.10/" + "api/member_cart:cart_list.in" + "?key=" + key, this);
	}

	@Override
	public void initListeners() {
		mListView.setOnRefreshListener(new LoadData(this));
		mListView.setOnItemClickListener(this);
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				System.out.println("修改了购物车");
				// Type 0 so the list is cleared before the refreshed cart is appended.
				ShoppingCartActivity.this.loadData(0);
				Toast.makeText(ShoppingCartActivity.this, "修改了购物车", Toast.LENGTH_SHORT).show();
				break;

			default:
				break;
			}
		}
	};

	/**
	 * True means every item is selected; it starts true so the first load selects everything.
	 */
	private boolean checkAll = true;

	@OnClick({ R.id.textView1, R.id.tv_pay })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.textView1:
			// The icon is chosen for the state after the flip below: while checkAll is still true
			// this picks btn_default.
			Drawable checkSelect = getResources().getDrawable(
					checkAll ? R.drawable.btn_default : R.drawable.btn_selected);
			checkSelect.setBounds(0, 0, checkSelect.getMinimumWidth(),
					checkSelect.getMinimumHeight());
			textViews[0].setCompoundDrawables(checkSelect, null, null, null);

			if (checkAll)
				checkAll = false;
			else
				checkAll = true;
			// The new checkAll value overrides each item's own selection.
			for (int i = 0; i < arrayList.size(); i++) {
				arrayList.get(i).setSelected(checkAll);
			}
			adapter.notifyDataSetChanged();

			float number = 0;
			for (int i = 0; i < arrayList.size(); i++) {
				if (arrayList.get(i).isSelected()) {
					float price = Float.parseFloat((arrayList.get(i).getGoods_price()));
					int quantity = Integer.parseInt(arrayList.get(i).getGoods_num());
					number += price * quantity;
				}
			}
			DecimalFormat fnum = new DecimalFormat("##0.00");
			tvSum.setText("共计：" + fnum.format(number) + "元");
			break;
		case R.id.tv_pay:
			// Collects the selected items and their total in one pass; with nothing selected a
			// toast is shown and no screen opens.
			ArrayList<GoodsBean> list = new ArrayList<GoodsBean>();
			float num = 0;
			for (int i = 0; i < arrayList.size(); i++) {
				if (arrayList.get(i).isSelected()) {
					list.add(arrayList.get(i));
					float price = Float.parseFloat((arrayList.get(i).getGoods_price()));
					int quantity = Integer.parseInt(arrayList.get(i).getGoods_num());
					num += price * quantity;
				}
			}
			if (list.size() == 0) {
				showToast("请选择商品");
				break;
			}
			Intent intent = new Intent(ShoppingCartActivity.this, AffirmOrderActivity.class);
			Bundle bundle = new Bundle();
			bundle.putParcelableArrayList("goods", list);
			// The sum goes out as the float's plain string, e.g. 28.0, not the two-decimal text in
			// tvSum.
			bundle.putString("number", num + "");
			intent.putExtras(bundle);
			startActivity(intent);
			break;

		default:
			break;
		}

	}

	/**
	 * Routes the pull-to-refresh listener's loadDatas callback to the activity's loadData.
	 */
	class LoadData extends PTRrefreshListener {
		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int type) {
			ShoppingCartActivity.this.loadData(type);
		}
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// position includes the pull-to-refresh header row
		if (arrayList.get(position - 1).isSelected()) {
			arrayList.get(position - 1).setSelected(false);
		} else {
			arrayList.get(position - 1).setSelected(true);
		}
		adapter.notifyDataSetChanged();

		float number = 0;
		for (int i = 0; i < arrayList.size(); i++) {
			if (arrayList.get(i).isSelected()) {
				float price = Float.parseFloat((arrayList.get(i).getGoods_price()));
				int quantity = Integer.parseInt(arrayList.get(i).getGoods_num());
				number += price * quantity;
			}
		}
		DecimalFormat fnum = new DecimalFormat("##0.00");
		tvSum.setText("共计：" + fnum.format(number) + "元");

		// A row tap clears checkAll and shows btn_default; the next textView1 tap then picks
		// btn_selected, sets checkAll true and selects every item.
		if (checkAll) {
			checkAll = false;
			Drawable checkSelect = getResources().getDrawable(
					checkAll ? R.drawable.btn_selected : R.drawable.btn_default);
			checkSelect.setBounds(0, 0, checkSelect.getMinimumWidth(),
					checkSelect.getMinimumHeight());
			textViews[0].setCompoundDrawables(checkSelect, null, null, null);
		}

	}

}
