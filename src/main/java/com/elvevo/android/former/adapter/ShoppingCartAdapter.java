/*
 * Drives the cart list from the static ShoppingCartActivity.arrayList rather than a list of its
 * own, and writes totals to the static ShoppingCartActivity.tvSum. Each row shows an item's unit
 * price, count and line total. A row offers a tap to open details, minus and plus buttons shown
 * only in edit mode, an edit toggle that posts the new quantity, and a delete button. After an
 * accepted edit or any delete reply, the adapter redraws and sums price times count over the
 * selected items. The handler passed in gets message 1 when the server rejects a quantity.
 */
package com.elvevo.android.former.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.GoodsBean;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.ui.activity.shopping.ShoppingCartActivity;
import com.elvevo.android.z.ui.activity.goods.GoodsDetailsActivity;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.text.DecimalFormat;

public class ShoppingCartAdapter extends BaseAdapter{
	
	Context context;
	LayoutInflater inflater;
	/**
	 * Sent as the key parameter with every edit and delete request.
	 */
	String key;
	
	/**
	 * Scratch field that getView overwrites for each row drawn, so it holds the last row's bean.
	 */
	GoodsBean goodsBean;
	
	/**
	 * After a quantity change the list is redrawn and the total of selected items recomputed. A
	 * change the server refused has the cart screen reload the cart, which shows the count kept.
	 */
	HttpRequestUtil changeHru = new HttpRequestUtil(false) {
		
		@Override
		public void loadData(Handler handler, String content) {
			try {
				// A non-null error stops here, before any redraw or total. If reading the reply
				// throws IOException, the code falls through and treats it as accepted.
				if (HintJson.readJson(content).getError() != null) {
					ShoppingCartAdapter.this.handler.sendEmptyMessage(1);
					return;
				}
			} catch (IOException e) {
				e.printStackTrace();
			}
			notifyDataSetChanged();
			// Example: selected items at 12.5 times 2 and 3 times 1 sum to 28, shown as 28.00.
			// Unselected items add nothing.
			float totalPrices = 0;
			for(int i=0;i<ShoppingCartActivity.arrayList.size();i++){
				if(ShoppingCartActivity.arrayList.get(i).isSelected()){
					float price = Float.parseFloat(ShoppingCartActivity.arrayList.get(i).getGoods_price());
					totalPrices = totalPrices+price*Integer.parseInt(ShoppingCartActivity.arrayList.get(i).getGoods_num());
				}
			}
			// The pattern ##0.00 keeps at least one integer digit and exactly two decimals, so 0.5
			// prints as 0.50.
			DecimalFormat    fnum  =   new  DecimalFormat("##0.00");  
			ShoppingCartActivity.tvSum.setText("共计："+fnum.format(totalPrices)+"元");
		}
	};

	@Override
	public int getCount() {
		// Every list method reads the shared static list, so it must be non-null whenever the
		// ListView queries this adapter.
		return ShoppingCartActivity.arrayList.size();
	}

	@Override
	public Object getItem(int position) {
		return ShoppingCartActivity.arrayList.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if(convertView==null){
			convertView = inflater.inflate(R.layout.item_shopping_cart, null);
			// The holder is built once per inflated row, so the position given here is only the
			// row's first position.
			ViewHolder holder = new ViewHolder(convertView,position);
			convertView.setTag(holder);
		}
		ViewHolder holder = (ViewHolder)convertView.getTag();
		goodsBean = ShoppingCartActivity.arrayList.get(position);
		// a recycled row must act on the item it now shows
		holder.position = position;
		holder.goodsBean = goodsBean;
		ImageLoader.getInstance().displayImage(goodsBean.getGoods_image_url(), holder.iViews[0], ImageOptions.fillet);
		holder.tViews[0].setText(goodsBean.getGoods_name());
		holder.tViews[1].setText("￥："+goodsBean.getGoods_price());
		holder.tViews[2].setText(goodsBean.getGoods_num());
		DecimalFormat    fnum  =   new  DecimalFormat("##0.00"); 
		// The line total is the price parsed as a float times the count parsed as an int. For
		// example, 9.9 times 3 shows 29.70. A non-numeric price or count throws here.
		holder.tViews[3].setText("总计："+fnum.format((Float.parseFloat(goodsBean.getGoods_price())*Integer.parseInt(goodsBean.getGoods_num())))+"元");
		holder.tViews[4].setText(goodsBean.getGoods_id());
		
		holder.buttons[0].setOnClickListener(new View.OnClickListener() {
			
			@Override
			public void onClick(View v) {
			}
		});
		
		// A new listener on each bind captures this row's current bean, so delete acts on the item
		// now shown.
		holder.buttons[1].setOnClickListener(new MyOnClickListener(goodsBean));
		// The selection state only picks the check image; nothing in this adapter changes
		// isSelected.
		if(goodsBean.isSelected()){
			holder.iViews[1].setImageResource(R.drawable.btn_selected);
		}else{
			holder.iViews[1].setImageResource(R.drawable.btn_default);
		}
		return convertView;
	}
	
    class ViewHolder{
		
		@InjectViews({R.id.iv_preview,R.id.imageView1})ImageView[] iViews;
		@InjectViews({R.id.tv_content,R.id.tv_price,R.id.tv_number,R.id.tv_sum,R.id.tv_id})TextView[] tViews;
		@InjectViews({R.id.imageButton1,R.id.imageButton2})ImageButton[] iButtons;
		@InjectViews({R.id.button1,R.id.button2,R.id.button3})Button[] buttons;
		
		int position;
		GoodsBean goodsBean;
		public ViewHolder(View v,int position){
			ButterKnife.inject(this, v);
			this.position = position;
			goodsBean =ShoppingCartActivity.arrayList.get(position);
		}
		
		@OnClick({R.id.imageButton1,R.id.imageButton2,R.id.iv_preview,R.id.button3})
		public void onClick(View v){
			switch (v.getId()) {
			case R.id.iv_preview:
				Intent intent = new Intent(context,GoodsDetailsActivity.class);
				intent.putExtra("goodsID", goodsBean.getGoods_id());
				context.startActivity(intent);
				break;
			case R.id.imageButton1:
				// Minus acts only when the shown count is not zero, so it never goes below zero;
				// plus always raises it.
				if(Integer.parseInt(tViews[2].getText().toString())!=0){
					tViews[2].setText(String.valueOf(Integer.parseInt(tViews[2].getText().toString())-1));
				}
				break;
			case R.id.imageButton2:
				if(Integer.parseInt(tViews[2].getText().toString())>=0){
					tViews[2].setText(String.valueOf(Integer.parseInt(tViews[2].getText().toString())+1));
				}
				break;
			case R.id.button3:
				// The button label decides the mode. In the 修改 state a press shows minus and plus;
				// in the 完成 state it hides them and posts the count shown.
				if(buttons[2].getText().toString().equals("修改")){
					buttons[2].setText("完成");
					iButtons[0].setVisibility(View.VISIBLE);
					iButtons[1].setVisibility(View.VISIBLE);
				}else{
					buttons[2].setText("修改");
					iButtons[0].setVisibility(View.GONE);
					iButtons[1].setVisibility(View.GONE);
					
					RequestParams param = new RequestParams();
					param.put("key", key);
					param.put("cart_id", goodsBean.getCart_id());
					param.put("quantity",tViews[2].getText().toString());
					// The local list is updated before the reply arrives; a refused count is
					// replaced when the cart reloads.
					ShoppingCartActivity.arrayList.get(position).setGoods_num(tViews[2].getText().toString());
					// The reply goes to changeHru.loadData, which redraws and retotals or signals
					// the handler.
					changeHru.post("http://203.0.113.10/api/member_cart:cart_edit_quantity.in?", param, context);
				}
				break;
			default:
				break;
			}
		}
		
	}
	
    /**
     * Keeps its own bean and its own request object, so a delete reply removes the bean that was
     * bound when the button was pressed, even if the row has been reused since.
     */
    class MyOnClickListener implements View.OnClickListener{
    	
    	GoodsBean goodsBean;
    	public MyOnClickListener(GoodsBean goodsBean){
    		this.goodsBean = goodsBean;
    	}

		@Override
		public void onClick(View v) {
			
			switch (v.getId()) {
			
			case R.id.button2:
				param = new RequestParams();
				param.put("key", key);
				param.put("cart_id", goodsBean.getCart_id());
				delHru.post("http://203.0.113.10/api/member_cart:cart_del.in?", param, context);
				break;

			default:
				break;
			}
		}
		RequestParams param;
		HintJson hintJson;
		
		HttpRequestUtil delHru = new HttpRequestUtil(false) {
			
			@Override
			public void loadData(Handler handler, String content) {
				try {
					hintJson = HintJson.readJson(content);
				} catch (IOException e) {
					e.printStackTrace();
				}
				// Removal uses equals on the captured bean and runs whatever the reply says. The
				// total is then recomputed the same way as after an edit.
				ShoppingCartActivity.arrayList.remove(goodsBean);
				notifyDataSetChanged();
				float totalPrices = 0;
				for(int i=0;i<ShoppingCartActivity.arrayList.size();i++){
					if(ShoppingCartActivity.arrayList.get(i).isSelected()){
						float price = Float.parseFloat(ShoppingCartActivity.arrayList.get(i).getGoods_price());
						totalPrices = totalPrices+price*Integer.parseInt(ShoppingCartActivity.arrayList.get(i).getGoods_num());
					}
				}
				DecimalFormat    fnum  =   new  DecimalFormat("##0.00");  
				ShoppingCartActivity.tvSum.setText("共计："+fnum.format(totalPrices)+"元");
			}
		}; 	
    }
	
    /**
     * Receives message 1 from changeHru when the server rejects a quantity.
     */
    Handler handler;
    /**
     * The context serves both to inflate rows and to send the edit and delete requests; key and
     * handler are kept for those requests and their replies.
     */
    public ShoppingCartAdapter(Context context,String key,Handler handler){
    	this.context = context;
		inflater = LayoutInflater.from(context);
		this.key = key;
		this.handler = handler;

    }
}
