package com.zalbetra.model;

import java.io.Serializable;

/**
 * Every reply carries code; 0 means success.
 */
public class BaseBean implements Serializable {
    private int code;

    public int getCode() {
        return code;
    }
}
