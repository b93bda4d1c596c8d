package com.zalbetra.model;

/**
 * The GETCOUNTLOG reply: numbers of check-ins, viewings and check-outs.
 */
public class CountBean extends BaseBean {
    private int rznum;
    private int kfnum;
    private int tfnum;

    public int getRznum() {
        return rznum;
    }

    public int getKfnum() {
        return kfnum;
    }

    public int getTfnum() {
        return tfnum;
    }
}
