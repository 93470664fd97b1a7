/*
 * Lets the user add a receipt address or edit an existing one, then posts it to the server.
 * initData reads the "isEdit" extra and, when editing, fills the four text fields and the area
 * button from the passed AddressBean. The confirm button runs submitRequest, which checks that all
 * five values are non-empty before posting. The shared HTTP helper's callback then closes the
 * screen on success or shows the server's error.
 */
package com.elvevo.android.ui.activity.my;

import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.former.bean.AddressBean;
import com.elvevo.android.ui.dialog.CitySelectDialog;
import com.loopj.android.http.RequestParams;

import java.io.IOException;

/**
 * 编辑收货地址
 */
public class EditReceiptAddressActivity extends BaseActivity {

	/**
	 * The id order fixes the indices 0 consignee, 1 phone, 2 zip code, 3 address, which initData
	 * and submitRequest both rely on.
	 */
	@InjectViews({R.id.et_consignee,R.id.et_phone,R.id.et_zipCode,R.id.et_address})
	EditText[] eTexts;
	public static Button btn_area;
	boolean isEdit;//判断进来是编辑还是添加收货地址
	AddressBean addressBean;
	/**
	 * Handles the server reply to the post; if the reply cannot be parsed, a save-failure toast is
	 * shown and the screen stays open.
	 */
	HttpRequestUtil hru = new HttpRequestUtil(false) {
		
		@Override
		public void loadData(Handler handler, String result) {
			PostHintJson hintJson;
			try {
				hintJson = PostHintJson.readJson(result);
			} catch (IOException e) {
				e.printStackTrace();
				showToast("保存失败");
				return;
			}
			// A refused address, such as one the server finds incomplete, keeps the screen open.
			if (hintJson.getError() != null) {
				showToast(hintJson.getError());
				return;
			}
			// Success is a reply without an error, which closes the screen with the exit
			// animation.
			EditReceiptAddressActivity.this.finish();
			EditReceiptAddressActivity.this.overridePendingTransition(R.anim.push_left_right_out_exit, R.anim.push_left_right_in_exit);
		}
	};

	@Override
	public void setContentView() {
		setContentView(R.layout.activity_edit_receipt_address);
	}

	@Override
	public void initViews() {
		ButterKnife.inject(this);
		btn_area = (Button) findViewById(R.id.btn_area);
	}

	@Override
	public void adaptiveView() {
	}

	@Override
	public void initData() {
		// Defaults to false, so a launch without the extra is treated as adding a new address.
		isEdit = getIntent().getBooleanExtra("isEdit", false);
		bar.initTitleBar(this,  isEdit? "编辑收货地址" : "添加收货地址");
		if(isEdit){
			// Read only when editing; its address_id is sent again on submit.
			addressBean = getIntent().getParcelableExtra("addressBean");
			eTexts[0].setText(addressBean.getTrue_name());
			eTexts[1].setText(addressBean.getMob_phone());
			eTexts[2].setText(addressBean.getPostcode());
			eTexts[3].setText(addressBean.getAddress());
			btn_area.setText(addressBean.getArea_info());
		}
	}

	@Override
	public void initListeners() {
	}
	
	@OnClick({R.id.btn_area, R.id.btn_confirm})
	public void onClick(View view){
		switch (view.getId()) {
		case R.id.btn_area:
			selectCity();
			break;
		case R.id.btn_confirm:
			submitRequest();
			break;
		}
	}

	private void submitRequest(){
		String consignee = eTexts[0].getText().toString();
		String phone = eTexts[1].getText().toString();
		String zipCode = eTexts[2].getText().toString();
		String area = btn_area.getText().toString();
		String address = eTexts[3].getText().toString();
		// Any empty value, including the area button's text, stops here with a toast and sends no
		// request.
		if(TextUtils.isEmpty(consignee) || TextUtils.isEmpty(phone) || TextUtils.isEmpty(zipCode)
				|| TextUtils.isEmpty(area) || TextUtils.isEmpty(address)){
			showToast("请补全信息");
			return;
		}
		RequestParams param = new RequestParams();
		param.put("key", key);
		// Only an edit sends address_id, which names the record to change.
		if(isEdit)
			param.put("address_id", addressBean.getAddress_id());
		param.put("true_name", consignee);
		param.put("postcode", zipCode);
		param.put("mob_phone", phone);
		param.put("address", address);
		param.put("city_id", address);
		param.put("area_id", address);
		param.put("area_info", area);
		// The endpoint name switches on isEdit between address_edit and address_add.
		hru.post("http://203.0.113.10/api/member_address:"+(isEdit?"address_edit":"address_add")+".in?",
				param,this);
	}
	//城市选择
	private void selectCity() {
		CitySelectDialog dialog = new CitySelectDialog(this);
		dialog.show();
	}
}
