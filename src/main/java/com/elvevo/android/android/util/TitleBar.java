/*
 * Wires up a title bar that sits in each activity's layout. Each init method first looks the views
 * up by id through initView, then sets the title and shows or hides the left and right buttons for
 * its style. One shared instance serves every screen, so the view fields point at the views of
 * whichever activity was set up last. Call an init method only after the activity's content view
 * holds these ids, because findViewById returns null otherwise and the first setText throws.
 */
package com.elvevo.android.android.util;

import android.app.Activity;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevo.android.R;

public class TitleBar {
    
    private static TitleBar instance = new TitleBar();
    
    public static TitleBar getInstance() {
        return instance;
    }
    
    private TitleBar() {
        
    }
    
    LinearLayout ll_titlebar;
    TextView tv_title;
    ImageButton ib_left;
    Button btn_left;
    ImageButton ib_right;
    Button btn_right;
    
    public void initTitleBar(Activity activity,String title){
        initView(activity);
        tv_title.setText(title);
    }
    
    /**
     * Sets only the right image; whether it is visible stays as the layout declares.
     */
    public void initImageTitleBar(Activity activity,int resources,String title){
        initView(activity);
        tv_title.setText(title);
        ib_right.setImageResource(resources);
    }
    
    public void initTextTitleBar(Activity activity,String text,String title){
        initView(activity);
        tv_title.setText(title);
        ib_right.setVisibility(View.GONE);
        btn_right.setVisibility(View.VISIBLE);
        btn_right.setText(text);
    }
    
    /**
     * Swaps both image buttons for text buttons, but only the right one gets text, so the left
     * keeps its layout text.
     */
    public void initAllTextTitleBar(Activity activity,String text,String title){
        initView(activity);
        tv_title.setText(title);
        ib_left.setVisibility(View.GONE);
        ib_right.setVisibility(View.GONE);
        btn_left.setVisibility(View.VISIBLE);
        btn_right.setVisibility(View.VISIBLE);
        btn_right.setText(text);
    }
    
    ViewAdaptive adaptive;
    
    /**
     * Runs on every init call because the views belong to the activity passed in. Passing width 0
     * and height 100 to setViewMeasure adapts only the height, leaving the layout's width.
     */
    private void initView(final Activity activity){
        adaptive = new ViewAdaptive(activity);
        ll_titlebar = (LinearLayout) activity.findViewById(R.id.ll_titlebar);
        adaptive.setViewMeasure(ll_titlebar, 0, 100);
        tv_title = (TextView) activity.findViewById(R.id.tv_title);
        ib_left = (ImageButton) activity.findViewById(R.id.ib_left);
        btn_left = (Button) activity.findViewById(R.id.btn_left);
        ib_right = (ImageButton) activity.findViewById(R.id.ib_right);
        btn_right = (Button) activity.findViewById(R.id.btn_right);
        // Both left controls capture this activity, so each one closes the screen it was set up on
        // and plays the exit animations instead of the default transition.
        ib_left.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                activity.finish();
                activity.overridePendingTransition(R.anim.push_left_right_out_exit, R.anim.push_left_right_in_exit);
            }
        });
        btn_left.setOnClickListener(new View.OnClickListener() {
            
            @Override
            public void onClick(View v) {
                activity.finish();
                activity.overridePendingTransition(R.anim.push_left_right_out_exit, R.anim.push_left_right_in_exit);
            }
        });
    }
    
}
