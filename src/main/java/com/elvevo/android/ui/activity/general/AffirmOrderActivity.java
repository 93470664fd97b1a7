/*
 * Runs the order-confirmation screen: goods arrive as a parcelable list in the launching intent
 * and are listed, and the price string from the intent is shown as the total. On start it requests
 * the address list, taking the first address as default, and buy step 1, whose reply fills
 * infoJson and the voucher list. The pay button posts step 2 with hashes from infoJson, the shown
 * address id and an optional voucher, and on success hands a built order to Alipay or WeChat pay
 * according to paymethod. Results from the address and coupon pickers, and quantity messages from
 * the adapter, update shared fields that the total and the submit read.
 */
package com.elvevo.android.ui.activity.general;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Parcelable;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.thirdParties.alipay.Z_AlipayUtil;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.adapter.OrderAffirmAdapter;
import com.elvevo.android.former.bean.AddressBean;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.bean.Z_OrderBean;
import com.elvevo.android.former.json.AddressJson;
import com.elvevo.android.former.json.GetOrderInfoJson;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.ui.activity.my.EditReceiptAddressActivity;
import com.elvevo.android.view.MyListView;
import com.elvevo.android.wxapi.WXPayEntryActivity;
import com.elvevo.android.z.bean.coupon.StoreVoucherListBean;
import com.elvevo.android.z.ui.activity.coupon.DiscountCouponActivity;
import com.loopj.android.http.RequestParams;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

/**
 * 确认订单
 */
public class AffirmOrderActivity extends BaseActivity {

	/**
	 * Payment method codes; paymethod starts at ALIPAY until selectPayMode changes it.
	 */
	final private static int ALIPAY = 1, WEIXIN = 2;
	/**
	 * Request code for the address picker; the coupon picker uses the literal 2, and
	 * onActivityResult tells them apart by these values.
	 */
	final public static int FORRESULT = 1;
	int paymethod = ALIPAY;

	/* 视图 */
	@InjectView(R.id.mListView)
	MyListView mListView;
	@InjectView(R.id.rl_address)
	RelativeLayout rl_address;
	/* 支付方式 */
	@InjectViews({ R.id.iv_alpay, R.id.iv_weixin })
	ImageView[] iViews;
	/* 地址数据 */
	@InjectViews({ R.id.tv_username, R.id.tv_address, R.id.tv_addressid, R.id.tv_addAddress })
	TextView[] address_tvs;
	/* 总价与优惠卷 */
	@InjectViews({ R.id.tv_total_prices, R.id.tv_discount_coupon })
	TextView[] tViews;

	OrderAffirmAdapter adapter;
	List<GoodsBean> arrayList;

	/** 页面跳转时携带的数据 */
	Bundle bundle;
	String couponID;
	StoreVoucherListBean couponBean;
	/**
	 * Coupon amount subtracted from every shown total; stays 0 until a coupon is picked, so totals
	 * print undiscounted before that.
	 */
	float couponPirce;
	/**
	 * Pre-discount total as a string, first taken from the intent and later recomputed by the
	 * handler; it is parsed with Float.parseFloat, so it must stay numeric.
	 */
	String totalPrice;

	/** 订单信息 */
	GetOrderInfoJson infoJson;
	/**
	 * Reply of buy step 1. submitOrder returns early while infoJson is null, so paying does
	 * nothing until this reply has parsed.
	 */
	HttpRequestUtil orderInfoHru = new HttpRequestUtil(false) {
		public void loadData(Handler handler, String responseBody) {
			try {
				infoJson = GetOrderInfoJson.readJson(responseBody, store_id);
				// Vouchers are appended, not replaced; getOrderInfo is called once, from initData.
				store_voucher_list.addAll(infoJson.getStore_voucher_list());

				// With no vouchers the coupon label is made unclickable, so the picker cannot open
				// on an empty list.
				if (store_voucher_list.size() == 0) {
					tViews[1].setText("没有可用的优惠券");
					tViews[1].setClickable(false);
				} else {
					tViews[1].setText("请选择优惠券");
					tViews[1].setClickable(true);
				}

			} catch (IOException e) {
				e.printStackTrace();
			}
		}
	};

	/* 地址管理Bean */
	AddressBean addressBean;
	AddressJson addressJson;
	List<AddressBean> addressBeans = new ArrayList<AddressBean>();

	/** 地址管理 */
	HttpRequestUtil addressHru = new HttpRequestUtil(false) {
		public void loadData(Handler handler, String responseBody) {
			try {
				addressJson = AddressJson.readJson(responseBody);
				// addAll only runs after a successful parse; on failure addressBeans stays empty
				// and the add-address prompt is shown below.
				addressBeans.addAll(addressJson.getAddress_list());
			} catch (IOException e) {
				e.printStackTrace();
			}

			if (addressBeans.size() == 0) {
				address_tvs[3].setVisibility(View.VISIBLE);
				rl_address.setVisibility(View.GONE);
			} else {
				address_tvs[3].setVisibility(View.GONE);
				rl_address.setVisibility(View.VISIBLE);

				// The first returned address is the default; its id, shown in address_tvs[2], is
				// what submitOrder sends.
				addressBean = addressBeans.get(0);
				address_tvs[0].setText(addressBean.getTrue_name());
				address_tvs[1].setText(addressBean.getAddress());
				address_tvs[2].setText(addressBean.getAddress_id());
			}

		};
	};

	HintJson hintJson;
	Z_OrderBean orderBean;

	/**
	 * Reply of buy step 2. A parsed reply with no error means the order was placed; its pay_sn
	 * becomes the order number passed to the payment call together with the goods, store name and
	 * coupon amount.
	 */
	HttpRequestUtil submitOrderHru = new HttpRequestUtil(false) {
		public void loadData(Handler handler, String responseBody) {
			try {
				hintJson = HintJson.readJson(responseBody);
			} catch (IOException e) {
				hintJson = null;
				e.printStackTrace();
			}

			if (hintJson != null && hintJson.getError() == null) {
				orderBean = new Z_OrderBean();
				orderBean.setExtend_order_goods(arrayList);
				orderBean.setStore_name(store_name);
				orderBean.setOrder_sn(hintJson.getPay_sn());
				// Float concatenation gives strings like "5.0" for a 5 yuan coupon, or "0.0" when
				// none was picked.
				orderBean.setReduce_amount(couponPirce+"");

				if (paymethod == ALIPAY) {
					new Z_AlipayUtil(AffirmOrderActivity.this).pay(orderBean);
				} else if (paymethod == WEIXIN) {
					new WXPayEntryActivity(AffirmOrderActivity.this).sendPayReq(orderBean);
				} else {
					Toast.makeText(AffirmOrderActivity.this, "暂未开通会员卡支付", Toast.LENGTH_SHORT).show();
				}

			} else {
				Toast.makeText(AffirmOrderActivity.this, "下单失败", Toast.LENGTH_SHORT).show();
			}
		}
	};
	
	
	/**
	 * Vouchers from step 1, handed to the coupon picker; onClick casts it to ArrayList, which
	 * holds because it is created as one.
	 */
	List<StoreVoucherListBean> store_voucher_list = new ArrayList<StoreVoucherListBean>();

	@Override
	public void setContentView() {
		setContentView(R.layout.z_activity_order_affirm);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "订单确认");

		// The "goods" extra must be present and non-empty: getOrderInfo iterates it and the
		// handler reads element 0.
		arrayList = getIntent().getParcelableArrayListExtra("goods");
		// The activity's handler goes to the adapter; messages with what 1 or 2 then change the
		// first item's quantity here.
		adapter = new OrderAffirmAdapter(AffirmOrderActivity.this, arrayList, getIntent().getBooleanExtra("isimmediately", false), handler);
		mListView.setAdapter(adapter);
		
		// Kept as the base for coupon subtraction in onActivityResult.
		totalPrice = getIntent().getStringExtra("number");
		tViews[0].setText("总价：" + getIntent().getStringExtra("number") + "元");

		// 获取地址
		addressHru.get("http://203.0.113.10/mobile/index.php?act=member_address&op=address_list&key=" + key, this);
		getOrderInfo();
	}

	// "33|1,32|1"
	private void getOrderInfo() {
		// Builds id|count pairs, each followed by a comma: cart items use cart_id, buy-now items
		// goods_id, and an empty count becomes 1. A buy-now item with goods_id 7 and no count
		// gives "7|1,".
		StringBuffer goodsInfo = new StringBuffer();
		GoodsBean goodsBean = new GoodsBean();
		for (int i = 0; i < arrayList.size(); i++) {
			goodsBean = arrayList.get(i);
			goodsInfo.append(goodsBean.getCart_id().equals("") ? goodsBean.getGoods_id() : goodsBean.getCart_id())
					.append("|").append(goodsBean.getGoods_num().equals("") ? "1" : goodsBean.getGoods_num()).append(",");
		}
		RequestParams params = new RequestParams();
		params.put("key", key);
		// ifcart is taken from the last item looped over, since goodsBean still holds it after the
		// loop.
		params.put("ifcart", goodsBean.getCart_id().equals("") ? "0" : "1");
		params.put("cart_id", goodsInfo.toString());
		orderInfoHru.post("http://203.0.113.10/api/member_buy:buy_step1.in?", params, this);
	}
	
	@SuppressWarnings("unchecked")
	@OnClick({ R.id.rl_address, R.id.tv_addAddress, R.id.btn_pay, R.id.ll_alipay, R.id.ll_weixin, R.id.tv_discount_coupon })
	public void onClick(View v) {
		// All injected clicks arrive here; the cases match the ids bound in the injector.
		switch (v.getId()) {

		case R.id.rl_address:
			// Opened for result with FORRESULT so the picked address comes back through
			// onActivityResult.
			jumpPage(SelectAddressActivity.class, FORRESULT);
			break;
		case R.id.tv_addAddress:
			bundle = new Bundle();
			// isEdit false opens the editor to add a new address rather than change one.
			bundle.putBoolean("isEdit", false);
			jumpPage(EditReceiptAddressActivity.class, bundle);
			break;
		case R.id.btn_pay:
			submitOrder();
			break;
		case R.id.ll_alipay:
			selectPayMode(ALIPAY);
			break;
		case R.id.ll_weixin:
			selectPayMode(WEIXIN);
			break;

		case R.id.tv_discount_coupon:
			bundle = new Bundle();
			bundle.putParcelableArrayList("arrayList", (ArrayList<? extends Parcelable>) store_voucher_list);
			// Request code 2 matches the coupon branch in onActivityResult.
			jumpPage(DiscountCouponActivity.class, bundle, 2);
			break;
		}
	}

	/**
	 * Records the method and swaps the two tick images so only the chosen one shows as selected.
	 */
	private void selectPayMode(int method) {
		paymethod = method;
		iViews[0].setImageResource(method == ALIPAY ? R.drawable.activity_icon_choice_selected : R.drawable.activity_icon_choice);
		iViews[1].setImageResource(method == WEIXIN ? R.drawable.activity_icon_choice_selected : R.drawable.activity_icon_choice);
	}

	/* 确认订单 */
	private void submitOrder() {
		// Returns early when ClickUtil reports a fast repeat tap, before any request is built.
		if (ClickUtil.isFastClick()) {
			return;
		}
		if (infoJson == null) {
			return;
		}

		// 提交订单
		StringBuffer goodsInfo = new StringBuffer();
		GoodsBean goodsBean = new GoodsBean();
		for (int i = 0; i < arrayList.size(); i++) {
			goodsBean = arrayList.get(i);
			goodsInfo.append(goodsBean.getCart_id().equals("") ? goodsBean.getGoods_id() : goodsBean.getCart_id())
					.append("|").append(goodsBean.getGoods_num().equals("") ? "1" : goodsBean.getGoods_num()).append(",");
		}
		RequestParams params = new RequestParams();
		params.put("key", key);
		params.put("ifcart", goodsBean.getCart_id().equals("") ? "0" : "1");
		params.put("cart_id", goodsInfo.toString());

		// Read from the label, so it is the default address or the one picked later.
		params.put("address_id", address_tvs[2].getText().toString());

		params.put("vat_hash", infoJson.getVat_hash());
		params.put("offpay_hash", infoJson.getOffpay_hash());
		params.put("offpay_hash_batch", infoJson.getOffpay_hash_batch());
		params.put("pay_name", "online");
		params.put("invoice_id", "");
		params.put("voucher", "");
		params.put("rcb_pay", "0");
		params.put("pd_pay", "0");
		params.put("pd_pay", "0");
		// With a coupon chosen, voucher becomes id|store|amount, e.g. "12|3|5.0"; otherwise it
		// stays empty.
		if (couponID != null) {
			params.put("voucher", couponID + "|" + store_id + "|" + couponPirce);
		}
		submitOrderHru.post("http://203.0.113.10/api/member_buy:buy_step2.in?", params, this);
	}

	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// 跳入选择地址界面
		if (requestCode == FORRESULT && resultCode == RESULT_OK) {
			// The picker returns the choice under "addressBean"; the labels are refreshed so
			// submit sends its id.
			addressBean = (AddressBean) data.getExtras().getParcelable("addressBean");
			address_tvs[0].setText(addressBean.getTrue_name());
			address_tvs[1].setText(addressBean.getAddress());
			address_tvs[2].setText(addressBean.getAddress_id());
			// 选择优惠券页面回调
		} else if (requestCode == 2 && resultCode == RESULT_OK) {
			couponBean = data.getParcelableExtra("couponBean");
			tViews[1].setText("已使用" + couponBean.getVoucher_price() + "元优惠券");
			couponID = couponBean.getVoucher_t_id();
			// Parsed once here and reused by the handler and submit; the total shown is totalPrice
			// minus it, e.g. 30 - 5.0 prints 25.0.
			couponPirce = Float.parseFloat(couponBean.getVoucher_price());
			tViews[0].setText("总价：" + (Float.parseFloat(totalPrice) - couponPirce) + "元");
		}
	}

	@SuppressLint("HandlerLeak")
	Handler handler = new Handler() {
		// what 1 lowers and 2 raises the first item's count; only arrayList.get(0) is touched, so
		// the quantity and price math covers one line of goods.
		public void handleMessage(Message msg) {
			if (arrayList.size() == 0) {
				return;
			}
			// A buy-now line comes without a count: it is one piece, as getOrderInfo takes it.
			if (arrayList.get(0).getGoods_num().equals("")) {
				arrayList.get(0).setGoods_num("1");
			}

			// Two decimals, e.g. a count of 2 at 12.5 with a 5.0 coupon prints "20.00".
			DecimalFormat fnum = new DecimalFormat("##0.00");
			switch (msg.what) {
			case 1:
				// A count of "0" is never decremented further.
				if (!arrayList.get(0).getGoods_num().equals("0")) {
					arrayList.get(0).setGoods_num(Integer.parseInt(arrayList.get(0).getGoods_num()) - 1 + "");
					adapter.notifyDataSetChanged();
					// Total is count times the first item's unit price, stored as a string so
					// onActivityResult can parse it again.
					totalPrice = String.valueOf(Integer.parseInt(arrayList.get(0).getGoods_num()) * Float.parseFloat(arrayList.get(0).getGoods_price()));
					tViews[0]
							.setText("总价：" + fnum.format(Float.parseFloat(totalPrice) - couponPirce) + "元");
				}
				break;
			case 2:
				arrayList.get(0).setGoods_num(Integer.parseInt(arrayList.get(0).getGoods_num()) + 1 + "");
				adapter.notifyDataSetChanged();
				totalPrice = String.valueOf(Integer.parseInt(arrayList.get(0).getGoods_num()) * Float.parseFloat(arrayList.get(0).getGoods_price()));
				tViews[0].setText("总价：" + fnum.format(Float.parseFloat(totalPrice) - couponPirce) + "元");
				break;
			}
		};
	};
	
	/**
	 * No extra listeners: every click comes through the injected onClick.
	 */
	@Override
	public void initListeners() {
	}

	@Override
	public void adaptiveView() {

	}

}
