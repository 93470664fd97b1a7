/*
 * Shows the user's reservation orders in a paged pull-to-refresh list. initData loads page 1, and
 * the LoadData listener passes refresh gestures to loadData. There, flag 0 restarts at page 1 and
 * any other flag asks for the next page only while the last reply had hasmore set. listHru's
 * callback parses the reply, appends its orders to arrayList, sends an outcome code to the handler
 * and ends the refresh.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.content.Context;
import android.os.Handler;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.ReservationOrderAdapter;
import com.elvevo.android.android.bean.OrderBean;
import com.elvevo.android.android.json.ReservationOrderListJson;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ReservationRecordActivity extends BaseActivity {

	@InjectView(R.id.mListView)
	PullToRefreshListView mListView;

	List<OrderBean> arrayList = new ArrayList<>();
	ReservationOrderAdapter adapter;
	ReservationOrderListJson listJson;
	String param;
	/**
	 * Page sent with MY_RESERVATION_ORDER: 1 after a restart, raised by one for each further page.
	 */
	int page = 1;
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_reservation_record);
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
		bar.initTitleBar(this, "预约记录");
		adapter = new ReservationOrderAdapter(this, arrayList);
		mListView.setAdapter(adapter);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
		loadData(0);
	}

	@Override
	public void initListeners() {
		mListView.setOnItemClickListener(adapter);
		mListView.setOnRefreshListener(new LoadData(this));
	}

	class LoadData extends PTRrefreshListener {
		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int flag) {
			ReservationRecordActivity.this.loadData(flag);
		}

	}

	private void loadData(int flag) {
		if (flag == 0) {
			arrayList.clear();
			page = 1;
		} else {
			// With no parsed reply or with hasmore false, the pull just ends; for example, page 2
			// with hasmore true becomes 3.
			if (listJson == null || !listJson.isHasmore()) {
				mListView.onRefreshComplete();
				return;
			} else {
				page++;
			}
		}
		param = GetJoint.getInstance().joint(Mark.MY_RESERVATION_ORDER, key, page + "");
		listHru.get(param, this);
	}

	HttpRequestUtil listHru = new HttpRequestUtil(true) {

		@Override
		public void loadData(Handler handler, String data) {
			System.out.println(data);
			try {
				listJson = ReservationOrderListJson.readJson(data);
				// Rows are appended before the error check, so a reply that carries an error still
				// adds whatever datas it parsed.
				arrayList.addAll(listJson.getDatas());
			} catch (IOException e) {
				e.printStackTrace();
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				mListView.onRefreshComplete();
				adapter.notifyDataSetChanged();
				return;
			}
			System.out.println(data);
			System.out.println("预约管理" + data);
			if (listJson.getError() != null) {
				// Only a login value of "0" leads to REQUEST_LOGIN; an error with any other login
				// value reports REQUEST_ERROR.
				if ("0".equals(listJson.getLogin())) {
					handler.sendEmptyMessage(Mark.REQUEST_LOGIN);
				}else{
					handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				}
			}else {
				// arrayList already contains this reply's rows, so an empty reply with a non-empty
				// list means earlier pages exist (REQUEST_NOMORE), and empty on both counts means
				// REQUEST_NODATA.
				if (listJson.getDatas().size() == 0&&arrayList.size()!=0) {
					handler.sendEmptyMessage(Mark.REQUEST_NOMORE);
				}else if(listJson.getDatas().size() == 0&&arrayList.size()==0){
					handler.sendEmptyMessage(Mark.REQUEST_NODATA);
				}else {
					handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
				}
			}
			mListView.onRefreshComplete();
			adapter.notifyDataSetChanged();
		}

	};

}
