/*
 * Runs HTTP GET and POST requests through an asynchronous client and turns their progress into
 * Mark codes sent to a Handler, which dispatches each code to an overridable hook that updates an
 * optional loading overlay, shows a toast or opens the login screen. Each get or post first stores
 * the caller's context and, when the overlay is enabled, looks up its views, so a request must
 * come before any hook that touches them. Successful replies go to the subclass's loadData with
 * the handler, so it can send the same codes. A counter raised by cancel keeps replies to earlier
 * requests from reaching loadData.
 */
package com.elvevo.android.android.util;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.elvevo.android.android.constant.Mark;
import com.elvevo.android.R;
import com.elvevo.android.ui.activity.login.LoginActivity;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;

import org.apache.http.Header;

public abstract class HttpRequestUtil {
    private AsyncHttpClient client = new AsyncHttpClient();
    // The library keeps only a weak reference to the response handler once the request is done,
    // so it is held here until its reply has been delivered.
    private AsyncHttpResponseHandler responseHandler;
    // Raised by cancel(): the replies of the requests made before it no longer reach loadData.
    private int cancels;
    /**
     * Context of the latest get or post; the hooks use it for resources, the toast and the login
     * activity.
     */
    Context context;
    Intent intent;
    Drawable drawable;
    LinearLayout ll_request;
    TextView tv_request;
    boolean isShade;
    static Toast toast;

    @SuppressLint("HandlerLeak")
    Handler handler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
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
                case Mark.REQUEST_NODATA:
                    noData();
                    break;
                case Mark.REQUEST_NOMORE:
                    noMore();
                    break;
                case Mark.REQUEST_LOGIN:
                    login();
                    break;
                case Mark.REQUEST_END:
                	end();
                	break;
            }
        }
    };

    /**
     * 是否出现半透明提示层(true:有，false:没有)
     */
    public HttpRequestUtil(boolean isShade) {
        this.isShade = isShade;
    }

    /**
     * 具体分析数据
     */
    public abstract void loadData(Handler handler, String content) ;

    /**
     * 服务器地址：设置了系统属性 elvevo.server（如 http://127.0.0.1:8080）时，
     * 代码中写的各个服务器主机都换成它，主机后多余的斜杠去掉；未设置时地址不变
     */
    public static String serverUrl(String url) {
        String server = System.getProperty("elvevo.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        return url.replaceFirst("^https?://(203\\.0\\.113\\.10|203\\.0\\.113\\.1|api\\.example|shop\\.example"
                + "|mall\\.example|shop\\.app\\.example|api\\.service\\.example|img\\.app\\.example|api\\.demo-app\\.example"
                + "|img\\.example|media\\.example)/*(?=[/?]|$)", server);
    }

    public void get(String url, Context context) {
        initData(context);
        // The counter as it stands when the request is sent: a request sent when cancels is 2 has
        // its reply dropped once cancel raises it to 3.
        final int request = cancels;
        client.get(serverUrl(url), responseHandler = new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                handler.sendEmptyMessage(Mark.REQUEST_START);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String content) {
                super.onSuccess(statusCode, headers, content);
                // Only this path checks the counter; the start, failure and finish codes are still
                // sent for a cancelled request.
                if (request == cancels)
                    loadData(handler, content);
                
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                // Every failure is reported as REQUEST_EXCEPTION; these callbacks never send
                // REQUEST_ERROR, so error() runs only when other code such as loadData sends it.
                handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
            }
            @Override
            public void onFinish() {
            	super.onFinish();
            	handler.sendEmptyMessage(Mark.REQUEST_END);
            }
        });
    }

    public void post(String url, RequestParams params, Context context) {
        initData(context);
        final int request = cancels;
        client.post(serverUrl(url), params, responseHandler = new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();
                handler.sendEmptyMessage(Mark.REQUEST_START);
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers,
                                  String content) {
                super.onSuccess(statusCode, headers, content);
                if (request == cancels)
                    loadData(handler, content);
            }

            @Override
            public void onFailure(Throwable error, String content) {
                super.onFailure(error, content);
                handler.sendEmptyMessage(Mark.REQUEST_EXCEPTION);
            }

            @Override
            public void onFinish() {
            	super.onFinish();
            	handler.sendEmptyMessage(Mark.REQUEST_END);
            }
        });
    }

    /**
     * The network request keeps running; raising the counter drops the replies of every request
     * sent before this call at once.
     */
    public void cancel() {
        cancels++;
    }

    public void start() {
        // The overlay hooks need a prior get or post on an Activity whose layout has both ids;
        // otherwise the view fields are null.
        if (isShade) {
            initData(true, "请稍等加载中...");
        }
    }

    public void succeed() {
        if (isShade) {
            // Only succeed hides the layout and only noData shows it; start, error and exception
            // change text and icon but keep the visibility as it was.
            ll_request.setVisibility(View.GONE);
        }
    }

    public void error() {
        if (isShade) {
            initData(false, "加载失败");
        }
    }

    public void exception() {
        if (isShade) {
            initData(false, "服务器异常");
        }
    }

    public void noData() {
        if (isShade) {
            initData(false, "无数据");
            ll_request.setVisibility(View.VISIBLE);
        }
    }

    public void noMore() {
        // Shown whether or not the overlay is enabled.
        showToast("无更多内容");
    }

    public void login() {
        intent = new Intent(context, LoginActivity.class);
        context.startActivity(intent);
    }

    /**
     * Runs after each request, whether it succeeded or failed; it does nothing here, so a subclass
     * can override it for work needed either way.
     */
    public void end() {

    }

    private void showToast(String str) {
        // The toast is static, so it is created once with the first caller's context; later calls
        // from any instance only replace its text and show it again.
        if (toast == null) {
            toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
        }
        toast.setText(str);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.show();
    }

    private void initData(Context context) {
        this.context = context;
        // Views are looked up again on each request, so a request from another Activity moves the
        // overlay there.
        if (isShade) {
            initView();
        }
    }

    private void initView() {
        // The context is cast to Activity, so with the overlay enabled any other context fails
        // here with a ClassCastException.
        tv_request = (TextView) ((Activity) context).findViewById(R.id.tv_request);
        ll_request = (LinearLayout) ((Activity) context).findViewById(R.id.ll_request);
    }

    private void initData(boolean isStart, String str) {
        tv_request.setText(str);
        drawable = context.getResources().getDrawable(isStart ? R.drawable.request_start : R.drawable.request_failure);
        // 这一步必须要做,否则不会显示.
        drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
        // The top slot places the icon above the text.
        tv_request.setCompoundDrawables(null, drawable, null, null);
    }
}
