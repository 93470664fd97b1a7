package com.elvevo.android;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Looper;

import com.elvevo.stub.ShopServer;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.function.BooleanSupplier;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the stub server on a free loopback port, and waiting for its replies. */
public class Stub {
	private static ShopServer server;

	/** Starts the stub server once and points the app's server setting at it. */
	public static ShopServer server() throws IOException {
		if (server == null) {
			server = new ShopServer(0);
			System.setProperty("elvevo.server", server.url());
		}
		return server;
	}

	/** The app's stored member and store ("USERINFO"). */
	public static SharedPreferences prefs() {
		return RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE);
	}

	/**
	 * Clicks a view and runs the main looper once, so that ButterKnife's click debouncer, which
	 * blocks every click until its re-enabling post has run, is ready for the next test.
	 */
	public static void click(Activity activity, int id) {
		activity.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Runs the main looper for the given time. */
	public static void idle(long millis) throws InterruptedException {
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** Runs the main looper until the condition holds, for thirty seconds at most. */
	public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		for (int i = 0; i < 1500; i++) {
			shadowOf(Looper.getMainLooper()).idle();
			if (condition.getAsBoolean()) {
				return true;
			}
			Thread.sleep(20);
		}
		return false;
	}
}
