/*
 * Adds a pet and checks that the chosen type comes from the locally stored pet types. PetTypeUtil
 * fetches the types into the database read by PetTypeDBUtil, and the type wheel is filled from
 * that database. So the test waits for the database before opening the form's dialog. An empty
 * nickname is rejected first, then a full form finishes the activity and appends a "pet" row.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.app.Dialog;
import android.widget.EditText;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.db.PetTypeDBUtil;
import com.elvevo.android.android.util.PetTypeUtil;
import com.elvevo.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.List;
import java.util.Map;

import kankan.wheel.widget.WheelView;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class AddPetActivityTest {
	@Test
	public void aPetIsAddedWithTheTypeChosenFromTheStoredTypes() throws Exception {
		ShopServer server = Stub.server();
		Stub.logIn();
		AddPetActivity add = Robolectric.buildActivity(AddPetActivity.class).setup().get();
		// The type list must be in the local database before the wheel dialog opens, or the wheel
		// would have nothing to choose from.
		new PetTypeUtil().get(add);
		assertTrue(Stub.waitFor(() -> new PetTypeDBUtil(add).findSpecies("231").size() == 1));

		Stub.click(add, R.id.btn_accomplish);
		assertEquals("请填写昵称", ShadowToast.getTextOfLatestToast());
		// The refused form stays open, so the same activity is reused for the valid attempt below.
		assertFalse(add.isFinishing());

		((EditText) add.findViewById(R.id.et_nick)).setText("小白");
		Stub.click(add, R.id.btn_type);
		Dialog types = ShadowDialog.getLatestDialog();
		Stub.clickItem((WheelView) types.findViewById(R.id.wv_type), 1);
		// The test cancels the dialog instead of confirming it, and then waits for the button to
		// show the wheel's item at index 1 as the chosen type.
		types.cancel();
		assertTrue(Stub.waitFor(() -> "英短".equals(Stub.text(add, R.id.btn_type))));
		Stub.pickPicture(add, R.id.ib_avatar);
		Stub.click(add, R.id.btn_accomplish);
		assertTrue(Stub.waitFor(add::isFinishing));

		List<Map<String, String>> pets = server.table("pet");
		Map<String, String> pet = pets.get(pets.size() - 1);
		// Two pets are seeded, so three rows mean exactly one pet was added, and the last row is
		// the one checked.
		assertEquals(3, pets.size());
		assertEquals("小白", pet.get("name"));
		// The stored type is the id behind the wheel choice, not the name shown on the button.
		assertEquals("250", pet.get("pettype"));
	}
}
