/*
 * Robolectric tests for the logged-in member's own screens against the stub server. They cover
 * changing the password, the settings screen's cache and logout, favourites and vouchers, and the
 * points log with the daily sign-in.
 */
package com.elvevo.android.ui.activity.my;

import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshGridView;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyScreensTest {
	ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.logIn();
	}

	/**
	 * Fills the old password, the new one and the repeated new one into editText1 to editText3,
	 * then taps submit.
	 */
	private static void changePassword(PasswordActivity screen, String old, String next, String again) {
		((EditText) screen.findViewById(R.id.editText1)).setText(old);
		((EditText) screen.findViewById(R.id.editText2)).setText(next);
		((EditText) screen.findViewById(R.id.editText3)).setText(again);
		Stub.click(screen, R.id.button1);
	}

	@Test
	public void passwordChangesOnlyWithTheRightOldOne() throws Exception {
		PasswordActivity screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
		changePassword(screen, "pet123", "new1", "new2");
		// Mismatched new passwords and an empty old password are both refused with 提交失败, which is
		// read without waiting.
		assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
		changePassword(screen, "", "new1", "new1");
		assertEquals("提交失败", ShadowToast.getTextOfLatestToast());
		changePassword(screen, "wrong", "new1", "new1");
		// A wrong old password reaches the server and its refusal comes later, so it is awaited;
		// the stored password stays "pet123".
		assertTrue(Stub.waitFor(() -> "原密码错误".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(screen.isFinishing());
		assertEquals("pet123", server.table("member").get(0).get("password"));

		// A fresh screen is used for the right password, which the server then holds as the
		// member's password.
		screen = Robolectric.buildActivity(PasswordActivity.class).setup().get();
		changePassword(screen, "pet123", "new1", "new1");
		assertTrue(Stub.waitFor(screen::isFinishing));
		assertEquals("new1", server.table("member").get(0).get("password"));
	}

	@Test
	public void settingsShowAndClearTheCacheAndLogOut() throws Exception {
		SettingsActivity settings = Robolectric.buildActivity(SettingsActivity.class).setup().get();
		TextView size = settings.findViewById(R.id.textView3);
		// The cache size is ready once its text ends with B, as in a size such as 12KB.
		assertTrue(Stub.waitFor(() -> size.getText().toString().endsWith("B")));
		Stub.click(settings, R.id.ll_btn);
		// Each action asks for confirmation in a dialog, and the test taps that dialog's confirm
		// button.
		Stub.click(ShadowDialog.getLatestDialog(), R.id.btn_confirm);
		assertTrue(Stub.waitFor(() -> "清除成功".equals(ShadowToast.getTextOfLatestToast())));

		Stub.click(settings, R.id.button1);
		Stub.click(ShadowDialog.getLatestDialog(), R.id.btn_confirm);
		// Logout empties the KEY preference, closes settings and opens LoginActivity.
		assertEquals("", Stub.prefs().getString("KEY", ""));
		assertTrue(settings.isFinishing());
		assertEquals(LoginActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
	}

	@Test
	public void favouritesAndVouchersOfTheMember() throws Exception {
		// The stub member has one favourite goods and two vouchers.
		MyCollectActivity favourites = Robolectric.buildActivity(MyCollectActivity.class).setup().get();
		PullToRefreshGridView pulled = favourites.findViewById(R.id.mGridView);
		GridView goods = pulled.getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(goods) == 1));
		Stub.pullUp(pulled);
		Stub.idle(1000);
		assertEquals(1, Stub.items(goods)); // the next page is empty: nothing is added twice
		MyDiscountCouponActivity vouchers = Robolectric.buildActivity(MyDiscountCouponActivity.class).setup().get();
		ListView list = ((PullToRefreshListView) vouchers.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 2));
	}

	@Test
	public void pointsLogAndDailySignIn() throws Exception {
		IntegralInventoryActivity points = Robolectric.buildActivity(IntegralInventoryActivity.class).setup().get();
		ListView log = ((PullToRefreshListView) points.findViewById(R.id.mListView)).getRefreshableView();
		// The log has three entries. A sign-in raises the points to "125", and a second sign-in on
		// the same day is refused with a toast.
		assertTrue(Stub.waitFor(() -> Stub.items(log) == 3));
		points.findViewById(R.id.tv_play_game).performClick();
		assertTrue(Stub.waitFor(() -> "签到成功".equals(ShadowToast.getTextOfLatestToast())));
		assertEquals("125", server.table("member").get(0).get("points"));
		points.findViewById(R.id.tv_play_game).performClick();
		assertTrue(Stub.waitFor(() -> "今天已经签到过了".equals(ShadowToast.getTextOfLatestToast())));
	}
}
