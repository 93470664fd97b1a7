/*
 * Drives the app the way a launcher would. It resolves the launcher activity from the manifest,
 * builds it under Robolectric, lets the stub server's replies and the splash delay run, then
 * builds whatever activity the splash started and dumps its visible texts and a rendered bitmap.
 * The order matters: the server is started before the splash is built, and its replies are idled
 * in before looper time is advanced to fire the delayed start.
 */
package com.elvevo.android;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;

import static org.robolectric.Shadows.shadowOf;

/**
 * The start command (see README): starts the stub server, launches the manifest's launcher
 * activity, follows it into the screen it opens, prints the texts that screen shows and saves a
 * screenshot to target/screenshot.png. Not a test: surefire runs it only when asked by name.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi") // a 720 x 1280 phone
public class AppStart {
	@Test
	public void start() throws Exception {
		System.out.println("stub server at " + Stub.server().url());
		Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
				.setPackage(RuntimeEnvironment.getApplication().getPackageName());
		// resolveActivity picks this package's ACTION_MAIN / CATEGORY_LAUNCHER entry, so the run
		// follows the manifest rather than a hard-coded class.
		ResolveInfo info = RuntimeEnvironment.getApplication().getPackageManager().resolveActivity(launch, 0);
		Activity splash = Robolectric.buildActivity(
				Class.forName(info.activityInfo.name).asSubclass(Activity.class), launch).setup().get();
		System.out.println("launched " + splash.getClass().getSimpleName());
		Stub.idle(2000); // the splash screen's requests
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3)); // it opens the next screen after 3 s
		// Robolectric only records the start, so the recorded intent is built into a real activity
		// by hand.
		Intent next = shadowOf(splash).getNextStartedActivity();
		Activity main = Robolectric.buildActivity(
				Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class), next).setup().get();
		Stub.idle(3000);
		View root = main.getWindow().getDecorView();
		System.out.println("opened " + main.getClass().getSimpleName() + ", showing:");
		printTexts(root);
		// The decor view is sized by setup at the configured screen, so its width and height give
		// the bitmap's size.
		Bitmap bitmap = Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888);
		root.draw(new Canvas(bitmap));
		File png = new File("target/screenshot.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		System.out.println("screenshot saved to " + png.getAbsolutePath());
	}

	private static void printTexts(View view) {
		// Hidden subtrees, INVISIBLE or GONE, are skipped whole, and empty TextViews print
		// nothing. A view's own text prints before its children's, in child order.
		if (view.getVisibility() != View.VISIBLE) {
			return;
		}
		if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
			System.out.println("  " + ((TextView) view).getText());
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				printTexts(((ViewGroup) view).getChildAt(i));
			}
		}
	}
}
