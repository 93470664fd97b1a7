/*
 * Shows an update prompt. The constructor takes the download address and the update text as its
 * first two arguments; onCreate inflates dialog_versions, finds the views, shows the text and
 * hooks both buttons to onClick. Update opens the address with an ACTION_VIEW intent and then
 * closes the dialog; cancel only closes it.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.elvevo.android.R;

public class VersionsDialog extends Dialog implements View.OnClickListener {

	Context context;
	TextView tv_update_content;
	Button btn_cancel, btn_update;
	String url;
	String content;
	Intent intent;

	/**
	 * Callers must pass at least two strings, address first and text second; fewer throws
	 * ArrayIndexOutOfBoundsException, and extra ones are ignored.
	 */
	public VersionsDialog(Context context, String... strings) {
		super(context, R.style.Dialog);
		this.context = context;
		url = strings[0];
		content = strings[1];
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.dialog_versions);
		// The order matters: initData and initListeners use the views that initViews finds, and
		// would hit null fields otherwise.
		initViews();
		initData();
		initListeners();
	}

	private void initViews() {
		tv_update_content = (TextView) findViewById(R.id.tv_update_content);
		btn_cancel = (Button) findViewById(R.id.btn_cancel);
		btn_update = (Button) findViewById(R.id.btn_update);
	}

	private void initData() {
		tv_update_content.setText(content);
	}

	private void initListeners() {
		btn_cancel.setOnClickListener(this);
		btn_update.setOnClickListener(this);
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btn_cancel:
			dismiss();
			break;
		case R.id.btn_update:
			// Uri.parse does not validate the address; if no installed app handles the resulting
			// intent, startActivity throws ActivityNotFoundException before dismiss runs.
			Uri uri = Uri.parse(url);
			intent = new Intent(Intent.ACTION_VIEW, uri);
			context.startActivity((intent));
			dismiss();
			break;
		default:
			break;
		}
	}
}
