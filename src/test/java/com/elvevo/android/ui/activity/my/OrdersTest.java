/*
 * Tests the member's order lists: all orders, unpaid, to be received and returns. It covers
 * cancelling, paying, asking for a refund and confirming receipt. Each list row is an order group
 * that holds its own ListView of orders; firstOrder reaches into that nested list. state() reads
 * an order's order_state from the server table by order id. confirm() presses the positive button
 * of the latest AlertDialog.
 */
package com.elvevo.android.ui.activity.my;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.ListView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class OrdersTest {
	ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.logIn();
	}

	/**
	 * Returns the inner list only once it holds at least one group, so callers can count or click
	 * straight away.
	 */
	private static ListView groups(Activity screen) throws InterruptedException {
		ListView list = ((PullToRefreshListView) screen.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(list) > 0));
		return list;
	}

	/** The first order of the first order group. */
	private static View firstOrder(ListView groups) {
		return Stub.row((ListView) Stub.row(groups, 0).findViewById(R.id.listView1), 0);
	}

	/**
	 * findFirst().get() throws if no order has that id.
	 */
	private String state(String orderId) {
		return server.table("order").stream().filter(o -> o.get("order_id").equals(orderId)).findFirst().get().get("order_state");
	}

	private static void confirm() {
		((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
	}

	@Test
	public void allOrdersListsEveryOrderOfTheMember() throws Exception {
		// The member's orders form three groups.
		assertEquals(3, Stub.items(groups(Robolectric.buildActivity(AllOrderActivity.class).setup().get())));
	}

	@Test
	public void anUnpaidOrderCanBeCancelled() throws Exception {
		ListView unpaid = groups(Robolectric.buildActivity(WaitPayActivity.class).setup().get());
		assertEquals(1, Stub.items(unpaid));
		Stub.click(firstOrder(unpaid), R.id.btn_cancel);
		confirm();
		assertTrue(Stub.waitFor(() -> "取消成功".equals(ShadowToast.getTextOfLatestToast())));
		// Cancelling order "1" sets its state to "0".
		assertEquals("0", state("1"));
	}

	@Test
	public void anUnpaidOrderIsPaidThroughTheChosenMode() throws Exception {
		ListView unpaid = groups(Robolectric.buildActivity(WaitPayActivity.class).setup().get());
		Stub.click(firstOrder(unpaid), R.id.btn_pay);
		Stub.click(ShadowDialog.getLatestDialog(), R.id.btn_confirm);
		// The payment dialog is confirmed, and the test expects the toast to report the payment
		// unfinished (支付未完成).
		assertTrue(Stub.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void aShippedOrderIsReceivedOrRefunded() throws Exception {
		ListView toReceive = groups(Robolectric.buildActivity(WaitCGActivity.class).setup().get());
		Stub.click(firstOrder(toReceive), R.id.btn_tuihuo);
		confirm();
		assertTrue(Stub.waitFor(() -> "申请退款成功".equals(ShadowToast.getTextOfLatestToast())));
		// The refund request adds a second row to the refund table, and the list must fill again.
		assertEquals(2, server.table("refund").size());
		assertTrue(Stub.waitFor(() -> Stub.items(toReceive) > 0)); // the list is loaded again

		server.table("order").get(1).put("refund_state", "0"); // the shop turned the refund down
		// With the refund turned down, receipt can be confirmed, which must move order "2" to
		// state "40".
		Stub.click(firstOrder(toReceive), R.id.btn_ok);
		confirm();
		assertTrue(Stub.waitFor(() -> "40".equals(state("2"))));
	}

	@Test
	public void returnsListTheMembersRefunds() throws Exception {
		assertEquals(1, Stub.items(groups(Robolectric.buildActivity(SalesReturnActivity.class).setup().get())));
	}
}
