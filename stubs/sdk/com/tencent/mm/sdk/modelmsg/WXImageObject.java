/*
 * Stand-in for the WeChat SDK (libammsdk, com.tencent.mm.sdk), which no registry serves: only the
 * members the app calls. WeChat is never installed here, so nothing is sent.
 */
package com.tencent.mm.sdk.modelmsg;

public class WXImageObject implements WXMediaMessage.IMediaObject {
	public byte[] imageData;
}
