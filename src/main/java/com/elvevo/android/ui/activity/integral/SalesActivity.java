/*
 * Lists points goods ordered by sales in a pull-to-refresh grid, one page per request. The adapter
 * is built over arrayList, and each reply appends to that list. LoadData forwards the refresh
 * gesture's label to loadData: label 0 clears the list and goes back to page 1, and any other
 * label moves to the next page. Every reply notifies the adapter and ends the refresh indicator.
 */
package com.elvevo.android.ui.activity.integral;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRGVrefreshListener;
import com.elvevo.android.former.adapter.IntegralAdapter;
import com.elvevo.android.former.bean.IntegralGoodsBean;
import com.elvevo.android.former.json.IntegralListJson;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

//积分商品销售量
public class SalesActivity extends BaseActivity {

	IntegralAdapter adapter;
	IntegralListJson listJson;
	
	@InjectView(R.id.mGridView) PullToRefreshGridView mGridView;
	
	@Override
	public void setContentView() {
		this.setContentView(R.layout.activity_goods_list);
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
		bar.initTitleBar(this, "销量");
		
		// The adapter must exist before loadData(0), because the reply calls notifyDataSetChanged
		// on it.
		adapter=new IntegralAdapter(this, arrayList);
		mGridView.setAdapter(adapter);
		loadData(0);
	}
	
	/**
	 * Trace: loadData(0) sets page to 1, and two later loadData(1) calls request pages 2 and 3.
	 */
	int page=1;
	private void loadData(int label){
		if(label==0){
			// The list is cleared before the request, but the grid is only told when the reply
			// arrives.
			arrayList.clear();
			page=1;
		}else{
			page++;
		}
		String url="http://203.0.113.10/api/pointpro:list.in?orderby=pointsale&page="+page;
		hru.get(url, this);
	}
	List<IntegralGoodsBean> arrayList=new ArrayList<IntegralGoodsBean>();
	HttpRequestUtil hru=new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String postBack) {
			try {
				listJson=IntegralListJson.readJson(postBack);
				arrayList.addAll(listJson.getPoint_list());
			} catch (IOException e) {
				// On a parse failure nothing is appended, but the adapter is still notified and
				// the refresh still completes, so the indicator stops.
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
			mGridView.onRefreshComplete();
		}
	};
	
	@Override
	public void initListeners() {
		// The adapter also handles item clicks.
		mGridView.setOnItemClickListener(adapter);
		mGridView.setOnRefreshListener(new LoadData(this));
	}
	
	class LoadData extends PTRGVrefreshListener{
		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int label) {
			loadData(label);
		}
	}
}
