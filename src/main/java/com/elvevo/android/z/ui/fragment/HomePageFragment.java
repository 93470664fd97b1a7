/*
 * Shows a store's home page with a banner carousel, a floor list and a special list, all filled
 * from one HTTP response for the current store_id. setContentView inflates the layout and
 * initViews binds the fields that initData then uses to create the adapters and start the first
 * load. initListeners wires item clicks and pull-to-refresh and finds the scroll view that the
 * response callback needs. loadData resets or advances page and sends the request. The hru
 * callback parses the reply into the three shared lists, refreshes the adapters and banner, and
 * stops the refresh indicator.
 */
package com.elvevo.android.z.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.handmark.pulltorefresh.library.PullToRefreshScrollView;

import com.elvevo.android.BaseFragment;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRSVrefreshListener;
import com.elvevo.android.former.adapter.MainSpecialAdapter;
import com.elvevo.android.former.adapter.ShoppeAdapter;
import com.elvevo.android.former.bean.BannerBean;
import com.elvevo.android.former.bean.FloorBean;
import com.elvevo.android.former.bean.StoreSpecialBean;
import com.elvevo.android.former.json.HomePageJson;
import com.elvevo.android.ui.activity.general.FormerWebActivity;
import com.elvevo.android.ui.activity.general.MemberActivity;
import com.elvevo.android.ui.activity.general.WebActivity;
import com.elvevo.android.ui.activity.mian.StoreListActivity;
import com.elvevo.android.ui.activity.mian.StoresActivity;
import com.elvevo.android.view.BannerView;
import com.elvevo.android.view.MyListView;
import com.elvevo.android.z.ui.activity.activity.ActivityActivity;
import com.elvevo.android.z.ui.activity.classify.GoodsClassifyActivity;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 首页
 */
public class HomePageFragment extends BaseFragment implements BannerView.BannerOnItemClickListener{
    /**
     * The inflated root, kept so initViews and initListeners can find children in it.
     */
    View view;

    // *************************************************************首页组件 （取名与xml一致）
    @InjectView(R.id.banner)
    BannerView banner;
    @InjectView(R.id.mEListView)
    MyListView mEListView;
    @InjectView(R.id.origin)
    LinearLayout origin;
    @InjectView(R.id.mListView)
    MyListView mListView;
    /**
     * Not injected: it is found by id in initListeners, and the response callback calls
     * onRefreshComplete on it, so replies rely on initListeners having run.
     */
    PullToRefreshScrollView mScrollView;
    @InjectViews({R.id.tv_title})
    TextView[] tViews;

    // *************************************************************数据源
    int page = 1;
    /**
     * These same list objects are handed to the adapters in initData and are afterwards only
     * cleared and refilled, never reassigned.
     */
    List<BannerBean> gglist = new ArrayList<>();
    List<FloorBean> store_floor = new ArrayList<>();
    List<StoreSpecialBean> store_special = new ArrayList<>();

    // *************************************************************适配器
    ShoppeAdapter adapter;
    MainSpecialAdapter specialAdapter;

    // *************************************************************全局变量
    public static Activity activity;
    HomePageJson homePageJson;
    Intent intent;

    @Override
    public View setContentView(LayoutInflater inflater, ViewGroup container) {
        view = inflater.inflate(R.layout.z_fragment_home_page, null);
        return view;
    }

    /**
     * 初始化组件
     */
    @Override
    public void initViews() {
        ButterKnife.inject(this, view);
    }

    @Override
    public void adaptiveView() {
    }

    /**
     * 加载数据
     */
    @Override
    public void initData() {
        activity = getActivity();
        adapter = new ShoppeAdapter(getActivity(), store_floor);
        mEListView.setAdapter(adapter);
        mEListView.setFocusable(false);
        mListView.setFocusable(false);
        specialAdapter = new MainSpecialAdapter(getActivity(), store_special);
        mListView.setAdapter(specialAdapter);
        // tViews[0] is the tv_title view, so the title shows the current store name.
        tViews[0].setText(store_name);

        loadData(0);
    }

    /**
     * A label of 0 means a full reload: the lists are emptied and the adapters notified before the
     * request, and page returns to 1. Any other label counts as load-more and only increments
     * page. For example, two load-mores after a reload leave page at 3.
     */
    private void loadData(int label) {
        if (label == 0) {
            gglist.clear();
            store_floor.clear();
            store_special.clear();
            adapter.notifyDataSetChanged();
            specialAdapter.notifyDataSetChanged();
            page = 1;
        } else {
            page++;
        }

        System.out.println("===home url===== http://203.0.113.10/mobile/index.php?act=store&op=adv_list&store_id="+store_id);
        // The request depends only on store_id, so a load-more fetches the same data as a reload.
        // The callback replaces the lists rather than appending to them.
        hru.get("http://203.0.113.10/mobile/index.php?act=store&op=adv_list&store_id="+store_id,getActivity());

    }

    HttpRequestUtil hru = new HttpRequestUtil(false) {
        @Override
        public void loadData(Handler handler, String rawData) {
            try {
                // If parsing throws, the clearing below is skipped, so the lists keep their
                // current contents. After a label-0 reload those contents are empty, while the
                // adapters and indicator are still updated further down.
                homePageJson = HomePageJson.readJson(rawData);

                gglist.clear();
                store_floor.clear();
                store_special.clear();

                gglist.addAll(homePageJson.getGglist());
                store_floor.addAll(homePageJson.getStore_floor());
                store_special.addAll(homePageJson.getStore_special());

            } catch (IOException e) {
                e.printStackTrace();
            }

            // One banner URL per ad, made by appending each ad's adv_pic to a fixed upload path.
            // For example, three ads give a three-element array.
            String[] bannerUrls = new String[gglist.size()];

            for (int i = 0; i < gglist.size(); i++) {
                bannerUrls[i] = "http://203.0.113.10//data/upload/shop/adv/" + gglist.get(i).getAdv_pic();
            }
            // The banner is started only when at least one ad came back, so an empty or failed
            // reply leaves it as it was.
            if (gglist.size() != 0)
                banner.start(activity, bannerUrls, origin);

            adapter.notifyDataSetChanged();
            specialAdapter.notifyDataSetChanged();
            // Reached on every reply, including a failed parse, so the pull-to-refresh indicator
            // always stops.
            mScrollView.onRefreshComplete();
        }
    };

    /**
     * 加载监听者
     */
    @Override
    public void initListeners() {
        // The floor adapter doubles as the list's item click listener.
        mEListView.setOnItemClickListener(adapter);
        banner.setBannerOnItemClickListener(this);
        mScrollView = (PullToRefreshScrollView) view.findViewById(R.id.mScrollView);
        mScrollView.setOnRefreshListener(new LoadData(getActivity()));
    }

    /**
     * tv_title and tv_switchover both open StoreListActivity with request code 0. The chosen store
     * comes back through onActivityResult.
     */
    @OnClick({R.id.tv_title, R.id.tv_switchover, R.id.tv_store, R.id.tv_attention, R.id.tv_stroll, R.id.tv_vipcard, R.id.tv_classify})
    public void onClick(View view) {
        switch (view.getId()) {

            case R.id.tv_title://切换商铺
                intent = new Intent(getActivity(), StoreListActivity.class);
                startActivityForResult(intent,0);
                break;

            case R.id.tv_switchover://切换商铺
                intent = new Intent(getActivity(), StoreListActivity.class);
                startActivityForResult(intent,0);
                break;

            case R.id.tv_store:
                jumpPage(StoresActivity.class);
                break;
            case R.id.tv_attention: {
                Bundle bundle = new Bundle();
                bundle.putString("title", "幸运抽奖");
                // The current key value is appended as the page's query parameter.
                bundle.putString("bannerUrl", "http://203.0.113.10/game/center.html?key="+key);
                this.jumpPage(WebActivity.class, bundle);

                break;
            }
            case R.id.tv_stroll:
                jumpPage(ActivityActivity.class);
                break;
            case R.id.tv_vipcard:
                jumpPage(MemberActivity.class);
                break;
            case R.id.tv_classify:
                jumpPage(GoodsClassifyActivity.class);
                break;
            default:
                break;
        }
    }

    /**
     * 点击 banner 跳转详情页
     */
    @Override
    public void onItemClick(int curIndex) {
        // Ignores an index outside the current ad list, such as a click arriving after a reload
        // emptied gglist.
        if (curIndex < 0 || curIndex >= gglist.size()) {
            return;
        }
        BannerBean bannerBean = gglist.get(curIndex);
        Intent intent = new Intent(getActivity(), FormerWebActivity.class);
        intent.putExtra("bannerBean", bannerBean);
        startActivity(intent);
    }

    /**
     * 接收从子页面返回的数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Only resultCode is checked, not requestCode. Any child that returns RESULT_OK must
        // supply a non-null Intent carrying store_id and store_name, which then replace the
        // current store and trigger a full reload.
        switch (resultCode) {
            case Activity.RESULT_OK:
                store_id = data.getStringExtra("store_id");
                store_name = data.getStringExtra("store_name");
                tViews[0].setText(store_name);
                loadData(0);
                break;
            default:
                break;
        }
    }

    // *************************************************************首页下拉刷新加载更多

    class LoadData extends PTRSVrefreshListener {

        public LoadData(Context context) {
            super(context);
        }

        /**
         * Passes the listener's label through unchanged, so 0 reloads and any other value counts
         * as load-more.
         */
        @Override
        public void loadDatas(int label) {
            HomePageFragment.this.loadData(label);
        }

    }

}
