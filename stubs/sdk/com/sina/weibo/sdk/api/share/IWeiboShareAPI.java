/*
 * Stand-in for the Sina Weibo SDK (weibosdkcore, com.sina.weibo.sdk), which no registry serves: only
 * the members the app calls. Weibo is never installed here, so nothing is shared and sign-in answers
 * cancelled.
 */
package com.sina.weibo.sdk.api.share;

import android.app.Activity;

public interface IWeiboShareAPI {
	/** False: the Weibo client is not installed. */
	boolean isWeiboAppInstalled();

	boolean registerApp();

	/** False: nothing is sent. */
	boolean sendRequest(Activity activity, BaseRequest request);
}
