/*
 * Shows a grid of goods fetched from the goods list endpoint and offers four shortcut views that
 * lead to GoodsListActivity. initData binds CommonGoodsAdapter to goods_list, registers the same
 * adapter as the grid's item click handler, and triggers the first load. Each load resets or
 * advances page and sends the request through hru. hru's callback then appends the parsed goods
 * and store specials and refreshes the adapter.
 */
package com.elvevo.android.ui.activity.general;

import android.content.Context;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.bean.StoreSpecialBean;
import com.elvevo.android.former.json.ShoppingJson;
import com.elvevo.android.ui.activity.mian.GoodsListActivity;
import com.elvevo.android.view.MyGridView;
import com.elvevo.android.z.adapter.CommonGoodsAdapter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IntegralActivity extends BaseActivity
{
	CommonGoodsAdapter adapter;
	ShoppingJson shoppingJson;
	/**
	 * One-based page counter: loadData(0) resets it to 1 and any other label advances it.
	 */
	int page = 1;
	@InjectView(R.id.mGridView)
	MyGridView mGridView;

	List<GoodsBean> goods_list = new ArrayList<GoodsBean>();
	List<StoreSpecialBean> store_special = new ArrayList<StoreSpecialBean>();

	@Override
	public void setContentView()
	{
		setContentView(R.layout.fragment_integral);
	}

	@Override
	public void initViews()
	{
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView()
	{

	}

	@Override
	public void initData()
	{
		adapter = new CommonGoodsAdapter(this, goods_list);
		mGridView.setAdapter(adapter);
		mGridView.setOnItemClickListener(adapter);
		loadData(0);
	}

	private void loadData(int label)
	{
		// Label 0 means a fresh load: the list is cleared before the request so the reply replaces
		// the old items. Any other label keeps them and moves page on, so page 1 becomes 2 on the
		// first non-zero call and 3 on the next.
		if (label == 0)
		{
			goods_list.clear();
			page = 1;
		} else
		{
			page++;
		}
		String urls = "http://203.0.113.10/api/goods:goods_list.in?key=4&page=30&curpage=1&gc_id=1";
		hru.get(urls, this);
	}

	@Override
	public void initListeners()
	{

	}

	HttpRequestUtil hru = new HttpRequestUtil(false)
	{
		@Override
		public void loadData(Handler handler, String str)
		{
			try
			{
				shoppingJson = ShoppingJson.readJson(str);
				goods_list.addAll(shoppingJson.getGoods_list());
				// Both lists grow together on each reply; if readJson throws, neither is touched
				// and the adapter redraws the existing items.
				store_special.addAll(shoppingJson.getStore_special());
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
		}
	};

	@OnClick( { R.id.tv1, R.id.tv2, R.id.tv3, R.id.tv4 })
	public void onClick(View view)
	{
		// Each of the four bound ids passes GoodsListActivity to jumpPage with no extras, so all
		// four lead to the same call. The default branch is reached only by an id that is added to
		// the annotation without its own case.
		switch (view.getId())
		{
			case R.id.tv1:
				jumpPage(GoodsListActivity.class);
				break;
			case R.id.tv2:
				jumpPage(GoodsListActivity.class);
				break;
			case R.id.tv3:
				jumpPage(GoodsListActivity.class);
				break;
			case R.id.tv4:
				jumpPage(GoodsListActivity.class);
				break;
			default:
				break;

		}
	}

	/**
	 * Refresh listener that forwards the label to loadData; it is declared but never attached.
	 */
	class LoadData extends PTRrefreshListener
	{
		public LoadData(Context context)
		{
			super(context);
		}

		@Override
		public void loadDatas(int label)
		{
			// The explicit outer-class qualifier selects the activity's loadData(int) rather than
			// the same-named callback on hru.
			IntegralActivity.this.loadData(label);
		}
	}
}
