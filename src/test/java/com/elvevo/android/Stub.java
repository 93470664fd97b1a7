/*
 * Shared helpers for the Robolectric tests: one stub server at a time, prefs setup, and ways to
 * click, read and wait. Every click helper drains the main looper so posted work runs before the
 * next assertion. server() comes first in each test, because it replaces the previous server,
 * resets static app state an earlier test left, and sets the elvevo.server property. The waiting
 * helpers sleep in real time between drains, since replies arrive asynchronously and are posted to
 * the main looper.
 */
package com.elvevo.android;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.content.SharedPreferences;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvevo.android.android.ui.dialog.PhotographDialog;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshBase;

import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.IOException;
import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

import javax.imageio.ImageIO;

import static org.robolectric.Shadows.shadowOf;

/** Test helper: the stub server on a free loopback port, and waiting for its replies. */
public class Stub {
	/**
	 * Only the latest server is kept; server() stops the previous one so tests don't share seed
	 * data.
	 */
	private static ShopServer server;

	/** Starts a stub server with fresh seed data and points the app's server setting at it. */
	public static ShopServer server() throws IOException {
		if (server != null) {
			server.stop();
		}
		// Port 0 lets the system choose a free port, so the URL is only known once the server is
		// built.
		server = new ShopServer(0);
		System.setProperty("elvevo.server", server.url());
		// The app keeps picked pictures and the last tap's time in static fields: a test starts
		// without those of the test before.
		PhotographDialog.imagePaths.clear();
		PhotographDialog.imagePath = null;
		try {
			// lastClickTime is private, so reflection resets it to 0; a time left by an earlier
			// test doesn't carry over into this one's first tap.
			Field lastClick = ClickUtil.class.getDeclaredField("lastClickTime");
			lastClick.setAccessible(true);
			lastClick.setLong(null, 0);
		} catch (ReflectiveOperationException e) {
			throw new IllegalStateException(e);
		}
		return server;
	}

	/** The seed's first store, as the splash screen or the store list stores it. */
	public static void chooseStore() {
		prefs().edit().putString("STORE_ID", "1").putString("STORE_NAME", "爱宠天河店").commit();
	}

	/** The row the list or grid shows for the given item (after its header rows), laid out on screen. */
	public static View row(AbsListView list, int item) {
		// Header rows come before item 0 in adapter positions, so item 2 of a list with one header
		// is position 3; grids have no headers.
		int position = (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0) + item;
		// Rows exist only after layout, so the list is measured and laid out every time.
		// getChildAt counts from the first visible position, so a row outside the 720 x 2560 area
		// comes back null.
		list.measure(View.MeasureSpec.makeMeasureSpec(720, View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(2560, View.MeasureSpec.EXACTLY));
		list.layout(0, 0, 720, 2560);
		return list.getChildAt(position - list.getFirstVisiblePosition());
	}

	/** Clicks the given item of a list or grid (after its header rows), as a finger would. */
	public static void clickItem(AbsListView list, int item) {
		int position = (list instanceof ListView ? ((ListView) list).getHeaderViewsCount() : 0) + item;
		// The position is passed as the id too, so a listener that reads the id also gets the
		// adapter position.
		list.performItemClick(row(list, item), position, position);
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** Clicks a view of a dialog, as {@link #click(Activity, int)} does. */
	public static void click(Dialog dialog, int id) {
		dialog.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The text a screen shows in a TextView, "" while the view isn't there. */
	public static String text(Activity activity, int id) {
		TextView view = activity.findViewById(id);
		return view == null ? "" : view.getText().toString();
	}

	/** Clicks a view inside a row, as {@link #click(Activity, int)} does. */
	public static void click(View row, int id) {
		row.findViewById(id).performClick();
		shadowOf(Looper.getMainLooper()).idle();
	}

	/** The number of items a list or grid shows, header and footer rows left out. */
	public static int items(AbsListView list) {
		if (list.getAdapter() == null) {
			return 0;
		}
		// A ListView's adapter counts its header and footer rows, so they are subtracted: 2 items
		// with 1 header and 1 footer give a count of 4 and a result of 2.
		int extra = list instanceof ListView ? ((ListView) list).getHeaderViewsCount() + ((ListView) list).getFooterViewsCount() : 0;
		return list.getAdapter().getCount() - extra;
	}

	/** The size of the picture pickPicture hands in, and of the stub server's placeholder picture. */
	public static final int PICTURE_WIDTH = 30, PICTURE_HEIGHT = 20, PLACEHOLDER_WIDTH = 120, PLACEHOLDER_HEIGHT = 80;

	/** Whether the view shows a loaded picture of that size (not a drawable of the app's). */
	public static boolean shows(ImageView view, int width, int height) {
		Drawable d = view.getDrawable();
		// Only a BitmapDrawable of the exact size counts. A picked picture gives 30 x 20, a server
		// picture 120 x 80, and any other kind of drawable fails.
		return d instanceof BitmapDrawable && ((BitmapDrawable) d).getBitmap().getWidth() == width
				&& ((BitmapDrawable) d).getBitmap().getHeight() == height;
	}

	/**
	 * Picks a picture as a user does: the given view opens the photo dialog, the album hands back
	 * a picture, and the crop screen writes it to the dialog's file.
	 */
	public static void pickPicture(Activity screen, int opener) throws IOException {
		// Each step waits on the one before. The album result makes the screen start the crop, and
		// the PNG is written to tempFile before the crop result is delivered.
		click(screen, opener);
		click(ShadowDialog.getLatestDialog(), R.id.btn_photoalbum);
		ShadowActivity.IntentForResult album = shadowOf(screen).getNextStartedActivityForResult();
		shadowOf(screen).receiveResult(album.intent, Activity.RESULT_OK, new Intent().setData(Uri.parse("content://media/1")));
		ShadowActivity.IntentForResult crop = shadowOf(screen).getNextStartedActivityForResult();
		ImageIO.write(new BufferedImage(PICTURE_WIDTH, PICTURE_HEIGHT, BufferedImage.TYPE_INT_RGB), "png",
				PhotographDialog.tempFile);
		shadowOf(screen).receiveResult(crop.intent, Activity.RESULT_OK, new Intent());
	}

	/** Logs the seed's first member in, as LoginActivity stores it. */
	public static void logIn() {
		// The same key goes into the server's first member row and into the prefs, so the two
		// agree.
		server.table("member").get(0).put("key", "test-key");
		prefs().edit().putString("UID", "1").putString("NICK", "小白").putString("PHONE", "13800000001")
				.putString("KEY", "test-key").commit();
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
		// Waits in wall-clock time: it drains the looper, then sleeps 20 ms, until the deadline
		// passes, so replies that arrive meanwhile run. Delayed posts still wait for looper time,
		// which this does not advance.
		for (long end = System.currentTimeMillis() + millis; System.currentTimeMillis() < end; Thread.sleep(20)) {
			shadowOf(Looper.getMainLooper()).idle();
		}
	}

	/** A finger pulling the list up from its end: the list's pull-up listener is called. */
	@SuppressWarnings("unchecked")
	public static <T extends View> void pullUp(PullToRefreshBase<T> list) throws Exception {
		// The listener is read from PullToRefreshBase's private field and called directly. It must
		// have been set as an OnRefreshListener2, or the cast fails.
		Field listener = PullToRefreshBase.class.getDeclaredField("mOnRefreshListener2");
		listener.setAccessible(true);
		((PullToRefreshBase.OnRefreshListener2<T>) listener.get(list)).onPullUpToRefresh(list);
	}

	/** Runs the main looper until the condition holds, for thirty seconds at most. */
	public static boolean waitFor(BooleanSupplier condition) throws InterruptedException {
		// 1500 rounds with 20 ms sleeps make the thirty seconds. The condition is checked after
		// each drain, so one that already holds returns after a single drain.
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
