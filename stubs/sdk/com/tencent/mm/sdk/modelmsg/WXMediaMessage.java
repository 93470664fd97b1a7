/*
 * Stand-in for the WeChat SDK (libammsdk, com.tencent.mm.sdk), which no registry serves: only the
 * members the app calls. WeChat is never installed here, so nothing is sent.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXMediaMessage {
	public interface IMediaObject {
	}

	public String title;
	public String description;
	public IMediaObject mediaObject;

	public WXMediaMessage(IMediaObject mediaObject) {
		this.mediaObject = mediaObject;
	}
}
