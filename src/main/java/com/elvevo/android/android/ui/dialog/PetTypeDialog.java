/*
 * Lets the user pick a pet type and then a species of that type on two linked wheels backed by
 * PetTypeDBUtil. onCreate loads all types into the first wheel and the species of the current type
 * into the second, and only then registers the dialog as change listener. Moving the type wheel
 * reloads the species wheel. The chosen species name is kept in the static sCurrentName.
 */
package com.elvevo.android.android.ui.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectViews;

import com.elvevo.android.R;
import com.elvevo.android.android.db.PetTypeDBUtil;
import com.elvevo.android.android.util.ViewAdaptive;

import java.util.ArrayList;

import kankan.wheel.widget.OnWheelChangedListener;
import kankan.wheel.widget.WheelView;
import kankan.wheel.widget.adapters.ArrayWheelAdapter;

public class PetTypeDialog extends Dialog implements OnWheelChangedListener {
    @InjectViews({R.id.wv_type,R.id.wv_species})WheelView[] wheelViews;
    @InjectViews(R.id.ll_whee)LinearLayout[] lLayouts;
    ArrayList<String> types=new ArrayList<String>();
    ArrayList<String> species=new ArrayList<String>();
    ViewAdaptive adaptive;
    PetTypeDBUtil dbUtil;
    Context context;
    /**
     * Static, so the last pick outlives the dialog and is shared by every instance. It keeps its
     * previous value when a type has no species.
     */
    public static String sCurrentName="请选择宠物类型";
    String tCurrentName;
    public PetTypeDialog(Context context, int theme) {
        super(context, R.style.Dialog);
        this.context=context;
    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_pet_type);
        dbUtil=new PetTypeDBUtil(this.context);
        initView();
        adaptiveView();
        initData();
        initListener();
    }
    private void initView(){
      ButterKnife.inject(this);
    }

    private void adaptiveView(){
      adaptive=new ViewAdaptive((Activity) context);
    }
    private void initData(){
        types=dbUtil.findType();
        wheelViews[0].setViewAdapter(new ArrayWheelAdapter<String>(context, types.toArray(new String[0])));
        initSpecies();
    }
    /**
     * 初始化种类
     */
    private void initSpecies(){
        if(types.isEmpty())return;
        // Takes the type name at the type wheel's position, turns it into an ID and loads that
        // type's species. For example, with the wheel at 2, the species of types.get(2) are shown
        // and the species wheel returns to 0.
        species=dbUtil.findSpecies(dbUtil.findTypeID(types.get(wheelViews[0].getCurrentItem())));
        wheelViews[1].setViewAdapter(new ArrayWheelAdapter<String>(context, species.toArray(new String[0])));
        wheelViews[1].setCurrentItem(0);
        if(!species.isEmpty())sCurrentName=species.get(0);
    }
    private void initListener(){
        // Registered after initData, so filling the wheels during onCreate fires no onChanged.
        wheelViews[0].addChangingListener(this);
        wheelViews[1].addChangingListener(this);
    }
    @Override
    public void onChanged(WheelView wheel, int oldValue, int newValue) {
        if(wheel==wheelViews[0]){
            initSpecies();
        }else if(wheel==wheelViews[1]){
            int sCurrent=wheelViews[1].getCurrentItem();
            sCurrentName=species.get(sCurrent);
        }

    }
}
