/*
 * Types a keyword into SearchActivity and presses the search icon. It then checks that the result
 * grid holds exactly one goods, whose name is read from the adapter's GoodsBean.
 */
package com.elvevo.android.ui.activity.shopping;

import android.widget.EditText;
import android.widget.GridView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.former.bean.GoodsBean;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class SearchActivityTest {
	@Test
	public void aKeywordListsTheMatchingGoods() throws Exception {
		Stub.server();
		SearchActivity search = Robolectric.buildActivity(SearchActivity.class).setup().get();
		((EditText) search.findViewById(R.id.editText1)).setText("猫粮");
		Stub.click(search, R.id.imageView2);
		GridView goods = ((PullToRefreshGridView) search.findViewById(R.id.mGridView)).getRefreshableView();
		// Waits for the single result; the adapter's item is a GoodsBean.
		assertTrue(Stub.waitFor(() -> Stub.items(goods) == 1));
		assertEquals("全价猫粮 1.5kg", ((GoodsBean) goods.getAdapter().getItem(0)).getGoods_name());
	}
}
