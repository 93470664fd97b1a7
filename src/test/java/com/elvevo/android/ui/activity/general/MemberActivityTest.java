/*
 * Binds a member card, shows its codes, unbinds it, and registers a new card by name. The form
 * screen is reached through the binding helper from either entry on the card screen. The results
 * are checked in two places: the "CARD" shared preference and the server's "member" table.
 */
package com.elvevo.android.ui.activity.general;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.z.ui.activity.member.FakeActivity;
import com.elvevo.stub.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MemberActivityTest {
	ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.logIn();
	}

	/**
	 * Clicks the given entry on the card screen and builds the form it started. This works for
	 * both binding and registering, because they share one form activity.
	 */
	private static BindingMemberActivity binding(MemberActivity card, int entry) {
		Stub.click(card, entry);
		return Robolectric.buildActivity(BindingMemberActivity.class, shadowOf(card).getNextStartedActivity()).setup().get();
	}

	private static void type(BindingMemberActivity form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	@Test
	public void bindShowUnbindACard() throws Exception {
		ActivityController<MemberActivity> controller = Robolectric.buildActivity(MemberActivity.class).setup();
		MemberActivity card = controller.get();
		assertEquals(View.VISIBLE, card.findViewById(R.id.rl_add).getVisibility());

		BindingMemberActivity bind = binding(card, R.id.rl_add);
		type(bind, R.id.editText1, "6000100001");
		// The second field repeats the card number as its confirmation, so both must hold the same
		// text.
		type(bind, R.id.editText2, "6000100001");
		Stub.click(bind, R.id.button1);
		assertTrue(Stub.waitFor(bind::isFinishing));
		assertEquals("6000100001", Stub.prefs().getString("CARD", ""));

		// The card screen shows the bound number only after a resume re-reads it.
		controller.pause().resume();
		assertEquals("6000100001", ((TextView) card.findViewById(R.id.textView3)).getText().toString());
		Stub.click(card, R.id.imageView1);
		// Both code images hold bitmaps after the tap, so the codes were drawn from the card
		// number.
		assertTrue(((ImageView) card.findViewById(R.id.imageView3)).getDrawable() instanceof BitmapDrawable);
		assertTrue(((ImageView) card.findViewById(R.id.imageView5)).getDrawable() instanceof BitmapDrawable);

		Stub.click(card, R.id.ll_code);
		Stub.click(card, R.id.textView4);
		// The default "x" makes an empty result prove that the stored value was cleared, not that
		// the key is missing.
		assertTrue(Stub.waitFor(() -> Stub.prefs().getString("CARD", "x").isEmpty()));
		assertEquals("", server.table("member").get(0).get("card"));
	}

	@Test
	public void registerACardWithAName() throws Exception {
		MemberActivity card = Robolectric.buildActivity(MemberActivity.class).setup().get();
		BindingMemberActivity reg = binding(card, R.id.rl_reg);
		type(reg, R.id.editText1, "44010619950618123X");
		// The confirmation field repeats the same value, as in binding.
		type(reg, R.id.editText2, "44010619950618123X");
		type(reg, R.id.editname, "小白");
		Stub.click(reg, R.id.button1);
		assertTrue(Stub.waitFor(reg::isFinishing));
		// The card number given by the server on registration is the one saved in the preferences.
		assertEquals(server.table("member").get(0).get("card"), Stub.prefs().getString("CARD", ""));

		Stub.click(card, R.id.textView19);
		Intent about = shadowOf(card).getNextStartedActivity();
		assertEquals(FakeActivity.class.getName(), about.getComponent().getClassName());
	}
}
