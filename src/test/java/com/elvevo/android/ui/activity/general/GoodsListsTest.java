/*
 * Checks two goods grids with a store chosen in setUp. One is a special built from a
 * comma-separated id list with the store's banner row. The other is the points list, which loads
 * its goods and opens the goods list from its first entry.
 */
package com.elvevo.android.ui.activity.general;

import android.content.Intent;
import android.widget.GridView;
import android.widget.LinearLayout;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.ui.activity.mian.GoodsListActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsListsTest {
	@Before
	public void setUp() throws Exception {
		Stub.server();
		Stub.chooseStore();
	}

	@Test
	public void aSpecialListsItsGoodsUnderTheStoresBanner() throws Exception {
		// The "id" extra lists two goods ids, "1" and "2", so the grid should end with two items.
		Intent special = new Intent().putExtra("id", "1,2").putExtra("title", "狗粮特惠");
		ActivityGoodsListActivity list = Robolectric.buildActivity(ActivityGoodsListActivity.class, special).setup().get();
		GridView goods = list.findViewById(R.id.mGridView);
		assertTrue(Stub.waitFor(() -> Stub.items(goods) == 2));
		// The banner row holds two child views once the store's data has loaded.
		assertEquals(2, ((LinearLayout) list.findViewById(R.id.origin)).getChildCount());
	}

	@Test
	public void theOldPointsListShowsItsGoods() throws Exception {
		IntegralActivity points = Robolectric.buildActivity(IntegralActivity.class).setup().get();
		GridView goods = points.findViewById(R.id.mGridView);
		assertTrue(Stub.waitFor(() -> Stub.items(goods) == 2));
		Stub.click(points, R.id.tv1);
		assertEquals(GoodsListActivity.class.getName(), shadowOf(points).getNextStartedActivity().getComponent().getClassName());
	}
}
