/*
 * Stand-in for the Tencent QQ open SDK (com.tencent.tauth), which no registry serves: only the
 * members the app calls. Sign-in is never available here, so it answers cancelled.
 */
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;

public class Tencent {
	public static Tencent createInstance(String appId, Context context) {
		return new Tencent();
	}

	public boolean isSessionValid() {
		return false;
	}

	public int login(Activity activity, String scope, IUiListener listener) {
		// Cancels before returning; the SDK answers after sign-in.
		listener.onCancel();
		return 0;
	}
}
