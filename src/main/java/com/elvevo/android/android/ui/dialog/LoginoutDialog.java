/*
 * Asks the user to confirm logging out. Confirm clears the inherited util, closes this dialog and
 * its hosting activity, then opens the login screen; cancel only dismisses. The BaseDialog hooks
 * set the layout, bind the views, size them and set the title text, so initData relies on the
 * arrays bound in initViews.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.BaseDialog;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.login.LoginActivity;

public class LoginoutDialog extends BaseDialog
{
	@InjectViews({ R.id.btn_confirm, R.id.btn_cancel })
	Button[] buttons;
	@InjectViews(R.id.tv_title)
	TextView[] tViews;
	@InjectViews(R.id.ll_btn)
	LinearLayout[] lLayouts;
	ViewAdaptive adaptive;
	
	public LoginoutDialog(Context context)
	{
		super(context, R.style.Dialog);
	}
	
	@Override
	public void setContentView()
	{
		setContentView(R.layout.dialog_loginout);
	}
	
	@Override
	public void initViews()
	{
		ButterKnife.inject(this);
	}
	
	@Override
	public void adaptiveView()
	{
		// The context is cast to Activity here and again in loginout, so this dialog must be built
		// with an Activity.
		adaptive = new ViewAdaptive((Activity) context);
		adaptive.setViewMeasure(tViews[0], 0, 118);
		adaptive.setViewMeasure(lLayouts[0], 0, 98);
	}
	
	@Override
	public void initData()
	{
		// tViews[0] exists only after ButterKnife.inject in initViews has bound it.
		tViews[0].setText("是否确认退出");
	}
	
	@Override
	public void initListeners()
	{
		
	}
	
	@OnClick({ R.id.btn_confirm, R.id.btn_cancel })
	public void onClick(View v)
	{
		switch (v.getId())
		{
			case R.id.btn_confirm:
				loginout();
				break;
			
			case R.id.btn_cancel:
				dismiss();
				break;
			
			default:
				break;
		}
	}
	
	/** 退出 */
	private void loginout()
	{
		// Clears the inherited util before the dialog and its activity close, so the login page
		// opens after the clear.
		util.clear();
		dismiss();
		((Activity) context).finish();
		jumpPage(LoginActivity.class);
	}
}
