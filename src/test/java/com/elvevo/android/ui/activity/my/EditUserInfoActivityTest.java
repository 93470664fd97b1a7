/*
 * Edits the member's nickname, sex, birthday and avatar in EditUserInfoActivity, then saves them.
 * After the screen finishes, the test checks the member row on the stub server. The screen is
 * started with an empty UserInfoBean under the "userInfo" extra.
 */
package com.elvevo.android.ui.activity.my;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.bean.UserInfoBean;
import com.elvevo.stub.ShopServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.Map;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class EditUserInfoActivityTest {
	@Test
	public void nickSexAndANewAvatarAreSaved() throws Exception {
		ShopServer server = Stub.server();
		Stub.logIn();
		UserInfoBean me = new UserInfoBean();
		EditUserInfoActivity edit = Robolectric.buildActivity(EditUserInfoActivity.class,
				new Intent().putExtra("userInfo", me)).setup().get();
		((EditText) edit.findViewById(R.id.et_nick)).setText("小白白");
		Stub.click(edit, R.id.btn_sex);
		// The button label shows 女 right after the click, and the server stores that choice as
		// "0".
		Stub.click(ShadowDialog.getLatestDialog(), R.id.btn_negative); // 女
		assertEquals("女", ((Button) edit.findViewById(R.id.btn_sex)).getText().toString());
		((Button) edit.findViewById(R.id.btn_brith)).setText("1996-3-8");

		// Stub.pickPicture supplies a picture for the avatar button. The server stores the avatar
		// under a name starting avatar_1_.
		Stub.pickPicture(edit, R.id.ib_avatar);

		Stub.click(edit, R.id.btn_right);
		// Saving counts as done once the screen finishes.
		assertTrue(Stub.waitFor(edit::isFinishing));
		Map<String, String> member = server.table("member").get(0);
		assertEquals("小白白", member.get("nick"));
		assertEquals("0", member.get("sex"));
		assertTrue(member.get("avatar").startsWith("avatar_1_"));
	}
}
