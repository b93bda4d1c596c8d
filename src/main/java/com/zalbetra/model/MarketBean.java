/*
 * Plain data holder for one marketing activity. Every text field but id starts as "", so a reader
 * that leaves a field unset sees empty text and not null.
 */
package com.zalbetra.model;

import java.io.Serializable;

/**
 * One marketing activity. Times are milliseconds as text ("" when unset); status "0" means on.
 */
public class MarketBean implements Serializable {
    /**
     * id has no default, so it stays null when it is never set.
     */
    private String id;
    private String title = "";
    private String content = "";
    private String startTime = "";
    private String endTime = "";
    private String status = "";

    public String getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public String getStatus() {
        return status;
    }
}
