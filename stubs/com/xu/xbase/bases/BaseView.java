package com.xu.xbase.bases;

/** Stand-in for xbase's BaseView: the callbacks a presenter reports a request's answer to. */
public interface BaseView<T> {
    void success(T data);

    void failed(T msg);

    void refresh(T data);

    void loadMore(T data);

    void others(T data, int code);
}
