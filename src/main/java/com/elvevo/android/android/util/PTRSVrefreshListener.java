/*
 * Same as the GridView listener, for a ScrollView: a pull-down stamps the last-updated label with
 * the current date and time and calls loadDatas(0), and a pull-up calls loadDatas(1). The concrete
 * subclass implements loadDatas.
 */
package com.elvevo.android.android.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.ScrollView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public abstract class PTRSVrefreshListener implements PullToRefreshBase.OnRefreshListener2<ScrollView> {
	Context context;

	public PTRSVrefreshListener(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		String update = DateUtils.formatDateTime(context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		// The label is set before loading, so it shows when the refresh started, not when the data
		// arrived.
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(update);
		loadDatas(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<ScrollView> refreshView) {
		loadDatas(1);
	}

	/**
	 * 
	 * @param position
	 *            0为向上请求，否则为向下请求
	 */
	public abstract void loadDatas(int position);
}
