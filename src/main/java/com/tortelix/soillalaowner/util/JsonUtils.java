/*
 * Turns JSON text into an object of the given class with one shared Gson instance, giving null
 * rather than throwing.
 */
package com.tortelix.soillalaowner.util;

import android.text.TextUtils;
import android.util.Log;

import com.google.gson.Gson;

/**
 * Gson wrapper: null for empty or malformed json.
 */
public class JsonUtils {

    private static final Gson GSON = new Gson();

    public static <T> T fromJson(String json, Class<T> cls) {
        // Null and zero-length text both return null without calling Gson.
        if (TextUtils.isEmpty(json)) {
            return null;
        }
        try {
            return GSON.fromJson(json, cls);
        } catch (Exception e) {
            // Only the message is logged, so callers see the same null as for empty input.
            Log.e("JsonUtils", "fromJson: " + e.getMessage());
            return null;
        }
    }
}
