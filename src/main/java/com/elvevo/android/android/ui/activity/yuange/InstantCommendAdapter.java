/*
 * Feeds the grid of likers under one post and owns that post's like button. The constructor paints
 * the button icon from the post's like flag and binds the button to this instance. Each click
 * edits the zans list and the post data in place, refreshes the count button and icon, and asks
 * the enclosing list adapter to redraw. The zans list is held by reference, so the list the caller
 * passed in is the one that grows and shrinks.
 */
package com.elvevo.android.android.ui.activity.yuange;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.ui.activity.login.LoginActivity;

import java.util.ArrayList;

/**
 * 一条动态的点赞人网格（显示昵称，最多 7 个，满 8 个时由点赞数按钮显示总数），
 * 并管理该条动态的点赞按钮：点击切换当前用户的赞，更新点赞人、图标和点赞数。
 * 动态没有已知的点赞接口，只改本地数据。
 */
public class InstantCommendAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener, View.OnClickListener {
	/** 网格最多显示的点赞人数 */
	static final int MAX_SHOWN = 7;
	InstantData data;
	ArrayList<FitAllUserInfoData> zans;
	Activity context;
	LayoutInflater inflater;
	InstantListAdapter listAdapter;
	Button btn_commend;
	Button btn_commendNum;
	ImageView icon_commend;

	public InstantCommendAdapter(InstantData data,
			ArrayList<FitAllUserInfoData> zans, Activity context,
			InstantListAdapter listAdapter, Button btn_commend,
			Button btn_commendNum, ImageView icon_commend) {
		this.data = data;
		this.zans = zans;
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.listAdapter = listAdapter;
		this.btn_commend = btn_commend;
		this.btn_commendNum = btn_commendNum;
		this.icon_commend = icon_commend;
		// The icon follows data.getIszan(), so the row shows this post's state before any click.
		setCommendIcon();
		// 行被复用时换成当前这条动态的点击处理
		btn_commend.setOnClickListener(this);
	}

	@Override
	public int getCount() {
		// Caps the grid at MAX_SHOWN cells; with 10 likers only positions 0 to 6 are requested,
		// and the total appears on btn_commendNum instead.
		return zans.size() < MAX_SHOWN ? zans.size() : MAX_SHOWN;
	}

	@Override
	public Object getItem(int position) {
		return zans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// A recycled cell is reused as is, and only its text is replaced with the nick at this
			// position.
			convertView = inflater.inflate(R.layout.item_instant_commend, null);
		}
		TextView tv_nick = (TextView) convertView
				.findViewById(R.id.instant_commend_tv_uid);
		tv_nick.setText(zans.get(position).getNick());
		return convertView;
	}

	/** 点赞人没有可打开的页面，点击不做处理（与评论列表相同） */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
	}

	/** 点赞按钮：未登录时去登录，否则切换当前用户的赞 */
	@Override
	public void onClick(View v) {
		SPUtil util = new SPUtil(context, "USERINFO");
		// An empty KEY means no stored login; SPUtil returns an empty string for a missing key, so
		// this check never sees null.
		if (util.getString("KEY").equals("")) {
			context.startActivity(new Intent(context, LoginActivity.class));
			return;
		}
		String uid = util.getString("UID");
		// Liking puts the current user at index 0, so the newest liker is among the seven shown.
		// Unliking removes only the first entry whose uid matches and leaves the list unchanged if
		// none does.
		if (data.getIszan() == 0) {
			// 登录时 NICK 存的就是用户名，昵称和用户名都用它
			zans.add(0, new FitAllUserInfoData(uid, util.getString("NICK"),
					util.getString("AVATAR"), util.getString("NICK")));
			data.setIszan(1);
		} else {
			for (int i = 0; i < zans.size(); i++) {
				if (uid.equals(zans.get(i).getUid())) {
					zans.remove(i);
					break;
				}
			}
			data.setIszan(0);
		}
		// The count is rebuilt from the list size rather than adjusted. For example, 7 likers plus
		// this user gives "8", which makes btn_commendNum visible while the grid still shows 7.
		data.setPraisenum(zans.size() + "");
		setCommendIcon();
		// 与 InstantListAdapter 绑定时的显示规则相同
		btn_commendNum.setText(zans.size() + "");
		btn_commendNum.setVisibility(zans.size() < 8 ? View.GONE : View.VISIBLE);
		icon_commend.setVisibility(zans.size() == 0 ? View.GONE : View.VISIBLE);
		// Redraws the rows of the outer list so they pick up the changed post data.
		listAdapter.notifyDataSetChanged();
	}

	/** 已赞显示选中图标，未赞显示普通图标 */
	private void setCommendIcon() {
		// Explicit bounds are needed because setCompoundDrawables, unlike the WithIntrinsicBounds
		// variant, draws nothing for a drawable with empty bounds.
		Drawable drawable = context.getResources().getDrawable(
				data.getIszan() == 0 ? R.drawable.instant_button_commend
						: R.drawable.instant_button_comment_selected);
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		btn_commend.setCompoundDrawables(drawable, null, null, null);
	}
}
