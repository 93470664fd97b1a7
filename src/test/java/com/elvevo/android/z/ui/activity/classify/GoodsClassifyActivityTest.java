/*
 * Robolectric tests that browse goods categories down to a goods list, both on the two-pane
 * classify screen and through the chain of stair, secondary and flyers screens. setUp starts the
 * server and picks a store, and no login is needed. Both paths end in assertGoodsOf, which checks
 * the intent that opens GoodsListActivity, builds that screen from it and waits for the expected
 * number of goods.
 */
package com.elvevo.android.z.ui.activity.classify;

import android.app.Activity;
import android.content.Intent;
import android.widget.ExpandableListView;
import android.widget.GridView;
import android.widget.ListView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.ui.activity.general.ClassifyFlyersActiviy;
import com.elvevo.android.ui.activity.general.ClassifySecondaryActiviy;
import com.elvevo.android.ui.activity.general.ClassifyStairActiviy;
import com.elvevo.android.ui.activity.mian.GoodsListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class GoodsClassifyActivityTest {
	@Before
	public void setUp() throws Exception {
		Stub.server();
		Stub.chooseStore();
	}

	/** The goods list a category opens shows that category's goods. */
	private static void assertGoodsOf(Intent goodsList, String title, int goods) throws InterruptedException {
		assertEquals(GoodsListActivity.class.getName(), goodsList.getComponent().getClassName());
		// The title extra must be the name of the category that was clicked.
		assertEquals(title, goodsList.getStringExtra("title"));
		GoodsListActivity list = Robolectric.buildActivity(GoodsListActivity.class, goodsList).setup().get();
		GridView grid = ((PullToRefreshGridView) list.findViewById(R.id.mGridView)).getRefreshableView();
		// goods is an exact count, so a category that shows extra or missing items fails the test.
		assertTrue(Stub.waitFor(() -> Stub.items(grid) == goods));
	}

	@Test
	public void aFirstLevelSlidesInItsSubcategoriesWhoseGoodsOpen() throws Exception {
		GoodsClassifyActivity classify = Robolectric.buildActivity(GoodsClassifyActivity.class).setup().get();
		ListView first = classify.findViewById(R.id.mListView);
		// Two first-level categories are expected in the left-hand list.
		assertTrue(Stub.waitFor(() -> Stub.items(first) == 2));
		Stub.clickItem(first, 0); // 狗狗用品
		ExpandableListView second = classify.findViewById(R.id.mEListView);
		// The adapter stays null until the subcategories arrive, so it is checked before its group
		// count is read.
		assertTrue(Stub.waitFor(() -> second.getExpandableListAdapter() != null
				&& second.getExpandableListAdapter().getGroupCount() == 2));
		second.expandGroup(0);
		// The flat list puts the expanded group's header at position 0 and its first child at 1,
		// which is why the child is clicked at 1.
		Stub.clickItem(second, 1); // the first subcategory's first child: 狗粮零食
		assertGoodsOf(shadowOf(classify).getNextStartedActivity(), "狗粮零食", 2);
	}

	/**
	 * Waits for the level's list to fill, clicks its first row and returns the intent that click
	 * started, which the next level is built from.
	 */
	private static Intent pickFirst(Activity level) throws InterruptedException {
		ListView rows = ((PullToRefreshListView) level.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(rows) > 0));
		Stub.clickItem(rows, 0);
		return shadowOf(level).getNextStartedActivity();
	}

	@Test
	public void theOlderLevelScreensLeadToTheGoods() throws Exception {
		// Each returned intent feeds the next screen, so these three calls walk the stair,
		// secondary and flyers levels and end at the goods list intent.
		Intent second = pickFirst(Robolectric.buildActivity(ClassifyStairActiviy.class).setup().get());
		Intent third = pickFirst(Robolectric.buildActivity(ClassifySecondaryActiviy.class, second).setup().get());
		Intent goods = pickFirst(Robolectric.buildActivity(ClassifyFlyersActiviy.class, third).setup().get());
		assertGoodsOf(goods, "狗粮零食", 2);
	}
}
