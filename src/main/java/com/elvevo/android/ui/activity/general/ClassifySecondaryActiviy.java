/*
 * Middle step of a category drill-down: lists the subcategories under the gc_id it was started
 * with and, on a tap, opens ClassifyFlyersActiviy for the chosen one. initData wires the adapter
 * to arrayList and requests the categories through hru. The callback parses the reply, appends it
 * to arrayList and notifies the adapter.
 */
package com.elvevo.android.ui.activity.general;

import android.content.Intent;
import android.os.Handler;
import android.view.View;
import android.widget.AdapterView;
import android.widget.TextView;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.ClassifyAdapter;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.z.bean.ClassifyBean;
import com.elvevo.android.former.json.ClassifyJson;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 三级分类
 */
public class ClassifySecondaryActiviy extends BaseActivity implements AdapterView.OnItemClickListener
{
	PullToRefreshListView listView;
	/**
	 * Every successful response appends to this list and nothing clears it, so each reply adds to
	 * the rows already shown.
	 */
	List<ClassifyBean> arrayList = new ArrayList<ClassifyBean>();
	ClassifyAdapter adapter;
	ClassifyJson classifyJson;

	@Override
	public void setContentView()
	{
		setContentView(R.layout.activiy_classify);
	}

	@Override
	public void initViews()
	{
		listView = (PullToRefreshListView) findViewById(R.id.mListView);
	}

	@Override
	public void adaptiveView()
	{

	}

	@Override
	public void initData()
	{
		bar.initTitleBar(this, "分类");
		adapter = new ClassifyAdapter(this, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// The gc_id extra received from ClassifyStairActiviy is forwarded unchanged into the
		// query, together with store_id.
		hru.get("http://203.0.113.10/api/goods_class:index.in?gcid=1&store_id=" + store_id
				+ "&gc_id=" + getIntent().getStringExtra("gc_id"), this);
	}

	@Override
	public void initListeners()
	{

	}

	HttpRequestUtil hru = new HttpRequestUtil(false)
	{
		@Override
		public void loadData(Handler handler, String str)
		{
			try
			{
				classifyJson = ClassifyJson.readJson(str);
				arrayList.addAll(classifyJson.getClass_list());
			} catch (IOException e)
			{
				e.printStackTrace();
			}
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		TextView tv_id = (TextView) view.findViewById(R.id.tv_id);
		// Only the id is passed on, because the next screen sets its own fixed title, so the
		// tapped name is not needed there.
		String ids = tv_id.getText().toString();
		Intent intent = new Intent(this, ClassifyFlyersActiviy.class);
		intent.putExtra("gc_id", ids);
		startActivity(intent);
	}
}
