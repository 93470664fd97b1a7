/*
 * Shares a web page to Sina Weibo through a chain of steps that pass their data through static
 * fields. sinashare stores the page data and the activity, creates the share API and, only when
 * the Weibo client is installed, registers the app and starts single sign-on authorization. When
 * authorization returns a valid token, the token is saved and shareApp fetches the thumbnail bytes
 * on a new thread. The handler then builds the webpage object from the stored fields and sends the
 * request. Because every field is static, each new sinashare call replaces what a pending share
 * will send.
 */
package com.elvevo.android.android.thirdParties.weibo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.elvevo.android.R;
import com.elvevo.android.android.thirdParties.wx.Util;
import com.sina.weibo.sdk.api.WebpageObject;
import com.sina.weibo.sdk.api.WeiboMessage;
import com.sina.weibo.sdk.api.share.BaseRequest;
import com.sina.weibo.sdk.api.share.IWeiboShareAPI;
import com.sina.weibo.sdk.api.share.SendMessageToWeiboRequest;
import com.sina.weibo.sdk.api.share.WeiboShareSDK;
import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.Oauth2AccessToken;
import com.sina.weibo.sdk.auth.WeiboAuthListener;
import com.sina.weibo.sdk.auth.sso.SsoHandler;
import com.sina.weibo.sdk.exception.WeiboException;
import com.sina.weibo.sdk.utils.Utility;

public class SinaWeibo {
	public static BaseRequest mBaseRequest = null; 
	// 微博授权令牌
	public static Oauth2AccessToken mAccessToken;
	// 微博分享接口实例
	public static IWeiboShareAPI mWeiboShareAPI;
	/**
	 * Set by sinashare and read later by getWebpageObj and the download thread, after
	 * authorization has finished.
	 */
	public static String surl,stitle,scontent,simageurl;
	/**
	 * Activity from the last sinashare call, used for toasts, auth info, token storage and sending
	 * the request.
	 */
	public static  Activity context; 
	// 单点登录接口实例 
	public static SsoHandler mSsoHandler;
	public static AuthInfo mAuthInfo;
	
	/** 
	 * 分享到新浪微博
	 */
	public static void sinashare(Activity con,String url,String title,String content,String imageurl){
		surl=url;
		stitle=title;
		scontent=content;
		simageurl=imageurl;
		context=con;		 
        // 创建微博 SDK 接口实例
        mWeiboShareAPI = WeiboShareSDK.createWeiboAPI(con, Constants.APP_KEY );
        // 判断是否安装了微博客户端
        boolean isInstalledWeibo = mWeiboShareAPI.isWeiboAppInstalled();
        // Without the client, nothing is registered or authorized, so the toast is the only
        // result.
        if(isInstalledWeibo ){
            registerApp();
        }
		else {
			 Toast.makeText(context, "请先安装新浪微博客户端", Toast.LENGTH_LONG).show();
		}
	}
	
	// 注册Sina第三方应用
	private static void registerApp() {
		mWeiboShareAPI.registerApp();
		authApp();
    } 
 	
 	// 为第三方应用授权
 	private static void authApp() {
         mAuthInfo = new AuthInfo(context, Constants.APP_KEY, Constants.REDIRECT_URL, Constants.SCOPE); 
         mSsoHandler = new SsoHandler( context, mAuthInfo ); 
         // Hands control to the Weibo client; the outcome arrives in AuthListener on completion,
         // cancel or exception.
         mSsoHandler.authorizeClientSso(new AuthListener()); 
     }

	 /** 
      * 授权认证回调接口
      * */ 
     static class AuthListener implements WeiboAuthListener { 
 
         @Override 
         public void onComplete( Bundle values ) {
             // 从 Bundle 中解析 Token 
             mAccessToken = Oauth2AccessToken.parseAccessToken(values ); 
             // Only a valid session goes on to the share; otherwise the flow stops with a toast.
             if ( mAccessToken .isSessionValid()) {
                 // 保存 Token 
                 AccessTokenKeeper.writeAccessToken( context, mAccessToken ); 
                 Toast.makeText( context, R.string. weibosdk_demo_toast_auth_success , Toast. LENGTH_SHORT ).show(); 
                 SinaWeibo.shareApp();
             } else {
                 // 授权失败时，可能会收到 Code
                 String code = values.getString( "code" ); 
                 String message = context.getString( R.string. weibosdk_demo_toast_auth_failed ); 
                 // The code is appended only when present, giving the failure text, a newline,
                 // then the code.
                 if (!TextUtils.isEmpty(code )) { 
                     message = message + "\nObtained the code: " + code;
                 } 
                 Toast.makeText( context, message, Toast.LENGTH_LONG ).show(); 
                 System.out.println("新浪微博Auth exception : " + message);
             } 
         } 
 
         @Override 
         public void onCancel() {
             Toast.makeText( context, R.string. weibosdk_demo_toast_auth_canceled , Toast. LENGTH_LONG ).show(); 
         } 
 
         @Override 
         public void onWeiboException( WeiboException e ) {
             Toast.makeText( context, "Auth exception : " + e .getMessage(), Toast. LENGTH_LONG ).show(); 
 
         } 
     } 

    
	/** 收到缩略图数据后发送分享请求 */
	private static Handler handler = new Handler(){
		// getWebpageObj casts msg.obj to byte[], so any message posted to this handler must carry
		// the thumbnail bytes.
		public void handleMessage(Message msg) {
			if(msg!=null){
				WeiboMessage weiboMessage = new WeiboMessage();
				weiboMessage.mediaObject =getWebpageObj(msg);
				SendMessageToWeiboRequest request = new SendMessageToWeiboRequest();
				// The current time in milliseconds gives each request its transaction id.
				request.transaction = String.valueOf(System.currentTimeMillis());
				request.message = weiboMessage;
                mWeiboShareAPI.sendRequest(context, request );
			}
		};
	};
	private static void shareApp() {
		// The image is read off the calling thread, and the result comes back through handler.
		Thread thread = new Thread(new Runnable() {
			public void run() {
				//这里读取图片 
				Util.getHtmlByteArray(simageurl, handler);
			}
		});
		thread.start();
	}

	private static WebpageObject getWebpageObj(Message msg) {
		WebpageObject mediaObject = new WebpageObject();
		// A new GUID identifies each shared object.
		mediaObject.identify = Utility.generateGUID();
		mediaObject.title = stitle;
		mediaObject.description = scontent;
		
		// 设置缩略图数据
		mediaObject.thumbData= (byte[])msg.obj;
		mediaObject.actionUrl = surl;
		mediaObject.defaultText = "坚果宠物";
		return mediaObject;
	}
}
