/*
 * Walks the reservation flow: booking at a merchant, opening the order, paying a recorded
 * reservation, the merchant page links, and the paid page. Merchant screens get their store
 * through the store helper's intent. Each started intent is followed by building the next activity
 * from it, so ids such as orderid pass from screen to screen as in the app. The paid-page test
 * needs no server because its OrderBean is parsed from a literal JSON string.
 */
package com.elvevo.android.android.ui.activity.reservation;

import android.app.Dialog;
import android.content.Intent;
import android.util.JsonReader;
import android.view.View;
import android.widget.AbsListView;
import android.widget.EditText;
import android.widget.ListView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.bean.OrderBean;
import com.elvevo.android.android.thirdParties.gaodelbs.Map3DActivity;
import com.elvevo.android.android.ui.activity.personal.ReservationRecordActivity;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.StringReader;
import java.util.List;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReservationTest {
	/**
	 * Builds the intent for a merchant screen with store "1" and its name as extras. setClassName
	 * points it at the given activity inside the app package.
	 */
	private static Intent store(Class<?> screen) {
		return new Intent().setClassName("com.elvevo.android", screen.getName()).putExtra("businessID", "1").putExtra("businessName", "爱宠天河店");
	}

	@Test
	public void aBookingAtAMerchantOpensItsOrder() throws Exception {
		ShopServer server = Stub.server();
		Stub.logIn();
		ActivityController<FormerMerchantDetailsActivity> controller = Robolectric.buildActivity(FormerMerchantDetailsActivity.class, store(FormerMerchantDetailsActivity.class)).setup();
		FormerMerchantDetailsActivity merchant = controller.get();
		assertTrue(Stub.waitFor(() -> "爱宠天河店".equals(Stub.text(merchant, R.id.tv_name))));
		AbsListView pets = merchant.findViewById(R.id.gv_price);
		int shown = Stub.items(pets);
		controller.pause().resume(); // back on the screen: the pets are listed again, once
		// The count is taken only after a second of idling, so a second, duplicated listing after
		// resume would have time to show up and fail the check.
		Stub.idle(1000);
		assertEquals(shown, Stub.items(pets));

		Stub.click(merchant, R.id.btn_time);
		// Cancelling the time dialog leaves the time the button shows; the text is read after
		// idling so it is the settled value.
		ShadowDialog.getLatestDialog().cancel();
		Stub.idle(100);
		String time = Stub.text(merchant, R.id.btn_time);
		((EditText) merchant.findViewById(R.id.et_phone)).setText("13800000001");
		Stub.click(merchant, R.id.btn_confirm);
		// peek leaves the intent in place, so the later get still returns it.
		assertTrue(Stub.waitFor(() -> shadowOf(merchant).peekNextStartedActivity() != null));

		List<Map<String, String>> bookings = server.table("bespeak");
		Map<String, String> booking = bookings.get(bookings.size() - 1);
		// The stored booking time must equal the text shown on the button, and its pet is the stub
		// pet "1".
		assertEquals(time, booking.get("btime"));
		assertEquals("1", booking.get("petid"));
		Intent order = shadowOf(merchant).getNextStartedActivity();
		// The order screen is opened with the id of the row just stored, so the new booking and
		// the opened order are the same.
		assertEquals(booking.get("orderid"), order.getStringExtra("orderid"));
		ReservationOrderDetailsActivity details = Robolectric.buildActivity(ReservationOrderDetailsActivity.class, order).setup().get();
		// The order number appears after a fixed label, so the expected text is that label
		// followed by the stored orderid.
		assertTrue(Stub.waitFor(() -> ("流水号:" + booking.get("orderid")).equals(Stub.text(details, R.id.tv_orderID))));
		assertEquals("已经发起预约，请等待商家确认预约", Stub.text(details, R.id.tv_hint));
	}

	@Test
	public void aReservationFromTheRecordIsPaidThroughTheChosenMode() throws Exception {
		Stub.server();
		Stub.logIn();
		ReservationRecordActivity record = Robolectric.buildActivity(ReservationRecordActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) record.findViewById(R.id.mListView)).getRefreshableView();
		// The record holds one reservation, whose order id "1" is what the tap passes on.
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 1));
		Stub.clickItem(list, 0);
		Intent order = shadowOf(record).getNextStartedActivity();
		assertEquals("1", order.getStringExtra("orderid"));

		ReservationOrderDetailsActivity details = Robolectric.buildActivity(ReservationOrderDetailsActivity.class, order).setup().get();
		// The pay button is shown only after the order loads, so tapping it earlier would miss.
		assertTrue(Stub.waitFor(() -> details.findViewById(R.id.btn_pay).getVisibility() == View.VISIBLE));
		Stub.click(details, R.id.btn_pay);
		Dialog pay = ShadowDialog.getLatestDialog();
		Stub.click(pay, R.id.btn_confirm);
		// With the payment not marked as done, confirming the pay mode ends on this toast instead
		// of a success screen.
		assertTrue(Stub.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void theMerchantShowsItsPlaceAndServices() throws Exception {
		Stub.server();
		ReservationMerchantDetailsActivity merchant = Robolectric.buildActivity(ReservationMerchantDetailsActivity.class, store(ReservationMerchantDetailsActivity.class)).setup().get();
		assertTrue(Stub.waitFor(() -> "天河路1号".equals(Stub.text(merchant, R.id.tv_address))));
		Stub.click(merchant, R.id.tv_address);
		Intent map = shadowOf(merchant).getNextStartedActivity();
		assertEquals(Map3DActivity.class.getName(), map.getComponent().getClassName());
		// The map screen gets the latitude as a string extra taken from the store's data.
		assertEquals("23.13", map.getExtras().getString("latitude"));
		Stub.click(merchant, R.id.btn_reservation_care);
		assertEquals(ReservationCareActivity.class.getName(), shadowOf(merchant).getNextStartedActivity().getComponent().getClassName());
		Stub.click(merchant, R.id.btn_reservation_bath);
		assertEquals(ReservationBathActivity.class.getName(), shadowOf(merchant).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void thePaidPageShowsTheOrderNumberAndTime() throws Exception {
		// The JSON has only three fields, so the bean carries just an id, a time and an amount.
		OrderBean bean = OrderBean.readOrderBean(new JsonReader(new StringReader("{\"orderid\":\"7\",\"ctime\":\"1717209000\",\"paymoney\":\"120.00\"}")));
		ReservationPaySucceedActivity paid = Robolectric.buildActivity(ReservationPaySucceedActivity.class, new Intent().putExtra("orderBean", bean)).setup().get();
		assertEquals("7", Stub.text(paid, R.id.tv_order_number));
		// The time is shown exactly as the raw value in ctime, with no formatting.
		assertEquals("1717209000", Stub.text(paid, R.id.tv_time));
	}
}
