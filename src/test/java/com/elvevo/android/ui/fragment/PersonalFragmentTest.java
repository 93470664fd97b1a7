/*
 * Opens the My tab of MainActivity with a store chosen and a member logged in. It checks the
 * nickname and the order counts shown there. It also checks the screens the voucher and settings
 * buttons start.
 */
package com.elvevo.android.ui.fragment;

import android.content.Intent;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.MainActivity;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.ui.activity.personal.ConsumerCodeActivity;
import com.elvevo.android.ui.activity.my.SettingsActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class PersonalFragmentTest {
	@Test
	public void myTabShowsTheMemberAndItsCountsAndOpensItsScreens() throws Exception {
		Stub.server();
		Stub.chooseStore();
		Stub.logIn();
		MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Stub.click(main, R.id.btn_my);
		// Waits for the nickname, after which both counts are read without waiting.
		assertTrue(Stub.waitFor(() -> Stub.text(main, R.id.tv_nick).equals("小白")));
		assertEquals("3", Stub.text(main, R.id.tv_reservation));
		assertEquals("1", Stub.text(main, R.id.tv_nopayment));

		Stub.click(main, R.id.tv_voucher);
		Intent codes = shadowOf(main).getNextStartedActivity();
		assertEquals(ConsumerCodeActivity.class.getName(), codes.getComponent().getClassName());
		// The voucher button opens ConsumerCodeActivity with sign set to Mark.CONSUMER_CODE;
		// getIntExtra returns 0 if the extra is missing.
		assertEquals(Mark.CONSUMER_CODE, codes.getIntExtra("sign", 0));
		Stub.click(main, R.id.tv_2);
		assertEquals(SettingsActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
	}
}
