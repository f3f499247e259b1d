package com.xu.xbase.bases;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.xu.xbase.tools.JsonUtils;

import java.io.IOException;
import java.util.Map;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

/**
 * Stand-in for xbase's BasePresenterImpl: sends a request through the model and reports the
 * answer to the view on the main thread. A {status, msg, data} body with status 0 goes to
 * success (code 200), refresh (201), loadMore (202) or others(body, code); any other status to
 * failed(msg); a network or HTTP error to failed(message). The view gets the whole body.
 */
public class BasePresenterImpl {
    private final BaseView<String> mView;
    private final BaseModelImpl mModel;
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    public BasePresenterImpl(Context context, BaseView<String> view, BaseModelImpl model) {
        mView = view;
        mModel = model;
    }

    public void getData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        send("GET", url, params, headers, code);
    }

    public void postData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        send("POST", url, params, headers, code);
    }

    public void putData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        send("PUT", url, params, headers, code);
    }

    public void deleteData(String url, Map<String, Object> params, Map<String, String> headers, int code) {
        send("DELETE", url, params, headers, code);
    }

    private void send(String method, String url, Map<String, Object> params, Map<String, String> headers, final int code) {
        mModel.request(method, url, params, headers, new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                deliver(null, "请求失败：" + e.getMessage(), code);
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                String body = response.body().string();
                if (!response.isSuccessful()) {
                    deliver(null, "请求失败：HTTP " + response.code(), code);
                    return;
                }
                try {
                    BaseBean bean = JsonUtils.GsonToBean(body, BaseBean.class);
                    deliver(bean.status == 0 ? body : null, bean.msg, code);
                } catch (RuntimeException e) {
                    deliver(null, "请求失败：" + e.getMessage(), code);
                }
            }
        });
    }

    /** Posts to the main thread: body != null is an answer with status 0, else failed(msg). */
    private void deliver(final String body, final String msg, final int code) {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                if (body == null) {
                    mView.failed(msg);
                } else if (code == 200) {
                    mView.success(body);
                } else if (code == 201) {
                    mView.refresh(body);
                } else if (code == 202) {
                    mView.loadMore(body);
                } else {
                    mView.others(body, code);
                }
            }
        });
    }
}
