/*
 * Asks whether to call a given number and, on confirm, starts a call to it. onCreate sets the
 * layout, binds views, sizes the title and button row, and sets the title text. Confirm builds a
 * tel: intent from the number and closes the dialog; cancel only closes it.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.util.ViewAdaptive;

public class PhoneDialog extends Dialog{
    @InjectViews(R.id.ll_btn) LinearLayout lLayouts[];
    @InjectViews({R.id.btn_confirm,R.id.btn_cancel}) Button buttons[];
    @InjectViews(R.id.tv_title) TextView tViews[];
    ViewAdaptive adaptive;
    Context context;
    String phone;
    Intent intent;
    public PhoneDialog(Context context, String phone) {
        super(context, R.style.Dialog_NoActionBar);
        this.context=context;
        this.phone=phone;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calls the private no-argument overload below, which sets the layout; the views must
        // exist before inject can bind them.
        setContentView();
        initViews();
        adaptiveView();
        initData();
    }

    private void setContentView(){
        setContentView(R.layout.dialog_phone);
    }

    private void initViews(){
        ButterKnife.inject(this);
    }

    private void adaptiveView(){
        // The cast needs the dialog to be created with an Activity context.
        adaptive=new ViewAdaptive((Activity) context);
        adaptive.setViewMeasure(tViews[0],0,118);
        adaptive.setViewMeasure(lLayouts[0],0,98);
    }
    private void initData(){
        tViews[0].setText("是否拨打电话");
    }
    @OnClick({R.id.btn_confirm,R.id.btn_cancel})
    public void onClick(View view){
        switch (view.getId()){
            default: break;
            case R.id.btn_confirm:
                this.intent=new Intent();
                this.intent.setAction(Intent.ACTION_CALL);
                // Hyphens are removed first, so 555-0100 becomes tel:5550100. ACTION_CALL starts
                // the call without a dialer step and needs the CALL_PHONE permission; without it,
                // startActivity throws a SecurityException.
                this.intent.setData(Uri.parse("tel:" + this.phone.replace("-","")));
                context.startActivity(this.intent);
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }


}
