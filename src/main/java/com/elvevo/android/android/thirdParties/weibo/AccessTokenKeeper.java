/*
 * Saves a Weibo access token into the SharedPreferences file named by PREFERENCES_NAME, one entry
 * per key constant.
 */
package com.elvevo.android.android.thirdParties.weibo;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.sina.weibo.sdk.auth.Oauth2AccessToken;

/**
 * 保存新浪微博授权令牌（SharedPreferences "com_weibo_sdk_android"）
 */
public class AccessTokenKeeper {
	private static final String PREFERENCES_NAME = "com_weibo_sdk_android";

	/**
	 * Any code reading the token back must use these same key names and the same file.
	 */
	private static final String KEY_UID = "uid";
	private static final String KEY_ACCESS_TOKEN = "access_token";
	private static final String KEY_EXPIRES_IN = "expires_in";
	private static final String KEY_REFRESH_TOKEN = "refresh_token";

	/**
	 * Writes the token over whatever was stored; a null context or token writes nothing.
	 * KEY_EXPIRES_IN holds the absolute expiry time in milliseconds.
	 */
	public static void writeAccessToken(Context context, Oauth2AccessToken token) {
		if (context == null || token == null) {
			return;
		}
		// MODE_PRIVATE limits the file to this app.
		SharedPreferences pref = context.getSharedPreferences(PREFERENCES_NAME, Context.MODE_PRIVATE);
		Editor editor = pref.edit();
		editor.putString(KEY_UID, token.getUid());
		editor.putString(KEY_ACCESS_TOKEN, token.getToken());
		editor.putString(KEY_REFRESH_TOKEN, token.getRefreshToken());
		editor.putLong(KEY_EXPIRES_IN, token.getExpiresTime());
		// commit writes to disk synchronously on the calling thread; the stored values replace
		// those of any earlier token.
		editor.commit();
	}
}
