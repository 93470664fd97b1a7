/*
 * Handles phone and password login, with QQ and WeChat entry points. initData reads the k and t
 * extras. Without k the title offers registration, and with k it becomes the bind-existing-user
 * screen and hides the third-party buttons. login checks the fields, drops rapid repeat taps and
 * posts the credentials together with k and t. The hintHru reply then either stores the user
 * fields under USERINFO and closes the screen, or toasts the server error.
 */
package com.elvevo.android.ui.activity.login;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.thirdParties.qq.LoginUIListener;
import com.elvevo.android.android.ui.activity.RegisterActivity;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.android.util.Verification;
import com.elvevo.android.android.util.ViewAdaptive;
import com.loopj.android.http.RequestParams;
import com.tencent.mm.sdk.modelmsg.SendAuth;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;
import com.tencent.tauth.IUiListener;
import com.tencent.tauth.Tencent;

import java.io.IOException;

/**
 * 注册登录
 */
public class LoginActivity extends BaseActivity {
	/**
	 * Static and assigned in initData, so it holds the most recently initialised instance.
	 */
	public static Activity context;
	
	/**
	 * 思路：页面启动时，区分是去绑定已有用户，还是只是登录，依据是否传递了K值
	 * 获取过需要传递的值后，通过获取相应的UI，执行相应的进一步操作
	 */
	
	@InjectViews({R.id.btn_login}) Button[] buttons;
	/**
	 * The arrays follow their annotation id order. For example, eTexts[0] is phone and eTexts[1]
	 * is password.
	 */
	@InjectViews({R.id.ib_weixin, R.id.ib_qq}) ImageButton[] iButtons;
	@InjectViews({R.id.et_phone, R.id.et_password}) EditText[] eTexts;
	@InjectViews({R.id.tv_phone, R.id.tv_password}) TextView[] tViews;
	@InjectViews({R.id.ll_phone, R.id.ll_password, R.id.ll_thirdParties}) LinearLayout[] lLayouts;
	@InjectViews({R.id.view_phone, R.id.view_divider, R.id.view_password, R.id.view1}) View[] views;
	
	ViewAdaptive adaptive;
	Intent intent;
	
	Verification verification;
	
	/**
	 * Copied from the intent extras and sent unchanged with the login request. In plain login both
	 * are null.
	 */
	String k,t;
	PostHintJson hintJson;
	SPUtil spUtil;
	
	@Override
	public void setContentView() {
		this.setContentView(R.layout.activity_login);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive=new ViewAdaptive(this);
		adaptive.setMarginL(lLayouts[0], -1, 90, 0, 32, 0, 0);
			adaptive.setViewMeasure(lLayouts[1], 0, 90);
		adaptive.setMarginL(lLayouts[2], -1, 90, 34, 90, 34, 0);
		
		adaptive.setViewMeasure(tViews[0], 144, 0);
		adaptive.setViewPadding(tViews[0], 22, 0, 0, 0);
		adaptive.setViewMeasure(tViews[1], 144, 0);
		adaptive.setViewPadding(tViews[1], 22, 0, 0, 0);
		adaptive.setMarginL(views[0], 2, -1, 0, 24, 0, 24);
		adaptive.setMarginL(views[2], 2, -1, 0, 24, 0, 24);
		adaptive.setViewPadding(eTexts[0], 28, 0, 0, 0);
		adaptive.setViewPadding(eTexts[1], 28, 0, 0, 0);
		adaptive.setViewMeasure(views[1], 22, 2);
		adaptive.setMarginL(buttons[0], -1, 90, 22, 108, 22, 0);
		adaptive.setViewMeasure(views[3], 34, 0);
	}

	@Override
	public void initData() {
		context=this;
		spUtil=new SPUtil(LoginActivity.this, "USERINFO");
		
		// Whether k is null is the only test for plain login versus binding.
		k=getIntent().getStringExtra("k");
		t=getIntent().getStringExtra("t");
		if(k==null){
			bar.initTextTitleBar(this, "注册", "登录");
		}else{
			bar.initTitleBar(this, "绑定已有用户");
			// Only WeChat and QQ are hidden, and the weibo button stays as it is.
			iButtons[0].setVisibility(View.GONE);
			iButtons[1].setVisibility(View.GONE);
		}
	}

	@Override
	public void initListeners() {
	}
	
	/**
	 * Each id listed here must have a case below, because the injector routes all six ids to this
	 * method.
	 */
	@OnClick({R.id.btn_login, R.id.ib_weixin,R.id.ib_qq,R.id.btn_right
		,R.id.tv_forget_password,R.id.ib_weibo})
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_login:
			login();
			
			break;
		case R.id.tv_forget_password:
			jumpPage(RetrievePasswordActivity.class);
			break;
		// Weibo clicks are accepted but do nothing.
		case R.id.ib_weibo:
			break;
		case R.id.ib_weixin:
			wxLogin();
			break;
		case R.id.ib_qq:
			qqLogin();
			break;
		case R.id.btn_right:
			intent=new Intent(LoginActivity.this, RegisterActivity.class);
			startActivity(intent);
			break;
		}
	}
	
	/**
	 * loadData only posts REQUEST_SUCCEED or REQUEST_ERROR to the handler. succeed and error then
	 * read the hintJson stored by that parse.
	 */
	HttpRequestUtil hintHru=new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler, String postBack) {
			try {
				hintJson=PostHintJson.readJson(postBack);
			} catch (IOException e) {
				e.printStackTrace();
				// On a parse failure no message is sent.
				return;
			}
			// A null error counts as success.
			if(hintJson.getError()==null){
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}else{
				handler.sendEmptyMessage(Mark.REQUEST_ERROR);
			}
		}
		@Override
		public void succeed() {
			// Each value is written to the USERINFO preferences, and KEY is the value other
			// screens send as their key.
			spUtil.putString("UID", hintJson.getUid());
			spUtil.putString("AVATAR", hintJson.getAvatar());
			spUtil.putString("NICK", hintJson.getUsername());
			spUtil.putString("PHONE", hintJson.getPhone());
			spUtil.putString("KEY", hintJson.getKey());
			spUtil.putString("CARD", hintJson.getCard());
			
			System.out.println("登录的UID"+hintJson.getUid());
			
			finish();
			overridePendingTransition(R.anim.push_left_right_out_exit,
					R.anim.push_left_right_in_exit);
		}
		
		@Override
		public void error() {
			showToast(hintJson.getError());
		}
	};
	
	/**
	 * Validation order: the phone is checked first, the password only when a phone is present, and
	 * the fast-click check only after both pass.
	 */
	private void login(){
		verification=Verification.getInstance();
		//得到文本
		String phone=eTexts[0].getText().toString();
		String password=eTexts[1].getText().toString();
		
		//判空
		if(!verification.isEmpty(phone, "请填写手机号",this)){
			if(!verification.isEmpty(password, "请填写密码", this)){
				
				// Putting the check after validation means empty-field hints never count as a tap.
				if (ClickUtil.isFastClick()) {
					return;
				}
				
				//转入获取数据
				RequestParams param=new RequestParams();
				param.put("username", phone);
				param.put("password", password);
				param.put("client", "android");
				param.put("lat", "0.0");
				param.put("longs", "0.0");
				param.put("k", k);
				param.put("t", t);
				
				// The request is a POST with form parameters, not a query string.
				hintHru.post("http://203.0.113.10/api/login:index.in?",param,this);
			}
		}
	}
	
	
	private void qqLogin(){
		String APP_ID="YOUR_QQ_APP_ID";
		// Because mTencent starts out null, a new instance is created on every call.
		Tencent mTencent = null;
	    if (mTencent == null) {
	    	mTencent = Tencent.createInstance(APP_ID, LoginActivity.this);
		}
    	IUiListener loginListener = new LoginUIListener(mTencent,LoginActivity.this);
	    // Login is started only when the QQ session is not already valid.
	    if (!mTencent.isSessionValid()) {
    		mTencent.login(LoginActivity.this, "all", loginListener);
	    }
	}
	
	private void wxLogin(){
		IWXAPI api= WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false);
		api.registerApp("YOUR_WECHAT_APP_ID");
		// When openWXApp returns false, the install hint is shown and no auth request is sent.
		if(!api.openWXApp()){
        	showToast("您没有安装微信，请先安装微信客户端!");
        }else{
        	//点击后发送一次请求
        	final SendAuth.Req req = new SendAuth.Req();
            // The request asks for the user-info scope in WeChat's auth flow.
            req.scope = "snsapi_userinfo";
            req.state = "wechat_sdk_demo_test";
            api.sendReq(req);
 
        }
	}
}
