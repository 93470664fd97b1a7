/*
 * Covers the pet list and the edit screen it opens. The first test deletes a pet and sees the list
 * shrink after the list activity pauses and resumes. The second renames a pet and checks that its
 * type is sent back unchanged. The edit activity is built from the intent the list started, so it
 * gets the tapped pet's data.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.widget.EditText;
import android.widget.ListView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.db.PetTypeDBUtil;
import com.elvevo.android.android.util.PetTypeUtil;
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
		// The controller is kept so that the list activity can later be paused and resumed.
		ActivityController<MyPetActivity> controller = Robolectric.buildActivity(MyPetActivity.class).setup();
		MyPetActivity pets = controller.get();
		ListView list = ((PullToRefreshListView) pets.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 2));

		Stub.clickItem(list, 0);
		EditPetActivity edit = Robolectric.buildActivity(EditPetActivity.class, shadowOf(pets).getNextStartedActivity()).setup().get();
		Stub.click(edit, R.id.btn_delete);
		assertTrue(Stub.waitFor(edit::isFinishing));
		// Two stub pets less the deleted one leaves one row.
		assertEquals(1, server.table("pet").size());

		// The list changes only after the resume, which reloads it; before that the old rows stay
		// shown.
		controller.pause().resume();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 1));
	}

	@Test
	public void anEditedPetKeepsItsType() throws Exception {
		ShopServer server = Stub.server();
		Stub.logIn();
		MyPetActivity pets = Robolectric.buildActivity(MyPetActivity.class).setup().get();
		// Loads the pet types so the edit screen can resolve the pet's type id "240".
		new PetTypeUtil().get(pets);
		ListView list = ((PullToRefreshListView) pets.findViewById(R.id.mListView)).getRefreshableView();
		// Waits for both the list and the stored type name, so the edit screen opens with its type
		// already known.
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 2 && new PetTypeDBUtil(pets).findName("240") != null));

		Stub.clickItem(list, 0);
		EditPetActivity edit = Robolectric.buildActivity(EditPetActivity.class, shadowOf(pets).getNextStartedActivity()).setup().get();
		((EditText) edit.findViewById(R.id.et_nick)).setText("豆豆二号");
		Stub.click(edit, R.id.btn_accomplish);
		assertTrue(Stub.waitFor(edit::isFinishing));
		assertEquals("豆豆二号", server.table("pet").get(0).get("name"));
		// Only the nickname was changed, yet the saved row still carries type "240", so editing
		// must send the existing type along.
		assertEquals("240", server.table("pet").get(0).get("pettype"));
	}
}
