/*
 * Shows a paged list of membership cards with pull-to-refresh at both ends. Refresh and load-more
 * both go through loadData, which resets or advances the page and sends a GET. The request
 * callback parses the reply, appends it to the shared list and reports success, no data or no more
 * data through the handler; succeed then redraws the adapter.
 */
package com.elvevo.android.android.ui.activity;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.MemberAdapter;
import com.elvevo.android.android.bean.MemberBean;
import com.elvevo.android.android.json.MemberJson;
import com.elvevo.android.android.util.FormerHttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;

/** 
 * @ClassName: MemberActivity
 * @Description: 我的会员卡
 */
public class MemberActivity extends BaseActivity {
	@InjectView(R.id.mListView) PullToRefreshListView mListView;
	MemberAdapter adapter;
	MemberJson json;
	/**
	 * Page being requested: it starts at 1, returns to 1 on refresh and goes up by one on each
	 * load more.
	 */
	int page=1;
	ArrayList<MemberBean> arrayList = new ArrayList<MemberBean>();

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_member);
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
		bar.initTitleBar(this, "我的会员卡");
		
		adapter = new MemberAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		loadData(0);
	}

	@Override
	public void initListeners() {
		mListView.setOnRefreshListener(new LoadData(this));
	}
	
	/** 刷新(0)/加载更多(1) 数据 */
	private void loadData(int label){
		// Label 0 clears the list and asks for page 1; any other label asks for the next page, say
		// 2 after 1.
		if(label==0){
			arrayList.clear();
			page=1;
		}
		else
			page ++;
		String params = getJoint.joint(Mark.MEMCARDLIST, uid, page+"");
		hru.get(params);
	}
	
	FormerHttpRequestUtil hru = new FormerHttpRequestUtil(this, true) {

		@Override
		public void loadData(Handler handler, String josn) {
			try {
				json = new MemberJson().readJson(josn);
				// Pages build up in the list; only a refresh clears it.
				arrayList.addAll(json.getList());
			} catch (IOException e) {
				// A parse failure still redraws the list and stops the pull spinner, so the list
				// does not stay stuck in its loading state.
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.ERROR);
				adapter.notifyDataSetChanged();
				mListView.onRefreshComplete();
				return;
			}
			if (json.getList().size() == 0)
				//判断是没有数据还是已经加载完了所有数据，arrayList.size()需要为0才能判断是没有数据
				handler.sendEmptyMessage(arrayList.size()==0?Mark.NODATA:Mark.NOMORE);
			else
				handler.sendEmptyMessage(Mark.SUCCEED);
			mListView.onRefreshComplete();
		}
		
		@Override
		public void succeed() {
			adapter.notifyDataSetChanged();
		}
	};
	
	/**
	 * @ClassName: LoadData
	 * @Description: 实现下拉刷新/加载更多 的点击事件
	 */
	class LoadData extends PTRrefreshListener{

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int label) {
			MemberActivity.this.loadData(label);
		}
	}
}
