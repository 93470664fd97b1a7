/*
 * Robolectric tests of the circle tab: browsing a circle's themes and a theme's replies, posting a
 * new theme with a picture, and creating a new circle. setUp starts the server, picks a store,
 * logs in and switches MainActivity to the circle tab, so every test starts there and shares the
 * server and main fields. circles() and firstCircle() hold the common steps of waiting for the
 * tab's list and opening the first circle. New items are checked by counting list rows before and
 * after, with the screen resumed or the tab reloaded in between.
 */
package com.elvevo.android.z.ui.activity.circle;

import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.ListView;

import com.elvevo.android.MainActivity;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class CirclesTest {
	ShopServer server;
	MainActivity main;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.chooseStore();
		Stub.logIn();
		main = Robolectric.buildActivity(MainActivity.class).setup().get();
		Stub.click(main, R.id.btn_circle);
	}

	private static ListView list(Activity screen) {
		return ((PullToRefreshListView) screen.findViewById(R.id.mListView)).getRefreshableView();
	}

	/**
	 * The wait ends when the tab shows as many circles as the server's circle table holds, so the
	 * expected count follows the data instead of a fixed number.
	 */
	private ListView circles() throws InterruptedException {
		ListView circles = ((PullToRefreshListView) main.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(circles) == server.table("circle").size()));
		return circles;
	}

	/** The first circle's themes, opened from the circle tab. */
	private ActivityController<CircleSecondActivity> firstCircle() throws InterruptedException {
		Stub.clickItem(circles(), 0);
		// Returns the controller rather than the activity, so a test can later pause and resume
		// the themes screen.
		return Robolectric.buildActivity(CircleSecondActivity.class, shadowOf(main).getNextStartedActivity()).setup();
	}

	/**
	 * Fills the two text fields that both the new-theme form and the create-circle form use: the
	 * title goes in editText1 and the content in editText2.
	 */
	private static void write(Activity form, String title, String content) {
		((EditText) form.findViewById(R.id.editText1)).setText(title);
		((EditText) form.findViewById(R.id.editText2)).setText(content);
	}

	@Test
	public void aCirclesThemeShowsWithItsRepliesAndPictures() throws Exception {
		CircleSecondActivity themes = firstCircle().get();
		assertTrue(Stub.waitFor(() -> Stub.items(list(themes)) > 0));
		Stub.clickItem(list(themes), 0);
		CircleDetailsActivity thread = Robolectric.buildActivity(CircleDetailsActivity.class,
				shadowOf(themes).getNextStartedActivity()).setup().get();
		ListView replies = thread.findViewById(R.id.mListView);
		assertTrue(Stub.waitFor(() -> Stub.items(replies) > 0));
		// The thread must show its content and a non-empty picture grid alongside its replies.
		assertTrue(Stub.text(thread, R.id.tv_content).length() > 0);
		assertTrue(Stub.items((GridView) thread.findViewById(R.id.mGridView)) > 0);
	}

	@Test
	public void aNewThemeWithAPictureShowsInTheCircle() throws Exception {
		ActivityController<CircleSecondActivity> controller = firstCircle();
		CircleSecondActivity themes = controller.get();
		assertTrue(Stub.waitFor(() -> Stub.items(list(themes)) > 0));
		// Counted only after the list has filled, so the last check expects exactly one row more
		// than was loaded.
		int before = Stub.items(list(themes));
		Stub.click(themes, R.id.btn_right);
		ActivityController<CommentActivity> formController = Robolectric.buildActivity(CommentActivity.class,
				shadowOf(themes).getNextStartedActivity()).setup();
		CommentActivity form = formController.get();
		assertEquals("新话题", Stub.text(form, R.id.tv_title));
		write(form, "周末遛狗", "");
		Stub.click(form, R.id.btn_right);
		// A title with empty content is refused with a toast, and the same form is then used for
		// the second try.
		assertEquals("请填写圈子简介", ShadowToast.getTextOfLatestToast());

		write(form, "周末遛狗", "有一起去公园的吗？");
		Stub.pickPicture(form, R.id.imageButton1);
		// The pause and resume cycle stands for coming back from the picture picker, after which
		// the grid must hold exactly one picture.
		formController.pause().resume();
		assertEquals(1, Stub.items((GridView) form.findViewById(R.id.gridView1)));
		Stub.click(form, R.id.btn_right);
		// The form finishing is the sign that the post was accepted, and destroy then takes the
		// form down as leaving the screen would.
		assertTrue(Stub.waitFor(form::isFinishing));
		formController.destroy();

		// The themes screen is paused and resumed as it would be on returning from the form, and
		// its list must then grow by exactly one.
		controller.pause().resume();
		assertTrue(Stub.waitFor(() -> Stub.items(list(themes)) == before + 1));
	}

	@Test
	public void aNewCircleShowsOnTheTab() throws Exception {
		// circles() waits for the full list first, so before equals the size of the server's
		// circle table.
		int before = Stub.items(circles());
		Stub.click(main, R.id.tv_found);
		ActivityController<CreateCircleActivity> controller = Robolectric.buildActivity(CreateCircleActivity.class,
				shadowOf(main).getNextStartedActivity()).setup();
		CreateCircleActivity create = controller.get();
		write(create, "猫咪摄影", "晒出你家主子");
		// Here the picture is picked through the preview area, while the theme form uses its image
		// button.
		Stub.pickPicture(create, R.id.ll_preview);
		Stub.click(create, R.id.btn_login);
		assertTrue(Stub.waitFor(create::isFinishing));
		controller.destroy();

		// Switching to the home tab and back makes the circle tab show its list again, and the
		// list must now hold one more circle.
		Stub.click(main, R.id.btn_main);
		Stub.click(main, R.id.btn_circle);
		// Looked up again after the tab switch rather than reusing the earlier list reference.
		ListView circles = ((PullToRefreshListView) main.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(circles) == before + 1));
	}
}
