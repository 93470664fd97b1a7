/*
 * Binds up to five comments of one post to list rows, each row showing the commenter's nickname
 * inside an HTML font span followed by the comment text. InstantListAdapter builds one instance
 * per post row, passing in the post's comment list, the post and the row position. The list is
 * kept by reference, and the post id is read once in the constructor. Rows are reused through a
 * ViewHolder stored as the view's tag.
 */
package com.elvevo.android.android.ui.activity.yuange;

import android.app.Activity;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.elvevo.android.R;

import java.util.ArrayList;

public class InstantCommentAdapter extends BaseAdapter implements  AdapterView.OnItemClickListener {
    ArrayList<FitAllCommentData> arrayList;
    LayoutInflater inflater;
    Activity context;
    FitAllCommentData data;
    FitAllUserInfoData infoData;
    String nick;
    String pid;
    /**
     * Static, so every construction overwrites it and it refers to the instance built most
     * recently.
     */
    static InstantCommentAdapter commentAdapter;
    int position;
    String oid;
    public InstantCommentAdapter(ArrayList<FitAllCommentData> commentList,
	    Activity context, InstantData data, int position) {
	super();
	this.arrayList = commentList;
	this.inflater = LayoutInflater.from(context);
	this.context = context;
	this.position = position;
	this.oid = data.getId();
	commentAdapter = InstantCommentAdapter.this;

    }

    /** Shows at most five comments. */
    @Override
    public int getCount() {
	// With seven comments this returns 5, so getView is only asked for positions 0 to 4; with
	// three comments it returns 3.
	return arrayList.size()  < 5 ? arrayList.size() : 5;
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
	// Only a new row builds a holder; a recycled convertView already carries one in its tag, which
	// is read back below in both cases.
	if (convertView == null) {
	    convertView = inflater.inflate(R.layout.item_instant_comment, null);
	    ViewHolder vh = new ViewHolder();
	    vh.tv_content = (TextView) convertView
		    .findViewById(R.id.instant_commend_tv_content);
	    convertView.setTag(vh);
	}
	ViewHolder vh = (ViewHolder) convertView.getTag();
	// data and infoData are instance fields overwritten on every call, so after binding they
	// describe the last row drawn.
	data = arrayList.get(position);

	infoData = data.getUserInfo();
	// Html.fromHtml turns the font span around the nickname into styled text; the comment content
	// is appended after the closing tag, so any markup it contains is also interpreted.
	String content = (HTML.font_blue + infoData.getNick() + ": " + HTML.font_end)
		+ data.getContent();
	vh.tv_content.setText(Html.fromHtml(content));

	return convertView;
    }

    class ViewHolder {
	TextView tv_content;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position,
	    long id) {
    }

}
