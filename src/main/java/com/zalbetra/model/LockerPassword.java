package com.zalbetra.model;

import java.io.Serializable;

/**
 * One password of a lock: innerId is its slot on the lock; fromTime and toTime are
 * "yyyy-MM-dd", both "" for a password without time limit.
 */
public class LockerPassword implements Serializable {
    private String id;
    private int innerId;
    private String name;
    private String value;
    private String fromTime;
    private String toTime;

    public String getId() {
        return id;
    }

    public int getInnerId() {
        return innerId;
    }

    public String getName() {
        return name;
    }

    public String getValue() {
        return value;
    }

    public String getFromTime() {
        return fromTime;
    }

    public String getToTime() {
        return toTime;
    }
}
