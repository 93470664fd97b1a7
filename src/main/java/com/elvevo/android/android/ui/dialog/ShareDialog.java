/*
 * Shows a share panel as a dialog. The constructor stores the share values, dialog_share is
 * inflated, Butter Knife binds the views, ViewAdaptive scales the divider, share row, cancel
 * button and title, and a ShareAdapter fills the grid and also handles its item taps. adaptiveView
 * and initData read fields that initViews fills, so they need it to have run first.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.BaseDialog;
import com.elvevo.android.android.adapter.ShareAdapter;
import com.elvevo.android.android.util.ViewAdaptive;

public class ShareDialog extends BaseDialog {

	@InjectView(R.id.mGridView)
	GridView mGridView;
	@InjectViews({ R.id.btn_cancel })
	Button[] buttons;
	@InjectViews({ R.id.tv_title })
	TextView[] tViews;
	@InjectViews({ R.id.ll_share })
	LinearLayout[] lLayouts;
	@InjectViews({ R.id.view_divider })
	View[] views;
	ViewAdaptive adaptive;
	ShareAdapter adapter;

	/**
	 * None of these values is read in this class; they are only handed to ShareAdapter in
	 * initData.
	 */
	String url, title, content, imageurl, id, is_fav;

	public ShareDialog(Context context, String url, String title,
			String content, String imageurl, String id, String is_fav) {
		super(context, R.style.Dialog);
		this.url = url;
		this.title = title;
		this.content = content;
		this.imageurl = imageurl;
		this.id = id;
		this.is_fav = is_fav;
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.dialog_share);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		// context is cast to Activity, so the dialog must be created with an Activity context or
		// this throws ClassCastException.
		adaptive = new ViewAdaptive((Activity) context);
		// Index 0 is the only element, since each @InjectViews names a single id.
		adaptive.setViewMeasure(views[0], 0, 14);
		adaptive.setViewMeasure(lLayouts[0], 720, 0);
		adaptive.setViewMeasure(buttons[0], 0, 100);
		adaptive.setViewMeasure(tViews[0], 0, 100);
	}

	@Override
	public void initData() {
		// The adapter receives this dialog and all share values, so whatever it does on a tap
		// works from the values given to the constructor.
		adapter = new ShareAdapter((Activity) context, this, url, title,
				content, imageurl, id, key, is_fav);
		mGridView.setAdapter(adapter);
		// The same adapter object is both the grid's data source and its item click listener.
		mGridView.setOnItemClickListener(adapter);
	}

	@Override
	public void initListeners() {
		
	}

	@OnClick({ R.id.btn_cancel })
	public void onClick(View v) {
		// Only btn_cancel is bound to this method, so the default branch is never reached.
		switch (v.getId()) {
		case R.id.btn_cancel:
			dismiss();
			break;

		default:
			break;
		}
	}
}
