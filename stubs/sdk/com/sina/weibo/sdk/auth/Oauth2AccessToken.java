/*
 * Stand-in for the Sina Weibo SDK (weibosdkcore, com.sina.weibo.sdk), which no registry serves: only
 * the members the app calls. Weibo is never installed here, so nothing is shared and sign-in answers
 * cancelled.
 */
package com.sina.weibo.sdk.auth;

import android.os.Bundle;
import android.text.TextUtils;

/**
 * The token from an authorization Bundle ("uid", "access_token", "expires_in" in seconds,
 * "refresh_token"); the getters are the ones AccessTokenKeeper stores.
 */
public class Oauth2AccessToken {
	private String uid = "";
	private String token = "";
	private String refreshToken = "";
	private long expiresTime;

	public static Oauth2AccessToken parseAccessToken(Bundle bundle) {
		Oauth2AccessToken accessToken = new Oauth2AccessToken();
		if (bundle != null) {
			accessToken.uid = value(bundle, "uid");
			accessToken.token = value(bundle, "access_token");
			accessToken.refreshToken = value(bundle, "refresh_token");
			String expiresIn = value(bundle, "expires_in");
			try {
				if (expiresIn.length() > 0 && !expiresIn.equals("0")) {
					accessToken.expiresTime = System.currentTimeMillis() + Long.parseLong(expiresIn) * 1000;
				}
			} catch (NumberFormatException e) {
				accessToken.expiresTime = 0;
			}
		}
		return accessToken;
	}

	private static String value(Bundle bundle, String key) {
		String value = bundle.getString(key);
		return value == null ? "" : value;
	}

	/** A token that is present and not yet expired. */
	public boolean isSessionValid() {
		return !TextUtils.isEmpty(token) && expiresTime != 0 && System.currentTimeMillis() < expiresTime;
	}

	public String getUid() {
		return uid;
	}

	public String getToken() {
		return token;
	}

	public String getRefreshToken() {
		return refreshToken;
	}

	public long getExpiresTime() {
		return expiresTime;
	}
}
