/*
 * Lists the user's saved addresses in a pull-to-refresh list. initData attaches the adapter to the
 * shared arrayList and fetches once. Each pull calls loadData through LoadData, and hru's reply
 * replaces the list contents and ends the refresh indicator.
 */
package com.elvevo.android.ui.activity.general;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.adapter.SelectAddressAdapter;
import com.elvevo.android.former.bean.AddressBean;
import com.elvevo.android.former.json.AddressJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class SelectAddressActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	
	SelectAddressAdapter adapter;
	int page=1;
	List<AddressBean> arrayList = new ArrayList<AddressBean>();
	
	AddressJson addressJson;
	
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

	@Override
	public void initData() {
		bar.initImageTitleBar(this, 0, "收获地址");
		adapter = new  SelectAddressAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		
		loadData(0);
	}

	
	/**
	 * The label only decides whether page resets to 1 or increases. The request URL does not
	 * include page, and the reply replaces the whole list either way.
	 */
	private void loadData(int label) {
		if(label==0){
			arrayList.clear();
			page = 1;
		}else{
			page++;
		}
		hru.get("http://203.0.113.1/mobile/index.php?act=member_address&op=address_list&key="+key, this);
	}

	HttpRequestUtil hru = new HttpRequestUtil(false) {
		
		@Override
		public void loadData(Handler handler, String content) {
			// On a parse failure the list keeps its old contents, but notifyDataSetChanged and
			// onRefreshComplete still run, so the refresh spinner stops.
			try {
				addressJson = AddressJson.readJson(content);
				arrayList.clear();
				arrayList.addAll(addressJson.getAddress_list());
			} catch (IOException e) {
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}
	};
	
	class LoadData extends PTRrefreshListener{

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int label) {
			SelectAddressActivity.this.loadData(label);
		}
	}

	@Override
	public void initListeners() {
		// The adapter doubles as the item click handler.
		mListView.setOnItemClickListener(adapter);
		mListView.setOnRefreshListener(new LoadData(this));
	}

}
