/*
 * Maps a Mark request code and positional strings to POST parameters for the old api.php calls,
 * through one eagerly built shared instance.
 */
package com.elvevo.android.android.util;

import com.loopj.android.http.RequestParams;
import com.elvevo.android.android.constant.Mark;

/**
 * 旧接口（api.php?c=&a=）的POST参数拼接，编号见Mark
 */
public class FormerPostJoint {
	private static FormerPostJoint instance = new FormerPostJoint();

	public RequestParams joint(int sign, String... str) {
		RequestParams param = new RequestParams();
		switch (sign) {
		// Reads str[0], str[1] and str[2] as phone, password and captcha, so fewer than three
		// strings throws; a code with no case returns empty params.
		case Mark.REGISTER://注册
			param.put("phone", str[0]);
			param.put("password", str[1]);
			param.put("captcha", str[2]);
			break;
		}
		return param;
	}

	public static FormerPostJoint getInstance() {
		return instance;
	}

	private FormerPostJoint() {
	}
}
