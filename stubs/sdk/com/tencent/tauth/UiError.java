/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no registry serves: only the
 * members the app calls. Sign-in is never available here, so it answers cancelled.
 */
package com.tencent.tauth;

public class UiError {
	public int errorCode;
	public String errorMessage;
	public String errorDetail;
}
