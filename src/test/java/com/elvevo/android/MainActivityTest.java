/*
 * Checks the main screen's bottom tabs: which fragment sits in the fragment_layout container and
 * which icon each tab button shows. It also checks the login redirect on the personal tab and the
 * first back press. setUp starts a fresh stub server and stores the seed's first store before each
 * test. Each test builds its own MainActivity after writing any prefs it needs, so the activity
 * sees them when created.
 */
package com.elvevo.android;

import android.app.Fragment;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.widget.Button;

import com.elvevo.android.ui.activity.login.LoginActivity;
import com.elvevo.android.ui.fragment.PersonalFragment;
import com.elvevo.android.ui.fragment.ShoppingFragment;
import com.elvevo.android.z.ui.fragment.HomePageFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
	MainActivity main;

	@Before
	public void setUp() throws Exception {
		Stub.server();
		Stub.chooseStore();
	}

	private Fragment shown() {
		return main.getFragmentManager().findFragmentById(R.id.fragment_layout);
	}

	/**
	 * Index 1 of getCompoundDrawables is the top drawable. Icons are compared by ConstantState,
	 * which drawables loaded from the same resource share, so assertSame tells which resource a
	 * button shows.
	 */
	private Drawable.ConstantState icon(int buttonId) {
		return ((Button) main.findViewById(buttonId)).getCompoundDrawables()[1].getConstantState();
	}

	private Drawable.ConstantState drawable(int id) {
		return main.getResources().getDrawable(id).getConstantState();
	}

	@Test
	public void tabsSwitchTheFragmentAndTheIcons() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		assertTrue(shown() instanceof HomePageFragment);
		assertSame(drawable(R.drawable.btn_main_selected), icon(R.id.btn_main));

		Stub.click(main, R.id.btn_goods);
		assertTrue(shown() instanceof ShoppingFragment);
		assertSame(drawable(R.drawable.btn_goods_selected), icon(R.id.btn_goods));
		assertSame(drawable(R.drawable.btn_main_default), icon(R.id.btn_main));
		assertNotSame(drawable(R.drawable.btn_goods_selected), icon(R.id.btn_main));
	}

	@Test
	public void myTabAsksALoggedOutUserToLogIn() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Stub.click(main, R.id.btn_my);
		assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
		// The redirect leaves the home fragment in place; a logged-out user is never shown the
		// personal fragment.
		assertTrue(shown() instanceof HomePageFragment);
	}

	@Test
	public void myTabShowsTheMemberWhenLoggedIn() {
		// A non-empty KEY in USERINFO is what counts as logged in here. It is written before the
		// activity is built.
		Stub.prefs().edit().putString("KEY", "k1").commit();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Stub.click(main, R.id.btn_my);
		assertTrue(shown() instanceof PersonalFragment);
	}

	@Test
	public void firstBackOnlyWarns() {
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		// onKeyDown is called directly, so only the activity's own back handling runs. One press
		// shows the warning toast and leaves the activity open.
		main.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		assertEquals("再按一次退出程序", ShadowToast.getTextOfLatestToast());
		assertFalse(main.isFinishing());
	}
}
