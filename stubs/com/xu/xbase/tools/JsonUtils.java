package com.xu.xbase.tools;

import com.google.gson.Gson;

/** Stand-in for xbase's JsonUtils: Gson to and from JSON text. */
public class JsonUtils {
    private static final Gson GSON = new Gson();

    public static <T> T GsonToBean(String json, Class<T> cls) {
        return GSON.fromJson(json, cls);
    }

    public static String GsonString(Object object) {
        return GSON.toJson(object);
    }
}
