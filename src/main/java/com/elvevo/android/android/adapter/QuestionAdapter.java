/*
 * Renders question rows from two separate lists, questions and answers, and opens a question's
 * detail page when its row is tapped. For each question, getView fills in the title, the optional
 * description and picture, the answer count and the time. It then pairs the question with at most
 * one answer through findAnswer and hides the answer block when nothing matches. Image paths
 * become full URLs only when they do not already start with http. Rows are reused through a
 * ViewHolder, so every optional view has its visibility set on each bind.
 */
package com.elvevo.android.android.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.elvevo.android.R;
import com.elvevo.android.android.bean.AnswerBean;
import com.elvevo.android.android.bean.QuestionBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.ui.activity.faqs.QuestionDetailsActivity;
import com.elvevo.android.android.util.TimestampUtil;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.util.List;

/**
 * 问答列表：问题（标题、描述、图片、回答数、时间）和它的一条回答（头像、昵称、内容、赞数），
 * 点击进入问题详情
 */
public class QuestionAdapter extends BaseAdapter implements
		AdapterView.OnItemClickListener {
	/** 问题图片（ask_pic 是图片服务器上的路径） **/
	static final String IMAGE_URL = "http://img.app.example/";
	/**
	 * Appended only to relative ask_pic paths, never to ones that already start with http.
	 */
	static final String IMAGE_SIZE = "@360w_146h_1";
	/** 回答者头像（member_avatar 是文件名），与回答详情页相同 **/
	static final String AVATAR_URL = "http://mall.example/data/upload/shop/avatar/";

	Context context;
	LayoutInflater inflater;
	List<QuestionBean> questionBeans;
	/**
	 * Need not match questionBeans in length or order; findAnswer does the pairing.
	 */
	List<AnswerBean> answerBeans;

	public QuestionAdapter(Context context, List<QuestionBean> questionBeans,
			List<AnswerBean> answerBeans) {
		this.context = context;
		inflater = LayoutInflater.from(context);
		this.questionBeans = questionBeans;
		this.answerBeans = answerBeans;
	}

	@Override
	public int getCount() {
		// The row count follows the questions only; answers never add rows of their own.
		return questionBeans.size();
	}

	@Override
	public Object getItem(int position) {
		return questionBeans.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		if (convertView == null) {
			// Inflated against the parent without attaching it, so the layout params from the row
			// XML are kept.
			convertView = inflater.inflate(R.layout.item_question, parent, false);
			convertView.setTag(new ViewHolder(convertView));
		}
		ViewHolder vh = (ViewHolder) convertView.getTag();
		QuestionBean question = questionBeans.get(position);

		vh.tv_title.setText(question.getTitle());
		// Hidden when the description is empty, so the row collapses instead of showing a blank
		// line.
		setText(vh.tv_content, question.getReplyContent());
		String pic = question.getAsk_pic();
		// Visibility is set in both branches because rows are reused. A row that hid its picture
		// for one question must show it again for the next.
		if (isEmpty(pic)) {
			vh.iv_image.setVisibility(View.GONE);
		} else {
			vh.iv_image.setVisibility(View.VISIBLE);
			ImageLoader.getInstance().displayImage(
					pic.startsWith("http") ? pic : IMAGE_URL + pic + IMAGE_SIZE,
					vh.iv_image, ImageOptions.options);
		}
		// A missing reply count shows "0个回答" rather than the suffix alone.
		vh.tv_answer_num.setText((isEmpty(question.getReplyMax()) ? "0"
				: question.getReplyMax()) + "个回答");
		vh.tv_time.setText(formatTime(question.getUpdateTime()));

		AnswerBean answer = findAnswer(position, question);
		if (answer == null) {
			// Hidden here and shown again in the other branch, because a reused row may still
			// carry an earlier question's answer.
			vh.ll_answer.setVisibility(View.GONE);
		} else {
			vh.ll_answer.setVisibility(View.VISIBLE);
			String avatar = answer.getMember_avatar();
			ImageLoader.getInstance().displayImage(
					isEmpty(avatar) ? null : avatar.startsWith("http") ? avatar
							: AVATAR_URL + avatar, vh.iv_avatar,
					ImageOptions.avatar);
			vh.tv_nick.setText(answer.getMember_nick());
			vh.tv_answer.setText(answer.getReplyContent());
			// A missing praise count shows "0赞".
			vh.tv_praise_num.setText((isEmpty(answer.getPraiseMax()) ? "0"
					: answer.getPraiseMax()) + "赞");
		}
		return convertView;
	}

	/**
	 * The two lists come from the same {topic, answer} entries but need not stay in step (an entry
	 * may lack its answer, and FAQsActivity keeps old answers across reloads), so the answer is
	 * looked up by the question's answerID; without one, the same index is used only while the
	 * two lists are as long as each other.
	 */
	private AnswerBean findAnswer(int position, QuestionBean question) {
		String answerID = question.getAnswerID();
		if (!isEmpty(answerID)) {
			// Scans from the end, so when several entries share an answerID, the last-added one
			// wins.
			for (int i = answerBeans.size() - 1; i >= 0; i--) {
				if (answerID.equals(answerBeans.get(i).getAnswerID())) {
					return answerBeans.get(i);
				}
			}
			// An answerID with no match hides the answer; it never falls back to pairing by index.
			return null;
		}
		// Example: 10 questions and 10 answers pair by index. With 10 questions and 8 answers, a
		// question lacking an answerID shows no answer at all.
		if (answerBeans.size() == questionBeans.size()) {
			return answerBeans.get(position);
		}
		return null;
	}

	/** updateTime is unix seconds; anything else is shown as sent **/
	private String formatTime(String time) {
		if (isEmpty(time)) {
			return "";
		}
		// Only all-digit strings are treated as timestamps. A value that is already formatted, or
		// contains any other character, passes through unchanged.
		if (time.matches("\\d+")) {
			return TimestampUtil.stampToCustom(time, "yyyy-MM-dd HH:mm");
		}
		return time;
	}

	/**
	 * Shows the view only when it has text, and resets visibility in both directions for reused
	 * rows.
	 */
	private void setText(TextView view, String text) {
		if (isEmpty(text)) {
			view.setVisibility(View.GONE);
		} else {
			view.setVisibility(View.VISIBLE);
			view.setText(text);
		}
	}

	private static boolean isEmpty(String s) {
		return s == null || s.length() == 0;
	}

	/**
	 * Both callers use a PullToRefreshListView, whose ListView has a header row, so the bean is
	 * taken through the AdapterView rather than by position.
	 */
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position,
			long id) {
		Object item = parent.getItemAtPosition(position);
		// A tap on the header row yields something that is not a QuestionBean, and the click is
		// ignored.
		if (!(item instanceof QuestionBean)) {
			return;
		}
		Intent intent = new Intent(context, QuestionDetailsActivity.class);
		// Only the topic id is sent to the details screen, not the bean.
		intent.putExtra("topicID", ((QuestionBean) item).getTopicID());
		context.startActivity(intent);
	}

	static class ViewHolder {
		TextView tv_title, tv_content, tv_answer_num, tv_time;
		ImageView iv_image;
		LinearLayout ll_answer;
		ImageView iv_avatar;
		TextView tv_nick, tv_answer, tv_praise_num;

		ViewHolder(View view) {
			tv_title = (TextView) view.findViewById(R.id.tv_title);
			tv_content = (TextView) view.findViewById(R.id.tv_content);
			iv_image = (ImageView) view.findViewById(R.id.iv_image);
			tv_answer_num = (TextView) view.findViewById(R.id.tv_answer_num);
			tv_time = (TextView) view.findViewById(R.id.tv_time);
			ll_answer = (LinearLayout) view.findViewById(R.id.ll_answer);
			iv_avatar = (ImageView) view.findViewById(R.id.iv_avatar);
			tv_nick = (TextView) view.findViewById(R.id.tv_nick);
			tv_answer = (TextView) view.findViewById(R.id.tv_answer);
			tv_praise_num = (TextView) view.findViewById(R.id.tv_praise_num);
		}
	}
}
