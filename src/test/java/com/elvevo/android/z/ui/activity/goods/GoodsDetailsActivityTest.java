/*
 * Robolectric tests for the goods detail screen with a store chosen; only some tests log in. open
 * builds the screen for a goodsID extra and waits for the price to show. Each test then checks the
 * shown fields, the spec chooser, the cart, buying or favouriting against the stub server.
 */
package com.elvevo.android.z.ui.activity.goods;

import android.app.Dialog;
import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.ui.activity.general.AffirmOrderActivity;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.elvevo.android.ui.activity.shopping.ShoppingCartActivity;
import com.elvevo.stub.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsDetailsActivityTest {
	ShopServer server;
	/**
	 * Reassigned by each open call, so a test that opens twice acts on the newest screen.
	 */
	GoodsDetailsActivity details;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.chooseStore();
	}

	private void open(String goodsId) throws InterruptedException {
		details = Robolectric.buildActivity(GoodsDetailsActivity.class, new Intent().putExtra("goodsID", goodsId)).setup().get();
		assertTrue(Stub.waitFor(() -> text(R.id.tv_selling_price).length() > 0));
	}

	private String text(int id) {
		return ((TextView) details.findViewById(id)).getText().toString();
	}

	@Test
	public void showsTheGoodsWithItsPicturesAndDescription() throws Exception {
		open("1");
		assertEquals("皇家成犬粮 2kg", text(R.id.tv_goods_name));
		assertEquals("爱宠天河店", text(R.id.tv_store_name));
		assertEquals("￥：128.00", text(R.id.tv_selling_price));
		assertEquals("库存：50", text(R.id.tv_selling_number));
		// The origin layout gets one child per goods picture, three for goods 1. The description
		// loads in the web view from the stub server's address.
		assertEquals(3, ((LinearLayout) details.findViewById(R.id.origin)).getChildCount());
		assertTrue(shadowOf((android.webkit.WebView) details.findViewById(R.id.mWebView)).getLastLoadedUrl()
				.startsWith(server.url()));
	}

	@Test
	public void theSpecChooserFindsAndLoadsTheVariant() throws Exception {
		open("1");
		Stub.click(details, R.id.btn_choose_attribute);
		Dialog chooser = ShadowDialog.getLatestDialog();
		// Cell 1 of the first spec group is the 8kg value. The dialog's price follows it to 458.00
		// before anything is loaded.
		Stub.clickItem((GridView) chooser.findViewById(R.id.mGridView1), 1); // 8kg
		assertEquals("￥：458.00", ((TextView) chooser.findViewById(R.id.tv_price)).getText().toString());
		Stub.click(chooser, R.id.btn_change);
		// Confirming loads the variant into the screen, whose name and price then change.
		assertTrue(Stub.waitFor(() -> text(R.id.tv_goods_name).equals("皇家成犬粮 8kg")));
		assertEquals("￥：458.00", text(R.id.tv_selling_price));
		Stub.click(details, R.id.btn_choose_attribute);
		chooser = ShadowDialog.getLatestDialog();
		assertEquals("￥：458.00", ((TextView) chooser.findViewById(R.id.tv_price)).getText().toString()); // the goods on show
		Stub.click(chooser, R.id.btn_cancel);
		// The static goodsID now holds the variant's id, 6, and cancelling the chooser does not
		// change it back.
		assertEquals("6", GoodsDetailsActivity.goodsID);
	}

	@Test
	public void addToCartPutsTheGoodsInTheMembersCart() throws Exception {
		Stub.logIn();
		open("3");
		Stub.click(details, R.id.btn_add_to_cart);
		// The test waits for the cart screen to start, then checks that the server's cart holds a
		// line for goods 3.
		assertTrue(Stub.waitFor(() -> shadowOf(details).peekNextStartedActivity() != null));
		assertEquals(ShoppingCartActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());
		assertTrue(server.table("cart").stream().anyMatch(line -> "3".equals(line.get("goods_id"))));
	}

	@Test
	public void buyNowOpensTheOrderForAMemberOnly() throws Exception {
		open("1");
		Stub.click(details, R.id.btn_buy_now);
		// Without a login, buy-now opens LoginActivity instead of an order.
		assertEquals(LoginActivity.class.getName(), shadowOf(details).getNextStartedActivity().getComponent().getClassName());

		Stub.logIn();
		open("1");
		Stub.click(details, R.id.btn_buy_now);
		Intent order = shadowOf(details).getNextStartedActivity();
		assertEquals(AffirmOrderActivity.class.getName(), order.getComponent().getClassName());
		ArrayList<GoodsBean> goods = order.getParcelableArrayListExtra("goods");
		assertEquals("1", goods.get(0).getGoods_id());
		// The order screen gets goods 1 first in the goods extra, with isimmediately set to true.
		assertTrue(order.getBooleanExtra("isimmediately", false));
	}

	@Test
	public void favouriteOnAndOffFromTheShareDialog() throws Exception {
		Stub.logIn();
		open("1");
		Stub.click(details, R.id.ib_right);
		GridView targets = ShadowDialog.getLatestDialog().findViewById(R.id.mGridView);
		// Cell 2 of the share dialog's grid toggles the favourite; the first tap adds a favorites
		// row for goods 1.
		Stub.clickItem(targets, 2);
		assertTrue(Stub.waitFor(() -> "收藏成功".equals(ShadowToast.getTextOfLatestToast())));
		assertTrue(server.table("favorites").stream().anyMatch(f -> "1".equals(f.get("fav_id"))));

		// A fresh screen is opened before the second tap, which removes the row and shows 取消收藏.
		open("1");
		Stub.click(details, R.id.ib_right);
		Stub.clickItem((GridView) ShadowDialog.getLatestDialog().findViewById(R.id.mGridView), 2);
		assertTrue(Stub.waitFor(() -> "取消收藏".equals(ShadowToast.getTextOfLatestToast())));
		assertTrue(server.table("favorites").stream().noneMatch(f -> "1".equals(f.get("fav_id"))));
	}
}
