/*
 * Shows the themes of one circle in a pull-to-refresh list and lets the user start a new post. The
 * circle id and name come from the launching Intent. The list object created in initData is shared
 * with the adapter. Each resume fetches the theme list again, clears that same list and refills
 * it, then notifies the adapter.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class CircleSecondActivity extends BaseActivity {
	
	@InjectView(R.id.mListView)
    PullToRefreshListView mListView;

	CircleSecondAdapter adapter;
	CircleSecondJson secondJson;
	
	Bundle bundle;
	String id;
	String name;
	List<CircleSecondBean> arrayList;
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_circle_second);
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
		// mListView is filled by injection in initViews, so this method has to run after it or
		// setAdapter meets a null view.
		id = getIntent().getStringExtra("id");
		name = getIntent().getStringExtra("name");
		bar.initTextTitleBar(this, "发布", name);
		arrayList = new ArrayList<CircleSecondBean>();
		adapter = new CircleSecondAdapter(this, arrayList, id);
		mListView.setAdapter(adapter);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Runs on every resume, including the return from CommentActivity, so the list is reloaded
		// each time the screen comes back.
		listHru.get("http://203.0.113.10/api/circle:group.in?c_id=" + id,this);
	}
	
	@Override
	public void initListeners() {
		mListView.setOnItemClickListener(adapter);
	}

	@OnClick({R.id.btn_right})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.btn_right:
			// The circle id goes along as c_id, with t_id fixed at "0" for a post started from
			// this list.
			bundle = new Bundle();
			bundle.putString("c_id", id);
			bundle.putString("t_id", "0");
			jumpPage(CommentActivity.class, bundle);
			break;

		default:
			break;
		}
	}
	
	HttpRequestUtil listHru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String content) {
			try {
				secondJson = CircleSecondJson.readJson(content);
				// The list is cleared and refilled rather than reassigned, because the adapter
				// holds this same list object. If parsing fails, the old rows stay as they were.
				arrayList.clear();
				arrayList.addAll(secondJson.getTheme_list());
				adapter.notifyDataSetChanged();
			} catch (IOException e) {
				e.printStackTrace();
			}   
		}
	};
	
	
}
