package com.elvevo.android.android.ui.activity.more;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;

/**
 * Screen reached from the "more" menu; its only action opens the radar screen. Its click wiring
 * comes from the generated injector.
 */
public class MoreActivity extends BaseActivity {


    @Override
    public void setContentView() {
        setContentView(R.layout.dialog_more);

    }

    @Override
    public void initViews() {
        ButterKnife.inject(this);
    }

    @Override
    public void adaptiveView() {

    }

    @Override
    public void initData() {

    }

    @Override
    public void initListeners() {

    }

    /**
     * The switch keeps room for more buttons; any new id must also be added to this annotation or
     * no listener is bound.
     */
    @OnClick({R.id.btn_found})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.btn_found:           //雷达
                jumpPage(RadarActivity.class);
                break;
        }
    }
}
