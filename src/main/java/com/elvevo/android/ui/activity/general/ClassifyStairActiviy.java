/*
 * Top of the category drill-down: fetches a store's categories without any gc_id filter, lists
 * them, and opens ClassifySecondaryActiviy with the tapped category's id. hru's callback fills
 * arrayList, and the adapter bound in initData reads the same list.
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
 * 二级分类
 */
public class ClassifyStairActiviy extends BaseActivity implements AdapterView.OnItemClickListener
{
	PullToRefreshListView listView;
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
		// initViews must already have run, otherwise listView is still null when the adapter is
		// set on it.
		adapter = new ClassifyAdapter(this, arrayList);
		listView.setAdapter(adapter);
		listView.setOnItemClickListener(this);
		// Unlike the deeper screens, no gc_id is appended, so the request depends only on
		// store_id.
		hru.get("http://203.0.113.10/api/goods_class:index.in?gcid=1&store_id=" + store_id, this);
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
				// If readJson throws IOException nothing is added; the stack trace is printed and
				// the adapter is still notified below.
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
		// tv_id is looked up inside the tapped row view, so the row layout used by ClassifyAdapter
		// must contain that id.
		TextView tv_id = (TextView) view.findViewById(R.id.tv_id);
		String ids = tv_id.getText().toString();
		Intent intent = new Intent(this, ClassifySecondaryActiviy.class);
		intent.putExtra("gc_id", ids);
		startActivity(intent);
	}
}
