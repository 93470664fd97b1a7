package com.elvevo.android.android.ui.activity.personal;

import android.widget.ListView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class MyPetActivityTest {
	@Test
	public void myPetsAreListedAndOneIsDeleted() throws Exception {
		ShopServer server = Stub.server();
		Stub.logIn();
		ActivityController<MyPetActivity> controller = Robolectric.buildActivity(MyPetActivity.class).setup();
		MyPetActivity pets = controller.get();
		ListView list = ((PullToRefreshListView) pets.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 2));

		Stub.clickItem(list, 0);
		EditPetActivity edit = Robolectric.buildActivity(EditPetActivity.class, shadowOf(pets).getNextStartedActivity()).setup().get();
		Stub.click(edit, R.id.btn_delete);
		assertTrue(Stub.waitFor(edit::isFinishing));
		assertEquals(1, server.table("pet").size());

		controller.pause().resume();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 1));
	}
}
