/*
 * Robolectric tests that follow a group-buy deal from the home tab through its details, the order
 * confirmation, a store choice and payment. Each screen is built from the intent the screen before
 * it started. Every test first takes the ShopServer from Stub.server(), which it later inspects,
 * and logs in before any screen is built. Screens are driven only by taps and list clicks, and
 * content that arrives later is awaited with Stub.waitFor before it is read. The second test holds
 * the server's monitor so that the detail screen's buttons are tapped while its data is still held
 * back.
 */
package com.elvevo.android.z.ui.activity.activity;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.elvevo.android.MainActivity;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.thirdParties.gaodelbs.Map3DActivity;
import com.elvevo.android.android.ui.activity.activity.ActivityDetailsActivity;
import com.elvevo.android.android.ui.activity.activity.ActivityMerchantListActivity;
import com.elvevo.android.android.ui.activity.activity.OrderAffirmActivity;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GroupBuyTest {
	/**
	 * Unwraps the pull-to-refresh view under R.id.mListView to get the inner ListView whose rows
	 * the tests count and click; it serves both the deal list and the store list.
	 */
	private static ListView list(Activity screen) {
		return ((PullToRefreshListView) screen.findViewById(R.id.mListView)).getRefreshableView();
	}

	@Test
	public void aDealFromTheHomeTabIsOrderedAtAChosenStore() throws Exception {
		ShopServer server = Stub.server();
		Stub.chooseStore();
		Stub.logIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Stub.click(main, R.id.tv_stroll);
		// getNextStartedActivity takes the intent MainActivity started on the tap, so the deal
		// screen gets the same extras the app put in it.
		ActivityActivity deals = Robolectric.buildActivity(ActivityActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
		// The server's data is expected to give exactly three deals, and the test waits until all
		// three rows are in the list.
		assertTrue(Stub.waitFor(() -> Stub.items(list(deals)) == 3));
		Stub.clickItem(list(deals), 0);

		ActivityDetailsActivity detail = Robolectric.buildActivity(ActivityDetailsActivity.class,
				shadowOf(deals).getNextStartedActivity()).setup().get();
		// The product name is also the sign that the details have loaded, and the button taps that
		// follow need those details.
		assertTrue(Stub.waitFor(() -> Stub.text(detail, R.id.tv_commodity_name).equals("小型犬洗澡美容套餐")));
		Stub.click(detail, R.id.ll_store);
		// The store row only starts the map screen, and reading that intent here removes it, so
		// the next getNextStartedActivity call returns the purchase intent.
		assertEquals(Map3DActivity.class.getName(), shadowOf(detail).getNextStartedActivity().getComponent().getClassName());
		Stub.click(detail, R.id.btn_purchase);

		OrderAffirmActivity order = Robolectric.buildActivity(OrderAffirmActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		// The quantity starts at one, so a single tap on plus must show two.
		Stub.click(order, R.id.btn_plus);
		assertEquals("2", Stub.text(order, R.id.tv_number_select));
		Stub.click(order, R.id.rl_store);
		ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
		assertEquals(ActivityMerchantListActivity.class.getName(), pick.intent.getComponent().getClassName());
		ActivityMerchantListActivity stores = Robolectric.buildActivity(ActivityMerchantListActivity.class, pick.intent).setup().get();
		shadowOf(stores).setCallingActivity(order.getComponentName()); // started for a result
		assertTrue(Stub.waitFor(() -> Stub.items(list(stores)) == 2));
		// Row 1 is the second store, and its name is what the order screen must show afterwards.
		Stub.clickItem(list(stores), 1);
		// Activities built separately in Robolectric do not pass results to each other, so the
		// store list's result intent is handed to the order screen directly.
		shadowOf(order).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(stores).getResultIntent());
		assertEquals("爱宠海珠店", Stub.text(order, R.id.tv_store_name));

		// The rows are counted before paying so the check below proves that exactly one vr_order
		// row was added.
		int orders = server.table("vr_order").size();
		Stub.click(order, R.id.btn_pay);
		assertTrue(Stub.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
		// The order row stays written even though the payment ends unfinished.
		assertEquals(orders + 1, server.table("vr_order").size());

		Stub.click(detail, R.id.btn_purchase); // a new order starts at one
		OrderAffirmActivity again = Robolectric.buildActivity(OrderAffirmActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		assertEquals("1", Stub.text(again, R.id.tv_number_select));
	}

	@Test
	public void aDealsButtonsDoNothingBeforeItsDetailsCome() throws Exception {
		ShopServer server = Stub.server();
		Stub.logIn();
		synchronized (server) { // the server answers once the buttons are tapped
			ActivityDetailsActivity detail = Robolectric.buildActivity(ActivityDetailsActivity.class,
					new Intent().putExtra("commodityID", "1")).setup().get();
			Stub.click(detail, R.id.ll_store);
			Stub.click(detail, R.id.btn_purchase);
			Stub.click(detail, R.id.ib_right);
			// Null means that none of the three taps started a screen while the details were still
			// held back.
			assertNull(shadowOf(detail).getNextStartedActivity());
		}
	}
}
