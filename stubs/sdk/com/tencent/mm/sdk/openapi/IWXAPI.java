/*
 * Stand-in for the WeChat SDK (libammsdk, com.tencent.mm.sdk), which no registry serves: only the
 * members the app calls. WeChat is never installed here, so nothing is sent.
 */
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {
	boolean registerApp(String appId);

	/** False: WeChat is not installed. */
	boolean openWXApp();

	boolean sendReq(BaseReq req);

	boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
