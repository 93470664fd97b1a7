/*
 * Robolectric tests for the points shop against the stub server, run with a store chosen and a
 * member logged in. They cover the points tab's range filters, the all, affordable and
 * best-selling grids, exchanging a voucher and a goods, and the refusal when points run short. The
 * member starts with 120 points, so each exchange is checked by the balance left.
 */
package com.elvevo.android.ui.activity.integral;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.elvevo.android.MainActivity;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.ui.activity.my.IntegralOrderActivity;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PointsShopTest {
	ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.chooseStore();
		Stub.logIn();
	}

	/**
	 * Reads the first member row's points as the string the server stores, for example "120"
	 * before any exchange.
	 */
	private String points() {
		return server.table("member").get(0).get("points");
	}

	private static GridView grid(Activity screen) {
		return ((PullToRefreshGridView) screen.findViewById(R.id.mGridView)).getRefreshableView();
	}

	@Test
	public void pointsTabFiltersByRangeAndOpensAGoods() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Stub.click(main, R.id.btn_integral);
		GridView goods = main.findViewById(R.id.mGridView);
		// Counts fall from seven to two to one, so each range replaces the grid's contents instead
		// of adding to them.
		assertTrue(Stub.waitFor(() -> Stub.items(goods) == 7));
		Stub.click(main, R.id.textView2); // 0 to 100 points
		assertTrue(Stub.waitFor(() -> Stub.items(goods) == 2));
		Stub.click(main, R.id.textView6); // 5000 to 10000
		assertTrue(Stub.waitFor(() -> Stub.items(goods) == 1));
		// Both taps happen while the server's lock is held, so neither reply comes before both
		// taps. The grid must end with the later range's one goods, not the earlier range's two.
		synchronized (server) { // the server answers once the second range is chosen
			Stub.click(main, R.id.textView2);
			Stub.click(main, R.id.textView6);
		}
		assertTrue(Stub.waitFor(() -> Stub.items(goods) > 0));
		Stub.idle(1000);
		assertEquals(1, Stub.items(goods)); // the last range alone
		// That one goods opens its detail screen with id "7" as an extra.
		Stub.clickItem(goods, 0);
		Intent detail = shadowOf(main).getNextStartedActivity();
		assertEquals(IntegralGoodsDetailsActivity.class.getName(), detail.getComponent().getClassName());
		assertEquals("7", detail.getStringExtra("id"));
	}

	@Test
	public void allAffordableAndBestSellingGoods() throws Exception {
		PullToRefreshGridView pulled = Robolectric.buildActivity(AllIntegralActivity.class).setup().get().findViewById(R.id.mGridView);
		GridView all = pulled.getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(all) == 7));
		Stub.pullUp(pulled);
		Stub.idle(1000);
		assertEquals(7, Stub.items(all)); // the next page is empty: nothing is added twice
		// The affordable grid shows three goods and the by-sales grid shows all seven.
		GridView affordable = grid(Robolectric.buildActivity(ICanActivity.class).setup().get());
		assertTrue(Stub.waitFor(() -> Stub.items(affordable) == 3));
		GridView bySales = grid(Robolectric.buildActivity(SalesActivity.class).setup().get());
		assertTrue(Stub.waitFor(() -> Stub.items(bySales) == 7));
	}

	@Test
	public void aVoucherIsExchangedForPoints() throws Exception {
		DiscountCouponActivity vouchers = Robolectric.buildActivity(DiscountCouponActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) vouchers.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 2));
		int mine = server.table("voucher").size();
		// The voucher costs 20 points: 120 - 20 leaves "100", and the voucher table grows by one
		// row.
		Stub.click(Stub.row(list, 1), R.id.textView3); // 满30减5 for 20 points
		assertTrue(Stub.waitFor(() -> "成功领取".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals("100", points());
		assertEquals(mine + 1, server.table("voucher").size());
	}

	@Test
	public void aGoodsIsExchangedAndShowsInThePointsOrders() throws Exception {
		IntegralGoodsDetailsActivity detail = Robolectric.buildActivity(IntegralGoodsDetailsActivity.class,
				new Intent().putExtra("id", "2")).setup().get();
		assertTrue(Stub.waitFor(() -> Stub.text(detail, R.id.tv_goods_name).length() > 0));
		detail.findViewById(R.id.btn_change).performClick();
		// The test waits until a screen has been started, then builds the confirm screen from that
		// intent.
		assertTrue(Stub.waitFor(() -> shadowOf(detail).peekNextStartedActivity() != null));
		IntegralExchangeAffirmActivity affirm = Robolectric.buildActivity(IntegralExchangeAffirmActivity.class,
				shadowOf(detail).getNextStartedActivity()).setup().get();
		// The confirm screen has loaded once the member's name shows; only then is a note typed
		// and payment tapped.
		assertTrue(Stub.waitFor(() -> Stub.text(affirm, R.id.tv_username).equals("小白")));
		((EditText) affirm.findViewById(R.id.editText1)).setText("周末送达");
		Stub.click(affirm, R.id.btn_pay);
		assertTrue(Stub.waitFor(affirm::isFinishing));
		// Goods 2 costs 80 points here: 120 - 80 leaves "40". The exchange then shows as one
		// points order.
		assertEquals("40", points());

		IntegralOrderActivity orders = Robolectric.buildActivity(IntegralOrderActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) orders.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 1));
	}

	@Test
	public void tooFewPointsAreRefused() throws Exception {
		IntegralGoodsDetailsActivity detail = Robolectric.buildActivity(IntegralGoodsDetailsActivity.class,
				new Intent().putExtra("id", "4")).setup().get();
		assertTrue(Stub.waitFor(() -> Stub.text(detail, R.id.tv_goods_name).length() > 0));
		detail.findViewById(R.id.btn_change).performClick();
		// Goods 4 is refused with a toast starting with 积分不足, and the balance stays at "120".
		// String.valueOf turns a missing toast into "null" rather than throwing.
		assertTrue(Stub.waitFor(() -> String.valueOf(ShadowToast.getTextOfLatestToast()).startsWith("积分不足")));
		assertEquals("120", points());
	}
}
