/*
 * Base screen for the app's activities. onCreate runs a fixed sequence of hooks that subclasses
 * fill in: layout, view lookup, sizing, shared helpers, cached user data, data loading and then
 * listeners. The user fields are reloaded from the USERINFO preferences on every onResume, so a
 * screen sees values another screen wrote when it comes back to the front. The navigation helpers
 * wrap Intent building, and the back key closes the screen with a reverse slide animation. ifLogin
 * sends the user to LoginActivity when the stored key is empty.
 */
package com.elvevo.android;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.KeyEvent;
import android.widget.TextView;
import android.widget.Toast;

import com.elvevo.android.android.util.FormerGetJoint;
import com.elvevo.android.android.util.FormerPostJoint;
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.android.util.TitleBar;
import com.elvevo.android.android.util.Verification;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.tencent.tauth.Tencent;

/**
 * 
 * ClassName: BaseActivity <br/> 
 * 所有Activity的基类
 */
 public abstract class BaseActivity extends Activity{
	/**
	 * Static and shared by every screen; it is created on the first onCreate that finds it null
	 * and reused after that, bound to the context it was created with.
	 */
	public static Tencent mTencent;
	SPUtil util;
	public static boolean isForeground = false;
	// 从本地保存的用户信息中读取的常用数据
	public String store_name;
	public String store_id;
	public String nick;
	public String uid;
	public String avatar;
	public String phone;
	public String key;
	public String card;
	

	public TitleBar bar;
	/**
	 * Reused by the jumpPage methods and ifLogin; the openActivity methods build their own local
	 * Intent instead.
	 */
	Intent intent;

	public FormerPostJoint postJoint;
	public FormerGetJoint getJoint;
	public Verification verification;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// Sets the slide-in animation for this screen's entry; onKeyDown uses the matching exit
		// pair.
		overridePendingTransition(R.anim.push_left_right_in, R.anim.push_left_right_out);
		setContentView();
		initViews();
		adaptiveView();
		// initObject runs after initViews and adaptiveView, so those two hooks cannot use util,
		// postJoint, getJoint, bar or verification yet; getUserInfo reads through util, so it must
		// come after this.
		initObject();
		getUserInfo();
		// initData runs with the user fields already loaded, so a subclass can check key or uid
		// there.
		initData();
		initListeners();
		if (mTencent == null) {
			mTencent = Tencent.createInstance("YOUR_TENCENT_APP_ID", this);
		}
	}

	private void initObject() {
		util = new SPUtil(this,"USERINFO");
		postJoint = FormerPostJoint.getInstance();
		getJoint = FormerGetJoint.getInstance();
		bar = TitleBar.getInstance();
		verification = Verification.getInstance();
	}

	/**
	 * 需要实现 加载并设置布局的方法 该方法在oncreat实现
	 */
	public abstract void setContentView();

	/**
	 * 初始化所要控件的方法
	 */
	public abstract void initViews();

	/**
	 * 适配界面的方法
	 */
	public abstract void adaptiveView();

	/**
	 * 初始化控件的监听事件 便于在各个地方调用（代码整洁）
	 */
	public abstract void initListeners();

	/**
	 * 获取数据的方法（如数据库资源，网络资源等）请调用可直接使用 初始化返回数据控件后调用 初始化数据，一些自带默认值的设置等
	 */
	public abstract void initData();
	
	@Override
	protected void onResume() {
		super.onResume();
		// Refreshes the cached fields each time the screen returns to the front, for example after
		// LoginActivity has stored a new KEY.
		getUserInfo();
	}

	public String getStringForView(TextView view) {
		return view.getText().toString();
	}

	public void showToast(String toast) {
		Toast.makeText(this, toast, Toast.LENGTH_SHORT).show();
	}

	/**
	 * 启动指定Activity
	 */
	protected void openActivity(Class<?> pClass, Bundle pBundle, Uri uri) {
		// A null bundle or uri is skipped, which lets the shorter overloads below pass null for
		// whatever they lack.
		Intent intent = new Intent(this, pClass);
		if (pBundle != null) {
			intent.putExtras(pBundle);
		}
		if (uri != null) {
			intent.setData(uri);
		}
		startActivity(intent);
	}

	protected void openActivity(Class<?> pClass, Bundle pBundle) {
		openActivity(pClass, pBundle, null);
	}

	protected void openActivity(Class<?> pClass) {
		openActivity(pClass, null);
	}
	
	/**
	 * 启动指定Activity并等待返回结果
	 */
	protected void openActivity(Class<?> pClass,int requestCode) {
		// No extras or data are attached; the result arrives in onActivityResult under the given
		// requestCode.
		Intent intent = new Intent();
		intent.setClass(this, pClass);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * 通过Action启动Activity
	 * 
	 */
	protected void openActivity(String pAction, Bundle pBundle, Uri uri) {
		// The target is resolved by the system from the action string rather than from a class.
		Intent intent = new Intent(pAction);
		if (pBundle != null) {
			intent.putExtras(pBundle);
		}
		if (uri != null) {
			intent.setData(uri);
		}
		startActivity(intent);
	}

	protected void openActivity(String pAction, Bundle pBundle) {
		openActivity(pAction, pBundle, null);
	}

	protected void openActivity(String pAction) {
		openActivity(pAction, null);
	}
	
	/**
	 * Each field is overwritten in one pass from the USERINFO store; card is read here but not in
	 * BaseFragment.
	 */
	private void getUserInfo() {
		uid = util.getString("UID");
		avatar = util.getString("AVATAR");
		nick = util.getString("NICK");
		phone = util.getString("PHONE");
		key = util.getString("KEY");
		store_id = util.getString("STORE_ID");
		store_name = util.getString("STORE_NAME");
		card = util.getString("CARD");
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Only the back key is handled here; every other key goes to the platform, and its answer
		// is returned.
		boolean isHandle = true;
		switch (keyCode) {
		case KeyEvent.KEYCODE_BACK:
			finish();
			// Called right after finish() so this exit animation replaces the default close
			// transition.
			overridePendingTransition(R.anim.push_left_right_out_exit, R.anim.push_left_right_in_exit);
			break;

		default:
			isHandle = super.onKeyDown(keyCode, event);
			break;
		}
		return isHandle;
	}

	
	protected void jumpPage(Class<?> nextActivity) {
		intent = new Intent(BaseActivity.this, nextActivity);
		startActivity(intent);
	}
	
	protected void jumpPage(Class<?> nextActivity, Bundle bundle) {
		intent = new Intent(BaseActivity.this, nextActivity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}
	
	protected void jumpPage(Class<?> nextActivity, Bundle bundle,int requestCode) {
		intent = new Intent(BaseActivity.this, nextActivity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivityForResult(intent, requestCode);
	}
	
	protected void jumpPage(Class<?> nextActivity,int requestCode) {
		intent = new Intent(BaseActivity.this, nextActivity);
		startActivityForResult(intent, requestCode);
	}
	
	
	/**
	 * Returns true when the stored key is empty, after starting LoginActivity; callers go on only
	 * on false, as MainActivity does for its personal tab.
	 */
	public boolean ifLogin(){
		boolean flag = false;
		if(key.equals("")){
			flag = true;
			intent = new Intent(BaseActivity.this,LoginActivity.class);
			startActivity(intent);
		}
		return flag;
	}
}
