/*
 * Lets the user write an answer to a topic, attach pictures and submit both in one upload. Picture
 * paths live in the static list PhotographDialog.imagePaths. The grid adapter reads that list,
 * onActivityResult adds to it after a crop, onResume sizes the grid from it, submitAnswer uploads
 * it, and onDestroy clears it. The upload runs on a background thread that reports through handler
 * messages. The handler shows or dismisses the loading dialog, shows errors, opens the login
 * screen, or closes this screen on success.
 */
package com.elvevo.android.android.ui.activity.faqs;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Message;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.InjectViews;
import butterknife.OnClick;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.BaseActivity;
import com.elvevo.android.R;
import com.elvevo.android.android.adapter.ReplyQuestionImageAdapter;
import com.elvevo.android.android.json.PostHintJson;
import com.elvevo.android.android.ui.dialog.LoadDialog;
import com.elvevo.android.android.ui.dialog.PhotographDialog;
import com.elvevo.android.android.util.ClickUtil;
import com.elvevo.android.android.util.Measure;
import com.elvevo.android.android.util.UploadFile;
import com.elvevo.android.android.util.ViewAdaptive;
import com.elvevo.android.ui.activity.login.LoginActivity;

import java.io.File;
import java.io.IOException;
import java.util.HashMap;

/**
 * 回答问答
 */
public class ReplyQuestionActivity extends BaseActivity {

    /** 添加图片 **/
    @InjectViews(R.id.iv_add_image)
    ImageView[] iViews;
    /** 回答内容 **/
    @InjectViews(R.id.et_answer)
    EditText[] eTexts;
    /** 图片水平加载 **/
    @InjectView(R.id.hscrolview)
    HorizontalScrollView hscrolview;
    /** 图片gridview **/
    @InjectView(R.id.mgridview)
    GridView mgridview;
    /** 对话框 **/
    Dialog dialog;
    /** 图片gridview适配器 **/
    ReplyQuestionImageAdapter adapter;
    /** 图片相关度量类 **/
    Measure measure;
    /** 自适应 **/
    ViewAdaptive adaptive;
    /** 问题id **/
    String topicID;
    /** 提交回答成功与否 **/
    PostHintJson hintJson;
    /** 加载对话框 **/
    LoadDialog loadDialog;

    /**
     * The handler is created during activity construction on the main thread, so handleMessage
     * runs there. That keeps the dialog, toast and navigation work triggered by the upload thread
     * on the UI thread. The loading dialog is built on the first message, which is always
     * REQUEST_START from the upload thread.
     */
    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        public void handleMessage(Message msg) {
            if (loadDialog == null) {
                loadDialog = new LoadDialog(ReplyQuestionActivity.this);
            }
            switch (msg.what) {
            case Mark.REQUEST_START:
                start();
                break;
            case Mark.REQUEST_SUCCEED:
                succeed();
                break;
            case Mark.REQUEST_ERROR:
                error();
                break;
            case Mark.REQUEST_EXCEPTION:
                exception();
                break;
            case Mark.REQUEST_LOGIN:
                login();
                break;
            }
        };

        private void login() {
            loadDialog.dismiss();
            jumpPage(LoginActivity.class);
        }

        private void exception() {
            loadDialog.dismiss();
            showToast("服务器异常");
        }

        // hintJson is written by the upload thread before it sends REQUEST_ERROR, so the error
        // text is already present here.
        private void error() {
            loadDialog.dismiss();
            showToast(hintJson.getError());
        }

        // overridePendingTransition is called right after finish so the closing screen uses these
        // exit animations.
        private void succeed() {
            loadDialog.dismiss();
            finish();
            overridePendingTransition(R.anim.push_left_right_out_exit,
                    R.anim.push_left_right_in_exit);
        }

        private void start() {
            loadDialog.show();
        }
    };

    @Override
    public void setContentView() {
        setContentView(R.layout.activity_reply_question);
    }

    @Override
    public void initViews() {
        ButterKnife.inject(this);
    }

    @Override
    public void adaptiveView() {
        measure = new Measure(this);
        adaptive = new ViewAdaptive(this);
        // The add-image tile uses the same 180 size and 20 gap that onResume gives each grid cell,
        // so the tile and the pictures line up.
        adaptive.setMarginL(iViews[0], 180, 180, 32, 0, 20, 0);
        adaptive.setViewMeasure(eTexts[0], 0, 400);
        adaptive.setViewPadding(eTexts[0], 32);
        adaptive.setViewPadding(hscrolview, 0, 0, 32, 0);
        adaptive.setViewMeasure(hscrolview, 0, 180);
    }

    @Override
    public void initData() {
        bar.initAllTextTitleBar(this, "完成", "回答");
        topicID = getIntent().getStringExtra("topicID"); // 帖子id
        // 初始化图片集合
        adapter = new ReplyQuestionImageAdapter(this,
                PhotographDialog.imagePaths);
        mgridview.setAdapter(adapter);
    }

    /**
     * Runs again after returning from the camera, album or crop screens, so the grid is re-sized
     * for any newly added picture.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 设置gridview的属性
        int size = PhotographDialog.imagePaths.size();
        int gwidth = measure.getPixel(180);
        int spacwidth = measure.getPixel(20);
        // Everything sits in one row, and the total width is one cell per picture plus a gap
        // between each pair. Example: 3 pictures give 3 cells and 2 gaps. The width is set
        // explicitly so the HorizontalScrollView can scroll the row.
        int gridviewWidth = size * (gwidth) + (size - 1) * spacwidth;

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                gridviewWidth, LinearLayout.LayoutParams.MATCH_PARENT);
        mgridview.setLayoutParams(params); // 设置GridView的长度
        mgridview.setColumnWidth(gwidth); // 每项宽度
        mgridview.setHorizontalSpacing(spacwidth); // 每项间隔
        mgridview.setStretchMode(GridView.NO_STRETCH);
        mgridview.setNumColumns(size);// 数量，也是gridview的长度
        adapter.notifyDataSetChanged(); // 更新ui
    }

    @Override
    public void initListeners() {

    }

    @OnClick({ R.id.iv_add_image, R.id.btn_right })
    public void onClick(View v) {
        switch (v.getId()) {
        case R.id.iv_add_image:
            addImage();
            break;
        case R.id.btn_right: // 提交
            submitAnswer();
            break;
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The path list is static and outlives this activity, so it is emptied here so the next
        // reply screen starts with no pictures.
        PhotographDialog.imagePaths.clear(); // 清空图片临时储存集合
    }

    /**
     * 提交问答
     */
    private void submitAnswer() {
        // The upload starts only when verification.isEmpty returns false for the text and
        // ClickUtil.isFastClick returns false.
        String content = eTexts[0].getText().toString();
        if (!verification.isEmpty(content, "请填写回答内容", this)) {
            if (!ClickUtil.isFastClick()) {
                // 上传图片
                String url = "http://shop.app.example/api/askpost:replyask.in?"; // 地址
                HashMap<String, String> param = new HashMap<String, String>(); // 提交的数据
                param.put("key", key);
                param.put("tid", topicID); // 帖子id
                param.put("content", content); // 回答内容
                HashMap<String, File> file = new HashMap<String, File>(); // 提交的图片文件
                for (int i = 0; i < PhotographDialog.imagePaths.size(); i++) {
                    String filePath = PhotographDialog.imagePaths.get(i);
                    // Each picture gets its own key, uploadImg0, uploadImg1 and so on, in list
                    // order.
                    file.put("uploadImg" + i, new File(filePath)); // 图片
                }
                new Thread(new UploadThread(url, param, file)).start();
            }
        }
    }

    /**
     * Carries the URL, text fields and files to a background thread so the blocking
     * UploadFile.post call stays off the main thread.
     */
    class UploadThread implements Runnable {
        private String actionUrl;
        private HashMap<String, String> params;
        private HashMap<String, File> files;

        public UploadThread(String actionUrl, HashMap<String, String> params,
                HashMap<String, File> files) {
            this.actionUrl = actionUrl;
            this.params = params;
            this.files = files;
        }

        @Override
        public void run() {
            // REQUEST_START is sent before the blocking call, so the loading dialog is visible for
            // the whole upload.
            handler.sendEmptyMessage(Mark.REQUEST_START);
            try {
                String result = UploadFile.post(actionUrl, params, files,
                        "uploadImg[]");
                // A result of "-1" is treated as a failed upload and reported as
                // REQUEST_EXCEPTION, the same as an IOException.
                if (result.equals("-1")) { // 上传失败
                    handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
                } else {
                    // hintJson is assigned here, before any message is sent, because the handler's
                    // error() reads it. A login error is checked before other errors.
                    hintJson = PostHintJson.readJson(result);
                    if (hintJson.getError() != null
                            && hintJson.getLogin().equals("0")) {
                        handler.sendEmptyMessage(Mark.REQUEST_LOGIN); // 未登录，跳转登录
                    } else if (hintJson.getError() != null) {
                        handler.sendEmptyMessage(Mark.REQUEST_ERROR); // 有异常
                    } else if (hintJson.getError() == null) {// 没有异常
                        handler.sendEmptyMessage(Mark.REQUEST_SUCCEED);
                    }
                }
            } catch (IOException e1) {
                e1.printStackTrace();
                handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
            }
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Camera and album results both go through the crop step first, and only a crop result
        // adds a path to the list. The cast needs dialog to be the PhotographDialog created in
        // addImage.
        super.onActivityResult(requestCode, resultCode, data);
        // 打开相机，裁切图片
        if (requestCode == PhotographDialog.PHOTOGRAPH && resultCode == RESULT_OK) {
            ((PhotographDialog) dialog).pictureCut(
                    Uri.fromFile(PhotographDialog.tempFile), this);
        } else if (requestCode == PhotographDialog.PHOTOALBUM && resultCode == RESULT_OK) {
            ((PhotographDialog) dialog).pictureCut(data.getData(), this);
        } else if (requestCode == PhotographDialog.PICTURECUT && resultCode == RESULT_OK) {
            // 设置预览
            PhotographDialog.imagePaths.add(PhotographDialog.tempFile
                    .getPath());
        }
    }

    /**
     * 添加图片
     */
    private void addImage() {
        // A new dialog is created on every tap and kept in dialog so that onActivityResult can
        // call pictureCut on it.
        dialog = new PhotographDialog(this);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.BOTTOM);
        dialog.show();
    }

}
