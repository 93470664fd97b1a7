/*
 * Shows the goods-list layout with a title taken from the launching intent's "title" extra; the
 * other lifecycle hooks do nothing.
 */
package com.elvevo.android.z.ui.activity.member;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;

public class FakeActivity extends BaseActivity{

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_activity_goods_list);
    }

    @Override
    public void initViews() {

    }

    @Override
    public void adaptiveView() {
    }

    @Override
    public void initData() {
        // getStringExtra gives null when the extra is absent, and that value is passed on
        // unchanged.
        bar.initTitleBar(this, getIntent().getStringExtra("title"));
    }

    @Override
    public void initListeners() {

    }
}
