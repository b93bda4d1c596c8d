package com.zalbetra.model;

import java.util.List;

/**
 * One stay (check-in order) of a house: start and end as epoch milliseconds in text, and its
 * renters.
 */
public class OrderBean {
    private String id;
    private String startTime;
    private String endTime;
    private List<RenterBean> rentList;

    public String getId() {
        return id;
    }

    public String getStartTime() {
        return startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public List<RenterBean> getRentList() {
        return rentList;
    }
}
