/*
 * Opens the goods tab of MainActivity with a store chosen and a member logged in. It checks the
 * store's goods grid, the cart count, the specials list and the origin layout. It also checks that
 * tapping a goods opens its details and that the cart icon opens the cart.
 */
package com.elvevo.android.ui.fragment;

import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.elvevo.android.MainActivity;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.ui.activity.shopping.ShoppingCartActivity;
import com.elvevo.android.z.ui.activity.goods.GoodsDetailsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ShoppingFragmentTest {
	@Before
	public void setUp() throws Exception {
		Stub.server();
		Stub.chooseStore();
		Stub.logIn();
	}

	@Test
	public void goodsTabShowsTheStoresGoodsSpecialsAndCartCount() throws Exception {
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Stub.click(main, R.id.btn_goods);
		GridView goods = main.findViewById(R.id.mGridView);
		assertTrue(Stub.waitFor(() -> Stub.items(goods) == 4));
		// The cart count must show "2"; it is waited for on its own, after the goods.
		assertTrue(Stub.waitFor(() -> "2".equals(((TextView) main.findViewById(R.id.textView2)).getText().toString())));
		// One special in the list and two children in the origin layout, read without waiting once
		// the goods and count have loaded.
		assertEquals(1, Stub.items((ListView) main.findViewById(R.id.mListView)));
		assertEquals(2, ((LinearLayout) main.findViewById(R.id.origin)).getChildCount());

		// Tapping the first goods opens its details screen.
		Stub.clickItem(goods, 0);
		assertEquals(GoodsDetailsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		Stub.click(main, R.id.imageView2);
		assertEquals(ShoppingCartActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
