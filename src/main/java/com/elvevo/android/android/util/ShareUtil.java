/*
 * Sends a share request through the WX SDK as a webpage, an image or text. wxShare stores its
 * arguments in fields and starts a thread that calls Util.getHtmlByteArray with imageurl and
 * handler. handleMessage then builds the request from those fields and the bytes in msg.obj and
 * passes it to wxapi.sendReq.
 */
package com.elvevo.android.android.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.elvevo.android.android.thirdParties.wx.Util;
import com.tencent.mm.sdk.modelmsg.SendMessageToWX;
import com.tencent.mm.sdk.modelmsg.WXImageObject;
import com.tencent.mm.sdk.modelmsg.WXMediaMessage;
import com.tencent.mm.sdk.modelmsg.WXTextObject;
import com.tencent.mm.sdk.modelmsg.WXWebpageObject;
import com.tencent.mm.sdk.openapi.IWXAPI;
import com.tencent.mm.sdk.openapi.WXAPIFactory;

public class ShareUtil {
	/**
	 * Static, so every new ShareUtil replaces the API object used by all instances.
	 */
	static IWXAPI wxapi;
	String imageurl = "";
	String url = "";
	String content = "";
	String title = "";
	int scene = 3;
	Runnable runable = new Runnable() {

		@Override
		public void run() {
			Util.getHtmlByteArray(imageurl, handler);
		}
	};

	Context context;

	public ShareUtil(Context context) {
		wxapi = WXAPIFactory.createWXAPI(context, "YOUR_WX_APP_ID");
		wxapi.registerApp("YOUR_WX_APP_ID");
		this.context = context;
	}

	/**
	 * The fields are overwritten on every call, so a second call made before the first message
	 * arrives changes what the first share sends.
	 */
	public void wxShare(String url, int scene, String title, String content, String imageurl) {
		this.imageurl = imageurl;
		this.url = url;
		this.title = title;
		this.scene = scene;
		this.content = content;
		new Thread(runable).start();
	}

	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			if (msg != null) {
				// The checks run in order: a non-empty url sends a webpage and ignores the image
				// bytes; otherwise an imageurl different from the fixed placeholder address sends
				// the downloaded bytes as an image; anything else sends content as text.
				if (!url.equals("")) {// 微信分享url
					WXWebpageObject webpage = new WXWebpageObject();
					webpage.webpageUrl = ShareUtil.this.url;
					WXMediaMessage msgs = new WXMediaMessage(webpage);
					msgs.title = title;
					msgs.description = content;
					msgs.mediaObject = webpage;
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					// The current time in milliseconds serves as the request's transaction tag.
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msgs;
					req.scene = scene;
					wxapi.sendReq(req);
				} else if (!imageurl.equals("http://img.demo-app.example/@360w_146h_1")) {// 微信分享图片
					WXImageObject imageObject = new WXImageObject();
					imageObject.imageData = (byte[]) msg.obj;
					WXMediaMessage msgs = new WXMediaMessage(imageObject);
					msgs.title = title;
					msgs.description = content;
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msgs;
					req.scene = scene;
					wxapi.sendReq(req);
				} else {// 微信分享文字
					WXTextObject textObject = new WXTextObject();
					textObject.text = content;
					WXMediaMessage msgs = new WXMediaMessage(textObject);
					msgs.title = title;
					msgs.description = content;
					SendMessageToWX.Req req = new SendMessageToWX.Req();
					req.transaction = String.valueOf(System.currentTimeMillis());
					req.message = msgs;
					req.scene = scene;
					wxapi.sendReq(req);
				}
			}
		}
	};

}
