/*
 * Follows "buy now" from a goods page to the order confirmation, then changes quantity, coupon and
 * address and places the order. Picker screens are opened from the intent the order screen started
 * for a result. The result is then fed back with receiveResult, standing in for the framework's
 * return. PayTask's paid flag is a static switch: one test sets it, and tearDown clears it so it
 * does not leak into the next test.
 */
package com.elvevo.android.ui.activity.general;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;
import android.widget.TextView;

import com.alipay.sdk.app.PayTask;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.z.ui.activity.coupon.DiscountCouponActivity;
import com.elvevo.android.z.ui.activity.goods.GoodsDetailsActivity;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

import java.util.HashMap;
import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class AffirmOrderActivityTest {
	ShopServer server;
	/**
	 * Set by buyNow. text and placedOrder read it, so both need buyNow to run first.
	 */
	AffirmOrderActivity order;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		// A store is chosen before logging in, and the goods and order screens below rely on both.
		Stub.chooseStore();
		Stub.logIn();
	}

	@After
	public void tearDown() {
		// The flag is static, so a paid result left behind would make the next test's payment
		// succeed.
		PayTask.setPaidForTest(false);
	}

	/** Buy now on a goods detail page opens the order confirmation. */
	private void buyNow(String goodsId) throws Exception {
		GoodsDetailsActivity details = Robolectric.buildActivity(GoodsDetailsActivity.class,
				new Intent().putExtra("goodsID", goodsId)).setup().get();
		// Waits for the price, since "buy now" before the goods load would start the order with no
		// item data.
		assertTrue(Stub.waitFor(() -> ((TextView) details.findViewById(R.id.tv_selling_price)).length() > 0));
		Stub.click(details, R.id.btn_buy_now);
		order = Robolectric.buildActivity(AffirmOrderActivity.class, shadowOf(details).getNextStartedActivity()).setup().get();
		// The screen is ready once the coupon line shows its unselected prompt and the default
		// address has filled the name.
		assertTrue(Stub.waitFor(() -> text(R.id.tv_discount_coupon).equals("请选择优惠券") && text(R.id.tv_username).length() > 0));
	}

	private String text(int id) {
		return ((TextView) order.findViewById(id)).getText().toString();
	}

	private Map<String, String> placedOrder() {
		return server.table("order").get(server.table("order").size() - 1);
	}

	@Test
	public void buyNowWithMoreItemsAVoucherAndAnotherAddressPlacesTheOrder() throws Exception {
		buyNow("1");
		Stub.click(Stub.row(order.findViewById(R.id.mListView), 0), R.id.btn_plus); // one more
		// Two items totalling 256.00 means one item costs 128.00.
		assertEquals("总价：256.00元", text(R.id.tv_total_prices));

		Stub.click(order, R.id.tv_discount_coupon);
		ShadowActivity.IntentForResult pick = shadowOf(order).getNextStartedActivityForResult();
		DiscountCouponActivity coupons = Robolectric.buildActivity(DiscountCouponActivity.class, pick.intent).setup().get();
		ListView couponList = ((PullToRefreshListView) coupons.findViewById(R.id.mListView)).getRefreshableView();
		Stub.clickItem(couponList, 0);
		// The coupon screen's result intent carries the chosen coupon back to the order, just as
		// returning from a picker would.
		shadowOf(order).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(coupons).getResultIntent());
		assertTrue(text(R.id.tv_discount_coupon).startsWith("已使用"));
		// 256.00 less a 10 voucher gives 246.0. The total is now printed with one decimal place
		// instead of two.
		assertEquals("总价：246.0元", text(R.id.tv_total_prices)); // both items, less the voucher

		// The extra non-default address is put into the server table before the picker opens, so
		// the picker lists two addresses.
		server.table("address").add(new HashMap<>(Map.of("address_id", "7", "member_id", "1", "true_name", "小黑", "mob_phone", "13900000009",
				"area_info", "广东省 广州市 海珠区", "address", "江南大道8号", "postcode", "510000", "is_default", "0")));
		Stub.click(order, R.id.rl_address);
		pick = shadowOf(order).getNextStartedActivityForResult();
		SelectAddressActivity addresses = Robolectric.buildActivity(SelectAddressActivity.class, pick.intent).setup().get();
		ListView addressList = ((PullToRefreshListView) addresses.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(addressList) == 2));
		// Index 1 is the address added above, "7"; index 0 is the seeded default.
		Stub.clickItem(addressList, 1);
		shadowOf(order).receiveResult(pick.intent, Activity.RESULT_OK, shadowOf(addresses).getResultIntent());
		assertEquals("小黑", text(R.id.tv_username));

		int orders = server.table("order").size();
		Stub.click(order, R.id.btn_pay);
		assertTrue(Stub.waitFor(() -> server.table("order").size() == orders + 1));
		// The placed order must carry the address chosen in the picker, not the default one.
		assertEquals("7", placedOrder().get("address_id"));
		// With the paid flag left false, the payment step ends on this toast.
		assertTrue(Stub.waitFor(() -> "支付未完成".equals(ShadowToast.getTextOfLatestToast())));
	}

	@Test
	public void aPaidOrderShowsPaymentSucceeded() throws Exception {
		// Set before buying, so the payment call reports success and the order screen starts the
		// success screen.
		PayTask.setPaidForTest(true);
		buyNow("3");
		Stub.click(order, R.id.btn_pay);
		assertTrue(Stub.waitFor(() -> shadowOf(order).peekNextStartedActivity() != null));
		assertEquals(PaySucceedActivity.class.getName(), shadowOf(order).getNextStartedActivity().getComponent().getClassName());
	}
}
