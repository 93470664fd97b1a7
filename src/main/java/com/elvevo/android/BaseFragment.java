/*
 * Fragment counterpart of BaseActivity. onCreateView asks the subclass for its root view, and
 * onActivityCreated then runs the remaining hooks in the same order as the activity version. User
 * fields come from the same USERINFO store and are refreshed on each onResume, but card is not
 * read here. One static Toast is shared by every fragment, so a new message replaces the text
 * already shown instead of queuing another toast.
 */
package com.elvevo.android;

import android.app.Fragment;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.android.util.TitleBar;

/**
 * 
 * ClassName: BaseFragment <br/>
 * 所有Fragment的基类
 */
public abstract class BaseFragment extends Fragment {
	/**
	 * Created in onActivityCreated, so it is null while onCreateView and setContentView run.
	 */
	SPUtil util;
	// 从本地保存的用户信息中读取的常用数据
	public String store_name;
	public String store_id;
	public String nick;
	public String uid;
	public String avatar;
	public String phone;
	public String key;

	public TitleBar bar;
	/**
	 * Reused by every jumpPage call; openActivity builds its own local Intent instead.
	 */
	Intent intent;

	/**
	 * 需要实现 加载并设置布局的方法 该方法在onCreateView实现
	 */
	public abstract View setContentView(LayoutInflater inflater,ViewGroup container);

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
	public View onCreateView(LayoutInflater inflater, ViewGroup container,Bundle savedInstanceState) {
		// Only the view is returned here; the other hooks wait for onActivityCreated, when the
		// activity is attached and the views exist.
		return setContentView(inflater, container);
	}
	
	@Override
	public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		initViews();
		adaptiveView();
		// Comes after initViews and adaptiveView, so those hooks cannot use util or bar;
		// getUserInfo needs util and so must follow it.
		initObject();
		getUserInfo();
		initData();
		initListeners();
	}

	private void initObject() {
		util = new SPUtil(getActivity(), "USERINFO");
		bar = TitleBar.getInstance();
	}

	@Override
	public void onResume() {
		super.onResume();
		// On first display onResume follows onActivityCreated, so util is already set here.
		getUserInfo();
	}

	private void getUserInfo() {
		uid = util.getString("UID");
		avatar = util.getString("AVATAR");
		nick = util.getString("NICK");
		phone = util.getString("PHONE");
		key = util.getString("KEY");
		store_id = util.getString("STORE_ID");
		store_name = util.getString("STORE_NAME");
	}

	/**
	 * 启动指定Activity
	 */
	protected void openActivity(Class<?> pClass, Bundle pBundle, Uri uri) {
		Intent intent = new Intent(getActivity(), pClass);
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
	protected void openActivity(Class<?> pClass, int requestCode) {
		// Uses the fragment's own startActivityForResult, so the result comes back to this
		// fragment's onActivityResult.
		Intent intent = new Intent(getActivity(),pClass);
		startActivityForResult(intent, requestCode);
	}

	/**
	 * 通过Action启动Activity
	 * 
	 */
	protected void openActivity(String pAction, Bundle pBundle, Uri uri) {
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

	protected void jumpPage(Class<?> nextActivity) {
		intent = new Intent(getActivity(), nextActivity);
		startActivity(intent);
	}

	protected void jumpPage(Class<?> nextActivity, Bundle bundle) {
		intent = new Intent(getActivity(), nextActivity);
		if (bundle != null) {
			intent.putExtras(bundle);
		}
		startActivity(intent);
	}
	

	protected void jumpPage(Class<?> nextActivity,int requestCode) {
		intent = new Intent(getActivity(), nextActivity);
		startActivityForResult(intent, requestCode);
	}


	/**
	 * Static, so it outlives any single fragment and keeps the context of the activity that first
	 * created it.
	 */
	static Toast toast;

	/**
	 * 显示Toast
	 * 
	 * @param content
	 */
	public void showToast(String content) {
		if (toast == null) {
			// Built once with empty text; later calls only change the text and show it again.
			toast = Toast.makeText(getActivity(), "", Toast.LENGTH_SHORT);
		}
		toast.setText(content);
		toast.setDuration(Toast.LENGTH_SHORT);
		toast.show();
	}

}
