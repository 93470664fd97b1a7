/*
 * Shows one answer, with its pictures in a list header and its comments below it, and lets the
 * user post a new comment. initViews injects the views and builds the header, and adaptiveView
 * sizes views that exist only after that. initData wires the comment adapter and fetches page one.
 * Pull-to-refresh calls loadData, whose GET is handled by detailsHru; that handler appends into
 * imagePaths and commentBeans, the lists the two adapters read. Posting goes through commentHru,
 * which on success clears the input and reloads from page one.
 */
package com.elvevo.android.ui.activity.circle;

import android.content.Context;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.AnswerDetailsImageAdapter;
import com.elvevo.android.android.adapter.CommentAdapter;
import com.elvevo.android.android.bean.CommentBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.AnswerDetailsJson;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.DeviceContent;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.Measure;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.view.MyGridView;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 回复详情
 * 
 */
public class AnswerDetailsActivity extends BaseActivity {
	/**
	 * Current page number; loadData resets it to 1 for a fresh load and raises it by one for each
	 * further page.
	 */
	int page = 1;
	AnswerDetailsJson detailsJson;
	String answerID;
	String params;

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;

	@InjectViews({ R.id.btn_send })
	Button buttons[];

	@InjectViews({ R.id.et_comment })
	EditText eTexts[];

	ViewAdaptive adaptive;
	Measure measure;

	CommentAdapter adapter;
	AnswerDetailsImageAdapter imageAdapter;
	/**
	 * Both lists are shared with their adapters, so the code only clears and appends them in place
	 * and never replaces them.
	 */
	List<String> imagePaths = new ArrayList<>();
	List<CommentBean> commentBeans = new ArrayList<>();

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_answer_details);
	}

	@Override
	public void initViews() {
		// Injection must come first: initHead attaches the header to mListView, which is null
		// until this runs.
		ButterKnife.inject(this);
		initHead();
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		measure = new Measure(this);
		// Relies on initViews having filled eTexts and the header fields; calling this earlier
		// throws on the null array or views.
		adaptive.setViewMeasure(eTexts[0], 0, 78);
		adaptive.setViewPadding(eTexts[0], 20, 0, 0, 0);
		adaptive.setViewMeasure(buttons[0], 120, 0);
		adaptive.setViewMeasure(iv_avatar, 76, 76);
		adaptive.setViewPadding(ll_head, 30, 26, 30, 34);
		adaptive.setViewPadding(tv_nick, 24, 0, 0, 0);
		adaptive.setViewPadding(tv_answer, 100, 0, 30, 30);
		adaptive.setViewPadding(mGridView, 94, 24, 34, 0);
		mGridView.setVerticalSpacing(measure.getPixel(9));
	}

	LinearLayout ll_head;
	ImageView iv_avatar;
	TextView tv_nick, tv_answer;
	Button btn_praise;
	MyGridView mGridView;

	public void initHead() {
		View head = getLayoutInflater().inflate(R.layout.item_faqs_answer,
				null, false);
		ll_head = ((LinearLayout) head.findViewById(R.id.ll_head));
		iv_avatar = ((ImageView) head.findViewById(R.id.iv_avatar));
		tv_nick = ((TextView) head.findViewById(R.id.tv_nick));
		tv_answer = ((TextView) head.findViewById(R.id.tv_answer));
		btn_praise = ((Button) head.findViewById(R.id.btn_praise));
		mGridView = ((MyGridView) head.findViewById(R.id.mGridView));
		imageAdapter = new AnswerDetailsImageAdapter(this, imagePaths);
		mGridView.setAdapter(imageAdapter);
		// The header becomes the first row of the inner ListView, so comment rows follow it.
		mListView.getRefreshableView().addHeaderView(head);
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "评论");
		answerID = getIntent().getStringExtra("answerID");
		adapter = new CommentAdapter(this, commentBeans);
		mListView.setAdapter(adapter);
		// BOTH enables pulling from either end; each pull ends in loadData through LoadData.
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		loadData(0);
	}

	@Override
	public void initListeners() {
		mListView.setOnRefreshListener(new LoadData(this));
	}

	@OnClick({ R.id.btn_send })
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_send:// 发送评论
			submitComment();
			break;
		}
	}

	/**
	 * 请求数据
	 * 
	 * @param num
	 *            调用下拉控件刷新方法参数
	 */
	private void loadData(int num) {
		// num 0 starts over, dropping the comments and setting page back to 1. Any other num asks
		// for the next page, but only if the last response reported more. For example, with page 2
		// and hasmore true, page becomes 3; otherwise the spinner is stopped and nothing is
		// requested.
		if (num == 0) {
			commentBeans.clear();
			page = 1;
		} else {
			if (detailsJson != null && detailsJson.isHasmore()) {
				page++;
			} else {
				mListView.onRefreshComplete();
				return;
			}
		}
		// Pictures are cleared on every request, including paging, and refilled from whichever
		// response arrives.
		imagePaths.clear();
		params = GetJoint.getInstance().joint(Mark.ANSWER_DETAILS, answerID, key, page + "");
		detailsHru.get(params, this);
	}

	HttpRequestUtil detailsHru = new HttpRequestUtil(true) {

		@Override
		public void loadData(Handler handler, String result) {
			try {
				detailsJson = AnswerDetailsJson.readJson(result);
				// Comments are appended, so after a page-2 response commentBeans holds page 1
				// followed by page 2.
				imagePaths.addAll(detailsJson.getAsk_pic());
				commentBeans.addAll(detailsJson.getComment());
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				// The spinner is stopped even on a parse failure, so the list does not stay in its
				// refreshing state.
				mListView.onRefreshComplete();
				adapter.notifyDataSetChanged();
				return;
			}

			if (detailsJson.getError() != null) {
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			} else if (detailsJson.getComment().size() == 0 && commentBeans.size() != 0) {
				handler.sendEmptyMessage(Mark.REQUEST_NOMORE);
			} else if (detailsJson.getError() == null) {
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}
			System.out.println(result);
			mListView.onRefreshComplete();
			adapter.notifyDataSetChanged();
			imageAdapter.notifyDataSetChanged();
		}

		@Override
		public void succeed() {
			super.succeed();
			// Fills the header from the last parsed response; the same detailsJson drives the
			// paging check in loadData.
			ImageLoader.getInstance().displayImage(
					"http://mall.example/data/upload/shop/avatar/" + detailsJson.getMember_avatar(), iv_avatar,
					ImageOptions.avatar);
			tv_nick.setText(detailsJson.getMember_nick());
			tv_answer.setText(detailsJson.getReplyContent());
		}
	};

	/**
	 * 下拉控件刷新方法监听回调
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
	 * 提交评论
	 */
	private void submitComment() {
		String contents = eTexts[0].getText().toString();
		if (verification.isEmpty(contents, "请填写评论内容", this)) {
			return;
		}

		// The post goes out only when ClickUtil does not flag this as a fast repeat click.
		if (!ClickUtil.isFastClick()) {
			DeviceContent.isYin(this);
			RequestParams params2 = new RequestParams();
			params2.put("key", key);
			params2.put("aid", answerID);
			params2.put("content", contents);
			commentHru.post("http://mall.example/api/askpost:addcomment.in?", params2, this);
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
			// An error with login "0" asks for login, any other error is reported, and no error
			// means success.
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
			// Reloads from page 1 so the new comment appears in a freshly filled list.
			AnswerDetailsActivity.this.loadData(0);
		}

		@Override
		public void error() {
			showToast(hintJson.getError());
		}
	};
}
