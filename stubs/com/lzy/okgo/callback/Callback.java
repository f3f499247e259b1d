package com.lzy.okgo.callback;

import com.lzy.okgo.model.Response;

/** Stand-in for OkGo's Callback: converts an OkHttp answer to T and hears the result on the main thread. */
public abstract class Callback<T> {
    /** Runs on OkHttp's thread; a thrown exception ends in onError. */
    public abstract T convertResponse(okhttp3.Response response) throws Exception;

    public abstract void onSuccess(Response<T> response);

    public void onError(Response<T> response) {
    }
}
