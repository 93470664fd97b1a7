/*
 * Starts WeChat payments and receives their results. The sendPayReq overloads, called on an
 * instance built with a Context, run a prepay task for the order; when the task yields a PayReq,
 * they send it through a WeChat API object registered under the app id. When the system launches
 * this as an activity, onCreate and onNewIntent pass the intent to the WeChat API, which calls
 * back onResp. onResp shows a toast for the payment outcome and then finishes. The view lifecycle
 * hooks are empty, so the activity shows no layout of its own.
 */
package com.elvevo.android.wxapi;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.android.thirdParties.alipay.OrderBean;
import com.elvevo.android.android.thirdParties.wx.GetPrepayIdTask;
import com.elvevo.android.android.thirdParties.wx.Z_GetPrepayIdTask;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.Z_OrderBean;
import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;
import com.tencent.mm.sdk.modelpay.PayReq;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends BaseActivity implements IWXAPIEventHandler {
	/**
	 * Set only in onCreate, so it exists only on launched activities, not on instances built with
	 * the Context constructor.
	 */
	private IWXAPI api;
	public Context context;
	public WXPayEntryActivity() {}
	/**
	 * This constructor supplies the context that both sendPayReq overloads hand to the WeChat API
	 * and the prepay task.
	 */
	public WXPayEntryActivity(Context context) {
		this.context=context;
	}
	public void sendPayReq(Z_OrderBean orderBean) {	
	    final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);  
		msgApi.registerApp("YOUR_WX_APP_ID");
		
		// execute runs the task asynchronously; getResult receives the PayReq it builds, and only
		// then is the request sent.
		new Z_GetPrepayIdTask(context,orderBean) {

			@Override
			public void getResult(PayReq req) {
				msgApi.registerApp("YOUR_WX_APP_ID");
				msgApi.sendReq(req);
			}
		}.execute();
	}
	/**
	 * Same flow as the Z_OrderBean overload, but it uses GetPrepayIdTask and passes isReservation
	 * through to it.
	 */
	public void sendPayReq(OrderBean orderBean, boolean isReservation) {
	    final IWXAPI msgApi = WXAPIFactory.createWXAPI(context, null);  
		msgApi.registerApp("YOUR_WX_APP_ID");
		
		new GetPrepayIdTask(context,orderBean,isReservation) {

			@Override
			public void getResult(PayReq req) {
				msgApi.registerApp("YOUR_WX_APP_ID");
				msgApi.sendReq(req);
			}
		}.execute();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		api = WXAPIFactory.createWXAPI(this, "YOUR_WX_APP_ID");
		api.handleIntent(getIntent(), this);
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// setIntent keeps getIntent in step with the newest intent when an existing instance
		// receives a new one.
		setIntent(intent);
		api.handleIntent(intent, this);
	}

	@Override
	public void onReq(BaseReq req) {
	}

	@Override
	public void onResp(BaseResp resp) {
		// 5: pay-by-WeChat command
		if (resp.getType() == 5) {
			System.out.println("===="+"aaa"+"==="+"001"+"==="+resp.errStr);
			// errCode -2 shows the cancel toast, -1 the failure toast and 0 the success toast; any
			// other code shows nothing.
			switch (resp.errCode) {
			case -2:
				showToast("取消支付");
				break;
			case -1:
				showToast("支付失败");
				break;
			case 0:
				showToast("支付成功");
				break;
			}
		}
		// Runs for every response type, so the activity closes even when the response is not a
		// payment one.
		finish();
	}
	@Override
	public void setContentView() {
		
	}
	@Override
	public void initViews() {
		
	}
	@Override
	public void adaptiveView() {
		
	}
	@Override
	public void initData() {
		
	}
	@Override
	public void initListeners() {
		
	}

	HttpRequestUtil recordHru=new HttpRequestUtil(false){
		@Override
		public void loadData(Handler handler, String json) {
			System.out.println("支付的返回"+json);
		}
	};
}
