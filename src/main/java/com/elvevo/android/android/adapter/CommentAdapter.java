/*
 * Binds each CommentBean to an item_comment row: the avatar is loaded through the image loader,
 * then the nick and content text are set. The ViewHolder is built once per inflated row. It also
 * sizes the row's views through ViewAdaptive, so padding and avatar size are applied only on first
 * inflation and survive recycling.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.CommentBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.ViewAdaptive;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 回答详情的评论列表：头像、昵称、评论内容
 */
public class CommentAdapter extends BaseAdapter {
	/** 头像（member_avatar 是文件名），与回答详情页的回答者头像相同 **/
	static final String AVATAR_URL = "http://mall.example/data/upload/shop/avatar/";

	Activity activity;
	LayoutInflater inflater;
	List<CommentBean> commentBeans;

	public CommentAdapter(Activity activity, List<CommentBean> commentBeans) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.commentBeans = commentBeans;
	}

	@Override
	public int getCount() {
		return commentBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return commentBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_comment, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		CommentBean bean = commentBeans.get(position);
		String avatar = bean.getMember_avatar();
		ImageLoader.getInstance().displayImage(
				avatar == null || avatar.length() == 0 ? null
						: avatar.startsWith("http") ? avatar : AVATAR_URL + avatar,
				vh.iv_avatar, ImageOptions.avatar);
		vh.tv_nick.setText(bean.getMember_nick());
		vh.tv_comment.setText(bean.getContent());
		return convertView;
	}

	/**
	 * Not static, because ViewAdaptive is built from the outer adapter's activity.
	 */
	class ViewHolder {
		LinearLayout ll_info;
		ImageView iv_avatar;
		TextView tv_nick, tv_comment;

		ViewHolder(View view) {
			ll_info = (LinearLayout) view.findViewById(R.id.ll_info);
			iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
			tv_nick = (TextView) view.findViewById(R.id.tv_nick);
			tv_comment = (TextView) view.findViewById(R.id.tv_comment);
			ViewAdaptive adaptive = new ViewAdaptive(activity);
			// Sizing lives in the holder, so it runs once per inflated row and never again on
			// rebinds.
			adaptive.setViewPadding(ll_info, 30, 30, 30, 0);
			adaptive.setViewMeasure(iv_avatar, 76, 76);
			adaptive.setViewPadding(tv_nick, 24, 0, 0, 0);
			// The left padding of 130 is the row's left padding of 30, plus the avatar width of
			// 76, plus the nick's left padding of 24, all set just above.
			adaptive.setViewPadding(tv_comment, 24 + 76 + 30, 0, 30, 30);
		}
	}
}
