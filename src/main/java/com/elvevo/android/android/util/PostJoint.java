/*
 * Builds RequestParams for POST requests from a Mark code and positional string arguments. Every
 * caller shares the single instance returned by getInstance, and each joint call replaces the
 * param field with a new object and returns it.
 */
package com.elvevo.android.android.util;

import com.loopj.android.http.RequestParams;
import com.elvevo.android.android.constant.Mark;

/**
 * 利用RequestParams进行拼接---单例模式
 */
public class PostJoint {
	private static PostJoint instance = new PostJoint();
	RequestParams param;

	/**
	 * What str holds depends on code: LOGIN and REGISTER read indices 0 to 5, CHECKTRD reads 0 to
	 * 4 and DEL_PET reads 0 and 1, and fewer arguments throw ArrayIndexOutOfBoundsException.
	 * REGISTER sends str[1] both as the password and as its confirmation, and an unknown code
	 * returns empty params.
	 */
	public RequestParams joint(int code, String... str) {
		param = new RequestParams();
		switch (code) {
		case Mark.LOGIN:
			param.put("username", str[0]);
			param.put("password", str[1]);
			param.put("client", "android");
			param.put("lat", str[2]);
			param.put("longs", str[3]);
			param.put("k", str[4]);
			param.put("t", str[5]);
			break;

		case Mark.REGISTER:
			param.put("username", str[0]);
			param.put("password", str[1]);
			param.put("password_confirm", str[1]);
			param.put("client", "android");
			param.put("lat", str[2]);
			param.put("longs", str[3]);
			param.put("k", str[4]);
			param.put("t", str[5]);
			break;
		case Mark.CHECKTRD:
			param.put("k", str[0]);
			param.put("t", str[1]);
			param.put("qq_code", str[2]);
			param.put("wx_code", str[3]);
			param.put("qq_openid", str[4]);
			param.put("client", "android");
			break;
		case Mark.DEL_PET:
			param.put("key", str[0]);
			param.put("petid", str[1]);
			break;
		default:
			break;
		}
		return param;
	}

	public static PostJoint getInstance() {
		return instance;
	}

	private PostJoint() {

	}

}
