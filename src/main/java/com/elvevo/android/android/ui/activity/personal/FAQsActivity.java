/*
 * Shows three pull-to-refresh question lists in a ViewPager, one per tab (question, collect,
 * answer), with a line image that slides under the selected tab title. initData builds the pages
 * and loads the first tab, and onPageSelected switches the static mark, the current list/adapter
 * pair tListView/tAdapter and the title colours, then reloads. loadData builds a request from
 * mark, key and page, and listHru's callback appends the parsed topics and answers to
 * questionBeans and answerBeans, which all three adapters share. Flag 0 restarts at page 1, and
 * any other flag fetches the next page while the last reply says more remain.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Matrix;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;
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
import com.elvevo.android.android.adapter.FAQsAdapter;
import com.elvevo.android.android.adapter.QuestionAdapter;
import com.elvevo.android.android.bean.AnswerBean;
import com.elvevo.android.android.bean.QuestionBean;
import com.elvevo.android.android.json.QuestionListJson;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.Measure;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.android.util.ViewAdaptive;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * The activity is its own page-change listener; of the three callbacks only onPageSelected does
 * any work.
 */
public class FAQsActivity extends BaseActivity implements ViewPager.OnPageChangeListener {

	@InjectView(R.id.viewPager)
	ViewPager mViewPager;

	LayoutInflater inflater;
	View pageView1, pageView2, pageView3;
	PullToRefreshListView mListView1, mListView2, mListView3;
	QuestionAdapter adapter1, adapter2, adapter3;
	/**
	 * Filled in tab order in initData, matching the indexes 0 to 2 that onClick passes to
	 * setCurrentItem.
	 */
	List<View> views = new ArrayList<View>();

	/**
	 * Page number sent with each list request: reset to 1 by a fresh load and raised by one for
	 * each further page.
	 */
	int page = 1;
	String params;
	/**
	 * Static, so the value outlives this instance; onDestroy puts it back to MY_FAQS_QUESTION so the next
	 * launch starts on the first tab's request.
	 */
	static int mark = Mark.MY_FAQS_QUESTION;
	/**
	 * All three adapters are built on these same two lists, so loadData(0) clears them before
	 * every tab's reload.
	 */
	List<QuestionBean> questionBeans = new ArrayList<>();
	List<AnswerBean> answerBeans = new ArrayList<>();
	/**
	 * Last parsed reply, null until one parses; its hasmore flag decides whether a further page
	 * may be requested.
	 */
	QuestionListJson listJson;

	@InjectViews({ R.id.ib_back, R.id.iv_line })
	ImageView[] iViews;
	@InjectViews(R.id.ll_title)
	LinearLayout[] lLayouts;
	ViewAdaptive adaptive;
	Measure measure;

	@InjectViews({ R.id.tv_question, R.id.tv_collect, R.id.tv_answer })
	TextView[] tViews;
	/**
	 * imgWidth is the line's layout width, offset is its left inset inside one tab slot, and
	 * oneToTwo is the distance between the same point of two adjacent slots.
	 */
	int imgWidth, offset, oneToTwo;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_faqs);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		measure = new Measure(this);
		// Sizes the title row and places the line through ViewAdaptive; iViews[1] is iv_line
		// because of the @InjectViews order.
		adaptive.setViewMeasure(lLayouts[0], 0, 100);
		adaptive.setMarginL(iViews[1], 80, 4, 180, 0, 0, 0);
	}

	@Override
	public void initData() {
		// setLine runs first, so offset and imgWidth are set before any page change animates the
		// line.
		setLine();
		inflater = getLayoutInflater();

		pageView1 = inflater.inflate(R.layout.pull_to_refresh_listview, null);
		mListView1 = (PullToRefreshListView) pageView1
				.findViewById(R.id.mListView);
		// Mode BOTH allows pulling at both ends of each list; both gestures reach LoadData.
		mListView1.setMode(PullToRefreshBase.Mode.BOTH);
		adapter1 = new QuestionAdapter(this, questionBeans, answerBeans);
		mListView1.setAdapter(adapter1);

		pageView2 = inflater.inflate(R.layout.pull_to_refresh_listview, null);
		mListView2 = (PullToRefreshListView) pageView2
				.findViewById(R.id.mListView);
		mListView2.setMode(PullToRefreshBase.Mode.BOTH);
		adapter2 = new QuestionAdapter(this, questionBeans, answerBeans);
		mListView2.setAdapter(adapter2);

		pageView3 = inflater.inflate(R.layout.pull_to_refresh_listview, null);
		mListView3 = (PullToRefreshListView) pageView3
				.findViewById(R.id.mListView);
		mListView3.setMode(PullToRefreshBase.Mode.BOTH);
		adapter3 = new QuestionAdapter(this, questionBeans, answerBeans);
		mListView3.setAdapter(adapter3);

		views.add(pageView1);
		views.add(pageView2);
		views.add(pageView3);

		// The first tab starts as the target for refresh completion and data-change notices.
		tListView = mListView1;
		tAdapter = adapter1;

		mViewPager.setAdapter(new FAQsAdapter(views));
		mViewPager.setCurrentItem(0);
		// The listener is attached after the first setCurrentItem, and the first load is requested
		// explicitly below with whatever value the static mark holds.
		mViewPager.setOnPageChangeListener(this);
		loadData(0);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		mark = Mark.MY_FAQS_QUESTION;
	}

	@Override
	public void initListeners() {
		// Each adapter also serves as the item-click listener of its own list.
		mListView1.setOnItemClickListener(adapter1);
		mListView2.setOnItemClickListener(adapter2);
		mListView3.setOnItemClickListener(adapter3);
		// Each list gets its own LoadData, but all of them call the same loadData, which completes
		// and refreshes tListView, that is, the selected tab's list.
		mListView1.setOnRefreshListener(new LoadData(this));
		mListView2.setOnRefreshListener(new LoadData(this));
		mListView3.setOnRefreshListener(new LoadData(this));
	}

	@OnClick({ R.id.ib_back, R.id.tv_question, R.id.tv_collect, R.id.tv_answer })
	public void onClick(View v) {
		// The tab titles only move the pager; the load for the new tab happens in onPageSelected.
		switch (v.getId()) {
		case R.id.ib_back:
			finish();
			// Called right after finish, so the exit uses these slide animations.
			overridePendingTransition(R.anim.push_left_right_out_exit,
					R.anim.push_left_right_in_exit);
			break;
		case R.id.tv_question:
			mViewPager.setCurrentItem(0);
			break;
		case R.id.tv_collect:
			mViewPager.setCurrentItem(1);
			break;
		case R.id.tv_answer:
			mViewPager.setCurrentItem(2);
			break;
		}
	}

	/**
	 * One request object serves every tab, which is why a fresh load cancels it before clearing
	 * the shared lists.
	 */
	HttpRequestUtil listHru = new HttpRequestUtil(false) {

		@Override
		public void start() {

		}

		@Override
		public void loadData(Handler handler, String data) {
			try {
				// An IOException from parsing skips the appends, reports REQUEST_ERROR and still
				// ends the refresh, so the list is not left in its loading state.
				listJson = QuestionListJson.readJson(data);
				questionBeans.addAll(listJson.getTopic());
				answerBeans.addAll(listJson.getAnswer());
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				tListView.onRefreshComplete();
				tAdapter.notifyDataSetChanged();
				return;
			}
			// Message codes as used here: 2 error, 5 no more rows after earlier ones, 4 nothing at
			// all, 1 rows added.
			if (listJson.getError() != null)
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			else if (listJson.getTopic().size() == 0
					&& questionBeans.size() != 0)
				handler.sendEmptyMessage(Mark.REQUEST_NOMORE);
			else if (listJson.getTopic().size() == 0
					&& questionBeans.size() == 0)
				handler.sendEmptyMessage(Mark.REQUEST_NODATA);
			else
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			// Completion and notification run for every parsed outcome, errors included, on
			// whichever list is current when the reply arrives.
			tListView.onRefreshComplete();
			tAdapter.notifyDataSetChanged();
		}

	};

	class LoadData extends PTRrefreshListener {

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int flag) {
			// Routes the refresh flag from the list to the activity's private loadData.
			FAQsActivity.this.loadData(flag);
		}

	}

	private void loadData(int flag) {
		// Example: after one further page, page is 2; flag 0 sets it back to 1 and empties both
		// lists before the request goes out.
		if (flag == 0) {
			// The reply of a load still under way, perhaps for another tab, is not added after the clear.
			listHru.cancel();
			questionBeans.clear();
			answerBeans.clear();
			page = 1;
		} else {
			// A further page is requested only when a reply has parsed and its hasmore flag is
			// set; otherwise the pull simply ends.
			if (listJson == null || !listJson.isHasmore()) {
				tListView.onRefreshComplete();
				return;
			} else {
				// Example: page 1 with hasmore true becomes 2 for this request.
				page++;
			}
		}
		// mark picks the request for the current tab.
		params = GetJoint.getInstance().joint(mark, key, page + "");
		listHru.get(params, this);
	}

	int currIndex = 0;
	int DEFAULT   = Color.parseColor("#696969");
	int SELECTED  = Color.parseColor("#459fe8");

	private void setLine() {
		// Example: a 1080-pixel screen and a 100-pixel line give offset (1080 / 5 - 100) / 2 = 58,
		// which centres the line in the first fifth of the width.
		imgWidth = iViews[1].getLayoutParams().width;

		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		int screenW = dm.widthPixels;
		offset = (screenW / 5 - imgWidth) / 2;
		Matrix matrix = new Matrix();
		matrix.postTranslate(offset, 0);
		// The image matrix shifts only the drawn line, not the view; later tab changes animate the
		// whole view.
		iViews[1].setImageMatrix(matrix);
	}

	/**
	 * The selected tab's list and adapter; listHru's callback and loadData's early return act on
	 * whichever pair is stored here at that moment.
	 */
	PullToRefreshListView tListView;
	QuestionAdapter tAdapter;
	
	@Override
	public void onPageScrollStateChanged(int state) {
	}

	@Override
	public void onPageScrolled(int position, float positionOffset,
			int positionOffsetPixels) {
	}

	@Override
	public void onPageSelected(int position) {
		// 2 * offset + imgWidth spans one slot; with the numbers above, 2 * 58 + 100 = 216, so
		// going from tab 0 to tab 2 animates from 0 to 432.
		oneToTwo = offset * 2 + imgWidth;
		Animation animation = new TranslateAnimation(oneToTwo * currIndex,
				oneToTwo * position, 0, 0);
		// currIndex is updated only after the animation is built, because the start point uses the
		// previous tab.
		currIndex = position;
		// setFillAfter keeps the line at its end position, and the next animation starts from
		// oneToTwo * currIndex, which is where this one stops.
		animation.setFillAfter(true);
		animation.setDuration(300);
		iViews[1].startAnimation(animation);
		// The branches test getCurrentItem rather than position; any item outside 0 to 2 changes
		// none of this but still triggers the reload.
		if (mViewPager.getCurrentItem() == 0) {
			mark = Mark.MY_FAQS_QUESTION;
			tListView = mListView1;
			tAdapter = adapter1;
			tViews[0].setTextColor(SELECTED);
			tViews[1].setTextColor(DEFAULT);
			tViews[2].setTextColor(DEFAULT);
		} else if (mViewPager.getCurrentItem() == 1) {
			mark = Mark.MY_FAQS_COLLECT;
			tListView = mListView2;
			tAdapter = adapter2;
			tViews[0].setTextColor(DEFAULT);
			tViews[1].setTextColor(SELECTED);
			tViews[2].setTextColor(DEFAULT);
		} else if (mViewPager.getCurrentItem() == 2) {
			mark = Mark.MY_FAQS_ANSWER;
			tListView = mListView3;
			tAdapter = adapter3;
			tViews[0].setTextColor(DEFAULT);
			tViews[1].setTextColor(DEFAULT);
			tViews[2].setTextColor(SELECTED);
		}
		// Every selection reloads from page 1 with the new mark, clearing the shared lists.
		loadData(0);
	}

}
