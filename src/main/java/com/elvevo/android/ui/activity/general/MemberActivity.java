/*
 * Shows the membership card screen in one of two states, chosen on every resume from the inherited
 * card string. An empty card shows the add and register rows; otherwise the card panel with the
 * card text is shown. A single onClick dispatches every tap by view id, covering binding,
 * unbinding, the payment codes and three detail screens. The unbind reply arrives in relieveHru,
 * which resets the layout and clears CARD in the USERINFO preferences.
 */
package com.elvevo.android.ui.activity.general;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.SPUtil;
import com.elvevo.android.former.json.HintJson;
import com.elvevo.android.ui.activity.my.AllOrderActivity;
import com.elvevo.android.ui.activity.my.IntegralInventoryActivity;
import com.elvevo.android.z.ui.activity.member.FakeActivity;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.IOException;
import java.util.Hashtable;

public class MemberActivity extends BaseActivity {

	@InjectViews({R.id.rl_add,R.id.rl_reg})
	RelativeLayout[] rLayouts;
	@InjectViews({R.id.ll_member,R.id.ll_code})
	LinearLayout[] lLayouts;
	@InjectViews({R.id.imageView3,R.id.imageView5})
	ImageView[] iViews;
	@InjectViews({R.id.textView3,R.id.textView5})
	TextView[] tViews;
	
	HintJson hintJson;
	
	
	@Override
	public void setContentView() {
		setContentView(R.layout.activity_member);
	}

	@Override
	public void initViews() {
		// Fills the four view arrays that onResume, onClick and createImage index, so it has to
		// run before any of them.
		ButterKnife.inject(this);
	}

	@Override
	public void adaptiveView() {
		
	}

	@Override
	public void initData() {
		bar.initTitleBar(this, "我的会员卡");
	}

	@Override
	protected void onResume() {
		super.onResume();
		
		// An empty card means not bound. card must be non-null here, because equals is called on
		// it directly.
		if(card.equals("")){
			rLayouts[0].setVisibility(View.VISIBLE);
			rLayouts[1].setVisibility(View.VISIBLE);
			lLayouts[0].setVisibility(View.GONE);
		}else{
			tViews[0].setText(card);
			rLayouts[0].setVisibility(View.GONE);
			rLayouts[1].setVisibility(View.GONE);
			lLayouts[0].setVisibility(View.VISIBLE);
		}
	}
	
	@Override
	public void initListeners() {
	
	}

	@OnClick({R.id.ll_code,R.id.imageView1,R.id.rl_add,R.id.textView4,R.id.rl_reg,R.id.textView17,R.id.textView18,R.id.textView19})
	public void onClick(View v){
		switch (v.getId()) {
		case R.id.rl_add:
			Bundle bundle = new Bundle();
			// Both rows open BindingMemberActivity and differ only in viptype: bind here, reg for
			// rl_reg.
			bundle.putString("viptype", "bind");
			jumpPage(BindingMemberActivity.class, bundle);
			break;
		case R.id.rl_reg:
			bundle = new Bundle();
			bundle.putString("viptype", "reg");
			jumpPage(BindingMemberActivity.class, bundle);
		break;	
		case R.id.textView4:
			// The reply is handled in relieveHru.loadData. The inherited key is appended to the
			// query.
			relieveHru.get("http://203.0.113.1/api/member_index:removebind.in?key="+key, this);
		break;
		case R.id.imageView1:				
			// Swaps the card panel for the payment panel and draws both codes. Tapping ll_code
			// swaps back and restores the card title.
			lLayouts[0].setVisibility(View.GONE);
			lLayouts[1].setVisibility(View.VISIBLE);
			bar.initTitleBar(this, "付款");
			createImage();
		break;
		case R.id.ll_code:
			lLayouts[0].setVisibility(View.VISIBLE);
			lLayouts[1].setVisibility(View.GONE);
			bar.initTitleBar(this, "我的会员卡");
		break;	
		case R.id.textView17://消费明细
			intent = new Intent(this, AllOrderActivity.class);
			intent.putExtra("title", "消费明细");
			startActivity(intent);
		break;	
		case R.id.textView18://积分明细
			intent = new Intent(this, IntegralInventoryActivity.class);
			intent.putExtra("title", "积分明细");
			startActivity(intent);
		break;	
		case R.id.textView19://会员卡说明
			intent = new Intent(this, FakeActivity.class);
			intent.putExtra("title", "会员卡说明");
			startActivity(intent);
		break;	
		}
	}
	
	Intent intent;
	
    /**
     * Encodes card as CODE_128 into a 700 by 200 matrix and copies it into an ARGB bitmap in
     * row-major order at index y*w+x, so pixel (3,2) of a 700-wide image lands at 1403. Only set
     * modules are written, as opaque black; the rest keep the array default 0, which is fully
     * transparent.
     */
    public Bitmap CreateOneDCode() throws WriterException     
    {  	
        MultiFormatWriter multiFormatWriter = new MultiFormatWriter();    
        //条形码的宽高  
        int width = 700;  
        int height = 200;   
        //将要转条形码的字符串 
        String contents = card;
        	
        BitMatrix bitMatrix = multiFormatWriter.encode(contents,        
                BarcodeFormat.CODE_128, width, height);   
        int w = bitMatrix.getWidth();    
        int h = bitMatrix.getHeight();    
        int[] pixels = new int[w * h];   
        for (int y = 0; y < h; y++) {    
            for (int x = 0; x < w; x++) {    
                if (bitMatrix.get(x, y)==true) {    
                    pixels[y * w + x] = 0xff000000;   
                }    
            }    
        }    
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);    
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);    
        return bitmap; 
    }

	HttpRequestUtil relieveHru = new HttpRequestUtil(false) {
		
		@Override
		public void loadData(Handler handler, String content) {
			// A parse failure logs and returns with no dialog and no layout change. Otherwise a
			// null error counts as a successful unbind.
			try {
				hintJson = HintJson.readJson(content);
			} catch (IOException e) {
				e.printStackTrace();
				return;
			}
			AlertDialog.Builder builder = new android.app.AlertDialog.Builder(MemberActivity.this);
			builder.setTitle("温馨提示");
			builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
				public void onClick(DialogInterface dialog, int which) {
					dialog.dismiss();
				}
			});
			if(hintJson.getError()==null){
				// Success restores the not-bound layout, shows a confirmation and stores an empty
				// CARD under USERINFO.
				rLayouts[0].setVisibility(View.VISIBLE);
				rLayouts[1].setVisibility(View.VISIBLE);
				lLayouts[0].setVisibility(View.GONE);
				builder.setMessage("解除成功");
				builder.create().show();
				new SPUtil(MemberActivity.this, "USERINFO")
				.putString("CARD", "");
			}else{
				// Failures show the server's error text both as a toast and in the dialog.
				MemberActivity.this.showToast(hintJson.getError());
				builder.setMessage(hintJson.getError());
				builder.create().show();
			}
		}
	};
	
	/**
	 * Renders card as a 600 by 600 UTF-8 QR code in iViews[0], writing every pixel black or white,
	 * then puts the barcode in iViews[1] and the plain text in tViews[1]. If CreateOneDCode
	 * throws, the QR image is already set, but the barcode and text keep their previous contents.
	 */
	private void createImage() {		
			try {
				String text = card;
		        Hashtable<EncodeHintType, String> hints = new Hashtable<EncodeHintType, String>();  
		        hints.put(EncodeHintType.CHARACTER_SET, "utf-8");
		        BitMatrix bitMatrix = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 600, 600, hints);  
		        int[] pixels = new int[600 * 600];  
		        for (int y = 0; y < 600; y++) {  
		            for (int x = 0; x < 600; x++) {  
		                if (bitMatrix.get(x, y)) {  
		                    pixels[y * 600 + x] = 0xff000000;  
		                }  else  
		                    pixels[y * 600 + x] = 0xffffffff;  
		                  
		            }  
		        }  
		        Bitmap bitmap = Bitmap.createBitmap(600, 600,  
		                Bitmap.Config.ARGB_8888);  
		        bitmap.setPixels(pixels, 0, 600, 0, 0, 600, 600);  
		        iViews[0].setImageBitmap(bitmap);
		        iViews[1].setImageBitmap(CreateOneDCode());
		        tViews[1].setText(text);
			} catch (WriterException e) {
				e.printStackTrace();
			}
	}
}
