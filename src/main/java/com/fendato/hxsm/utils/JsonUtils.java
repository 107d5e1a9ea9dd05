/*
 * Converts objects to and from JSON text or a JSON tree through one Gson instance with default
 * settings, held in a static field and shared by every call; the class cannot be instantiated.
 */
package com.fendato.hxsm.utils;

import com.google.gson.Gson;
import com.google.gson.JsonElement;

/**
 * 功能说明：基于 Gson 的 JSON 转换
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    private JsonUtils() {
    }

    public static String toJson(Object src) {
        return GSON.toJson(src);
    }

    public static <T> T fromJson(String json, Class<T> clazz) {
        return GSON.fromJson(json, clazz);
    }

    public static JsonElement toJsonTree(Object src) {
        return GSON.toJsonTree(src);
    }
}
