/*
 * Lists questions with their answers in a pull-to-refresh list, and opens ReleaseCircleActivity
 * from the ask button. initData only attaches a QuestionAdapter over questionBeans and
 * answerBeans; the fetching starts in onResume. Pulls reach loadData through LoadData, which
 * either restarts at page 1 or asks for the next page while the last reply reported more. hru then
 * parses the reply into listJson, appends its topics and answers to the two lists, reports the
 * outcome through the handler and refreshes the view. page, listJson and both lists are shared
 * between the request side and the reply side.
 */
package com.elvevo.android.android.ui.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseFragment;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.QuestionAdapter;
import com.elvevo.android.android.bean.AnswerBean;
import com.elvevo.android.android.bean.QuestionBean;
import com.elvevo.android.android.json.QuestionListJson;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.circle.ReleaseCircleActivity;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class FAQsFragment extends BaseFragment {

	View view;
	@InjectView(R.id.ll_title_bar)
	LinearLayout ll_title_bar;
	@InjectView(R.id.btn_ask_question)
	Button btn_ask_question;
	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;

	QuestionAdapter adapter;
	QuestionListJson listJson;
	ViewAdaptive adaptive;
	String params;
	Intent intent;

	int page = 1;
	/**
	 * Both lists are filled from the same reply and cleared together on reload; the adapter
	 * receives both.
	 */
	List<QuestionBean> questionBeans = new ArrayList<QuestionBean>();
	List<AnswerBean> answerBeans = new ArrayList<AnswerBean>();

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container) {
		view = inflater.inflate(R.layout.fragment_faqs, null);
		return view;
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this, view);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(getActivity());
		adaptive.setViewMeasure(ll_title_bar, 0, 100);
	}

	@Override
	public void initData() {
		adapter = new QuestionAdapter(getActivity(), questionBeans, answerBeans);
		mListView.setAdapter(adapter);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
	}

	@Override
	public void onResume() {
		super.onResume();
		// The list reloads from page 1 on every resume, so returning from ReleaseCircleActivity
		// drops any further pages that had been loaded.
		loadData(0);
	}

	@Override
	public void initListeners() {
		// The adapter also acts as the list's item click listener.
		mListView.setOnItemClickListener(adapter);
		mListView.setOnRefreshListener(new LoadData(getActivity()));
	}

	@OnClick({ R.id.btn_ask_question })
	public void OnClick(View v) {
		switch (v.getId()) {
		case R.id.btn_ask_question:
			intent = new Intent(getActivity(), ReleaseCircleActivity.class);
			getActivity().startActivity(intent);
			break;

		default:
			break;
		}
	}

	class LoadData extends PTRrefreshListener {

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int label) {
			FAQsFragment.this.loadData(label);
		}
	}

	// label 0 reloads from the first page, any other value loads the next page
	private void loadData(int label) {
		if (label == 0) {
			questionBeans.clear();
			answerBeans.clear();
			page = 1;
		} else if (listJson == null || !listJson.isHasmore()) {
			mListView.onRefreshComplete();
			return;
		} else {
			page = page + 1;
		}
		// The query is built by GetJoint from Mark.QUESTION_LIST and the page number as text.
		params = GetJoint.getInstance().joint(Mark.QUESTION_LIST, page + "");
		// The request string is printed to standard output.
		System.out.println(params);
		hru.get(params, getActivity());
	}

	HttpRequestUtil hru = new HttpRequestUtil(true) {

		@Override
		public void loadData(Handler handler, String string) {
			// The raw reply is printed to standard output before it is parsed.
			System.out.println(string);
			try {
				listJson = QuestionListJson.readJson(string);
				// Topics and answers from one reply are appended in the same step; if readJson
				// throws, neither list changes and listJson keeps the previous reply.
				questionBeans.addAll(listJson.getTopic());
				answerBeans.addAll(listJson.getAnswer());
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				mListView.onRefreshComplete();
				adapter.notifyDataSetChanged();
				return;
			}
			// The outcome depends only on the topic count; the answers are not checked. For
			// example, a page with 0 topics while 15 are already shown sends REQUEST_NOMORE, even
			// if it carried answers.
			if (listJson.getError() != null) {
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			} else if (listJson.getTopic().size() == 0
					&& questionBeans.size() != 0) {
				handler.sendEmptyMessage(Mark.REQUEST_NOMORE);
			} else if (listJson.getTopic().size() == 0
					&& questionBeans.size() == 0) {
				handler.sendEmptyMessage(Mark.REQUEST_NODATA);
			} else {
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}
			mListView.onRefreshComplete();
			adapter.notifyDataSetChanged();
		}
	};
}
