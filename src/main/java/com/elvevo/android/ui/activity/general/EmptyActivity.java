/*
 * Shows a placeholder screen whose title comes from the title extra, with a hint line that is
 * filled only for the member-card title.
 */
package com.elvevo.android.ui.activity.general;

import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;

public class EmptyActivity extends BaseActivity
{
	@InjectViews( { R.id.tv_hint })
	TextView[] tViews;

	@Override
	public void setContentView()
	{
		setContentView(R.layout.activity_my_member);
	}

	@Override
	public void initViews()
	{
		// Fills tViews through the generated injector; initData indexes tViews[0], so this must
		// run first.
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView()
	{

	}

	@Override
	public void initData()
	{
		bar.initTitleBar(this, getIntent().getStringExtra("title"));
		// Requires a non-null title extra, since equals is called on it directly.
		if (getIntent().getStringExtra("title").equals("我的会员卡"))
		{
			tViews[0].setText("暂时没有会员卡，请开通");
		} else
		{
			tViews[0].setText("");
		}
	}

	@Override
	public void initListeners()
	{

	}
}
