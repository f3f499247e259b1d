package com.xu.xbase.bases;

import java.io.File;
import java.util.Map;

import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.RequestBody;

/** Stand-in for xbase's BaseModelImpl: sends a request with OkHttp and answers on OkHttp's thread. */
public class BaseModelImpl {
    private static final OkHttpClient CLIENT = new OkHttpClient();

    /**
     * GET and DELETE carry the params in the query; POST and PUT send them as form fields, or as
     * multipart when a value is a File. Null values are left out. The request is built here, so
     * later changes to the maps don't reach it.
     */
    public void request(String method, String url, Map<String, Object> params, Map<String, String> headers, Callback callback) {
        Request.Builder builder = new Request.Builder();
        if (method.equals("GET") || method.equals("DELETE")) {
            HttpUrl.Builder urlBuilder = HttpUrl.get(url).newBuilder();
            for (Map.Entry<String, Object> e : params.entrySet()) {
                if (e.getValue() != null) urlBuilder.addQueryParameter(e.getKey(), e.getValue().toString());
            }
            builder.url(urlBuilder.build()).method(method, null);
        } else {
            builder.url(url).method(method, body(params));
        }
        for (Map.Entry<String, String> e : headers.entrySet()) {
            if (e.getValue() != null) builder.addHeader(e.getKey(), e.getValue());
        }
        CLIENT.newCall(builder.build()).enqueue(callback);
    }

    private static RequestBody body(Map<String, Object> params) {
        if (hasFile(params)) {
            MultipartBody.Builder multipart = new MultipartBody.Builder().setType(MultipartBody.FORM);
            for (Map.Entry<String, Object> e : params.entrySet()) {
                Object v = e.getValue();
                if (v instanceof File) {
                    File file = (File) v;
                    multipart.addFormDataPart(e.getKey(), file.getName(),
                            RequestBody.create(MediaType.parse("application/octet-stream"), file));
                } else if (v != null) {
                    multipart.addFormDataPart(e.getKey(), v.toString());
                }
            }
            return multipart.build();
        }
        FormBody.Builder form = new FormBody.Builder();
        for (Map.Entry<String, Object> e : params.entrySet()) {
            if (e.getValue() != null) form.add(e.getKey(), e.getValue().toString());
        }
        return form.build();
    }

    private static boolean hasFile(Map<String, Object> params) {
        for (Object v : params.values()) {
            if (v instanceof File) return true;
        }
        return false;
    }
}
