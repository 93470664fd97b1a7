package com.elvevo.android.android.ui.activity.yuange;

import android.content.Context;
import android.graphics.Color;
import android.os.Message;
import android.widget.BaseAdapter;
import android.widget.Toast;

import com.elvevo.android.R;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

/**
 * Applies the list-view update for a handler message. Cases 2 to 4 refresh the adapter and end the
 * refresh; only case 2 re-enables pulling from the end, so loading more stays off after 3 and 4.
 */
public class RefreshHandle {
	public static void basicRefreshHandle(Message msg,BaseAdapter adapter,PullToRefreshListView mListView,Context context){
		switch (msg.what) {
		case 2:
			mListView.setBackgroundColor(Color.WHITE);
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
			mListView.setMode(PullToRefreshBase.Mode.BOTH);
			break;
		case 3:
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
			mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			break;
		case 4:
			// The error background stays until case 2 resets it to white.
			mListView.setBackgroundResource(R.drawable.refresh_error);
			adapter.notifyDataSetChanged();
			mListView.onRefreshComplete();
			mListView.setMode(PullToRefreshBase.Mode.PULL_FROM_START);
			break;
		//无更多加载
		case 5:
			Toast.makeText(context, "无更多加载", Toast.LENGTH_SHORT).show();
			mListView.onRefreshComplete();
			break;
		default:
			break;
		}
	}

}
