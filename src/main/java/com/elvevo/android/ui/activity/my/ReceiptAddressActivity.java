/*
 * Lists the member's delivery addresses with pull-to-refresh and an add action in the title bar.
 * initData attaches the adapter, which gets the key. onResume reloads each time the screen becomes
 * visible, so returning from the edit screen fetches the list again. The hru callback appends the
 * parsed addresses, redraws and ends the refresh.
 */
package com.elvevo.android.ui.activity.my;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.adapter.ReceiptAddressAdapter;
import com.elvevo.android.former.bean.AddressBean;
import com.elvevo.android.former.json.AddressJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReceiptAddressActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_receipt_address);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
	}

	ReceiptAddressAdapter adapter;

	@Override
	public void initData() {
		bar.initTextTitleBar(this, "添加", "收获地址");
		adapter = new ReceiptAddressAdapter(this, arrayList, key);
		mListView.setAdapter(adapter);
	}

	class LoadData extends PTRrefreshListener {
		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int label) {
			loadData(label);
		}
	}

	@Override
	protected void onResume() {
		super.onResume();
		loadData(0);
	}

	int page = 1;
	List<AddressBean> arrayList = new ArrayList<AddressBean>();
	AddressJson addressJson;
	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String result) {
			// If parsing fails, the already cleared list is redrawn empty and the refresh still
			// completes.
			try {
				addressJson = AddressJson.readJson(result);
				arrayList.addAll(addressJson.getAddress_list());
			} catch (IOException e) {
				e.printStackTrace();
			}

			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}

	};

	/**
	 * The list is cleared on every call, before the label check, so both pull-down and pull-up
	 * replace the rows with the new reply rather than appending. Only page differs between the
	 * labels.
	 */
	private void loadData(int label) {
		arrayList.clear();
		if (label == 0) {
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.10/mobile/index.php?act=member_address&op=address_list&key=" + key, this);
	}

	@Override
	public void initListeners() {
		mListView.setOnRefreshListener(new LoadData(this));
	}

	@OnClick(R.id.btn_right)
	public void onClick(View v) {
		switch (v.getId()) {
			case R.id.btn_right:
                Intent intent = new Intent(this , EditReceiptAddressActivity.class);
                // No address data is passed, only the false isEdit flag.
                intent.putExtra("isEdit" ,false);
                startActivity(intent);
				break;
		}
	}
}
