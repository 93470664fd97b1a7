/*
 * Lists the replies to one topic and lets the user post a reply, using the topic id read from the
 * launching intent. initData attaches the adapter to arrayList and loads the first batch.
 * Pull-to-refresh calls loadData through LoadData, and hru appends each parsed reply list to
 * arrayList. submitComment posts through commentHru, whose success handler clears the input and
 * reloads from the start.
 */
package com.elvevo.android.ui.activity.circle;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.DeviceContent;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.Measure;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.adapter.CircleCommentAdapter;
import com.elvevo.android.former.bean.CircleCommentBean;
import com.elvevo.android.former.json.CircleCommentJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 评论论坛话题页面
 * 
 */
public class CircleCommentActivity extends BaseActivity {
	int page = 1;
	CircleCommentJson commentJson;

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;
	@InjectViews({ R.id.et_comment })
	EditText eTexts[];
	@InjectViews({ R.id.btn_send })
	Button buttons[];

	ViewAdaptive adaptive;
	Measure measure;

	CircleCommentAdapter adapter;
	List<CircleCommentBean> arrayList = new ArrayList<CircleCommentBean>();

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_circle_comment);
	}

	@Override
	public void initViews() {
		// Must run before adaptiveView, which reads eTexts[0] and buttons[0] from the injected
		// arrays.
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		measure = new Measure(this);
		adaptive.setViewMeasure(eTexts[0], 0, 78);
		adaptive.setViewPadding(eTexts[0], 20, 0, 0, 0);
		adaptive.setViewMeasure(buttons[0], 120, 0);
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "评论");
		adapter = new CircleCommentAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		loadData(0);
	}

	/**
	 * 加载网络数据
	 * 
	 * @param num
	 *            调用下拉刷新控件刷新方法参数
	 */
	private void loadData(int num) {
		// num 0 clears the replies and sets page back to 1; any other num only raises page. Each
		// response is appended, so a reload depends on this clear to avoid repeated rows.
		if (num == 0) {
			arrayList.clear();
			page = 1;
		} else {
			page++;
		}
		hru.get("http://203.0.113.10/api/"
				+ "ask:info.in?" + "topicid="
				+ getIntent().getStringExtra("topicid"), this);
	}

	/**
	 * 加载评论页面网络请求
	 */
	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String result) {
			try {
				commentJson = CircleCommentJson.readJson(result);
				// Appends rather than replaces, since arrayList is the very list the adapter
				// shows.
				arrayList.addAll(commentJson.getAnswerlist());
			} catch (IOException e) {
				e.printStackTrace();
			}
			// Runs even when parsing failed, so the refresh spinner is always stopped.
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
		}
	};

	/**
	 * 下拉刷新控件刷新方法监听回调
	 * 
	 */
	class LoadData extends PTRrefreshListener {

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int num) {
			loadData(num);
		}
	}

	/**
	 * 初始化监听事件
	 */
	@Override
	public void initListeners() {
		mListView.setOnRefreshListener(new LoadData(this));
	}

	@OnClick({ R.id.btn_send })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_send:
			submitComment();
			break;
		}
	}

	/**
	 * 提交评论
	 */
	private void submitComment() {
		String contents = eTexts[0].getText().toString();
		// Stops here when verification.isEmpty reports the text as empty, so no request is made.
		if (verification.isEmpty(contents, "请填写评论内容", this)) {
			return;
		}

		// Sends only when ClickUtil does not report a fast repeat click; the reply is tied to the
		// topic id from the intent.
		if (!ClickUtil.isFastClick()) {
			DeviceContent.isYin(this);
			RequestParams params2 = new RequestParams();
			params2.put("key", key);
			params2.put("tid", getIntent().getStringExtra("topicid"));
			params2.put("content", contents);
			commentHru.post("http://203.0.113.10/api/askpost:replyask.in?", params2, this);
		}
	}

	/**
	 * 加载提交评论的网络请求
	 */
	PostHintJson hintJson;
	HttpRequestUtil commentHru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler handler, String result) {
			try {
				hintJson = PostHintJson.readJson(result);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// An error with login "0" requests login, any other error is reported, and no error
			// counts as success.
			if (hintJson.getError() != null && hintJson.getLogin().equals("0")) {
				handler.sendEmptyMessage(Mark.REQUEST_LOGIN);
			} else if (hintJson.getError() != null) {
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			} else if (hintJson.getError() == null) {
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}
		}

		@Override
		public void succeed() {
			showToast("评论成功");
			eTexts[0].setText("");
			eTexts[0].setHint("请写下你的评论");
			// Reloads from the start so the posted reply shows up in the cleared list.
			CircleCommentActivity.this.loadData(0);
		}

		@Override
		public void error() {
			// Shows the error text from the last parsed reply.
			showToast(hintJson.getError());
		}
	};
}
