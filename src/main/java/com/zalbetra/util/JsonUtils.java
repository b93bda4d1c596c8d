package com.zalbetra.util;

import com.google.gson.Gson;

/**
 * The one Gson that parses replies and stored state (field names are the JSON keys).
 */
public class JsonUtils {
    private static Gson gson = new Gson();

    public static Gson getGson() {
        return gson;
    }
}
