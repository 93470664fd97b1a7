/*
 * Lists the user's pets. Each onResume empties the list and requests PET_LIST with key. The hru
 * callback parses the reply and sends an outcome code to the handler, and succeed appends the pets
 * and refreshes the adapter. Pull-to-refresh is off, so onResume is the only trigger for a reload;
 * the right title button opens AddPetActivity, and returning from it reloads the list.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.content.Intent;
import android.os.Handler;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.PetInfoAdapter;
import com.elvevo.android.android.bean.PetBean;
import com.elvevo.android.android.json.MyPetListJson;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class MyPetActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;

	List<PetBean> arrayList = new ArrayList<>();
	PetInfoAdapter adapter;
	String param;
	MyPetListJson listJson;
	Intent intent;

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_my_pet);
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
		bar.initImageTitleBar(this, R.drawable.add, "我的宠物");
		adapter = new PetInfoAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		// DISABLED turns off pull gestures, which is why initListeners sets no refresh listener.
		mListView.setMode(PullToRefreshBase.Mode.DISABLED);
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Cleared before the request so that each resume replaces earlier entries instead of
		// repeating them.
		arrayList.clear();
		param = GetJoint.getInstance().joint(Mark.PET_LIST, key);
		hru.get(param, this);
	}

	@Override
	public void initListeners() {
		// The adapter also serves as the item-click listener.
		mListView.setOnItemClickListener(adapter);
	}

	HttpRequestUtil hru = new HttpRequestUtil(true) {

		// kept so succeed() can post the empty-list message
		Handler handler;

		@Override
		public void loadData(Handler handler, String data) {
			this.handler = handler;
			try {
				listJson = new MyPetListJson().readJson(data);
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				return;
			}
			// Error together with a login value sends 6. An error alone sends 2; otherwise 1. A
			// response that cannot be parsed also sends 2.
			if (listJson.getError() != null && listJson.getLogin() != null) {
				handler.sendEmptyMessage(Mark.REQUEST_LOGIN);
			} else {
				if (listJson.getError() != null) {
					handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				} else if (listJson.getError() == null) {
					handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
				}
			}
		}

		@Override
		public void succeed() {
			super.succeed();
			if (listJson.getDatas().size() == 0) {
				handler.sendEmptyMessage(Mark.REQUEST_NODATA);
			}else{
				arrayList.addAll(listJson.getDatas());
				adapter.notifyDataSetChanged();
			}
		}

	};

	@OnClick(R.id.ib_right)
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.ib_right:
			jumpPage(AddPetActivity.class);
			break;
		}
	}

}
