/*
 * Stand-in for the WeChat SDK (libammsdk, com.tencent.mm.sdk), which no registry serves: only the
 * members the app calls. WeChat is never installed here, so nothing is sent.
 */
package com.tencent.mm.sdk.modelpay;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class PayReq extends BaseReq {
	public String appId;
	public String nonceStr;
	public String timeStamp;
	public String packageValue;
	public String extData;
}
