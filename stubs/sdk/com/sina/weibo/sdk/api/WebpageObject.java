/*
 * Stand-in for the Sina Weibo SDK (weibosdkcore, com.sina.weibo.sdk), which no registry serves: only
 * the members the app calls. Weibo is never installed here, so nothing is shared and sign-in answers
 * cancelled.
 */
package com.sina.weibo.sdk.api;

public class WebpageObject {
	public String identify;
	public String title;
	public String description;
	public byte[] thumbData;
	public String actionUrl;
	public String defaultText;
}
