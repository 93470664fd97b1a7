/*
 * Checks the login form against the stub server. A right password saves the member into the
 * USERINFO shared preferences and closes the screen. A wrong password shows the server's message
 * and keeps the screen open. An empty password is refused at once. setUp starts the server before
 * the activity is built.
 */
package com.elvevo.android.ui.activity.login;

import android.content.Context;
import android.content.SharedPreferences;
import android.widget.EditText;

import com.elvevo.android.R;
import com.elvevo.android.Stub;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class LoginActivityTest {
	LoginActivity activity;

	@Before
	public void setUp() throws Exception {
		Stub.server();
		activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
	}

	/**
	 * Fills both fields and presses login; each caller waits for its own outcome.
	 */
	private void logIn(String phone, String password) throws InterruptedException {
		((EditText) activity.findViewById(R.id.et_phone)).setText(phone);
		((EditText) activity.findViewById(R.id.et_password)).setText(password);
		Stub.click(activity, R.id.btn_login);
	}

	@Test
	public void rightPasswordStoresTheMemberAndCloses() throws Exception {
		logIn("13800000001", "pet123");
		assertTrue(Stub.waitFor(activity::isFinishing));
		SharedPreferences sp = RuntimeEnvironment.getApplication().getSharedPreferences("USERINFO", Context.MODE_PRIVATE);
		assertEquals("小白", sp.getString("NICK", null));
		assertEquals("13800000001", sp.getString("PHONE", null));
		// Only checks that the stored key is non-empty; its value is not compared.
		assertFalse(sp.getString("KEY", "").isEmpty());
	}

	@Test
	public void wrongPasswordShowsTheServersError() throws Exception {
		logIn("13800000001", "nope");
		assertTrue(Stub.waitFor(() -> "账号或密码错误".equals(ShadowToast.getTextOfLatestToast())));
		// The screen stays open after the error.
		assertFalse(activity.isFinishing());
	}

	@Test
	public void emptyPasswordIsRefusedWithoutARequest() throws Exception {
		logIn("13800000001", "");
		// Read without waiting, so this toast must come straight from the click, before any
		// request.
		assertEquals("请填写密码", ShadowToast.getTextOfLatestToast());
	}
}
