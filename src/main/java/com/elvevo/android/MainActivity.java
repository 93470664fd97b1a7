/*
 * Hosts five tab fragments in R.id.fragment_layout and switches between them from the bottom
 * buttons. initData builds the fragments once in the same order as the buttons, loads a selected
 * and a default icon for each tab, and shows tab 0. Each switch replaces the container's content
 * and redraws all five icons. The personal tab opens only when ifLogin finds a stored key. Back is
 * intercepted for a press-twice-to-exit rule, using a static flag that a timer clears after two
 * seconds.
 */
package com.elvevo.android;

import android.app.Fragment;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.graphics.drawable.Drawable;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.fragment.IntegralFragment;
import com.elvevo.android.ui.fragment.PersonalFragment;
import com.elvevo.android.ui.fragment.ShoppingFragment;
import com.elvevo.android.z.ui.activity.circle.CircleFragment;
import com.elvevo.android.z.ui.fragment.HomePageFragment;
import com.umeng.update.UmengUpdateAgent;

import java.util.ArrayList;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

/**
 * 
 * ClassName: MainActivity <br/>
 * 主界面，底部标签切换各个Fragment
 */
public class MainActivity extends BaseActivity {
	@InjectViews({ R.id.btn_main, R.id.btn_goods, R.id.btn_integral,R.id.btn_circle, R.id.btn_my })
	Button[] buttons;
	@InjectView(R.id.main_tab) LinearLayout main_tab;

	/**
	 * Index i holds the fragment for buttons[i]; the same instances are reused on every switch.
	 */
	private List<Fragment> fragments = new ArrayList<Fragment>();
	/**
	 * Ten drawables, two per tab: index 2*i is tab i's selected icon and 2*i+1 its default.
	 */
	private List<Drawable> drawables = new ArrayList<Drawable>();
	private FragmentManager fm;
	private FragmentTransaction ft;
	
	private static Boolean isExit = false; 
	ViewAdaptive adaptive;
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_main);
	}

	@Override
	public void initViews() {
		// Must run after setContentView so buttons and main_tab exist; adaptiveView reads them
		// next.
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive(this);
		adaptive.setViewMeasure(main_tab, 0, 100);
		// Indexes 0 to 4 follow the injected order main, goods, integral, circle, my.
		adaptive.setViewPadding(buttons[0], 0, 12, 0, 0);
		adaptive.setViewPadding(buttons[1], 0, 12, 0, 0);
		adaptive.setViewPadding(buttons[2], 0, 12, 0, 0);
		adaptive.setViewPadding(buttons[3], 0, 12, 0, 0);
		adaptive.setViewPadding(buttons[4], 0, 12, 0, 0);
	}

	@Override
	public void initListeners() {
	}

	@Override
	public void initData() {
		fragments.add(new HomePageFragment());
		fragments.add(new ShoppingFragment());
		fragments.add(new IntegralFragment());
		fragments.add(new CircleFragment());
		fragments.add(new PersonalFragment());
		addDrawable();
		// fm must be set before fillFragments(0), which opens the first transaction.
		fm = getFragmentManager();
		fillFragments(0);
		UmengUpdateAgent.setUpdateOnlyWifi(false); // 非Wi-Fi网络下也进行更新提醒
		UmengUpdateAgent.update(this);
	}

	private void addDrawable() {
		drawables.add(obtainDrawable(R.drawable.btn_main_selected));
		drawables.add(obtainDrawable(R.drawable.btn_main_default));
		drawables.add(obtainDrawable(R.drawable.btn_goods_selected));//在这里修改底部图标
		drawables.add(obtainDrawable(R.drawable.btn_goods_default));
		drawables.add(obtainDrawable(R.drawable.btn_integral_selected));
		drawables.add(obtainDrawable(R.drawable.btn_integral_default));
		drawables.add(obtainDrawable(R.drawable.btn_circle_selected));
		drawables.add(obtainDrawable(R.drawable.btn_circle_default));
		drawables.add(obtainDrawable(R.drawable.btn_my_selected));
		drawables.add(obtainDrawable(R.drawable.btn_my_default));
	}
	
	
	@OnClick({R.id.btn_main,R.id.btn_goods,R.id.btn_integral,R.id.btn_circle,R.id.btn_my})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_main:
			fillFragments(0);
			break;
		case R.id.btn_goods:
			fillFragments(1);
			break;
		case R.id.btn_integral:
			fillFragments(2);
			break;
		case R.id.btn_circle:
			fillFragments(3);
			break;
		case R.id.btn_my:
			// For the personal tab, ifLogin returns true and opens LoginActivity when no key is
			// stored, so the tab that was showing stays selected.
			if(!ifLogin())
				fillFragments(4);
			break;
		default:
			break;
		}

	}

	private void fillFragments(int index) {
		ft = fm.beginTransaction();
		// replace removes the fragment currently in the container; that fragment object stays in
		// fragments, and its view is rebuilt when its tab is picked again.
		ft.replace(R.id.fragment_layout, fragments.get(index));
		ft.commit();
		// commit is scheduled rather than run at once, so the icons can change slightly before the
		// new fragment appears.
		setMenuImage(index);
	}

	private void setMenuImage(int index) {
		// For example, with index 2, buttons[2] gets drawables.get(4), its selected icon, and the
		// other buttons get their defaults at 1, 3, 7 and 9.
		buttons[0].setCompoundDrawables(null, index == 0 ? drawables.get(0)
				: drawables.get(1), null, null);
		buttons[1].setCompoundDrawables(null, index == 1 ? drawables.get(2)
				: drawables.get(3), null, null);
		buttons[2].setCompoundDrawables(null, index == 2 ? drawables.get(4)
				: drawables.get(5), null, null);
		buttons[3].setCompoundDrawables(null, index == 3 ? drawables.get(6)
				: drawables.get(7), null, null);
		buttons[4].setCompoundDrawables(null, index == 4 ? drawables.get(8)
				: drawables.get(9), null, null);
	}
	

	private Drawable obtainDrawable(int path) {
		Drawable drawable = this.getResources().getDrawable(path);
		// setCompoundDrawables draws nothing for a drawable without bounds, so each one is sized
		// here to its minimum width and height.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		return drawable;
	}
	
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
        if(keyCode == KeyEvent.KEYCODE_BACK) {
            exitBy2Click();      //调用双击退出函数
        }  
        // Returns false for every key without calling super, so this override replaces
        // BaseActivity's back handling and its exit animation.
        return false;
    }
	
    private void exitBy2Click() {  
        Timer tExit = null;  
        // First press: set the flag, show the prompt and schedule the reset. A second press within
        // 2000 ms finds the flag true and ends the process.
        if (isExit == false) {  
            isExit = true; // 准备退出  
            Toast.makeText(this, "再按一次退出程序", Toast.LENGTH_SHORT).show();  
            tExit = new Timer();  
            tExit.schedule(new TimerTask() {  
                @Override  
                public void run() {  
                    // Runs on the Timer's own background thread, not the UI thread.
                    isExit = false; // 取消退出  
                }  
            }, 2000); // 2秒后取消退出状态  
  
        } else {  
            finish();  
            // Stops the process right after finish() has been requested.
            System.exit(0);  
            android.os.Process.killProcess(android.os.Process.myPid());
        }  
    } 
}
