/*
 * Shows one theme of a circle with its header, images and replies, and lets the user go on to
 * comment. initData reads the circle and theme ids from the intent and attaches an adapter to an
 * empty reply list. Every onResume calls listHru.get with the theme URL. loadData, given the
 * response content, parses it, refills the shared list, refreshes the adapter and fills the header
 * views from the theme info. The publish button passes both ids on to CommentActivity.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.view.MyGridView;
import com.elvevo.android.view.MyListView;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CircleDetailsActivity extends BaseActivity {
	@InjectView(R.id.mListView)
	MyListView mListView;
	CircleDetailsAdapter adapter;
	List<CircleReplyBean> arrayList;
	CircleReplyJson replyJson;
	CircleSecondBean secondBean;
	/**
	 * id is the circle id and rid the theme id; both come from the starting intent and are sent as
	 * c_id and t_id.
	 */
	String id, rid;
	Bundle bundle;

	@InjectViews({ R.id.tv_name, R.id.tv_time, R.id.tv_content, R.id.textView1,
			R.id.textView2, R.id.textView3 })
	TextView[] tViews;
	ViewAdaptive adaptive;
	@InjectViews(R.id.iv_avatar)
	ImageView[] iViews;
	@InjectView(R.id.mGridView)
	MyGridView mGridView;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_circle_details);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		// Reads iViews, so initViews must have injected the views before this runs.
		adaptive.setViewMeasure(iViews[0], 100, 100);
	}

	@Override
	public void initData() {
		id = getIntent().getStringExtra("id");
		rid = getIntent().getStringExtra("rid");
		bar.initTitleBar(this, getIntent().getStringExtra("title"));
		arrayList = new ArrayList<CircleReplyBean>();
		adapter = new CircleDetailsAdapter(this, arrayList);
		mListView.setAdapter(adapter);
	}

	HttpRequestUtil listHru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				// The list is cleared before parsing, so a parse failure leaves the reply list
				// empty while secondBean keeps whatever the previous load set.
				arrayList.clear();
				replyJson = CircleReplyJson.readJson(content);
				secondBean = replyJson.getTheme_info();
				arrayList.addAll(replyJson.getArrayList());
			} catch (IOException e) {
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
			// secondBean stays null until a load yields theme info; until then the header views
			// are left untouched.
			if (secondBean != null) {
				tViews[0].setText(secondBean.getMember_nick());
				tViews[1].setText(secondBean.getTheme_addtime());
				tViews[2].setText(secondBean.getTheme_content());
				tViews[3].setText(secondBean.getTheme_likecount());
				tViews[4].setText(secondBean.getTheme_commentcount());
				tViews[5].setText(secondBean.getTheme_browsecount());
				ImageLoader.getInstance().displayImage(
						secondBean.getMember_avatar(), iViews[0],
						ImageOptions.options);
				// The grid gets a new image adapter on each load, built from the theme's image
				// beans.
				mGridView.setAdapter(new CircleDetailsImageAdapter(
						CircleDetailsActivity.this, secondBean.getImageBeans()));
			}
		}
	};

	@Override
	protected void onResume() {
		super.onResume();
		System.out.println("====内容url=====   " + "http://203.0.113.10"
				+ "/api/circle:theme.in?c_id=" + id + "&t_id=" + rid);
		listHru.get("http://203.0.113.10" + "/api/circle:theme.in?c_id=" + id + "&t_id="
				+ rid, this);
	}

	@Override
	public void initListeners() {

	}

	@OnClick(R.id.btn_publish)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_publish:
			bundle = new Bundle();
			bundle.putString("c_id", id);
			bundle.putString("t_id", rid);
			jumpPage(CommentActivity.class, bundle);
			break;

		default:
			break;
		}
	}
}
