/*
 * Hosts two list fragments in a bare activity and checks their lists. The feed test also pulls up
 * to load more and expects a toast with no extra rows. The deals test taps the first deal and
 * checks that its details screen is started.
 */
package com.elvevo.android.android.ui.fragment;

import android.app.Activity;
import android.widget.ListView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.ui.activity.activity.ActivityDetailsActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The pet feed and the deals list are fragments that nothing in the app hosts: each is hosted here in a plain activity. */
@RunWith(RobolectricTestRunner.class)
public class PetFragmentsTest {
	/**
	 * Returns the pull-to-refresh widget itself, not its inner list, because Stub.pullUp drives
	 * the widget.
	 */
	private static PullToRefreshListView list(Activity host) {
		return host.findViewById(R.id.mListView);
	}

	@Test
	public void theFeedListsThePostsNewestFirstAndSaysWhenThereIsNoMore() throws Exception {
		Stub.server();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		host.getFragmentManager().beginTransaction().add(android.R.id.content, new InstantFragment()).commitNow();
		ListView feed = list(host).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(feed) == 2));
		// Row 0 holds the newest of the two stub posts, which is how newest-first ordering is
		// checked.
		assertEquals("咪咪第一次洗澡", ((TextView) Stub.row(feed, 0).findViewById(R.id.tv_context)).getText().toString());

		Stub.pullUp(list(host));
		// The stub has no third post, so pulling up ends with this toast.
		assertTrue(Stub.waitFor(() -> "无更多加载".equals(ShadowToast.getTextOfLatestToast())));
		// The count stays at 2, so the empty page added nothing and repeated nothing.
		assertEquals(2, Stub.items(feed));
	}

	@Test
	public void theDealsListOpensADeal() throws Exception {
		Stub.server();
		Activity host = Robolectric.buildActivity(Activity.class).setup().get();
		host.getFragmentManager().beginTransaction().add(android.R.id.content, new ActivityFragment()).commitNow();
		ListView deals = list(host).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(deals) > 0));
		Stub.clickItem(deals, 0);
		assertEquals(ActivityDetailsActivity.class.getName(), shadowOf(host).getNextStartedActivity().getComponent().getClassName());
	}
}
