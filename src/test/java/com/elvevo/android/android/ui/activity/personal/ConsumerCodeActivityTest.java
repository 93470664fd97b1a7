/*
 * Opens the code list with the consumer-code "sign" extra, waits for the two stub codes, and
 * checks that tapping one opens a QRcodeDialog.
 */
package com.elvevo.android.android.ui.activity.personal;

import android.content.Intent;
import android.widget.ListView;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.R;
import com.elvevo.android.Stub;
import com.elvevo.android.android.ui.dialog.QRcodeDialog;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import static org.junit.Assert.assertTrue;

@RunWith(RobolectricTestRunner.class)
public class ConsumerCodeActivityTest {
	@Test
	public void listsTheCodesAndShowsOneAsAQrCode() throws Exception {
		Stub.server();
		Stub.logIn();
		// The "sign" extra is Mark.CONSUMER_CODE, so the activity opens as the consumer-code list.
		ConsumerCodeActivity codes = Robolectric.buildActivity(ConsumerCodeActivity.class,
				new Intent().putExtra("sign", Mark.CONSUMER_CODE)).setup().get();
		ListView list = ((PullToRefreshListView) codes.findViewById(R.id.mListView)).getRefreshableView();
		assertTrue(Stub.waitFor(() -> Stub.items(list) == 2));
		Stub.clickItem(list, 0);
		// The check is on the dialog's type only; its content is not inspected.
		assertTrue(ShadowDialog.getLatestDialog() instanceof QRcodeDialog);
	}
}
