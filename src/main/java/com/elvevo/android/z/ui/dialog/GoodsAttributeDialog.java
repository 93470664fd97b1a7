/*
 * Shows a product's spec options as up to three grids, tracks which value is chosen in each, and
 * maps that combination to a concrete goods id. initData splits the spec values into per-group
 * lists and preselects the current goods' values. Each grid adapter reports taps through handler,
 * which updates selectedIDs and selectedNames and reruns selectAttributes. selectAttributes joins
 * the chosen ids, looks the goods id up in specListBeans, then refreshes price, image and name
 * from commendListBeans. The buttons then use that id or the updated goods_info to add to the
 * cart, buy now, or pass the choice back through myHandler.
 */
package com.elvevo.android.z.ui.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;
import butterknife.Optional;

import com.elvevo.android.R;
import com.elvevo.android.android.BaseDialog;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.ui.activity.general.AffirmOrderActivity;
import com.elvevo.android.ui.activity.shopping.ShoppingCartActivity;
import com.elvevo.android.z.adapter.GoodsAttribute1Adapter;
import com.elvevo.android.z.adapter.GoodsAttribute2Adapter;
import com.elvevo.android.z.adapter.GoodsAttribute3Adapter;
import com.elvevo.android.z.adapter.GoodsAttributeAdapter;
import com.elvevo.android.z.bean.attribute.GoodsCommendListBean;
import com.elvevo.android.z.bean.attribute.SpecListBean;
import com.elvevo.android.z.bean.attribute.SpecNameBean;
import com.elvevo.android.z.bean.attribute.SpecValueBean;
import com.elvevo.android.z.ui.activity.goods.GoodsDetailsActivity;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 
 * 商品规格
 * 
 */
public class GoodsAttributeDialog extends BaseDialog {
	
	/**
	 * The first three layouts are the per-group rows revealed in initData; index 3 is the whole
	 * panel sized in adaptiveView.
	 */
	@InjectViews({R.id.ll_attribute1,R.id.ll_attribute2,R.id.ll_attribute3,R.id.ll_goods_attribute})
	LinearLayout[] lLayouts;
	/**
	 * Indices 0 to 2 are the group titles, 3 shows the price and 4 the summary of selected names.
	 */
	@InjectViews({R.id.tv_title1,R.id.tv_title2,R.id.tv_title3,R.id.tv_price,R.id.tv_attribute})
	TextView[] tViews;
	@InjectViews(R.id.iv_preview)
	ImageView[] iViews;
	@InjectViews({R.id.mGridView1,R.id.mGridView2,R.id.mGridView3})
	GridView[] gViews;
	ViewAdaptive adaptive;//自适应
	Context context;
	List<SpecValueBean> arrayList1 = new ArrayList<SpecValueBean>();
	List<SpecValueBean> arrayList2 = new ArrayList<SpecValueBean>();
	List<SpecValueBean> arrayList3 = new ArrayList<SpecValueBean>();
	List<List<SpecValueBean>> lists = new ArrayList<List<SpecValueBean>>();
	List<BaseAdapter> adapters = new ArrayList<BaseAdapter>();
	GoodsBean goods_info;
	List<GoodsCommendListBean> commendListBeans;
	List<SpecListBean> specListBeans;
	List<SpecNameBean> spec_name;
	List<SpecValueBean> spec_value;
	/**
	 * Both arrays are indexed by group position; only the first min(spec_name.size(), 3) slots are
	 * ever read.
	 */
	String[] selectedNames = new String[3];
	String[] selectedIDs = new String[3];
	StringBuffer selectedName,selectedID;
	/**
	 * Keeps its last matched value whenever a new combination finds no entry in specListBeans.
	 */
	String goodsID = "";
	HintJson hintJson;
	Intent intent;
	Handler myHandler;

	/**
	 * spec_name and spec_value are read from goods_info here, so goods_info must not be null.
	 */
	public GoodsAttributeDialog(Context context,GoodsBean goods_info,List<GoodsCommendListBean> commendListBeans,List<SpecListBean> specListBeans,Handler myHandler) {
		super(context, R.style.Dialog);
		this.context = context;
		this.goods_info = goods_info;
		this.commendListBeans = commendListBeans;
		this.specListBeans = specListBeans;
		spec_name = goods_info.getSpec_name();
		spec_value = goods_info.getSpec_value();
		this.myHandler = myHandler;
	}

	@Override
	public void setContentView() {
		setContentView(R.layout.z_dialog_goods_attribute);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		adaptive = new ViewAdaptive((Activity) context);
		adaptive.setViewMeasure(lLayouts[3], 720, 900);
	}

	@Override
	public void initData() {
		System.out.println(specListBeans);
		lists.add(arrayList1);
		lists.add(arrayList2);
		lists.add(arrayList3);
		adapter1 = new GoodsAttribute1Adapter(context, arrayList1,handler);
		adapter2 = new GoodsAttribute2Adapter(context, arrayList2,handler);
		adapter3 = new GoodsAttribute3Adapter(context, arrayList3,handler);
		adapters.add(adapter1);
		adapters.add(adapter2);
		adapters.add(adapter3);
		// Groups past the third are ignored, and each value joins the group whose spec name id it
		// shares, in spec_value order.
		for (int i = 0; i < spec_name.size()&&i<3; i++) {
			lLayouts[i].setVisibility(View.VISIBLE);
			tViews[i].setText(spec_name.get(i).getSpecNameValue());
			for (int j = 0; j < spec_value.size(); j++) {
				if (spec_name.get(i).getSpecNameID().equals(spec_value.get(j).getSpecNameID())) {
					lists.get(i).add(spec_value.get(j));
				}
			}
			gViews[i].setAdapter(adapters.get(i));
			adapters.get(i).notifyDataSetChanged();
		}
		if (spec_name.size() != 0) {
			for (int i = 0; i < spec_name.size()&&i<3; i++) {
				// The goods on show starts chosen: its own value of each spec.
				int chosen = 0;
				// If several values match, the last one wins; with none, index 0 is used, so each
				// shown group needs at least one value.
				for (int j = 0; j < lists.get(i).size(); j++)
					for (SpecNameBean own : goods_info.getSpec_goods())
						if (own.getSpecNameID().equals(lists.get(i).get(j).getSpecValueID()))
							chosen = j;
				((GoodsAttributeAdapter) adapters.get(i)).selected = chosen;
				selectedIDs[i] = lists.get(i).get(chosen).getSpecValueID();
				selectedNames[i] = lists.get(i).get(chosen).getSpecValueValue();
			}
			selectAttributes();
		}
	}
	
	/**
	 * These stay null until initData assigns them, so initListeners only attaches working
	 * listeners if it runs after initData.
	 */
	GoodsAttribute1Adapter adapter1;
	GoodsAttribute2Adapter adapter2;
	GoodsAttribute3Adapter adapter3;
	
	@Override
	public void initListeners() {
		gViews[0].setOnItemClickListener(adapter1);
		gViews[1].setOnItemClickListener(adapter2);
		gViews[2].setOnItemClickListener(adapter3);
	}
	
	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case 1:
				selectedIDs[0] = lists.get(0).get(msg.arg1).getSpecValueID();
				selectedNames[0] = lists.get(0).get(msg.arg1).getSpecValueValue();
				selectAttributes();
				break;
			case 2:
				selectedIDs[1] = lists.get(1).get(msg.arg1).getSpecValueID();
				selectedNames[1] = lists.get(1).get(msg.arg1).getSpecValueValue();
				selectAttributes();
				break;
			case 3:
				selectedIDs[2] = lists.get(2).get(msg.arg1).getSpecValueID();
				selectedNames[2] = lists.get(2).get(msg.arg1).getSpecValueValue();
				selectAttributes();
				break;
			default:
				break;
			}
		};
	};

	@Optional
	@OnClick({R.id.btn_cancel,R.id.btn_add_to_cart,R.id.btn_buy_now,R.id.btn_change})
	public void onClick(View view) {
		switch (view.getId()) {
		case R.id.btn_cancel:
			dismiss();
			break;
		case R.id.btn_add_to_cart:
			// The request is sent only when ifLogin returns false; the goods id sent is the one
			// selectAttributes last wrote into goods_info.
			if (!ifLogin()) {
				RequestParams param = new RequestParams();
				param.put("key", key);
				param.put("goods_id", goods_info.getGoods_id());
				param.put("quantity", "1");
				addCartHru.post("http://203.0.113.10/api/member_cart:cart_add.in?", param, context);
			}
			break;
		case R.id.btn_buy_now:
			if (!ifLogin()) {
				Intent intent = new Intent(context,AffirmOrderActivity.class);
				List<GoodsBean> goodsBeans = new ArrayList<GoodsBean>();
				System.out.println(goods_info.toString());
				goodsBeans.add(goods_info);
				Bundle bundle = new Bundle();
				// The cast holds because goodsBeans was created as an ArrayList.
				bundle.putParcelableArrayList("goods", (ArrayList<? extends Parcelable>) goodsBeans);
				// The value stored under "number" is the goods price, possibly replaced by
				// selectAttributes.
				bundle.putString("number", goods_info.getGoods_price());
				bundle.putBoolean("isimmediately", true);
				intent.putExtras(bundle);
				context.startActivity(intent);
			}
			break;
		case R.id.btn_change:
			// The chosen goods id is handed to the caller's handler as a what=1 message before the
			// dialog closes.
			Message msg = new Message();
			msg.what = 1;
			msg.obj = goodsID;
			myHandler.sendMessage(msg); 
			dismiss();
			break;
		default:
			break;
		}
	}
	
	HttpRequestUtil addCartHru = new HttpRequestUtil(false) {
		@Override
		public void loadData(Handler handler,String content) {
			// On a parse failure the method reports and returns before hintJson is read, so an
			// earlier response is never acted on.
			try {
				hintJson = HintJson.readJson(content);
			} catch (IOException e) {
				e.printStackTrace();
				showToast("添加失败");
				return;
			}
			// Data takes precedence over an error message; when both are null a generic failure
			// toast is shown.
			if (hintJson.getDatas() != null) {
				intent = new Intent(context, ShoppingCartActivity.class);
				context.startActivity(intent);
			} else if (hintJson.getError()!= null) {
				showToast(hintJson.getError());
			} else {
				showToast("添加失败");
			}
		};
	};
	
	/**
	 * For example, chosen ids 12 and 34 become "12|34|" and then "12|34", which must equal a spec
	 * list id to give a goods id.
	 */
	private void selectAttributes() {
		selectedName = new StringBuffer();
		selectedID = new StringBuffer();
		for (int i = 0; i < spec_name.size()&&i<3; i++) {
			selectedName.append("\"").append(selectedNames[i]).append("\"");
			selectedID.append(selectedIDs[i]).append("|");
		}
		// Dropping the trailing pipe requires at least one group; with none, substring(0, -1)
		// would throw.
		selectedID = new StringBuffer(selectedID.substring(0, selectedID.length()-1));
		// If more than one entry matches, the last one wins, and the static
		// GoodsDetailsActivity.goodsID is updated as well.
		for (int i = 0; i < specListBeans.size(); i++) {
			if (specListBeans.get(i).getSpecListID().equals(selectedID.toString())) {
				goodsID = specListBeans.get(i).getSpecListValue();
				GoodsDetailsActivity.goodsID = goodsID;
			}
		}
		// When no recommended goods matches, goods_info and the price, image and summary views are
		// left unchanged.
		for (int i = 0; i < commendListBeans.size(); i++) {
			if (goodsID.equals(commendListBeans.get(i).getGoods_id())) {
				goods_info.setGoods_id(goodsID);
				goods_info.setGoods_price(commendListBeans.get(i).getGoods_price());
				goods_info.setGoods_name(commendListBeans.get(i).getGoods_name());
				ImageLoader.getInstance().displayImage(commendListBeans.get(i).getGoods_image_url(),iViews[0],ImageOptions.options);
				tViews[3].setText("￥："+goods_info.getGoods_price());
				// Each name is wrapped in double quotes with no separator, so Red and XL appear as
				// "Red""XL".
				tViews[4].setText("已选中"+selectedName.toString());
			}
		}
	}

}
