package com.zalbetra.util;

/**
 * String checks for form fields.
 */
public class StringUtils {
    public static boolean isEmpty(String text) {
        return text == null || text.length() == 0;
    }
}
