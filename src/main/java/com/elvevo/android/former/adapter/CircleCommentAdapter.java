/*
 * Adapter for a topic's comment list. Each row shows the commenter's avatar, loaded through
 * ImageLoader from a fixed upload folder plus the avatar file name, together with the nickname and
 * reply text. Padding and avatar size are set through ViewAdaptive once, when a row's holder is
 * created, so recycled rows keep that layout.
 */
package com.elvevo.android.former.adapter;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.bean.CircleCommentBean;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

public class CircleCommentAdapter extends BaseAdapter{
	Context context;
	LayoutInflater inflater;
	
	CircleCommentBean commentBean;
	List<CircleCommentBean> arrayList;
	
	public CircleCommentAdapter(Context context,List<CircleCommentBean> arrayList){
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
	}
	
	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh=null;
		if (convertView==null) {
			convertView = inflater.inflate(R.layout.item_circle_comment, null);
			vh = new ViewHolder(convertView);
			convertView.setTag(vh);
		}
		vh=(ViewHolder)convertView.getTag();
		
		commentBean=arrayList.get(position);
		// getMember_avatar supplies only a file name, which is appended to the fixed upload folder
		// path.
		ImageLoader.getInstance().displayImage("http://shop.example/data/upload/shop/avatar/"+commentBean.getMember_avatar(), vh.iViews[0], ImageOptions.avatar);
		vh.tViews[0].setText(commentBean.getMember_nick());
		vh.tViews[1].setText(commentBean.getReplyContent());
		
		return convertView;
	}
	

	
	class ViewHolder{
		@InjectViews({R.id.tv_nick,R.id.tv_comment})
		TextView[] tViews;
		@InjectViews(R.id.ll_info)
		LinearLayout[] lLayouts;
		@InjectViews(R.id.iv_avatar)
		ImageView[] iViews;
		ViewAdaptive adaptive;
		
		public ViewHolder(View view) {
			ButterKnife.inject(this, view);
			// The context is cast to Activity, so building this adapter with a non-Activity
			// Context throws ClassCastException as soon as the first row is created.
			adaptive=new ViewAdaptive((Activity) context);
			adaptive.setViewPadding(lLayouts[0], 30, 30, 30, 0);
			// The avatar is sized 76 by 76, and the offsets set on the comment text below are
			// built from that number.
			adaptive.setViewMeasure(iViews[0], 76, 76);
			adaptive.setViewPadding(tViews[0], 24, 0, 0, 0);
			// The left padding is 24 + 76 + 30 = 130: the nickname's 24, the avatar's 76 and the
			// container's 30 added together.
			adaptive.setViewPadding(tViews[1], 24+76+30, 0, 30, 30);
		}

		
	}
	
	
}
