/*
 * Binds each post to a feed row showing avatar, first image with an image count, nickname, elapsed
 * time, text, a grid of liking users and a short comment list. For each row, getView first calls
 * setData to copy the post and its list sizes into static fields, then initData reads those fields
 * to fill the holder's views, so the two calls must stay in that order. Each bind creates a new
 * InstantCommendAdapter and InstantCommentAdapter for the row. The static fields end up describing
 * whichever row was bound last.
 */
package com.elvevo.android.android.ui.activity.yuange;

import android.app.Activity;
import android.content.Intent;
import android.text.SpannableString;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.ArrayList;

public class InstantListAdapter extends BaseAdapter {
    ArrayList<InstantData> arrayList;
    LayoutInflater inflater;
    ImageLoader imageLoader = ImageLoader.getInstance();
    /**
     * The static fields below are shared by every instance of this adapter and rewritten on each
     * bind; they carry values from setData to initData.
     */
    static ArrayList<String> paths;
    static int imageSize;
    static int zanSize;
    static int commentSize;
    static int subjectSize;
    static int tagSize;
    /**
     * Public, so outside code can read the post most recently bound here.
     */
    public static InstantData data;
    static ArrayList<FitAllCommentData> comments;
    static ArrayList<FitAllImageData> images;
    static ArrayList<FitAllLabelData> subjects;
    static ArrayList<FitAllLabelData> tags;
    static ArrayList<FitAllUserInfoData> zans;
    static InstantCommendAdapter commendAdapter;

    public static InstantCommentAdapter commentAdapter;
    Activity context;
    static SpannableString ss;
    Intent intent;

    public InstantListAdapter(ArrayList<InstantData> array, Activity context) {
	this.arrayList = array;
	this.context = context;
	inflater = LayoutInflater.from(context);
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
	if (convertView == null) {
	    convertView = inflater.inflate(R.layout.item_instant, null);
	    ViewHolder vh = new ViewHolder();
	    initView(vh,convertView);
	    convertView.setTag(vh);
	}
	ViewHolder vh = (ViewHolder) convertView.getTag();
	setData(position);
	initData(vh,position);
	
	return convertView;
    }
    
    /**
     * size() is called on the image, like, comment, subject and tag lists, so each must be
     * non-null; a post with no images needs an empty list.
     */
    private void setData(int position){
	data = arrayList.get(position);
	zans = data.getZanlist();
	comments = data.getCommentList();
	subjects = data.getSubject();
	images = data.getImage();
	imageSize = images.size();
	tags = data.getTag();
	zanSize = zans.size();
	commentSize = comments.size();
	subjectSize = subjects.size();
	tagSize = tags.size();
    }
    
    /**
     * Runs once per inflated row; an id missing from the item layout leaves its holder field null,
     * and the later calls on it throw.
     */
    private void initView(ViewHolder vh,View convertView){
	vh.ib_avatar = (ImageButton) convertView
		.findViewById(R.id.ib_avatar);
	vh.ib_image = (ImageView) convertView
		.findViewById(R.id.ib_image);
	vh.tv_imageSize = (TextView) convertView
		.findViewById(R.id.tv_imageSize);
	vh.btn_comment = (Button) convertView
		.findViewById(R.id.btn_comment);
	vh.btn_commend = (Button) convertView
		.findViewById(R.id.btn_commend);
	vh.btn_share = (Button) convertView
		.findViewById(R.id.btn_share);
	vh.btn_commendNum = (Button) convertView
		.findViewById(R.id.btn_commendNum);
	vh.btn_nick = (Button) convertView
		.findViewById(R.id.btn_nick);
	vh.tv_time = (TextView) convertView
		.findViewById(R.id.tv_time);
	vh.tv_context = (TextView) convertView
		.findViewById(R.id.tv_context);
	vh.tv_moreComment = (TextView) convertView.
		findViewById(R.id.tv_moreComment);
	vh.gv_commend = (GridView) convertView
		.findViewById(R.id.gv_commend);
	vh.lv_comment = (ListView) convertView
		.findViewById(R.id.lv_comment);
	vh.icon_commend = (ImageView) convertView.findViewById(R.id.icon_commend);
	vh.icon_comment = (ImageView) convertView.findViewById(R.id.icon_comment);
    }
    
    private void initData(ViewHolder vh,int position){
	imageLoader.displayImage("http://api.example/attachment/"+data.getAvatar(), vh.ib_avatar, AImageOptions.avatar);
	// With no images a null URI is passed instead of reading images.get(0), which would throw on
	// an empty list.
	imageLoader.displayImage(imageSize == 0 ? null : "http://api.example/attachment/" + images.get(
		0).getPath(), vh.ib_image, AImageOptions.image);
	vh.tv_imageSize.setText(imageSize + "");
	// The count is hidden only for exactly one image: with 0 images it shows "0", with 3 it shows
	// "3".
	vh.tv_imageSize.setVisibility(imageSize != 1 ? View.VISIBLE : View.GONE);
	vh.ib_image.getDrawingCache();
	vh.btn_nick.setText(data.getNick());
	vh.tv_time.setText(Time.getTimeInterval(data.getCtime()));
	vh.tv_context.setText(data.getContent());
	ss = new SpannableString
		(vh.tv_context.getText());
	vh.btn_commendNum.setText(zanSize + "");
	// Built fresh on every bind and handed the post, its likers, this adapter and the row's like
	// button, count button and icon.
	commendAdapter = new InstantCommendAdapter(data, zans, context, this,
		vh.btn_commend,vh.btn_commendNum,vh.icon_commend);
	vh.gv_commend.setAdapter(commendAdapter);
	vh.gv_commend.setOnItemClickListener(commendAdapter);
	
	// position is this post's row index, passed on unchanged.
	commentAdapter = new InstantCommentAdapter(comments, context, data, position);
	vh.lv_comment.setAdapter(commentAdapter);
	vh.lv_comment.setOnItemClickListener(commentAdapter);
	
	vh.icon_commend.setVisibility(zanSize == 0 ? View.GONE : View.VISIBLE);
	// The count button appears only from eight likers up: 7 likers hides it, 8 shows "8".
	vh.btn_commendNum.setVisibility(zanSize < 8 ? View.GONE : View.VISIBLE);
	vh.icon_comment.setVisibility(commentSize == 0 ? View.GONE : View.VISIBLE);
	// Depends only on commentSize, so it shows for a single comment too, although the comment list
	// itself renders up to five.
	vh.tv_moreComment.setVisibility(commentSize == 0 ? View.GONE : View.VISIBLE);
    }

    class ViewHolder {
	ImageButton ib_avatar;
	ImageView ib_image;
	TextView tv_imageSize;
	Button btn_comment;
	Button btn_commend;
	Button btn_share;
	Button btn_commendNum;
	Button btn_nick;
	TextView tv_time;
	TextView tv_context;
	TextView tv_moreComment;
	GridView gv_commend;
	ListView lv_comment;
	ImageView icon_commend;
	ImageView icon_comment;
    }

}
