/*
 * Binds a list of CircleBean items to item_circle rows, each showing an optional image, the
 * formatted update time, the title, the reply text and a commend button whose icon follows the
 * item's iszan flag. Each inflated row keeps a ViewHolder with its injected views and the item it
 * currently shows, and getView refreshes that item on every bind. The comment button opens
 * CircleCommentActivity with the topic ID, and share opens a bottom-anchored ShareDialog. Commend
 * flips the flag and icon locally, then posts the key and answer ID through the shared util, whose
 * loadData turns the reply into a toast.
 */
package com.elvevo.android.former.adapter;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.dialog.ShareDialog;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.TimestampUtil;
import com.elvevo.android.former.bean.CircleBean;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.ui.activity.circle.CircleCommentActivity;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.List;

public class CircleAdapter extends BaseAdapter{
	Context context;
	LayoutInflater inflater;
	
	Dialog dialog;
	CircleBean circleBean;
	List<CircleBean> arrayList;
	/**
	 * Sent as the "key" parameter with every commend request.
	 */
	String key;
	
	public CircleAdapter(Context context,
			List<CircleBean> arrayList,String key){
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.key=key;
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
		// Row ids are the positions themselves, so they shift when the list changes.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder vh = null;
		// Only new rows are inflated and given a holder; recycled views reuse the holder stored in
		// their tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_circle, null);
			vh = new ViewHolder(convertView,position);
			convertView.setTag(vh);			
		}
		vh = (ViewHolder) convertView.getTag();
		
		circleBean = arrayList.get(position);
		// a recycled row must act on the item it currently shows
		vh.circleBean = circleBean;
		
		// placeholder image URL meaning "no picture"
		if(circleBean.getAsk_pic().equals("http://img.example/@360w_146h_1"))
			vh.iViews[0].setVisibility(View.GONE);
		else{
			vh.iViews[0].setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(circleBean.getAsk_pic(), vh.iViews[0],ImageOptions.options);
		}
		vh.tViews[0].setText(TimestampUtil.stampToCustom(circleBean.getUpdateTime(), "yyyy-MM-dd HH:mm"));
		vh.tViews[1].setText(circleBean.getTitle());
		vh.tViews[2].setText(circleBean.getReplyContent());
		
		// An iszan of 0 selects the plain commend icon, and any other value selects the
		// highlighted one.
		instantCommend(context, circleBean.getIszan()==0?R.drawable.instant_button_commend
				:R.drawable.instant_button_comment_selected, vh.buttons[0]);
		
		return convertView;
	}
	
	public void instantCommend(Context context, int id, Button button) {
		Drawable drawable = context.getResources().getDrawable(id);
		// setCompoundDrawables draws nothing until bounds are set, so the drawable is sized to its
		// minimum width and height here.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		button.setCompoundDrawables(drawable, null, null, null);
	}
	
	private void share(String title,String content,String imagePaht){
		dialog =new ShareDialog(context, "", title, content, imagePaht, "", "");
		Window window = dialog.getWindow();
		// The animation and bottom gravity are set on the window before show so the first
		// appearance already uses them.
		window.setWindowAnimations(R.style.Animation_Up_Down);
		window.setGravity(Gravity.BOTTOM);
		dialog.show();
	}
	
	class ViewHolder{
		@InjectViews({R.id.tv_time,R.id.tv_title,R.id.tv_content})
		TextView[] tViews;
		@InjectViews(R.id.btn_commend)
		Button[] buttons;
		@InjectViews(R.id.iv_image)
		ImageView[] iViews;
		CircleBean circleBean;
		
		public ViewHolder(View view,int position) {
			ButterKnife.inject(this, view);	
			// This is only the item at creation time; getView overwrites it on each bind.
			circleBean = arrayList.get(position);
		}

		@OnClick({R.id.btn_comment,R.id.btn_share,R.id.btn_commend})
		public void onClick(View v) {
			switch (v.getId()) {
			case R.id.btn_comment:
				Intent intent=new Intent(context, CircleCommentActivity.class);
				intent.putExtra("topicid", circleBean.getTopicID());
				context.startActivity(intent);
				break;
			case R.id.btn_share:
				share(circleBean.getTitle(), circleBean.getReplyContent(),
						circleBean.getAsk_pic());
				break;
			case R.id.btn_commend:
				// The icon is chosen from the old flag before it flips, so the button updates at
				// once. For example, iszan 0 shows the selected icon and becomes 1.
				if(circleBean.getIszan()==0)
					instantCommend(context, R.drawable.instant_button_comment_selected, buttons[0]);
				else
					instantCommend(context, R.drawable.instant_button_commend, buttons[0]);
				circleBean.setIszan(circleBean.getIszan()==0?1:0);
				
				RequestParams param=new RequestParams();
				param.put("key", key);
				param.put("aid", circleBean.getAnswerID());
				
				// The reply arrives later in util.loadData. The flag and icon stay as set whatever
				// it says, and the reply only drives a toast.
				util.post("http://203.0.113.10/api/askpost:zan.in?", param, context);
			
				break;
			default:
				break;
			}
			
		}
	}
	
	/**
	 * One request helper serves every row, and each reply is parsed into the shared hintJson
	 * field.
	 */
	HttpRequestUtil util=new HttpRequestUtil(false){

		@Override
		public void loadData(Handler mThreadHandler, String json) {
			try {
				// If the reply cannot be parsed, the trace is printed and no toast is shown.
				hintJson=HintJson.readJson(json);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			// A reply with no error shows the server's msg; any error shows the fixed cancel
			// message instead.
			if(hintJson.getError()==null)
				Toast.makeText(context, hintJson.getMsg(), Toast.LENGTH_SHORT).show();
			else
				Toast.makeText(context, "取消点赞", Toast.LENGTH_SHORT).show();
		}
		
	};
	
	/**
	 * Holds the most recent parsed reply and is overwritten by each response.
	 */
	HintJson hintJson;
	
}
