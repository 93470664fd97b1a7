/*
 * Shows goods categories in two levels: a top-level ListView filled from the server, and an
 * ExpandableListView of second-level categories that AnimationSildingLayout slides in. initData
 * wires the sliding layout to both lists, builds the top-level adapter over stairClassify with the
 * shared handler, and requests the top-level list; stairHru appends the parsed classes and
 * refreshes that adapter. A message with what 1 on handler builds the second-level adapter, starts
 * the slide with arg1, and requests the children of the gc_id in obj; secondHru fills
 * secondClassify.
 */
package com.elvevo.android.z.ui.activity.classify;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ExpandableListView;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.z.adapter.SecondClassifyAdapter;
import com.elvevo.android.z.adapter.StairClassifyAdapter;
import com.elvevo.android.z.bean.ClassifyBean;
import com.elvevo.android.z.json.ClassifyListJson;
import com.elvevo.android.z.view.AnimationSildingLayout;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**商品分类**/
public class GoodsClassifyActivity extends BaseActivity {
	@InjectView(R.id.main_slayout)
	AnimationSildingLayout asLayout;
	@InjectView(R.id.mListView)
	ListView mListView;
	@InjectView(R.id.mEListView) ExpandableListView mEListView;
	/**
	 * Passed to StairClassifyAdapter as an int, so later changes to this field do not reach the
	 * adapter.
	 */
	private int last_item=-1;
	StairClassifyAdapter stairAdapter;
	SecondClassifyAdapter secondAdapter;
	/**
	 * Both lists are owned here and handed to the adapters, so responses change them in place and
	 * only a notifyDataSetChanged is needed to redraw.
	 */
	List<ClassifyBean> stairClassify=new ArrayList<ClassifyBean>();
	List<ClassifyBean> secondClassify=new ArrayList<ClassifyBean>();
	ClassifyListJson listJson;
	/**
	 * Only the item click listener from initData writes this, storing the last tapped row
	 * position.
	 */
	public int foodpoition;
	public String leixingName;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
	}
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_goods_classify);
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
		bar.initTitleBar(this, "分类");
		asLayout.initLayout(mListView, mEListView);
		// The adapter gets handler, which is the only route by which a second-level load is
		// started.
		stairAdapter=new StairClassifyAdapter(this,stairClassify,handler,last_item);
		mListView.setAdapter(stairAdapter);
		mListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

						foodpoition=position;
			}
		});
		// store_id is appended to the query; the response arrives in stairHru.loadData.
		stairHru.get("http://203.0.113.10/api/goods_class:index.in?gcid=1&store_id=" + store_id, this);
	}
	@Override
	public void initListeners() {
		// A ListView holds one item click listener, so whichever of initData and initListeners
		// runs later decides whether clicks go to the adapter or update foodpoition.
		mListView.setOnItemClickListener(stairAdapter);
	}

	HttpRequestUtil stairHru=new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				listJson = ClassifyListJson.readJson(content);
				// The list is not cleared first, so each response adds to the entries already
				// shown; on a parse error the list stays as it was.
				stairClassify.addAll(listJson.getClass_list());
				stairAdapter.notifyDataSetChanged();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	};
	HttpRequestUtil secondHru=new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			System.out.println(content);
			try {
				listJson = ClassifyListJson.readJson(content);
				secondClassify.addAll(listJson.getClass_list());
				// secondAdapter exists here because the handler creates it before sending the
				// request that leads to this callback.
				secondAdapter.notifyDataSetChanged();
			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	};
	@SuppressLint("HandlerLeak")
	Handler handler=new Handler(){
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				// A fresh adapter is built over the same secondClassify list on every message.
				secondAdapter=new SecondClassifyAdapter(store_id,GoodsClassifyActivity.this, secondClassify);
				mEListView.setAdapter(secondAdapter);
				asLayout.startSildingInAnimation(msg.arg1);
				mEListView.setOnChildClickListener(secondAdapter);
				String gc_id=(String) msg.obj;
				// Clearing before the request leaves the new adapter empty until secondHru appends
				// the children of gc_id.
				secondClassify.clear();
				secondHru.get("http://203.0.113.10/api/goods_class:parentall.in?gc_id=" + gc_id, GoodsClassifyActivity.this);
				break;
			}
		};
	};
}
