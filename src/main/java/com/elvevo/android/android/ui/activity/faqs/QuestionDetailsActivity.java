/*
 * Shows one Q&A topic and its answers in a pull-to-refresh list whose header holds the question
 * title, description and picture. The answer list answerBeans is shared with the adapter, and page
 * tracks the last requested page. loadData builds a request for a page, and detailsHru parses the
 * reply into detailsJson, appends the answers and signals a result code; on success it also fills
 * the header from the topic and enables sharing. The collect button posts through collectHru,
 * which flips the topic's iszan flag and its icon when the post succeeds. adaptiveView needs the
 * header views that initHead creates, and initListeners needs the adapter built in initData.
 */
package com.elvevo.android.android.ui.activity.faqs;

import android.app.Dialog;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.FaqsAnswerAdapter;
import com.elvevo.android.android.bean.AnswerBean;
import com.elvevo.android.android.bean.QuestionBean;
import com.elvevo.android.android.constant.ImageOptions;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.json.QuestionDetailsJson;
import com.elvevo.android.android.ui.dialog.ShareDialog;
import com.elvevo.android.android.util.GetJoint;
import com.elvevo.android.android.util.HttpRequestUtil;
import com.elvevo.android.android.util.PTRrefreshListener;
import com.elvevo.android.android.util.ViewAdaptive;
import com.handmark.pulltorefresh.library.PullToRefreshBase;
import com.handmark.pulltorefresh.library.PullToRefreshListView;
import com.loopj.android.http.RequestParams;
import com.nostra13.universalimageloader.core.ImageLoader;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

/**
 * 问题详情页面
 */
public class QuestionDetailsActivity extends BaseActivity {

    /** 下拉刷新上拉加载listview设置 **/
    @InjectView(R.id.mListView)
    PullToRefreshListView mListView;
    /** answer listview Adapter **/
    FaqsAnswerAdapter adapter;
    /** 回答、收藏按钮 **/
    @InjectViews({R.id.btn_answer, R.id.btn_collect})
    Button[] btn;
    /** 自适应 **/
    ViewAdaptive adaptive;

    // *** listview headView ***
    /** 问题 布局 **/
    LinearLayout ll_question;
    /** 问题标题 **/
    TextView tv_question;
    /** 问题描述 **/
    TextView tv_describe;
    /** 问题描述图片 **/
    ImageView iv_preview;

    /** 分页，默认第一页 **/
    int page = 1;
    /** 参数 **/
    String params;
    /** 问答帖子id **/
    String topicID;
    /** 分享对话框 **/
    Dialog dialog;
    /** 帖子对象 **/
    QuestionBean questionBean;
    /** 问答详情json对象 **/
    QuestionDetailsJson detailsJson;
    /** 问答list **/
    List<AnswerBean> answerBeans = new ArrayList<AnswerBean>();
    /** 收藏json对象 **/
    PostHintJson hintJson;

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_question_details);
    }

    @Override
    public void initViews() {
        ButterKnife.inject(this);
        initHead();
    }

    /**
     * The header is inflated without a parent and added to the inner ListView returned by
     * getRefreshableView, not to the pull-to-refresh wrapper. It is added here, before setAdapter
     * runs in initData, because older Android versions require header views to be added before the
     * adapter.
     */
    public void initHead() {
        View head_view = getLayoutInflater().inflate(
                R.layout.head_faqs_details, null);
        ll_question = (LinearLayout) head_view.findViewById(R.id.ll_question);
        tv_question = (TextView) head_view.findViewById(R.id.tv_question);
        tv_describe = (TextView) head_view.findViewById(R.id.tv_describe);
        iv_preview = (ImageView) head_view.findViewById(R.id.iv_preview);
        // 设置listview的顶部控件
        mListView.getRefreshableView().addHeaderView(head_view);
    }

    @Override
    public void adaptiveView() {
        adaptive = new ViewAdaptive(this);
        adaptive.setViewPadding(ll_question, 30, 26, 30, 34);
        adaptive.setViewPadding(tv_describe, 0, 8, 0, 32);
        adaptive.setViewMeasure(iv_preview, 720, 400);
        adaptive.setViewMeasure(btn[0], 0, 78);
        // The list's bottom margin uses the same 78 as the height given to btn[0], so the list
        // ends above that button row.
        adaptive.setMarginF(mListView, LinearLayout.LayoutParams.MATCH_PARENT,
                LinearLayout.LayoutParams.MATCH_PARENT, 0, 0, 0, 78);
    }

    @Override
    public void initData() {
        bar.initImageTitleBar(this, R.drawable.navigationbar_share, "问答");
        topicID = getIntent().getStringExtra("topicID"); // 帖子id
        // The adapter holds the same answerBeans list that detailsHru appends to, so
        // notifyDataSetChanged is enough to show new answers.
        adapter = new FaqsAnswerAdapter(this, answerBeans,key);
        mListView.setAdapter(adapter);
        mListView.setMode(PullToRefreshBase.Mode.BOTH);// 设置下拉刷新加载
        // Sharing stays disabled until detailsHru.succeed re-enables it, because share() reads
        // questionBean, which is null until a topic has loaded.
        findViewById(R.id.ib_right).setClickable(false);
        loadData(0);
    }

    /**
     * A label of 0 means refresh: the list is emptied and page goes back to 1. Any other label
     * means load more, and it only advances page when the last reply said hasmore. Example: after
     * page 1 answers with hasmore true, a pull-up requests page 2. If the first request failed and
     * detailsJson is still null, a pull-up just stops the spinner.
     */
    private void loadData(int label) {
        // 刷新
        if (label == 0) {
            answerBeans.clear();
            page = 1;
        } else {
            if (detailsJson != null && detailsJson.isHasmore()) { // 还有更多
                page++;
            } else {// 没有更多
                mListView.onRefreshComplete();
                return;
            }
        }
        // The request string is joined from the details mark, topic id, key and page number; the
        // separator format is up to GetJoint.
        params = GetJoint.getInstance().joint(Mark.QUESTION_DETAILS, topicID, key,
                page + "");
        detailsHru.get(params, this);
    }

    @Override
    public void initListeners() {
        // The adapter doubles as the item click listener, so row taps are handled inside
        // FaqsAnswerAdapter.
        mListView.setOnItemClickListener(adapter);
        mListView.setOnRefreshListener(new LoadData(this));
    }

    @OnClick({ R.id.btn_answer, R.id.btn_collect, R.id.ib_right })
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.btn_answer: // 回答
            Bundle bundle = new Bundle();
            bundle.putString("topicID", topicID);
            jumpPage(ReplyQuestionActivity.class, bundle);
            break;
        case R.id.btn_collect: // 收藏
            // A collect tap before the topic has loaded is ignored, since the request needs the
            // topic id.
            if (questionBean == null) {
                break;
            }
            RequestParams requestParams = new RequestParams();
            requestParams.put("key", key);
            requestParams.put("aid", questionBean.getTopicID());
            collectHru.post("http://shop.app.example/api/askpost:fav.in?", requestParams,
                    this);
            break;
        case R.id.ib_right: // 分享
            share();
            break;

        default:
            break;
        }
    }

    /**
     * 应答帖子的分享
     */
    private void share() {
        // The dialog receives the topic's share url, title, text, id and a picture URL built from
        // ask_pic with a different size suffix than the header preview uses.
        dialog = new ShareDialog(
                QuestionDetailsActivity.this,
                questionBean.getShare_url(),
                questionBean.getTitle(),
                questionBean.getReplyContent(),
                "http://img.app.example/"
                        + questionBean.getAsk_pic()
                        + "@720w_292h_1", questionBean
                        .getTopicID(), "");
        Window window = dialog.getWindow();
        window.setWindowAnimations(R.style.Animation_Up_Down);
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

    // 问答详情数据获得
    HttpRequestUtil detailsHru = new HttpRequestUtil(true) {
        // Answers are appended before the result checks, so answerBeans.size() already counts this
        // page. The checks run in order: an error field gives REQUEST_ERROR; an empty page with no
        // topic and no answers at all gives REQUEST_NODATA; an empty page after earlier answers
        // gives REQUEST_NOMORE; anything else gives REQUEST_SUCCEED. Example: page 3 returns no
        // answers while 20 are already loaded, so the result is REQUEST_NOMORE. A topic with no
        // answers at all reaches REQUEST_SUCCEED, so its header still fills.
        @Override
        public void loadData(Handler handler, String result) {
            System.out.println(result);
            try {
                detailsJson = QuestionDetailsJson.readJson(result);
                answerBeans.addAll(detailsJson.getAnswerlist());
            } catch (IOException e) {
                e.printStackTrace();
                handler.sendEmptyMessage(Mark.REQUEST_ERROR); // 有异常
                mListView.onRefreshComplete();
                adapter.notifyDataSetChanged();
                return;
            }
            if (detailsJson.getError() != null) {
                handler.sendEmptyMessage(Mark.REQUEST_ERROR); // 有异常
            } else if (detailsJson.getAnswerlist().size() == 0
                    && detailsJson.getTopic() == null
                    && answerBeans.size() == 0) { // 暂时没有回答
                handler.sendEmptyMessage(Mark.REQUEST_NODATA);
            } else if (detailsJson.getAnswerlist().size() == 0
                    && answerBeans.size() != 0) { // 没有更多数据
                handler.sendEmptyMessage(Mark.REQUEST_NOMORE);
            } else if (detailsJson.getError() == null) {// 没有异常
                handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
            }
            System.out.println(result);
            mListView.onRefreshComplete();
            adapter.notifyDataSetChanged();
        };

        @Override
        public void succeed() {
            super.succeed();
            findViewById(R.id.ib_right).setClickable(true);
            // 获得帖子内容
            questionBean = detailsJson.getTopic();
            tv_question.setText(questionBean.getTitle());
            tv_describe.setText(questionBean.getReplyContent());
            // An empty ask_pic hides the preview entirely instead of leaving an empty image slot.
            if (!questionBean.getAsk_pic().equals("")) {
                ImageLoader.getInstance().displayImage(
                        "http://img.app.example/" + questionBean.getAsk_pic()
                                + "@360w_146h_1",
                        iv_preview, ImageOptions.options);
            } else {
                iv_preview.setVisibility(View.GONE);
            }

            // 根据是否收藏设置按钮
            Drawable answerContent = getResources().getDrawable(
                    questionBean.getIszan().equals("0") ? R.drawable.answer_content_collect:
                            R.drawable.answer_content_collect_selected);
            // setCompoundDrawables draws the drawable at its current bounds, so the bounds are set
            // to the drawable's minimum size first; otherwise the icon would draw at zero size.
            answerContent.setBounds(0, 0, answerContent.getMinimumWidth(),
                    answerContent.getMinimumHeight());
            btn[1].setCompoundDrawables(null, answerContent, null, null);
        };

        public void error() {
            
        };
    };
    
    // 收藏的回调函数
    HttpRequestUtil collectHru = new HttpRequestUtil(false) {
        
        // The icon is chosen from the iszan value before the flip, then iszan is toggled. Example:
        // iszan "0" shows the selected icon and becomes "1". Reversing these two steps would show
        // the wrong icon.
        @Override
        public void succeed() {
            // 根据是否收藏设置按钮
            Drawable answerContent = getResources().getDrawable(
                    questionBean.getIszan().equals("0") ? R.drawable.answer_content_collect_selected
                            : R.drawable.answer_content_collect);
            answerContent.setBounds(0, 0, answerContent.getMinimumWidth(),
                    answerContent.getMinimumHeight());
            btn[1].setCompoundDrawables(null, answerContent, null, null);
            questionBean.setIszan(questionBean.getIszan().equals("0") ? "1" : "0");
        }
        
        // The login case is checked first: an error with login "0" sends REQUEST_LOGIN, and any
        // other error sends REQUEST_ERROR. A parse failure returns without sending any message.
        @Override
        public void loadData(Handler handler, String result) {
            try {
                hintJson = PostHintJson.readJson(result);
            } catch (IOException e) {
                e.printStackTrace();
                return;
            }
            if (hintJson.getError() != null && hintJson.getLogin().equals("0")) {
                handler.sendEmptyMessage(Mark.REQUEST_LOGIN); // 未登录，跳转登录
            } else if (hintJson.getError() != null) {
                handler.sendEmptyMessage(Mark.REQUEST_ERROR); // 有异常
            } else if (hintJson.getError() == null) {// 没有异常
                handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
            }
            System.out.println(result);
        }
        @Override
        public void error() {
            // Shows the error text stored by loadData in hintJson.
            showToast(hintJson.getError());
        }
    };

    /**
     * 刷新、加载数据
     */
    class LoadData extends PTRrefreshListener {

        public LoadData(Context context) {
            super(context);
        }

        /**
         * Forwards the pull label straight to the activity's loadData, which treats 0 as a refresh
         * and any other value as a load of the next page.
         */
        @Override
        public void loadDatas(int label) {
            QuestionDetailsActivity.this.loadData(label);
        }
    }

}
