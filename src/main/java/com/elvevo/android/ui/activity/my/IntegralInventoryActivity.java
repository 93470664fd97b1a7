/*
 * Shows a member's points as a pull-to-refresh list, with a header that carries two point totals
 * and a sign-in trigger. initData binds the adapter to the shared arrayList and asks for the first
 * page. Pulls go through LoadData to loadData(label), which either resets the list and page or
 * moves to the next page before calling hru. The hru callback appends the parsed points, fills the
 * header totals and ends the refresh. signInHru only shows a toast with the server's error or a
 * success message.
 */
package com.elvevo.android.ui.activity.my;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.former.adapter.MyIntegralAdapter;
import com.elvevo.android.former.bean.IntegralBean;
import com.elvevo.android.former.json.IntegralInventoryJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class IntegralInventoryActivity extends BaseActivity {
	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	
	MyIntegralAdapter adapter;
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_integral_inventory);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
		initHead();
	}
	TextView tv_number;
	TextView tv_vipnumber;
	TextView tv_play_game;
	IntegralInventoryJson integralJson;
    PostHintJson hintJson;
	/**
	 * Inflates the header and wires its sign-in tap; mListView must already be injected, which
	 * initViews ensures by calling ButterKnife.inject before this.
	 */
	private void initHead(){
		View view=getLayoutInflater().inflate(R.layout.head_my_integral, null);
		tv_number=(TextView)view.findViewById(R.id.tv_number);
		tv_vipnumber=(TextView)view.findViewById(R.id.tv_vipnumber);
		tv_play_game=(TextView)view.findViewById(R.id.tv_play_game);
		tv_play_game.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				signInHru.get("http://203.0.113.10/api/member_index:signin.in?client=android&key=" + key, IntegralInventoryActivity.this);
			}
		});
		mListView.getRefreshableView().addHeaderView(view);
	}

	/**
	 * Sign-in reply handler: a non-null error from PostHintJson is shown as is, a null error
	 * counts as success, and an unparseable reply shows a failure toast; the points list is not
	 * reloaded afterwards.
	 */
	HttpRequestUtil signInHru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String result) {
			System.out.println("签到 ======   " + result);
			try {
				hintJson = PostHintJson.readJson(result);
				if(hintJson.getError()!=null) {
					showToast(hintJson.getError());
				}else if (hintJson.getError() == null) {
					showToast("签到成功");
				}
			} catch (IOException e) {
				showToast("签到失败");
			}
		}

	};
	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "我的积分");
		// When the title extra is present, the title bar gets an extra text item labelled with it;
		// without it only the plain title is set.
		if(getIntent().getStringExtra("title") != null) {
			bar.initTextTitleBar(this, "签到",getIntent().getStringExtra("title"));	
		}
		adapter = new MyIntegralAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		loadData(0);
	}

	@Override
	public void initListeners() {
		mListView.setOnRefreshListener(new LoadData(this));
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

	/**
	 * page starts at 1 and only loadData changes it; arrayList is the same list the adapter was
	 * built on, so it is changed in place rather than replaced.
	 */
	int page = 1;
	List<IntegralBean> arrayList = new ArrayList<IntegralBean>();
	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String result) {
			try {
				// Points are appended, so loadData(0) must clear arrayList first or a reset would
				// duplicate rows.
				integralJson = IntegralInventoryJson.readJson(result);
				arrayList.addAll(integralJson.getPoints());
			} catch (IOException e) {
				e.printStackTrace();
				adapter.notifyDataSetChanged();
				mListView.onRefreshComplete();
				return;
			}
			System.out.println(integralJson.toString());
			tv_number.setText("网购积分 "+integralJson.getPointcount());
			tv_vipnumber.setText("商场积分 "+integralJson.getOffpoint());
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}

	};

	/**
	 * Label 0 means start over: clear the rows and return to page 1. Any other label asks for the
	 * next page, e.g. two pull-ups after the first load fetch pages 2 and then 3. The page is
	 * raised when the request is sent, not when the reply succeeds.
	 */
	private void loadData(int label) {
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.10/mobile/index.php?act=member_index&op=points&key="
				+ key + "&curpage=" + page, this);
	}

	@OnClick(R.id.btn_right)
	public void onClick(View v) {
		switch (v.getId()) {
		}
	}

}
