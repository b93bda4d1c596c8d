package com.zalbetra.model;

/**
 * Reply of the meter readings: result holds the readings as escaped JSON text.
 */
public class EQResultBean extends BaseBean {
    private String result;

    public String getResult() {
        return result;
    }
}
