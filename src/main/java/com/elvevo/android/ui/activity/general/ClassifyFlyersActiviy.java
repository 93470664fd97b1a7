/*
 * Shows one level of a store's goods categories in a pull-to-refresh list and opens the goods list
 * for the tapped category. initData binds the adapter to arrayList, then asks hru to fetch the
 * categories under the gc_id extra. hru's loadData callback parses the reply into arrayList and
 * refreshes the adapter. A tap reads the category id and name from the row's views and passes them
 * on as the gc_id and title extras.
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
import com.elvevo.android.ui.activity.mian.GoodsListActivity;
import com.handmark.pulltorefresh.library.PullToRefreshListView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 四级分类
 */
public class ClassifyFlyersActiviy extends BaseActivity implements AdapterView.OnItemClickListener
{
	PullToRefreshListView listView;
	/**
	 * The adapter and the response callback share this list: the callback appends to it and the
	 * adapter renders it, so it must stay the same list object.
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
		// Sends store_id, which is not declared in this class, and the gc_id extra from the
		// launching screen; a missing extra makes getStringExtra yield null, which string
		// concatenation turns into the text null.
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
			// Runs even when parsing threw, in which case arrayList is unchanged and the list
			// simply redraws its current rows.
			adapter.notifyDataSetChanged();
		}
	};

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id)
	{
		TextView tv_id = (TextView) view.findViewById(R.id.tv_id);
		TextView tv_title = (TextView) view.findViewById(R.id.textView1);
		// The id and title come from the tapped row's own text views, not from arrayList at
		// position, so the row layout must contain tv_id and textView1.
		String id1 = tv_id.getText().toString();
		String title = tv_title.getText().toString();
		Intent intent = new Intent(this, GoodsListActivity.class);// 商品列表
		intent.putExtra("gc_id", id1);
		intent.putExtra("title", title);
		startActivity(intent);
	}
}
