/*
 * Exercises the store screens with a store chosen and a member logged in: store info, floors and
 * their brands, the stroll goods grid, and the lucky-draw web pages. Each test builds a screen and
 * waits for server data to appear. It then takes the intent that screen starts and builds the next
 * screen from it. serverUrl is kept so that the full URLs the web pages load can be compared.
 */
package com.elvevo.android.ui.activity.mian;

import android.content.Intent;
import android.view.View;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvevo.android.MainActivity;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.ui.dialog.PhoneDialog;
import com.elvevo.android.ui.activity.general.WebActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class StorePagesTest {
	/**
	 * Base URL of the stub server; both web pages must load URLs that start with it.
	 */
	String serverUrl;

	@Before
	public void setUp() throws Exception {
		serverUrl = Stub.server().url();
		Stub.chooseStore();
		Stub.logIn();
	}

	/**
	 * Reads a TextView's text as a String; a view of any other type would fail the cast.
	 */
	private static String text(android.app.Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	@Test
	public void storeInfoShowsTheStoredStore() throws Exception {
		StoresActivity stores = Robolectric.buildActivity(StoresActivity.class).setup().get();
		// Waits for the store name; the phone number is then read without waiting.
		assertTrue(Stub.waitFor(() -> text(stores, R.id.textView1).equals("爱宠天河店")));
		assertEquals("020-88880001", text(stores, R.id.textView4));
	}

	@Test
	public void aFloorListsItsBrandsAndABrandCallsItsPhone() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		ListView floors = main.findViewById(R.id.mEListView);
		// Two floors are listed. Tapping the first starts the floor screen, which is built here
		// from that intent.
		assertTrue(Stub.waitFor(() -> floors.getAdapter().getCount() == 2));
		Stub.clickItem(floors, 0);
		Intent floorIntent = shadowOf(main).getNextStartedActivity();
		FloorDetailsActivity floor = Robolectric.buildActivity(FloorDetailsActivity.class, floorIntent).setup().get();
		assertEquals("1F 宠物食品", text(floor, R.id.tv_floor_name));
		ListView brands = floor.findViewById(R.id.mListView);
		// Read without waiting: the two brands must be there right after the floor screen's setup.
		assertEquals(2, brands.getAdapter().getCount());

		Stub.clickItem(brands, 1);
		Intent brandIntent = shadowOf(floor).getNextStartedActivity();
		ShoppeDetailsActivity brand = Robolectric.buildActivity(ShoppeDetailsActivity.class, brandIntent).setup().get();
		assertEquals("小狗零食铺", text(brand, R.id.tv_name));
		Stub.click(brand, R.id.tv_phone);
		// Tapping the brand's phone number must open a PhoneDialog.
		assertTrue(ShadowDialog.getLatestDialog() instanceof PhoneDialog);
	}

	@Test
	public void strollListsTheStoresGoods() throws Exception {
		StrollListActivity stroll = Robolectric.buildActivity(StrollListActivity.class).setup().get();
		GridView grid = ((PullToRefreshGridView) stroll.findViewById(R.id.mGridView)).getRefreshableView();
		// The adapter can still be null before the first load, so it is checked before counting.
		assertTrue(Stub.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getCount() == 4));
	}

	@Test
	public void luckyDrawPageAndItsRecord() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Stub.click(main, R.id.tv_attention);
		// The attention button starts a WebActivity titled for the draw.
		WebActivity draw = Robolectric.buildActivity(WebActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		assertEquals("幸运抽奖", text(draw, R.id.tv_title));
		// The loaded URL carries the logged-in member's key, test-key, as a query parameter.
		assertEquals(serverUrl + "/game/center.html?key=test-key", shadowOf((android.webkit.WebView) draw.findViewById(R.id.mWebView)).getLastLoadedUrl());

		// The right-hand button opens the record page in a second WebActivity, which also carries
		// the key.
		Stub.click(draw, R.id.btn_right);
		WebActivity record = Robolectric.buildActivity(WebActivity.class, shadowOf(draw).getNextStartedActivity()).setup().get();
		assertEquals("记录", text(record, R.id.tv_title));
		assertEquals(serverUrl + "/m/interface.php?act=member&op=record&key=test-key",
				shadowOf((android.webkit.WebView) record.findViewById(R.id.mWebView)).getLastLoadedUrl());
	}
}
