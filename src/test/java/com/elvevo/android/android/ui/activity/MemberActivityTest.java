/*
 * Runs two screens against a fresh stub server. On the member card list it checks that the seed's
 * two cards show and that a pull-up only reports there is nothing more. On the settings page it
 * drives the version check directly, first with a current version string, then with an older one.
 */
package com.elvevo.android.android.ui.activity;

import android.app.Dialog;
import android.content.Intent;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.ui.activity.personal.SettingActivity;
import com.elvevo.android.android.util.VersionsUtil;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The legacy member cards, and the about page with the version check it can host (nothing in the app calls the check). */
@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
	@Test
	public void myMemberCardsArePaged() throws Exception {
		Stub.server();
		// The member's key is stored before the activity is built, so its first request already
		// carries it.
		Stub.logIn();
		MemberActivity cards = Robolectric.buildActivity(MemberActivity.class).setup().get();
		PullToRefreshListView list = cards.findViewById(R.id.mListView);
		assertTrue(Stub.waitFor(() -> Stub.items(list.getRefreshableView()) == 2));

		Stub.pullUp(list);
		// The toast is the only sign that the next page came back empty, so the row count is
		// checked after it and must still be 2.
		assertTrue(Stub.waitFor(() -> "无更多内容".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals(2, Stub.items(list.getRefreshableView()));
	}

	@Test
	public void theAboutPageAndTheVersionCheck() throws Exception {
		Stub.server();
		SettingActivity about = Robolectric.buildActivity(SettingActivity.class).setup().get();
		assertEquals("设置", Stub.text(about, R.id.tv_title));

		// Each check finishes asynchronously, so its result is waited for: a toast for the current
		// version, a dialog for the older one.
		VersionsUtil.getInstance().check(about, "2.0.0", true);
		assertTrue(Stub.waitFor(() -> "当前版本已是最新版本".equals(ShadowToast.getTextOfLatestToast())));
		VersionsUtil.getInstance().check(about, "1.9.5", true);
		assertTrue(Stub.waitFor(() -> ShadowDialog.getLatestDialog() != null));
		Dialog update = ShadowDialog.getLatestDialog();
		// The dialog shows the server's release notes, with their line break kept.
		assertEquals("新增宠物圈\n修复已知问题", ((android.widget.TextView) update.findViewById(R.id.tv_update_content)).getText().toString());
		Stub.click(update, R.id.btn_update);
		// Only the end of the download URL is checked, because the host part holds the stub's free
		// port.
		Intent download = shadowOf(about).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, download.getAction());
		assertTrue(download.getDataString().endsWith("/download/elvevo.apk"));
	}
}
