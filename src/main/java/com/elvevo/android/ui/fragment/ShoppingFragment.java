/*
 * Shows the shop screen: a banner, a grid of goods, a list of store specials and a cart count,
 * filled from two HTTP requests. initViews binds the views, and initData creates adapters over the
 * shared goods_list and store_special lists. Each onResume clears those lists and advlist, then
 * issues both requests. hru's callback parses the goods response, appends to the lists the
 * adapters already hold, starts the banner when ads exist and refreshes both adapters. cartHru's
 * callback sums cart quantities into the count text. Clicks route to search, classification, login
 * or cart screens, and banner taps open a web screen for the tapped ad.
 */
package com.elvevo.android.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseFragment;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.adapter.ShoppingSpecialAdapter;
import com.elvevo.android.former.bean.BannerBean;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.bean.StoreSpecialBean;
import com.elvevo.android.former.json.ShoppingCartJson;
import com.elvevo.android.former.json.ShoppingJson;
import com.elvevo.android.ui.activity.general.FormerWebActivity;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.elvevo.android.ui.activity.shopping.SearchActivity;
import com.elvevo.android.ui.activity.shopping.ShoppingCartActivity;
import com.elvevo.android.view.BannerView;
import com.elvevo.android.view.MyGridView;
import com.elvevo.android.view.MyListView;
import com.elvevo.android.z.adapter.CommonGoodsAdapter;
import com.elvevo.android.z.ui.activity.classify.GoodsClassifyActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ShoppingFragment extends BaseFragment implements
		BannerView.BannerOnItemClickListener  {

	/**
	 * Holds the layout inflated in setContentView; initViews binds fields against it, so
	 * setContentView has to run first.
	 */
	View view;
	@InjectViews(R.id.textView2)
	TextView[] tViews;
	@InjectView(R.id.mListView)
	MyListView mListView;

	@InjectView(R.id.origin)
	LinearLayout origin;
	@InjectView(R.id.mGridView)
	MyGridView mGridView;
	@InjectView(R.id.banner)
	BannerView banner;
	/**
	 * adapter wraps goods_list and specialAdapter wraps store_special as the same list instances,
	 * so responses update the screen by mutating those lists and calling notifyDataSetChanged.
	 */
	CommonGoodsAdapter adapter;
	ShoppingSpecialAdapter specialAdapter;
	/**
	 * Model
	 */
	List<GoodsBean> goods_list = new ArrayList<GoodsBean>();
	List<StoreSpecialBean> store_special = new ArrayList<StoreSpecialBean>();
	/**
	 * advlist order matches the order of bannerUrls, and onItemClick relies on that to map a
	 * banner index back to its ad.
	 */
	List<BannerBean> advlist = new ArrayList<BannerBean>();
	ShoppingJson shoppingJson;
	ShoppingCartJson cartJson;
	/**
	 * Replaced wholesale by each cart response; if parsing throws, it keeps the previous
	 * response's list.
	 */
	List<GoodsBean> arrayList;
	
	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String json) {
			System.out.println(json);
			try {
				// If readJson throws, the lists stay as onResume left them (empty) and the code
				// below still runs, so no banner starts and the adapters refresh with no items.
				shoppingJson = ShoppingJson.readJson(json);
				// addAll appends, so it is the clear in onResume that keeps repeated resumes from
				// duplicating items.
				goods_list.addAll(shoppingJson.getGoods_list());
				store_special.addAll(shoppingJson.getStore_special());
				advlist.addAll(shoppingJson.getAdvlist());
			} catch (IOException e) {
				e.printStackTrace();
			}
			System.out.println("滚动条数量"+advlist.size());
			// Builds one URL per ad in advlist order; for example, two ads give a two-element
			// array with each adv_pic appended to the same upload path.
			String[] bannerUrls = new String[advlist.size()];	
			for (int i = 0; i < advlist.size(); i++) {
				bannerUrls[i] = "http://203.0.113.10//data/upload/shop/adv/"+advlist.get(i).getAdv_pic();
			}
			// An empty ad list never reaches banner.start.
			if (advlist.size() != 0) {
				banner.start(activity, bannerUrls, origin);
			}
			// Both adapters must already exist from initData when this response arrives.
			adapter.notifyDataSetChanged();
			specialAdapter.notifyDataSetChanged();

		}
	};
	/**
	 * 查询购物车
	 */
	HttpRequestUtil cartHru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String json) {
			System.out.println(json);
			try {
				cartJson = ShoppingCartJson.readJson(json);
				arrayList = cartJson.getCart_list();
			} catch (IOException e) {
				e.printStackTrace();
			}
			// The count is the sum of every entry's goods_num; for example, entries "2" and "3"
			// show "5". A null or empty list blanks the text, and a goods_num that is not a
			// decimal integer makes parseInt throw.
			if (arrayList != null&&arrayList.size()!=0) {
				int number = 0;
				for (int i = 0; i < arrayList.size(); i++) {
					number = number+ Integer.parseInt(arrayList.get(i).getGoods_num());
				}
				tViews[0].setText(number+"");
			}else {
				tViews[0].setText("");
			}
		}
	};
	/**
	 * Set in initData and later passed to banner.start from the goods response callback.
	 */
	public Activity activity;
	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container) {
		// Inflated with a null parent, so the layout is not attached to container here.
		view = inflater.inflate(R.layout.fragment_shopping, null);

		return view;
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this, view);
	}

	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {	
		activity=getActivity();
		adapter = new CommonGoodsAdapter(getActivity(), goods_list);
		mGridView.setAdapter(adapter);
		mGridView.setOnItemClickListener(adapter);

		mListView.setFocusable(false);
		mGridView.setFocusable(false);

		specialAdapter = new ShoppingSpecialAdapter(getActivity(), store_special);
		mListView.setAdapter(specialAdapter);

	}

	@Override
	public void onResume() {
		super.onResume();
		// Clearing before the requests makes each resume reload from scratch instead of appending
		// to the previous results.
		goods_list.clear();
		store_special.clear();
		advlist.clear();
		// store_id and key are inherited fields. The goods request is filtered by store_id and the
		// cart request sends key.
		hru.get("http://203.0.113.10/api/goods:goods_list.in?key=4&page=30&curpage=1&gc_id=&s=1&store_id="+store_id, getActivity());
		cartHru.get("http://203.0.113.10/api/member_cart:cart_list.in?key=" + key, getActivity());	
	}

	@Override
	public void initListeners() {
		banner.setBannerOnItemClickListener(this);
	}

	@OnClick({ R.id.editText1, R.id.imageView2,R.id.imageView1 })
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.editText1:
			// 搜索
			jumpPage(SearchActivity.class);
			break;
		case R.id.imageView1:
			// 产品分类
			jumpPage(GoodsClassifyActivity.class);
			break;
		case R.id.imageView2:
			// 购物车
			if(key.equals("")){
				jumpPage(LoginActivity.class);
			}else{
				jumpPage(ShoppingCartActivity.class);
			}
			
			break;
		}
	}

	@Override
	public void onItemClick(int curIndex) {
		// Ignores indices outside advlist, for example a tap that arrives after onResume has
		// cleared the list.
		if (curIndex < 0 || curIndex >= advlist.size()) {
			return;
		}
		BannerBean bannerBean = advlist.get(curIndex);
		Intent intent = new Intent(getActivity(),FormerWebActivity.class);
		// The whole BannerBean travels as an extra, which putExtra accepts only because it is
		// Serializable or Parcelable.
		intent.putExtra("bannerBean", bannerBean);
		startActivity(intent);
	}

}
