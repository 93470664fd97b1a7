/*
 * Lets the user pick one of two payment channels for a single order, then starts payment through
 * the chosen one. onCreate sets the layout, injects the views, sizes them and sets the title, in
 * that order, because the view arrays stay null until injection. Tapping a channel button only
 * marks it and records the mode. Confirm hands the order to the Alipay or WeChat helper and closes
 * the dialog, while cancel closes it without paying.
 */
package com.elvevo.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.thirdParties.alipay.Z_AlipayUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.bean.Z_OrderBean;
import com.elvevo.android.wxapi.WXPayEntryActivity;

public class PayModeDialog extends Dialog {

	Context context;
	Z_OrderBean bean;
	ViewAdaptive adaptive;
	
	@InjectViews(R.id.tv_title) TextView[] tViews;
	@InjectViews({R.id.btn_alipay,R.id.btn_weixin}) Button[] buttons;
	@InjectViews(R.id.ll_btn)LinearLayout[] lLayouts;
	@InjectViews(R.id.view_divider)View[] views;
	
	/**
	 * Starts at ALIPAY, so confirming without tapping either channel button pays through Alipay.
	 */
	int currentPayMode = ALIPAY;
	private static final int ALIPAY = 0;
	private static final int WEIXIN = 1;
	
	public PayModeDialog(Context context,Z_OrderBean bean) {
		super(context, R.style.Dialog);
		this.context = context;
		this.bean = bean;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView();
		initViews();
		adaptiveView();
		initData();
	}

	private void setContentView() {
		setContentView(R.layout.dialog_pay_mode);
	}

	private void initViews() {
		ButterKnife.inject(this);
	}

	private void adaptiveView() {
		// The stored context is cast to Activity here, so the dialog must be built with an
		// Activity or onCreate throws a ClassCastException.
		adaptive = new ViewAdaptive((Activity) context);
		adaptive.setViewMeasure(tViews[0],0,98);
        adaptive.setViewMeasure(buttons[0], 0, 98);
        adaptive.setViewPadding(buttons[0], 36, 0, 36, 0);
        adaptive.setViewMeasure(buttons[1], 0, 98);
        adaptive.setViewPadding(buttons[1], 36, 0, 36, 0);
        adaptive.setMarginL(views[0], -1, 1, 36, 0, 36, 0);
        adaptive.setViewMeasure(lLayouts[0], 0, 98);
        
	}

	private void initData() {
		tViews[0].setText("请选择支付方式");
	}

	
	@OnClick({R.id.btn_alipay,R.id.btn_weixin,R.id.btn_confirm,R.id.btn_cancel})
	public void onClick(View v) {
		// All four buttons share this handler, and the switch on the view id picks the action.
		switch (v.getId()) {
		case R.id.btn_confirm:
			if(currentPayMode==ALIPAY){
				// The order bean is passed on as given; this dialog does not read or check it.
				new Z_AlipayUtil(context).pay(bean);
			}else if(currentPayMode==WEIXIN){
				new WXPayEntryActivity(context).sendPayReq(bean);
			}
			// The dialog closes once payment has been started, whichever helper ran.
			dismiss();
			break;
		case R.id.btn_cancel:
			dismiss();
			break;
		case R.id.btn_alipay:
			// Both buttons' right-hand icons are redrawn, so the mark moves from the other channel
			// to this one. The mode is then stored for confirm to read.
			selectPayMode(true, false,false);
			currentPayMode = ALIPAY;
			break;
		case R.id.btn_weixin:
			selectPayMode(false, true,false);
			currentPayMode = WEIXIN;
			break;
		default:
			break;
		}
	}

	private void selectPayMode(boolean isAlipay, boolean isWeixin,
			boolean isMember) {
		Drawable alipayDrawable = setDrawable(isAlipay);
		Drawable weixinDrawable = setDrawable(isWeixin);
		// Index 0 is the Alipay button and index 1 the WeChat one, following the id order in the
		// injected array.
		buttons[0].setCompoundDrawables(null,null,alipayDrawable,null);
		buttons[1].setCompoundDrawables(null,null,weixinDrawable,null);
	}
	
	private Drawable setDrawable(boolean flag){
		Drawable drawable = null;
		if(flag){
			drawable = context.getResources().getDrawable(R.drawable.pay_mode_selected);
		}else{
			drawable = context.getResources().getDrawable(R.drawable.pay_mode_default);
		}
		// setCompoundDrawables draws nothing for a drawable without bounds, so bounds are set to
		// the drawable's own minimum size before it is returned.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
		return drawable;
	}
}
