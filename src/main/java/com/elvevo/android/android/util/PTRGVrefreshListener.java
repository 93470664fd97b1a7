/*
 * Adapts pull-to-refresh gestures on a GridView to a single loadDatas call. Pulling down writes
 * the current date and time into the last-updated label and then calls loadDatas(0). Pulling up
 * calls loadDatas(1). The subclass supplies loadDatas and does all the loading.
 */
package com.elvevo.android.android.util;

import android.content.Context;
import android.text.format.DateUtils;
import android.widget.GridView;

import com.handmark.pulltorefresh.library.PullToRefreshBase;

public abstract class PTRGVrefreshListener implements PullToRefreshBase.OnRefreshListener2<GridView> {
	/**
	 * Used only to format the refresh time.
	 */
	Context context;

	public PTRGVrefreshListener(Context context) {
		super();
		this.context = context;
	}

	@Override
	public void onPullDownToRefresh(PullToRefreshBase<GridView> refreshView) {
		String update = DateUtils.formatDateTime(context, System.currentTimeMillis(),
				DateUtils.FORMAT_SHOW_TIME | DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_ABBREV_ALL);
		refreshView.getLoadingLayoutProxy().setLastUpdatedLabel(update);
		loadDatas(0);
	}

	@Override
	public void onPullUpToRefresh(PullToRefreshBase<GridView> refreshView) {
		loadDatas(1);
	}

	/**
	 * 
	 * @param position
	 *            0为向上请求，否则为向下请求
	 */
	public abstract void loadDatas(int position);
}
