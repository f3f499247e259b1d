package com.lzy.okgo.request;

import android.os.Handler;
import android.os.Looper;

import com.lzy.okgo.OkGo;
import com.lzy.okgo.callback.Callback;
import com.lzy.okgo.model.Response;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Request;

/** Stand-in for OkGo's GetRequest: a GET run by OkHttp, its result reported on the main thread. */
public class GetRequest<T> {
    private final String url;

    public GetRequest(String url) {
        this.url = url;
    }

    // "? extends T" also takes OkGo.get(url) without a type argument (T is then Object).
    public void execute(Callback<? extends T> callback) {
        run(callback);
    }

    private <R> void run(final Callback<R> callback) {
        final Handler handler = new Handler(Looper.getMainLooper());
        final Request request;
        try {
            request = new Request.Builder().url(url).build();
        } catch (RuntimeException e) {
            // A bad or missing URL (e.g. "") is an error, not a crash.
            post(handler, callback, null);
            return;
        }
        OkGo.CLIENT.newCall(request).enqueue(new okhttp3.Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                post(handler, callback, null);
            }

            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                R body = null;
                try {
                    if (response.isSuccessful()) body = callback.convertResponse(response);
                } catch (Exception e) {
                    // body stays null: onError
                } finally {
                    response.close();
                }
                post(handler, callback, body);
            }
        });
    }

    /** body == null means the download failed. */
    private static <R> void post(Handler handler, final Callback<R> callback, final R body) {
        handler.post(new Runnable() {
            @Override
            public void run() {
                if (body == null) {
                    callback.onError(new Response<R>(null));
                } else {
                    callback.onSuccess(new Response<>(body));
                }
            }
        });
    }
}
