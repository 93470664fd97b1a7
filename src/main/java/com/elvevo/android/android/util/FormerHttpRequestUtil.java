/*
 * Sends GET or POST requests to the old interface and drives an optional loading overlay from the
 * result. The response body goes to the subclass's loadData, which posts a status to handler;
 * handleMessage then calls the matching hook below, and a subclass may override any hook. Network
 * failures bypass the handler and call exception directly.
 */
package com.elvevo.android.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvevo.android.R;
import com.elvevo.android.android.constant.Mark;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

/**
 * 旧接口的请求。loadData分析数据后向handler发送Mark中的列表状态：
 * SUCCEED(2) 成功，NODATA(3) 无数据，ERROR(4) 出错，NOMORE(5) 无更多
 */
public abstract class FormerHttpRequestUtil {
    private AsyncHttpClient client = new AsyncHttpClient();
    Context context;
    boolean isShade;
    LinearLayout ll_request;
    TextView tv_request;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case Mark.LOADING:
                    start();
                    break;
                case Mark.SUCCEED:
                    succeed();
                    break;
                case Mark.NODATA:
                    noData();
                    break;
                case Mark.ERROR:
                    error();
                    break;
                case Mark.NOMORE:
                    noMore();
                    break;
            }
        }
    };

    /**
     * 是否出现半透明提示层(true:有，false:没有)；context为空时不显示
     */
    public FormerHttpRequestUtil(Context context, boolean isShade) {
        this.context = context;
        // The overlay is found through Activity.findViewById, so it is enabled only when context
        // is an Activity. That Activity's layout must contain R.id.ll_request and R.id.tv_request.
        this.isShade = isShade && context instanceof Activity;
    }

    /**
     * 具体分析数据
     */
    public abstract void loadData(Handler handler, String content);

    public void get(String url) {
        client.get(HttpRequestUtil.serverUrl(url), responseHandler);
    }

    public void post(String url, RequestParams params) {
        client.post(HttpRequestUtil.serverUrl(url), params, responseHandler);
    }

    private AsyncHttpResponseHandler responseHandler = new AsyncHttpResponseHandler() {
        @Override
        public void onStart() {
            // Posting LOADING first makes shade run and assign ll_request before any result hook
            // uses it.
            handler.sendEmptyMessage(Mark.LOADING);
        }

        @Override
        public void onSuccess(int statusCode, Header[] headers, String content) {
            loadData(handler, content);
        }

        @Override
        public void onFailure(Throwable error, String content) {
            exception();
        }
    };

    public void start() {
        shade(true, "请稍等加载中...");
    }

    public void succeed() {
        if (isShade) {
            ll_request.setVisibility(View.GONE);
        }
    }

    public void error() {
        shade(false, "加载失败");
    }

    public void exception() {
        shade(false, "服务器异常");
    }

    public void noData() {
        shade(false, "无数据");
        if (isShade) {
            // shade sets only the text and icon; the overlay is made visible here so the no data
            // message stays on screen.
            ll_request.setVisibility(View.VISIBLE);
        }
    }

    public void noMore() {
        if (context != null) {
            Toast.makeText(context, "无更多内容", Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Looks up the overlay views again on each call, then shows str with the start icon or the
     * failure icon above it.
     */
    private void shade(boolean isStart, String str) {
        if (!isShade) {
            return;
        }
        tv_request = (TextView) ((Activity) context).findViewById(R.id.tv_request);
        ll_request = (LinearLayout) ((Activity) context).findViewById(R.id.ll_request);
        tv_request.setText(str);
        Drawable drawable = context.getResources().getDrawable(isStart ? R.drawable.request_start : R.drawable.request_failure);
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        tv_request.setCompoundDrawables(null, drawable, null, null);
    }
}
