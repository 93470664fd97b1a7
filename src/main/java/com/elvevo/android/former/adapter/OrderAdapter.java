/*
 * Lists orders, one row per Z_OrderBean, with the store name and order number. Each row holds a
 * nested list of its goods, shown through a fresh OrderAffirmAdapter. isWaitPay decides which of
 * two button bars is shown. The pay button opens a PayModeDialog. Confirm-receipt, cancel and
 * refund each ask for confirmation and then send a GET request carrying the stored KEY and the
 * order id. A reply without an error sends message what=1 to the handler given to the constructor.
 */
package com.elvevo.android.former.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.former.bean.Z_OrderBean;
import com.elvevo.android.ui.dialog.PayModeDialog;
import com.elvevo.android.view.MyListView;

import java.io.IOException;
import java.util.List;

public class OrderAdapter extends BaseAdapter {
	/**
	 * The list is held by reference and read directly by getCount, getItem and getView, so changes
	 * the caller makes show after a data refresh.
	 */
	List<Z_OrderBean> arrayList;
	/**
	 * Overwritten on every getView call, so it holds the row bound last; button actions use the
	 * holder's own copy instead.
	 */
	Z_OrderBean orderBean;
	LayoutInflater inflater;
	Context context;
	/**
	 * A value of 1 shows the ll_btn bar and 2 shows the wh_btn bar; any other value hides both.
	 */
	int isWaitPay;
	/**
	 * Receives what=1 after any successful receive, cancel or refund reply.
	 */
	Handler mHandler;
	/**
	 * Replaced on every bind, so it only refers to the nested adapter of the row bound last.
	 */
	OrderAffirmAdapter adapter;
	/**
	 * Opened on the "USERINFO" preferences; its "KEY" value is read fresh each time a request URL
	 * is built.
	 */
	SPUtil util;

	public OrderAdapter(Context context, List<Z_OrderBean> arrayList,
			int isWaitPay, Handler handler) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.arrayList = arrayList;
		this.isWaitPay = isWaitPay;
		this.mHandler = handler;
		util = new SPUtil(context, "USERINFO");
	}

	@Override
	public int getCount() {
		return arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ViewHolder holder;
		// A new row inflates item_order and gets a holder; recycled rows reuse the holder stored
		// in the view tag.
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_order, null);
			holder = new ViewHolder(convertView, position);
			convertView.setTag(holder);
		} else {
			holder = (ViewHolder) convertView.getTag();
		}

		orderBean = arrayList.get(position);
		// a recycled row must act on the order it now shows
		holder.orderBean = orderBean;

		// The nested adapter is built with immediate-purchase mode off and no handler, so its rows
		// keep the quantity label.
		adapter = new OrderAffirmAdapter(context,
				orderBean.getExtend_order_goods(), false, null);

		holder.tViews[0].setText("店铺名称：" + orderBean.getStore_name());
		holder.tViews[1].setText("订单编号：" + orderBean.getOrder_sn());
		// For example, with isWaitPay 2 the first bar is gone and the second visible; with
		// isWaitPay 0 both are gone.
		holder.tBtns[0].setVisibility(isWaitPay == 1 ? View.VISIBLE : View.GONE);
		holder.tBtns[1].setVisibility(isWaitPay == 2 ? View.VISIBLE : View.GONE);

		holder.listView1.setAdapter(adapter);
		return convertView;
	}

	/**
	 * Holds one row's views and the order its buttons act on; each holder creates its own three
	 * request objects.
	 */
	class ViewHolder {
		Z_OrderBean orderBean;
		@InjectViews({ R.id.tv_store_name, R.id.tv_order_id })
		TextView[] tViews;
		@InjectView(R.id.listView1)
		MyListView listView1;
		@InjectViews({ R.id.ll_btn, R.id.wh_btn })
		LinearLayout[] tBtns;
		PostHintJson hintJson;

		/**
		 * Takes the order at the position the row was first built for; getView then replaces it on
		 * every bind.
		 */
		public ViewHolder(View view, int position) {
			ButterKnife.inject(this, view);
			orderBean = arrayList.get(position);
		}

		@OnClick({ R.id.btn_pay, R.id.btn_ok, R.id.btn_cancel, R.id.btn_tuihuo })
		public void onClcik(View v) {
			switch (v.getId()) {
			case R.id.btn_pay:
				// The dialog receives the holder's current order.
				PayModeDialog dialog = new PayModeDialog(context, orderBean);
				dialog.show();
				break;
			case R.id.btn_ok:
				// Confirm receipt sends order_receive for this order; the negative button only
				// closes the dialog.
				new AlertDialog.Builder(context)
						.setTitle("确认收货")
						.setMessage("你确定收到货了吗？")
						.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										receiveHru
												.get("http://203.0.113.10/api/member_order:order_receive.in?client=android&key="
														+ util.getString("KEY")
														+ "&order_id="
														+ orderBean
																.getOrder_id(),
														context);
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								}).show();
				break;
			case R.id.btn_cancel:
				new AlertDialog.Builder(context)
						.setTitle("取消订单")
						.setMessage("你确定取消当前订单吗？")
						.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										// Logs the cancel URL with the key shown as a mask, then
										// sends the same request with the real key.
										System.out
												.println("url====0002==="
														+ "http://203.0.113.10/api/member_order:order_cancel.in?client=android&key="
														+ "***"
														+ "&order_id="
														+ orderBean
																.getOrder_id());
										cancelHru
												.get("http://203.0.113.10/api/member_order:order_cancel.in?client=android&key="
														+ util.getString("KEY")
														+ "&order_id="
														+ orderBean
																.getOrder_id(),
														context);
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								}).show();
				break;
			case R.id.btn_tuihuo:
				// Refund asks for confirmation, then sends refund_order for this order.
				new AlertDialog.Builder(context)
						.setTitle("申请退款")
						.setMessage("你确定要申请退货吗？")
						.setPositiveButton("确认",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
										turnToHru
												.get("http://203.0.113.10/api/member_order:refund_order.in?client=android&key="
														+ util.getString("KEY")
														+ "&order_id="
														+ orderBean
																.getOrder_id(),
														context);
									}
								})
						.setNegativeButton("取消",
								new DialogInterface.OnClickListener() {
									@Override
									public void onClick(DialogInterface dialog,
											int which) {
									}
								}).show();
				break;
			default:
				break;
			}
		}

		// 申请退货
		HttpRequestUtil turnToHru = new HttpRequestUtil(false) {
			// Parses the reply into hintJson. A non-null error is shown as a toast; otherwise a
			// success toast is shown and what=1 goes to mHandler. An IOException from parsing is
			// swallowed, so neither a toast nor a message follows.
			@Override
			public void loadData(Handler handler, String content) {
				try {
					System.out.println("content === = =" + content);
					hintJson = PostHintJson.readJson(content);
					if (hintJson.getError() != null) {
						Toast.makeText(context, hintJson.getError(),
								Toast.LENGTH_SHORT).show();
					} else if (hintJson.getError() == null) {
						Toast.makeText(context, "申请退款成功", Toast.LENGTH_SHORT).show();
						Message msg = new Message();
						msg.what = 1;
						mHandler.sendMessage(msg);

					}
				} catch (IOException e) {
				}
			}
		};

		// 确认收货
		HttpRequestUtil receiveHru = new HttpRequestUtil(false) {
			// Same reply handling as the refund request, with the receipt success text.
			@Override
			public void loadData(Handler handler, String content) {
				try {
					System.out.println("content === = =" + content);
					hintJson = PostHintJson.readJson(content);
					if (hintJson.getError() != null) {
						Toast.makeText(context, hintJson.getError(),
								Toast.LENGTH_SHORT).show();
					} else if (hintJson.getError() == null) {
						Toast.makeText(context, "确认收货成功", Toast.LENGTH_SHORT).show();
						Message msg = new Message();
						msg.what = 1;
						mHandler.sendMessage(msg);
					}
				} catch (IOException e) {
				}
			}
		};

		// 取消
		HttpRequestUtil cancelHru = new HttpRequestUtil(false) {
			// Same reply handling again, with the cancel success text.
			@Override
			public void loadData(Handler handler, String content) {
				try {
					System.out.println("content === = =" + content);
					hintJson = PostHintJson.readJson(content);
					if (hintJson.getError() != null) {
						Toast.makeText(context, hintJson.getError(),
								Toast.LENGTH_SHORT).show();
					} else if (hintJson.getError() == null) {
						Toast.makeText(context, "取消成功", Toast.LENGTH_SHORT).show();
						Message msg = new Message();
						msg.what = 1;
						mHandler.sendMessage(msg);

					}
				} catch (IOException e) {
				}
			}
		};

	}
}
