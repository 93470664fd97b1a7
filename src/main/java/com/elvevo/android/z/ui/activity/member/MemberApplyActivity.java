/*
 * Member-card application screen that only inflates its layout and sets a fixed title; the other
 * lifecycle hooks are left empty.
 */
package com.elvevo.android.z.ui.activity.member;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;

/**
 *
 * 会员卡申请
 */
public class MemberApplyActivity extends BaseActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.z_activity_member_apply);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void adaptiveView() {

    }

    @Override
    public void initData() {
        // The title is a fixed literal, unlike screens that read it from the intent.
        bar.initTitleBar(this, "会员卡申请");
    }

    @Override
    public void initListeners() {

    }
}
