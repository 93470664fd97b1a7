/*
 * Robolectric tests of the home tab inside MainActivity: the chosen store's title, banner, floors
 * and specials, opening a banner page, pull-to-refresh and switching store. setUp starts the
 * server, picks a store and builds MainActivity without logging in. floors() counts the floor
 * list's rows, and every test first waits for two floors as the sign that the tab has loaded.
 * pullDown and firstImage are package-level helpers: one fakes a drag gesture, the other finds the
 * first picture under a view.
 */
package com.elvevo.android.z.ui.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvevo.android.MainActivity;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.former.bean.BannerBean;
import com.elvevo.android.ui.activity.general.FormerWebActivity;
import com.elvevo.android.ui.activity.mian.StoreListActivity;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.LinkedHashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class HomePageFragmentTest {
	ShopServer server;
	MainActivity main;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.chooseStore();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
	}

	private int floors() {
		// Counts the adapter of the view with id mEListView, which the home tab uses for its
		// floors.
		return ((ListView) main.findViewById(R.id.mEListView)).getAdapter().getCount();
	}

	@Test
	public void showsTheStoresBannerFloorsAndSpecials() throws Exception {
		assertTrue(Stub.waitFor(() -> floors() == 2));
		assertEquals("爱宠天河店", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
		// The first store is expected to show one special in mListView and two children under
		// origin.
		assertEquals(1, ((ListView) main.findViewById(R.id.mListView)).getAdapter().getCount());
		assertEquals(2, ((LinearLayout) main.findViewById(R.id.origin)).getChildCount());
		// The first ImageView inside the banner, found depth-first, is the picture that is checked
		// and tapped.
		ImageView picture = (ImageView) firstImage(main.findViewById(R.id.banner));
		// The picture must end up showing an image of the placeholder size defined on Stub.
		assertTrue(Stub.waitFor(() -> Stub.shows(picture, Stub.PLACEHOLDER_WIDTH, Stub.PLACEHOLDER_HEIGHT)));
	}

	@Test
	public void bannerOpensItsPage() throws Exception {
		assertTrue(Stub.waitFor(() -> floors() == 2));
		Stub.idle(100);
		firstImage(main.findViewById(R.id.banner)).performClick();
		Intent web = shadowOf(main).getNextStartedActivity();
		assertEquals(FormerWebActivity.class.getName(), web.getComponent().getClassName());
		// The page screen gets the tapped banner itself as a parcelable extra, and its title
		// identifies which banner was tapped.
		assertEquals("新品上市", ((BannerBean) web.getParcelableExtra("bannerBean")).getAdv_title());
	}

	@Test
	public void pullToRefreshLoadsTheStoreAgain() throws Exception {
		assertTrue(Stub.waitFor(() -> floors() == 2));
		// Copies the first floor row so the new row has every column, then gives it its own autoid
		// and name; copying leaves the server's original row unchanged.
		Map<String, String> floor = new LinkedHashMap<>(server.table("floor").get(0));
		floor.put("autoid", "99");
		floor.put("floor_name", "3F 宠物医院");
		server.table("floor").add(floor);
		synchronized (server) { // the server answers once the banner is tapped while the banners reload
			// The pull starts a reload, and the banner is tapped while the server's answers are
			// held back.
			pullDown(main.findViewById(R.id.mScrollView));
			Stub.idle(100);
			firstImage(main.findViewById(R.id.banner)).performClick();
		}
		// A banner tapped during the reload opens no page.
		assertNull(shadowOf(main).getNextStartedActivity());
		// Once the monitor is released the added floor arrives, and the count goes from two to
		// three.
		assertTrue(Stub.waitFor(() -> floors() == 3));
	}

	@Test
	public void switchingStoreStoresItAndReloadsTheHomeTab() throws Exception {
		assertTrue(Stub.waitFor(() -> floors() == 2));
		Stub.click(main, R.id.tv_title);
		ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
		assertEquals(StoreListActivity.class.getName(), request.intent.getComponent().getClassName());

		StoreListActivity list = Robolectric.buildActivity(StoreListActivity.class, request.intent).setup().get();
		ListView stores = ((PullToRefreshListView) list.findViewById(R.id.mListView)).getRefreshableView();
		// The adapter count includes the pull-to-refresh list's header and footer views, so two
		// stores means two more rows than those.
		assertTrue(Stub.waitFor(() -> stores.getAdapter().getCount()
				== stores.getHeaderViewsCount() + 2 + stores.getFooterViewsCount()));
		// Adapter position of the second store: the header views come first, so the offset skips
		// them.
		int position = stores.getHeaderViewsCount() + 1;
		// Passes a real row view so the list's item-click listener runs as it would for a tap.
		stores.performItemClick(stores.getAdapter().getView(position, null, stores), position, position);
		// The choice is saved under STORE_ID in preferences before the list screen finishes.
		assertEquals("2", Stub.prefs().getString("STORE_ID", ""));
		assertTrue(list.isFinishing());

		// Activities built separately in Robolectric exchange no results, so MainActivity is given
		// the list's result directly.
		shadowOf(main).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(list).getResultIntent());
		// The second store has one floor, so the count drops from two to one.
		assertTrue(Stub.waitFor(() -> floors() == 1));
		assertEquals("爱宠海珠店", ((TextView) main.findViewById(R.id.tv_title)).getText().toString());
	}

	/** A finger pulling the view down from its top. */
	static void pullDown(View view) {
		// Goes down at y 10, then sends 25 moves in 40-pixel steps from 40 to 1000, each timed y
		// ms after the down event, and lifts at 1100 ms, so the drag covers nearly 1000 pixels.
		long t = SystemClock.uptimeMillis();
		view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 10, 0));
		for (int y = 40; y <= 1000; y += 40) {
			view.dispatchTouchEvent(MotionEvent.obtain(t, t + y, MotionEvent.ACTION_MOVE, 100, y, 0));
		}
		view.dispatchTouchEvent(MotionEvent.obtain(t, t + 1100, MotionEvent.ACTION_UP, 100, 1000, 0));
	}

	/**
	 * Depth-first search: returns the view if it is an ImageView, otherwise the first ImageView
	 * found among its children in order, or null if there is none.
	 */
	static View firstImage(View view) {
		if (view instanceof ImageView) {
			return view;
		}
		if (view instanceof ViewGroup) {
			for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
				View found = firstImage(((ViewGroup) view).getChildAt(i));
				if (found != null) {
					return found;
				}
			}
		}
		// Reached for any view that is not an ImageView and has no ImageView under it.
		return null;
	}
}
