/*
 * Shares a fixed web page link to WeChat. share creates and registers the API and tries to open
 * the WeChat app; only if that succeeds does it call shareWeixin, which builds the titled page
 * message and sends it to a chat or to the timeline.
 */
package com.elvevo.android.android.thirdParties.wx;

import android.content.Context;
import android.widget.Toast;

import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class WxShare {

	/**
	 * Set by share and used by shareWeixin, so calling shareWeixin before share ever runs meets a
	 * null field.
	 */
	public static IWXAPI wxapi;

	/**
	 * 分享到朋友还是朋友圈
	 * 0:朋友   其他:朋友圈
	 */
	public static void share(Context context, int FRIENDS_CIRCLE) {
		wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
		// 将该app注册到微信
		wxapi.registerApp("YOUR_WX_APP_ID");
		// 打开微信，失败说明手机没有安装微信客户端
		boolean isAppInstalled = wxapi.openWXApp();
		if (!isAppInstalled) {
			Toast.makeText(context, "您没有安装微信，请先安装微信!", Toast.LENGTH_SHORT).show();
		} else {
			shareWeixin(FRIENDS_CIRCLE);
		}
	}

	/**
	 * 分享链接
	 */
	public static void shareWeixin(final int flag) {
		// 初始化一个WXWebpageObject，填写url
		WXWebpageObject webObj = new WXWebpageObject();
		webObj.webpageUrl = "http://douban.fm/?start=8508g3c27g-3&amp;cid=-3";

		// 用 WXWebpageObject 对象初始化一个 WXMediaMessage 对象
		WXMediaMessage msg = new WXMediaMessage(webObj);
		msg.title = "坚果宠物";
		msg.description = "坚果宠物！";
		msg.mediaObject = webObj;

		// 构造一个Req
		SendMessageToWX.Req req = new SendMessageToWX.Req();
		req.transaction = String.valueOf(System.currentTimeMillis());
		req.message = msg;
		// A flag of 0 goes to a chat session; any other value, such as 1, goes to the timeline.
		req.scene = flag == 0 ? SendMessageToWX.Req.WXSceneSession : SendMessageToWX.Req.WXSceneTimeline;

		// 调用api接口发送数据到微信
		wxapi.sendReq(req);
	}
}
