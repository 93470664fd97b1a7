/*
 * Robolectric tests for the cart screen with a logged-in member whose cart holds one line. The
 * total label, the quantity editor, deleting and paying are each checked against tvSum or against
 * the server's cart table.
 */
package com.elvevo.android.ui.activity.shopping;

import android.content.Intent;
import android.view.View;
import android.widget.ListView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.ui.activity.general.AffirmOrderActivity;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoppingCartActivityTest {
	ShopServer server;
	ShoppingCartActivity cart;
	ListView lines;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.logIn();
		cart = Robolectric.buildActivity(ShoppingCartActivity.class).setup().get();
		lines = ((PullToRefreshListView) cart.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(lines) == 1));
	}

	/**
	 * Reads the activity's tvSum label, formatted as 共计：<amount>元 with two decimals.
	 */
	private String total() {
		return cart.tvSum.getText().toString();
	}


	@Test
	public void showsTheLinesTickedWithTheirTotal() {
		assertEquals("共计：50.00元", total());
		// Tapping the row unticks it, which takes the total from 50.00 to 0.00.
		Stub.clickItem(lines, 0);
		assertEquals("共计：0.00元", total());
		Stub.click(cart, R.id.textView1); // unticking a line unticked "all": this ticks all again
		assertEquals("共计：50.00元", total());
		Stub.click(cart, R.id.textView1);
		assertEquals("共计：0.00元", total());
	}

	@Test
	public void changingAQuantityStoresItOnTheServer() throws Exception {
		View row = Stub.row(lines, 0);
		// button3 toggles edit mode: the first tap starts editing and the second saves.
		Stub.click(row, R.id.button3); // 修改
		Stub.click(row, R.id.imageButton2); // +1
		Stub.click(row, R.id.button3); // 完成
		assertTrue(Stub.waitFor(() -> "3".equals(server.table("cart").get(0).get("goods_num"))));
		// The line goes from 2 to 3 units at 25.00 each: 50.00 / 2 = 25.00, and 3 × 25.00 = 75.00.
		assertTrue(Stub.waitFor(() -> total().equals("共计：75.00元")));

		Stub.click(row, R.id.button3);
		for (int i = 0; i < 3; i++) {
			Stub.click(row, R.id.imageButton1); // down to 0, which the server refuses
		}
		Stub.click(row, R.id.button3);
		// The refusal changes nothing to poll for, so the test idles before checking that the
		// total and the stored count stay at 3 units.
		Stub.idle(1000);
		assertTrue(Stub.waitFor(() -> total().equals("共计：75.00元"))); // the cart shows the count kept
		assertEquals("3", server.table("cart").get(0).get("goods_num"));
	}

	@Test
	public void deletingALineRemovesItOnTheServer() throws Exception {
		Stub.click(Stub.row(lines, 0), R.id.button2);
		assertTrue(Stub.waitFor(() -> Stub.items(lines) == 0));
		assertTrue(server.table("cart").isEmpty());
	}

	@Test
	public void payOrdersTheTickedLines() {
		Stub.click(cart, R.id.tv_pay);
		Intent order = shadowOf(cart).getNextStartedActivity();
		assertEquals(AffirmOrderActivity.class.getName(), order.getComponent().getClassName());
		ArrayList<GoodsBean> goods = order.getParcelableArrayListExtra("goods");
		// The ticked line, goods 2, is passed to AffirmOrderActivity in the "goods" extra.
		assertEquals("2", goods.get(0).getGoods_id());

		// All lines start ticked, so one tap on textView1 unticks them all.
		Stub.click(cart, R.id.textView1); // nothing ticked
		Stub.click(cart, R.id.tv_pay);
		assertEquals("请选择商品", ShadowToast.getTextOfLatestToast());
	}
}
