/*
 * Binds the member-card screen: the submit button forwards clicks to target.onClick through a
 * debouncing listener, and the three inputs are packed into tViews in fixed order, card 0, phone
 * 1, name 2, which the activity reads by index. reset nulls only the array.
 */
package com.elvevo.android.ui.activity.general;

import android.view.View;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.elvevo.android.R;

public class BindingMemberActivity$$ViewInjector<T extends BindingMemberActivity> implements ButterKnife.Injector<T> {

	public void inject(final ButterKnife.Finder finder, final T target, Object source) {
		View view;
		view = (View) finder.findRequiredView(source, R.id.button1, "method 'onClick'");
		view.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View p0) {
				target.onClick(p0);
			}
		});
		target.tViews = ButterKnife.Finder.arrayOf(finder.<EditText> findRequiredView(source, R.id.editText1, "field 'tViews'"),
				finder.<EditText> findRequiredView(source, R.id.editText2, "field 'tViews'"), finder.<EditText> findRequiredView(source, R.id.editname, "field 'tViews'"));
	}

	public void reset(T target) {
		target.tViews = null;
	}
}
