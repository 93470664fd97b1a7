/*
 * Robolectric tests for the address book and its edit form against the stub server. setUp logs in,
 * opens the book and waits for its one stored address, so each test starts from one address row.
 * Adding, refusing, editing and deleting are each checked against the server's address table.
 */
package com.elvevo.android.ui.activity.my;

import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;

import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.stub.ShopServer;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class ReceiptAddressActivityTest {
	ShopServer server;
	ReceiptAddressActivity book;
	ListView list;

	@Before
	public void setUp() throws Exception {
		server = Stub.server();
		Stub.logIn();
		book = Robolectric.buildActivity(ReceiptAddressActivity.class).setup().get();
		list = ((PullToRefreshListView) book.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 1));
	}

	/**
	 * Builds the edit form from the intent the book started, carrying whatever the book put in it.
	 */
	private static EditReceiptAddressActivity form(Intent intent) {
		return Robolectric.buildActivity(EditReceiptAddressActivity.class, intent).setup().get();
	}

	private static void type(EditReceiptAddressActivity form, int id, String text) {
		((EditText) form.findViewById(id)).setText(text);
	}

	@Test
	public void addAnAddressWithItsArea() throws Exception {
		Stub.click(book, R.id.btn_right);
		EditReceiptAddressActivity form = form(shadowOf(book).getNextStartedActivity());
		type(form, R.id.et_consignee, "小黑");
		type(form, R.id.et_phone, "13900000009");
		type(form, R.id.et_zipCode, "510000");
		type(form, R.id.et_address, "江南大道8号");
		Stub.click(form, R.id.btn_area);
		// The area is picked in a dialog. Confirming it writes the area into the button's text,
		// which must not be empty.
		Stub.click(ShadowDialog.getLatestDialog(), R.id.btn_affirm);
		String area = ((Button) form.findViewById(R.id.btn_area)).getText().toString();
		assertTrue(area.length() > 0);
		Stub.click(form, R.id.btn_confirm);
		assertTrue(Stub.waitFor(form::isFinishing));
		assertEquals(2, server.table("address").size());
		// The new address is the second row and carries the area text exactly as the button showed
		// it.
		assertEquals(area, server.table("address").get(1).get("area_info"));
	}

	@Test
	public void anAddressWithoutANameIsRefused() throws Exception {
		Stub.click(book, R.id.btn_right);
		EditReceiptAddressActivity form = form(shadowOf(book).getNextStartedActivity());
		type(form, R.id.et_phone, "13900000009");
		Stub.click(form, R.id.btn_confirm);
		// Missing fields are refused with 请补全信息 before any row is added to the address table.
		assertEquals("请补全信息", ShadowToast.getTextOfLatestToast());
		assertEquals(1, server.table("address").size());

		type(form, R.id.et_consignee, "  "); // the server refuses a blank name: the form stays
		type(form, R.id.et_zipCode, "510000");
		type(form, R.id.et_address, "江南大道8号");
		Stub.click(form, R.id.btn_area);
		Stub.click(ShadowDialog.getLatestDialog(), R.id.btn_affirm);
		Stub.click(form, R.id.btn_confirm);
		// The form's own check lets two spaces through, so the refusal comes from the server's
		// reply and must be awaited.
		assertTrue(Stub.waitFor(() -> "请填写收货人".equals(ShadowToast.getTextOfLatestToast())));
		assertFalse(form.isFinishing());
	}

	@Test
	public void editAndDeleteAnAddress() throws Exception {
		// Row 0's button1 opens the form filled from that address; changing only the name saves it
		// as true_name.
		Stub.click(Stub.row(list, 0), R.id.button1);
		EditReceiptAddressActivity form = form(shadowOf(book).getNextStartedActivity());
		assertEquals("小白", ((EditText) form.findViewById(R.id.et_consignee)).getText().toString());
		type(form, R.id.et_consignee, "白先生");
		Stub.click(form, R.id.btn_confirm);
		assertTrue(Stub.waitFor(form::isFinishing));
		assertEquals("白先生", server.table("address").get(0).get("true_name"));

		// button2 deletes the row on the server, which leaves the table empty.
		Stub.click(Stub.row(list, 0), R.id.button2);
		assertTrue(Stub.waitFor(() -> server.table("address").isEmpty()));
	}
}
