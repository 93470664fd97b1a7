/*
 * Checks what the splash screen does against the stub server. With empty prefs it saves the seed's
 * first store and fills the pet type tables, then opens MainActivity after three seconds of looper
 * time. With a store and a current pet data version already stored, it keeps both and loads no
 * types. setUp starts a fresh server and opens the PETTYPE prefs, where the pet data version is
 * kept.
 */
package com.elvevo.android;

import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Looper;

import com.elvevo.android.android.db.PetTypeDBUtil;
import com.elvevo.stub.ShopServer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;
import java.util.Arrays;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {
	SharedPreferences petType;
	ShopServer server;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		petType = RuntimeEnvironment.getApplication().getSharedPreferences("PETTYPE", Context.MODE_PRIVATE);
	}

	@Test
	public void storesTheFirstStoreAndThePetTypesThenOpensMain() throws Exception {
		SplashActivity splash;
		// the server answers only once the screen is up; its replies then wait on the main looper
		// while a collection runs, so the requests must outlive it
		synchronized (server) {
			splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		}
		// Gives the replies time to arrive, then forces collections while they wait on the main
		// looper. This is what checks that the pending requests survive.
		Thread.sleep(1000);
		System.gc();
		System.gc();
		// Waits until both the store id and the pet version are stored; either one alone does not
		// show that the splash's replies have all been handled.
		assertTrue(Stub.waitFor(() -> "1".equals(Stub.prefs().getString("STORE_ID", ""))
				&& "3".equals(petType.getString("PETVERSIONNUM", ""))));
		assertEquals("爱宠天河店", Stub.prefs().getString("STORE_NAME", ""));
		PetTypeDBUtil db = new PetTypeDBUtil(splash);
		assertEquals(Arrays.asList("狗狗", "猫咪", "其他"), db.findType());
		assertEquals(Arrays.asList("泰迪", "金毛"), db.findSpecies("230"));

		// Nothing has started yet: the move to MainActivity is a delayed post, which only
		// idleFor's three seconds of looper time fire.
		assertNull(shadowOf(splash).getNextStartedActivity());
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
		Intent next = shadowOf(splash).getNextStartedActivity();
		assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
		assertTrue(splash.isFinishing());
	}

	@Test
	public void keepsAStoreChosenBeforeAndLoadsNoPetTypesWhenCurrent() throws Exception {
		Stub.prefs().edit().putString("STORE_ID", "2").putString("STORE_NAME", "爱宠海珠店").commit();
		petType.edit().putString("PETVERSIONNUM", "3").commit();
		SplashActivity splash = Robolectric.buildActivity(SplashActivity.class).setup().get();
		Stub.idle(1500);
		assertEquals("2", Stub.prefs().getString("STORE_ID", ""));
		// A stored version equal to the server's means no types are loaded, so the type table
		// stays empty.
		assertTrue(new PetTypeDBUtil(splash).findType().isEmpty());
	}
}
