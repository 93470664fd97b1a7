/*
 * Stand-in for the Sina Weibo SDK (weibosdkcore, com.sina.weibo.sdk), which no registry serves: only
 * the members the app calls. Weibo is never installed here, so nothing is shared and sign-in answers
 * cancelled.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;
import android.content.Context;

public class WeiboShareSDK {
	public static IWeiboShareAPI createWeiboAPI(Context context, String appKey) {
		// Every answer here is fixed, unlike the Weibo SDK, whose API works with the installed
		// client.
		return new IWeiboShareAPI() {
			public boolean isWeiboAppInstalled() {
				return false;
			}

			public boolean registerApp() {
				return true;
			}

			public boolean sendRequest(Activity activity, BaseRequest request) {
				return false;
			}
		};
	}
}
