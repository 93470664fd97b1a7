/*
 * Shows a loading overlay from the dialog_load layout, binds its views, then sizes them for the
 * screen. onCreate runs setContentView, initViews and adaptiveView in that order. Binding needs
 * the inflated layout, and resizing needs the bound fields.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.elvevo.android.R;
import com.elvevo.android.android.util.ViewAdaptive;

/**
 * 加载等待弹出层
 * 
 */
public class LoadDialog extends Dialog
{
	@InjectView(R.id.progressBar)
	ProgressBar bar;
	@InjectView(R.id.tv_hint)
	TextView tv_hint;
	@InjectView(R.id.ll_load)
	LinearLayout ll_load;
	ViewAdaptive adaptive;
	/**
	 * Kept for adaptiveView, which needs it as an Activity.
	 */
	Context context;
	
	public LoadDialog(Context context)
	{
		super(context, R.style.Dialog);
		this.context = context;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);
		setContentView();
		initViews();
		adaptiveView();
	}
	
	/** 设置布局文件 */
	private void setContentView()
	{
		setContentView(R.layout.dialog_load);
	}
	
	/** 初始化视图 */
	private void initViews()
	{
		ButterKnife.inject(this);
	}
	
	/** 视图适应分辨率 */
	private void adaptiveView()
	{
		// The cast requires the dialog to be built with an Activity context; any other Context
		// throws ClassCastException when the dialog is created.
		adaptive = new ViewAdaptive((Activity) context);
		adaptive.setViewPadding(ll_load, 40, 30, 40, 30);
		adaptive.setViewMeasure(bar, 60, 60);
		adaptive.setViewPadding(tv_hint, 30, 0, 0, 0);
	}
}
