/*
 * Stand-in for the Sina Weibo SDK (weibosdkcore, com.sina.weibo.sdk), which no registry serves: only
 * the members the app calls. Weibo is never installed here, so nothing is shared and sign-in answers
 * cancelled.
 */
package com.sina.weibo.sdk.auth.sso;

import android.app.Activity;

import com.sina.weibo.sdk.auth.AuthInfo;
import com.sina.weibo.sdk.auth.WeiboAuthListener;

public class SsoHandler {
	public SsoHandler(Activity activity, AuthInfo authInfo) {
	}

	/** No Weibo client to sign in with: answers cancelled at once. */
	public void authorizeClientSso(WeiboAuthListener listener) {
		listener.onCancel();
	}
}
