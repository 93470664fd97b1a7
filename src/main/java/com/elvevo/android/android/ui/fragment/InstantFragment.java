/*
 * Shows a paged list of InstantData in a pull-to-refresh list, fetched from a fixed instant-list
 * address. Most of the state is static: the list view, adapter, context, page, last reply and
 * arrayList are shared by all instances. The static handler passes outcome messages, together with
 * those statics, to RefreshHandle.basicRefreshHandle. onActivityCreated runs initViews, initData
 * and initListeners in that order. Setting the public flag makes the next onResume reload from
 * page 1.
 */
package com.elvevo.android.android.ui.fragment;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.R;
import com.elvevo.android.android.ui.activity.yuange.InstantData;
import com.elvevo.android.android.ui.activity.yuange.InstantListAdapter;
import com.elvevo.android.android.ui.activity.yuange.InstantListData;
import com.elvevo.android.android.ui.activity.yuange.RefreshHandle;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;

public class InstantFragment extends Fragment implements View.OnClickListener {

	/**
	 * Being static, these fields are overwritten by each new instance, and the handler always uses
	 * whichever instance set them last.
	 */
	static PullToRefreshListView mListView;
	static InstantListAdapter adapter;
	static Context context;
	/**
	 * The flag is cleared as soon as onResume acts on it, so each setting causes a single reload.
	 */
	public static boolean flag = false;
	static ImageButton select;
	static StringBuffer INSTANT;
	static InstantListData data;
	/**
	 * arrayList is public and static, so it outlives any one fragment and is shared with the
	 * adapter built over it.
	 */
	public static ArrayList<InstantData> arrayList = new ArrayList<InstantData>();
	static int page = 1;
	static Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			RefreshHandle.basicRefreshHandle(msg, adapter, mListView, context);
		};
	};

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		return setContentView(inflater, container);
	}

	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		initData();
		initListeners();
	}

	public View setContentView(LayoutInflater inflater, ViewGroup container) {
		// Inflating with the container but without attaching lets the root's layout parameters
		// from the layout file apply.
		View view = inflater.inflate(R.layout.fragment_circle, container, false);
		select = (ImageButton) view.findViewById(R.id.ib_right);
		context = getActivity();
		return view;
	}

	public void initViews() {
		// The list is found through the activity, not the inflated view, so this relies on the
		// fragment's view already being in the activity's hierarchy, which holds by
		// onActivityCreated.
		mListView = (PullToRefreshListView) getActivity().findViewById(
				R.id.mListView);
	}

	public void initListeners() {
		mListView.setOnRefreshListener(new LoadData(getActivity()));
		select.setOnClickListener(this);
	}

	public void initData() {
		// loadData(0) clears arrayList and sends the page 1 request before the adapter is built
		// over that same list.
		loadData(0);
		adapter = new InstantListAdapter(arrayList, getActivity());
		mListView.setAdapter(adapter);
		mListView.setMode(PullToRefreshBase.Mode.BOTH);
	}

	@Override
	public void onResume() {
		super.onResume();
		if (flag) {
			loadData(0);
			flag = false;
		}
	}

	class LoadData extends PTRrefreshListener {

		public LoadData(Context context) {
			super(context);
		}

		@Override
		public void loadDatas(int label) {
			InstantFragment.this.loadData(label);
		}
	}

	// label 0 reloads from the first page, any other value loads the next page
	private void loadData(int label) {
		if (label == 0) {
			arrayList.clear();
			page = 1;
		} else {
			// No hasmore check is made here, so every non-zero label requests the next page; for
			// example, after page 3 comes back empty, the next pull asks for page 4.
			page = page + 1;
		}
		// The query uses a fixed myid value.
		INSTANT = new StringBuffer("http://api.example/api.php?c=instant");
		INSTANT.append("&a=alllist")
				.append("&page=").append(page)
				.append("&myid=").append("1639");
		hru.get(INSTANT.toString(), getActivity());
	}

	HttpRequestUtil hru = new HttpRequestUtil(false) {

		@Override
		public void loadData(Handler mThreadHandler, String string) {
			try {
				data = new InstantListData().readJson(string);
				arrayList.addAll(data.getInstantDatas());
			} catch (IOException e) {
				e.printStackTrace();
				mListView.onRefreshComplete();
				return;
			}
			// For example, an empty page with nothing shown sends NODATA, while an empty page
			// after 20 loaded items sends NOMORE.
			if (data.getInstantDatas().size() == 0) {
				if (arrayList.size() == 0) {
					handler.sendEmptyMessage(Mark.NODATA);
				} else {
					handler.sendEmptyMessage(Mark.NOMORE);
				}
			}else{
				handler.sendEmptyMessage(Mark.SUCCEED);
			}
			
			mListView.onRefreshComplete();
		}

		@Override
		public void succeed() {
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public void onClick(View v) {

	}

}
