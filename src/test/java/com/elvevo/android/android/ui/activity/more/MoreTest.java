/*
 * Exercises the screens reached from the "more" area: the store dialog that books a bath, the
 * radar that finds stores, and the quick-reservation popup. The first test books through dialogs
 * and follows the started intent to the order details. The radar test pauses frame callbacks and
 * advances the main looper's clock by hand. The popup test reads the static view that
 * PopupReservation fills in.
 */
package com.elvevo.android.android.ui.activity.more;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.GridView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.ui.activity.reservation.FormerMerchantDetailsActivity;
import com.elvevo.android.android.ui.activity.reservation.ReservationOrderDetailsActivity;
import com.elvevo.android.android.ui.dialog.MoreDialog;
import com.elvevo.android.android.util.PopupReservation;
import com.elvevo.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MoreTest {
	@Test
	public void theMoreMenuBooksABathAtAStoreBookedBefore() throws Exception {
		// The server is kept only here because this test checks the "bespeak" table afterwards.
		ShopServer server = Stub.server();
		Stub.logIn();
		MoreActivity host = Robolectric.buildActivity(MoreActivity.class).setup().get();
		MoreDialog more = new MoreDialog(host); // nothing in the app shows the dialog
		more.show();
		GridView stores = more.findViewById(R.id.mGridView);
		// The grid must both hold the one store and be visible. An item count alone could pass
		// while the grid is still hidden.
		assertTrue(Stub.waitFor(() -> Stub.items(stores) == 1 && stores.getVisibility() == View.VISIBLE));

		Stub.click(more, R.id.btn_bath);
		// The bath tap opens a time dialog, and confirming it with its default choice is what
		// sends the booking.
		Dialog time = ShadowDialog.getLatestDialog();
		Stub.click(time, R.id.btn_confirm);
		// One booking is seeded, so two rows mean this booking was stored.
		assertTrue(Stub.waitFor(() -> server.table("bespeak").size() == 2));
		// Waits with peek, which leaves the intent in place, so the get on the next line still
		// finds it.
		assertTrue(Stub.waitFor(() -> shadowOf(host).peekNextStartedActivity() != null));
		Intent order = shadowOf(host).getNextStartedActivity();
		assertEquals(ReservationOrderDetailsActivity.class.getName(), order.getComponent().getClassName());
		// "2" is the id of the booking just stored, so the screen opens the new order rather than
		// the seeded one.
		assertEquals("2", order.getStringExtra("orderid"));
	}

	@Test
	public void theRadarShowsTheStoresAndOpensOne() throws Exception {
		Stub.server();
		ShadowChoreographer.setPaused(true); // the radar spins for ever: frames only with the clock
		MoreActivity more = Robolectric.buildActivity(MoreActivity.class).setup().get();
		Stub.click(more, R.id.btn_found);
		RadarActivity radar = Robolectric.buildActivity(RadarActivity.class, shadowOf(more).getNextStartedActivity()).setup().get();
		// At most 600 steps of 50 ms moves the clock by 30 simulated seconds before giving up. The
		// loop stops as soon as the first slot shows the expected store.
		for (int i = 0; i < 600 && !"爱宠天河店".equals(Stub.text(radar, R.id.tv_one)); i++) {
			shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // frames run only as the clock moves
			Thread.sleep(20);
		}
		assertEquals("爱宠天河店", Stub.text(radar, R.id.tv_one));
		// The stub has one store, so the fifth slot stays hidden.
		assertEquals(View.GONE, radar.findViewById(R.id.ll_fifth).getVisibility());

		Stub.click(radar, R.id.ll_one);
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50)); // lets the tap debouncer re-enable
		Intent store = shadowOf(radar).getNextStartedActivity();
		assertEquals(FormerMerchantDetailsActivity.class.getName(), store.getComponent().getClassName());
		assertEquals("1", store.getStringExtra("businessID"));
	}

	@Test
	public void theQuickReservationPopupListsTheStoresThatTakeBookings() throws Exception {
		Stub.server();
		MoreActivity host = Robolectric.buildActivity(MoreActivity.class).setup().get();
		PopupReservation.initpopupwindow(host, R.layout.popupreservation, R.id.ll_more); // nothing in the app opens it
		TextView first = PopupReservation.view.findViewById(R.id.popup_quick_tv_first);
		assertTrue(Stub.waitFor(() -> "爱宠天河店".equals(first.getText().toString())));
		// Only the first slot is filled, so the second text stays empty.
		assertEquals("", ((TextView) PopupReservation.view.findViewById(R.id.popup_quick_tv_two)).getText().toString());
	}
}
