/*
 * Drives RegisterActivity in Robolectric against the stub shop server. sendCode asks for an SMS
 * code and reads it back from the server. Each test then types a password and a code and checks
 * whether the member was registered.
 */
package com.elvevo.android.android.ui.activity;

import android.content.Context;
import android.widget.EditText;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.stub.ShopServer;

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
public class RegisterActivityTest {
	ShopServer server;
	RegisterActivity activity;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		activity = Robolectric.buildActivity(RegisterActivity.class).setup().get();
	}

	private void type(int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Asks the server to send a code to the phone and waits for it. */
	private String sendCode(String phone) throws InterruptedException {
		type(R.id.et_phone, phone);
		Stub.click(activity, R.id.btn_send);
		// Polls until the server has stored a code for this phone; the test fails if it never
		// does.
		assertTrue(Stub.waitFor(() -> server.smsCode(phone) != null));
		Stub.idle(500); // the reply reaches the screen after the server has sent the code
		return server.smsCode(phone);
	}

	@Test
	public void rightCodeRegistersTheMember() throws Exception {
		String code = sendCode("13900000002");
		type(R.id.et_password, "secret");
		type(R.id.et_captcha, code);
		Stub.click(activity, R.id.btn_register);
		// Success shows as the screen closing. The phone is then read from the USERINFO
		// preferences, where the app saved it.
		assertTrue(Stub.waitFor(activity::isFinishing));
		assertEquals("13900000002", RuntimeEnvironment.getApplication()
				.getSharedPreferences("USERINFO", Context.MODE_PRIVATE).getString("PHONE", null));
	}

	@Test
	public void wrongCodeIsRefused() throws Exception {
		String code = sendCode("13900000003");
		type(R.id.et_password, "secret");
		// Picks a code sure to differ from the one sent: "111111" when the server sent "000000",
		// otherwise "000000".
		type(R.id.et_captcha, code.equals("000000") ? "111111" : "000000");
		Stub.click(activity, R.id.btn_register);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
		assertFalse(activity.isFinishing());
	}

	@Test
	public void aCodeIsCheckedForItsOwnPhone() throws Exception {
		type(R.id.et_phone, "13900000004");
		type(R.id.et_password, "secret");
		type(R.id.et_captcha, "AAAAAA"); // no code was asked for
		Stub.click(activity, R.id.btn_register);
		assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());

		// Codes go to both phones, and then the second phone's code is tried with the first phone.
		// This must fail even though the code is a real one.
		sendCode("13900000004");
		String other = sendCode("13900000005");
		type(R.id.et_phone, "13900000004");
		type(R.id.et_captcha, other);
		Stub.click(activity, R.id.btn_register);
		// A refusal leaves no state change to poll for, so the test idles a fixed time before it
		// checks that nothing finished and that no member row exists.
		Stub.idle(1000);
		assertFalse(activity.isFinishing()); // the server checks the code sent for this phone
		assertTrue(server.table("member").stream().noneMatch(m -> "13900000004".equals(m.get("phone"))));
	}
}
