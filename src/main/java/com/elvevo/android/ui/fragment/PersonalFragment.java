/*
 * Shows the member's personal centre: it inflates the layout, binds views by index through
 * ButterKnife, resizes them with ViewAdaptive, and turns taps into screen changes. Each onResume
 * sends a GET through hru. Its loadData parses the reply into json and userInfoBean and reports
 * the outcome as a Mark code, and its succeed writes the avatar, nickname and counts into the
 * views. Separately, initData runs FolderSize on a background thread that is given handler, which
 * reacts to GETSIZE, CLEARSUCCESS and CLEARFAILURE. userInfoBean is shared between the request
 * callbacks and the avatar click.
 */
package com.elvevo.android.ui.fragment;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseFragment;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.UserInfoBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.PersonalCenterJson;
import com.elvevo.android.android.ui.activity.personal.ConsumerCodeActivity;
import com.elvevo.android.android.util.FolderSize;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.general.MemberActivity;
import com.elvevo.android.ui.activity.my.AllOrderActivity;
import com.elvevo.android.ui.activity.my.EditUserInfoActivity;
import com.elvevo.android.ui.activity.my.IntegralInventoryActivity;
import com.elvevo.android.ui.activity.my.IntegralOrderActivity;
import com.elvevo.android.ui.activity.my.MyCollectActivity;
import com.elvevo.android.ui.activity.my.MyDiscountCouponActivity;
import com.elvevo.android.ui.activity.my.PasswordActivity;
import com.elvevo.android.ui.activity.my.ReceiptAddressActivity;
import com.elvevo.android.ui.activity.my.SalesReturnActivity;
import com.elvevo.android.ui.activity.my.SettingsActivity;
import com.elvevo.android.ui.activity.my.WaitCGActivity;
import com.elvevo.android.ui.activity.my.WaitPayActivity;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;

/**
 * 个人中心
 */

public class PersonalFragment extends BaseFragment {

	/**
	 * Even single-element arrays are read by index, as rLayouts[0] and iButtons[0]; indices follow
	 * the id order in each annotation.
	 */
	@InjectViews(R.id.rl_top)
	RelativeLayout[] rLayouts;

	@InjectViews({ R.id.iv_bg, R.id.iv_not_login})
	ImageView[] iViews;

	@InjectViews(R.id.ib_avatar)
	ImageButton[] iButtons;

	@InjectViews({ R.id.ll_number, R.id.ll_reservation,
			R.id.ll_nopayment, R.id.ll_consume_code, R.id.ll_faqs })
	LinearLayout[] lLayouts;

	/**
	 * Seventeen views. adaptiveView touches every index from 0 to 16 and succeed writes indices 1
	 * to 6, so this list must keep its order.
	 */
	@InjectViews({ R.id.tv_title, R.id.tv_sign, R.id.tv_nick,
			R.id.tv_reservation, R.id.tv_nopayment, R.id.tv_consume_code,
			R.id.tv_faqs, R.id.tv_pet, R.id.tv_my_membership_card,
			R.id.tv_my_news, R.id.tv_clear_the_cache, R.id.tv_about_us,
			R.id.tv_exit,R.id.tv_1,R.id.tv_2,R.id.tv_a,R.id.tv_voucher})
	TextView[] tViews;
	/**
	 * Root view from setContentView; initViews binds against it, so it must be inflated first.
	 */
	View view;
	String param;
	// 用户信息
	UserInfoBean userInfoBean;
	PersonalCenterJson json;
	ViewAdaptive adaptive;		// 控件适配类
	FolderSize folderSize;		// 清除缓存类
	Dialog dialog;
	Bundle bundle;
	
	/**
	 * Values of msg.what that handler below reacts to; FolderSize is constructed with handler so
	 * it can post them.
	 */
	public static final int GETSIZE = 1;
	public static final int CLEARSUCCESS = 2;
	public static final int CLEARFAILURE = 3;

	// 自定义httpRequest
	HttpRequestUtil hru = new HttpRequestUtil(false) {
		// Parses the raw reply and chooses exactly one message. A null error on member_info gives
		// REQUEST_SUCCEED. Otherwise a login value of "0" gives REQUEST_LOGIN, and any other
		// value, say "1", gives REQUEST_ERROR.
		@Override
		public void loadData(Handler handler, String data) {
			
			System.out.println(data);
			try {
				json = PersonalCenterJson.readJson(data);
				//更新用户信息
				userInfoBean= json.getMember_info();
			} catch (IOException e) {
				// On a parse failure no message is sent, so the views keep what they last showed,
				// and json and userInfoBean keep their values from any earlier reply.
				e.printStackTrace();
				return;
			}

			if(userInfoBean.getError()==null){
				handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
			}else{
				if(json.getLogin().equals("0")){
					handler.sendEmptyMessage(Mark.REQUEST_LOGIN);
				}else{
					handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				}
				
			}
		}

		// Reads the userInfoBean stored by loadData, so it depends on a completed parse. tViews[1]
		// gets a fixed string rather than data from the reply.
		@Override
		public void succeed() {
				
				// 更新头像
				ImageLoader.getInstance().displayImage(
						userInfoBean.getAvatar(), iButtons[0],
						ImageOptions.avatar);
				// 更新签名
				tViews[1].setText("示例商城");
				// 更新昵称
				tViews[2].setText(userInfoBean.getNick());
				// 更新预约数
				tViews[3].setText(userInfoBean.getBespeakNum());
				// 更新未付款数
				tViews[4].setText(userInfoBean.getUnpaidNum());
				// 更新消费码数
				tViews[5].setText(userInfoBean.getSalecodeNum());
				// 更新问答数
				tViews[6].setText(userInfoBean
						.getAskNum());

		}
	};
	/**
	 * Bound to the looper of the thread that constructs the fragment, so the Toasts and setText
	 * calls below run there. The lint suppression covers this inner Handler holding a reference to
	 * the fragment.
	 */
	@SuppressLint("HandlerLeak")
	private Handler handler = new Handler() {

		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
			case GETSIZE:
				// The size text lands in tViews[1], the same view succeed fills with a fixed
				// string, so whichever arrives last is what stays visible.
				tViews[1].setText((String) msg.obj);
				
				break;
			// After a successful clear, the same folderSize runnable is started on a new thread to
			// measure the size again.
			case CLEARSUCCESS:
				Toast.makeText(getActivity(), "清除成功", Toast.LENGTH_SHORT)
						.show();
				// 重新获取缓存大小
				new Thread(folderSize).start();
				
				break;
			case CLEARFAILURE:
				Toast.makeText(getActivity(), "清除失败", Toast.LENGTH_SHORT).show();
				break;
			default:
				break;
			}
		}

	};

	@Override
	public View setContentView(LayoutInflater inflater, ViewGroup container) {
		// Inflated with no parent, so the root's XML layout params are not resolved against
		// container.
		view = inflater.inflate(R.layout.fragment_personal, null);
		return view;
	}

	@Override
	public void initViews() {
		// Binding needs the view from setContentView. adaptiveView and the request callbacks index
		// the arrays, so they fail if this has not run.
		ButterKnife.inject(this, view);
	}

	@Override
	public void adaptiveView() {
		// The numbers go straight to ViewAdaptive. tViews[7] to tViews[16] all get the same 90
		// height and 44 side padding, so a menu row added to the array needs its own pair of
		// calls.
		adaptive = new ViewAdaptive(getActivity());
		// 背景图
		adaptive.setMarginR(iViews[0], -1,
				-1 , 0, 0, 0, 56);
		// 头像
		adaptive.setViewMeasure(iButtons[0], 144, 130);
		adaptive.setViewPadding(iButtons[0], 14, 0, 0, 0);
		// 调整标题
		adaptive.setViewMeasure(tViews[0], 0, 100);
		// 调整签名
		adaptive.setViewMeasure(tViews[1], 0, 56);
		adaptive.setViewPadding(tViews[1], 20, 0, 0, 0);
		// 调整昵称
		adaptive.setViewPadding(tViews[2], 20, 0, 0, 0);
		// 调整订单数量
		adaptive.setMarginL(tViews[3], 0, 0, 0, 0, 0, 14);
		adaptive.setMarginL(tViews[4], 0, 0, 0, 0, 0, 14);
		adaptive.setMarginL(tViews[5], 0, 0, 0, 0, 0, 14);
		adaptive.setMarginL(tViews[6], 0, 0, 0, 0, 0, 14);
		// 用户相关
		adaptive.setViewMeasure(tViews[7], 0, 90);
		adaptive.setViewPadding(tViews[7], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[8], 0, 90);
		adaptive.setViewPadding(tViews[8], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[9], 0, 90);
		adaptive.setViewPadding(tViews[9], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[10], 0, 90);
		adaptive.setViewPadding(tViews[10], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[11], 0, 90);
		adaptive.setViewPadding(tViews[11], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[12], 0, 90);
		adaptive.setViewPadding(tViews[12], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[13], 0, 90);
		adaptive.setViewPadding(tViews[13], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[14], 0, 90);
		adaptive.setViewPadding(tViews[14], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[15], 0, 90);
		adaptive.setViewPadding(tViews[15], 44, 0, 44, 0);
		adaptive.setViewMeasure(tViews[16], 0, 90);
		adaptive.setViewPadding(tViews[16], 44, 0, 44, 0);
		
		// 数量栏
		adaptive.setViewPadding(lLayouts[0], 0, 30, 0, 30);
		adaptive.setViewMeasure(rLayouts[0], 0, 440);
	}
	
	/**
	 * FolderSize is given handler so its results come back to the switch above; the thread started
	 * here measures the current size.
	 */
	@Override
	public void initData() {
		// 更新缓存大小
		folderSize = new FolderSize(getActivity(), handler);
		new Thread(folderSize).start();
	}

	/**
	 * Requests on every resume, so returning from another screen, such as the edit page, reloads
	 * the member data.
	 */
	@Override
	public void onResume() {
		super.onResume();
		hru.get("http://203.0.113.10/api/member_index:index.in?key=" + key,
				getActivity());
	}

	@Override
	public void initListeners() {

	}

	/**
	 * One handler for every clickable id, dispatched on view.getId(). The comments name the target
	 * screens, not the id names; for example, tv_clear_the_cache opens ReceiptAddressActivity.
	 */
	@OnClick({ R.id.ib_avatar, R.id.ll_reservation, R.id.ll_nopayment, R.id.ll_faqs, R.id.tv_pet,
			R.id.tv_my_membership_card, R.id.tv_a, R.id.tv_my_news, R.id.tv_voucher, R.id.tv_clear_the_cache, R.id.tv_about_us,
			R.id.tv_exit,R.id.tv_1,R.id.tv_2 })
	public void onClick(View view) {
		switch (view.getId()) {
		// 点击头像
		case R.id.ib_avatar:
			// Before the first parsed reply userInfoBean is null, so a tap on the avatar does
			// nothing. Afterwards the bean goes to the edit screen as a Parcelable under
			// "userInfo".
			if (userInfoBean != null) {
				bundle = new Bundle();
				bundle.putParcelable("userInfo", userInfoBean);
				jumpPage(EditUserInfoActivity.class, bundle);
			} 
			break;
		// 我的预约
		case R.id.ll_reservation:
			jumpPage(AllOrderActivity.class);
			break;
		// 未付款
		case R.id.ll_nopayment:
			jumpPage(WaitPayActivity.class);
			break;
		case R.id.ll_faqs:
			jumpPage(WaitCGActivity.class);
			break;
		//会员中心
		case R.id.tv_pet:
			jumpPage(MemberActivity.class);
			break;
		//积分明细
		case R.id.tv_my_membership_card:
			jumpPage(IntegralInventoryActivity.class);
			break;
		//积分订单
		case R.id.tv_a:
			jumpPage(IntegralOrderActivity.class);
			break;
		//优惠券
		case R.id.tv_my_news:
			jumpPage(MyDiscountCouponActivity.class);
			break;
		//消费码
		case R.id.tv_voucher:
			// ConsumerCodeActivity receives its mode through the "sign" int, here
			// Mark.CONSUMER_CODE.
			bundle = new Bundle();
			bundle.putInt("sign", Mark.CONSUMER_CODE);
			jumpPage(ConsumerCodeActivity.class,bundle);
			break;
		//收货地址
		case R.id.tv_clear_the_cache:
			jumpPage(ReceiptAddressActivity.class);
			break;
		//我的收藏
		case R.id.tv_about_us:
			jumpPage(MyCollectActivity.class);
			break;
		//修改密码
		case R.id.tv_exit:
			jumpPage(PasswordActivity.class);
			break;
		//退货
		case R.id.tv_1:
			jumpPage(SalesReturnActivity.class);
			break;
		//设置
		case R.id.tv_2:
			jumpPage(SettingsActivity.class);
			break;
		default:
			break;
		}
	}
}
