/*
 * Shows a question's answers and toggles likes on them. getView binds an AnswerBean to a recycled
 * row and remembers the bean in the row's ViewHolder. The holder's like button calls praise, which
 * posts the current login key and the answer id to ZAN_URL. On success, the bean's own iszan and
 * praiseMax fields are flipped and notifyDataSetChanged redraws the rows. The shown count
 * therefore comes only from the local beans, never from a number in the reply. Row clicks open
 * AnswerDetailsActivity with the answer id.
 */
package com.elvevo.android.android.adapter;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.bean.AnswerBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.circle.AnswerDetailsActivity;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.elvevo.android.view.MyGridView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.List;

/**
 * 问题详情的回答列表：头像、昵称、回答内容、赞（点赞/取消点赞），点击进入回答详情（评论）
 */
public class FaqsAnswerAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	/** 头像（member_avatar 是文件名），与回答详情页相同 **/
	static final String AVATAR_URL = "http://mall.example/data/upload/shop/avatar/";
	/** 点赞/取消点赞 **/
	static final String ZAN_URL = "http://203.0.113.10/api/askpost:zan.in?";

	Activity activity;
	LayoutInflater inflater;
	List<AnswerBean> answerBeans;
	/**
	 * Used only when the activity is not a BaseActivity or its key is null; see currentKey.
	 */
	String key;
	// the library holds a request's handler only weakly, so the like request is kept here
	HttpRequestUtil praiseHru;

	public FaqsAnswerAdapter(Activity activity, List<AnswerBean> answerBeans,
			String key) {
		this.activity = activity;
		inflater = LayoutInflater.from(activity);
		this.answerBeans = answerBeans;
		this.key = key;
	}

	@Override
	public int getCount() {
		return answerBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return answerBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			convertView = inflater.inflate(R.layout.item_faqs_answer, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		AnswerBean bean = answerBeans.get(position);
		// The holder keeps the bean of the row it currently shows, so the button of a recycled row
		// acts on the new bean, not the old one.
		vh.answerBean = bean;

		String avatar = bean.getMember_avatar();
		ImageLoader.getInstance().displayImage(
				avatar == null || avatar.length() == 0 ? null
						: avatar.startsWith("http") ? avatar : AVATAR_URL + avatar,
				vh.iv_avatar, ImageOptions.avatar);
		vh.tv_nick.setText(bean.getMember_nick());
		vh.tv_answer.setText(bean.getReplyContent());
		showPraise(vh.btn_praise, bean);
		return convertView;
	}

	/** 赞数和是否已赞（iszan "1"） **/
	private void showPraise(Button button, AnswerBean bean) {
		// count turns a missing or non-numeric praiseMax into 0, so the button always shows a
		// number.
		button.setText(count(bean.getPraiseMax()) + "");
		Drawable drawable = activity.getResources().getDrawable(
				"1".equals(bean.getIszan()) ? R.drawable.answer_button_like_selected
						: R.drawable.answer_button_like);
		// setCompoundDrawables draws with the drawable's own bounds, so the bounds are first set
		// to its minimum size; without them the icon would not show.
		drawable.setBounds(0, 0, drawable.getMinimumWidth(),
				drawable.getMinimumHeight());
		button.setCompoundDrawables(drawable, null, null, null);
	}

	private static int count(String s) {
		try {
			// Surrounding spaces are trimmed, so " 7 " counts as 7.
			return s == null ? 0 : Integer.parseInt(s.trim());
		} catch (NumberFormatException e) {
			return 0;
		}
	}

	/**
	 * The activity reads the stored key again on every resume, so after logging in from here the
	 * activity's key is newer than the one given to the constructor.
	 */
	private String currentKey() {
		if (activity instanceof BaseActivity && ((BaseActivity) activity).key != null) {
			return ((BaseActivity) activity).key;
		}
		return key;
	}

	/**
	 * askpost:zan toggles the like. Its reply carries msg when the answer is now liked and an
	 * error when it is now unliked (as CircleAdapter reads it), so an error on a liked answer means
	 * "unliked"; on an answer not yet liked it is a real error. login "0" asks for logging in.
	 */
	private void praise(final AnswerBean bean) {
		String k = currentKey();
		// Without a key, the user goes to the login screen and no request is sent; the press is
		// not kept, so the user has to tap again.
		if (k == null || k.length() == 0) {
			activity.startActivity(new Intent(activity, LoginActivity.class));
			return;
		}
		// The like state is captured at press time, and the reply is always read against it, even
		// if the bean changes before the reply arrives.
		final boolean liked = "1".equals(bean.getIszan());
		RequestParams params = new RequestParams();
		params.put("key", k);
		params.put("aid", bean.getAnswerID());
		praiseHru = new HttpRequestUtil(false) {
			PostHintJson hintJson;

			@Override
			public void loadData(Handler handler, String content) {
				try {
					hintJson = PostHintJson.readJson(content);
				} catch (IOException e) {
					e.printStackTrace();
					handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
					return;
				}
				// The login test runs first, so a login error is never taken for an unlike.
				if (hintJson.getError() != null && "0".equals(hintJson.getLogin())) {
					handler.sendEmptyMessage(Mark.REQUEST_LOGIN);
				} else if (hintJson.getError() != null && !liked) {
					handler.sendEmptyMessage(Mark.REQUEST_ERROR);
				} else {
					handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
				}
			}

			@Override
			public void succeed() {
				// For example, a liked answer with "5" becomes iszan "0" and "4", and Math.max
				// keeps "0" at 0; an unliked answer with "5" becomes iszan "1" and "6".
				int praise = count(bean.getPraiseMax());
				if (liked) {
					bean.setIszan("0");
					bean.setPraiseMax(Math.max(praise - 1, 0) + "");
					toast("取消点赞");
				} else {
					bean.setIszan("1");
					bean.setPraiseMax((praise + 1) + "");
					toast(hintJson.getMsg() == null ? "点赞成功" : hintJson.getMsg());
				}
				// Every visible row is redrawn, which runs showPraise again with the updated bean.
				notifyDataSetChanged();
			}

			@Override
			public void error() {
				// Reached only for an answer not yet liked, and shows the server's error text.
				toast(hintJson.getError());
			}

			@Override
			public void exception() {
				toast("服务器异常");
			}
		};
		praiseHru.post(ZAN_URL, params, activity);
	}

	private void toast(String text) {
		Toast.makeText(activity, text, Toast.LENGTH_SHORT).show();
	}

	/**
	 * The list has header rows (the pull-to-refresh header and the question), so the bean is taken
	 * through the AdapterView rather than by position.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object item = parent.getItemAtPosition(position);
		// Header rows, such as the question, do not yield an AnswerBean, and instanceof is also
		// false for null, so those clicks do nothing.
		if (!(item instanceof AnswerBean)) {
			return;
		}
		Intent intent = new Intent(activity, AnswerDetailsActivity.class);
		intent.putExtra("answerID", ((AnswerBean) item).getAnswerID());
		activity.startActivity(intent);
	}

	/**
	 * Not static, because it calls the outer praise and uses the outer activity.
	 */
	class ViewHolder implements View.OnClickListener {
		LinearLayout ll_head;
		ImageView iv_avatar;
		TextView tv_nick, tv_answer;
		Button btn_praise;
		MyGridView mGridView;
		AnswerBean answerBean;

		ViewHolder(View view) {
			ll_head = (LinearLayout) view.findViewById(R.id.ll_head);
			iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
			tv_nick = (TextView) view.findViewById(R.id.tv_nick);
			tv_answer = (TextView) view.findViewById(R.id.tv_answer);
			btn_praise = (Button) view.findViewById(R.id.btn_praise);
			mGridView = (MyGridView) view.findViewById(R.id.mGridView);
			// An answer in the list has no pictures; the answer's page shows them.
			mGridView.setVisibility(View.GONE);
			// A focusable button would take the row's clicks.
			btn_praise.setFocusable(false);
			// The holder is the listener, so there is one listener per row view, and it reads
			// answerBean at click time.
			btn_praise.setOnClickListener(this);
			// Same sizes as the answer's header on AnswerDetailsActivity.
			ViewAdaptive adaptive = new ViewAdaptive(activity);
			adaptive.setViewMeasure(iv_avatar, 76, 76);
			adaptive.setViewPadding(ll_head, 30, 26, 30, 34);
			adaptive.setViewPadding(tv_nick, 24, 0, 0, 0);
			adaptive.setViewPadding(tv_answer, 100, 0, 30, 30);
		}

		@Override
		public void onClick(View v) {
			// answerBean is null until the first bind, and a press is skipped whenever
			// ClickUtil.isFastClick returns true.
			if (answerBean != null && !ClickUtil.isFastClick()) {
				praise(answerBean);
			}
		}
	}
}
