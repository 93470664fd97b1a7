/*
 * Offers two labels as choices and writes the chosen one onto a button held by the caller.
 * onCreate sets the layout, binds views and puts the two labels on the dialog's buttons. Clicking
 * either choice copies its label to the caller's button and closes the dialog; cancel closes it
 * and leaves that button unchanged.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;

public class PANDialog extends Dialog {
    @InjectViews({R.id.btn_positive, R.id.btn_negative})Button[] buttons;
    /**
     * The caller's button that receives the chosen label.
     */
    Button button;
    String positive,negative;

    public PANDialog(Context context, Button button,String positive,String negative) {
        super(context, R.style.Dialog);
        this.button=button;
        this.positive=positive;
        this.negative=negative;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pan);
        ButterKnife.inject(this);
        // These calls must come after inject, since buttons is null until then.
        buttons[0].setText(positive);
        buttons[1].setText(negative);
    }

    @OnClick({R.id.btn_positive,R.id.btn_negative,R.id.btn_cancel})
    public void onClick(View view){
        switch (view.getId()){
            default: break;
            case R.id.btn_positive:
                this.button.setText(this.positive);
                dismiss();
                break;
            case R.id.btn_negative:
                this.button.setText(this.negative);
                dismiss();
                break;
            case R.id.btn_cancel:
                dismiss();
                break;
        }
    }
}
