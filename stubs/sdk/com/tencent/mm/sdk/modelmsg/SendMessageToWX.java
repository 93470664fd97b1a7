/*
 * Stand-in for the WeChat SDK (libammsdk, com.tencent.mm.sdk), which no registry serves: only the
 * members the app calls. WeChat is never installed here, so nothing is sent.
 */
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendMessageToWX {
	public static class Req extends BaseReq {
		public static final int WXSceneSession = 0;
		public static final int WXSceneTimeline = 1;
		public WXMediaMessage message;
		public int scene;
	}
}
