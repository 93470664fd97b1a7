package com.elvevo.android.android.ui.activity.yuange;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.Mark;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Applies the list-view update for a handler message. SUCCEED, NODATA and ERROR refresh the adapter
 * and end the refresh; only SUCCEED re-enables pulling from the end, so loading more stays off
 * after the other two.
 */
public class RefreshHandle {
	public static void basicRefreshHandle(Message msg,BaseAdapter adapter,PullToRefreshListView mListView,Context context){
		switch (msg.what) {
		case Mark.SUCCEED:
			mListView.setBackgroundColor(Color.WHITE);
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
			mListView.setMode(PullToRefreshBase.Mode.BOTH);
			break;
		case Mark.NODATA:
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
			mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			break;
		case Mark.ERROR:
			// The error background stays until SUCCEED resets it to white.
			mListView.setBackgroundResource(R.drawable.refresh_error);
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
			mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			break;
		//无更多加载
		case Mark.NOMORE:
			Toast.makeText(context, "无更多加载", Toast.LENGTH_SHORT).show();
			mListView.onRefreshComplete();
			break;
		default:
			break;
		}
	}

}
