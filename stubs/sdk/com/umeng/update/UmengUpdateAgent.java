/*
 * Stand-in for the Umeng update SDK (com.umeng.update), which no registry serves and whose service
 * is gone: the update check always finds no update.
 */
package com.umeng.update;

import android.content.Context;

public class UmengUpdateAgent {
	public static void setUpdateOnlyWifi(boolean onlyWifi) {
	}

	/**
	 * Empty: no check, no dialog.
	 */
	public static void update(Context context) {
	}
}
