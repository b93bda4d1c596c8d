package com.zalbetra.model;

/**
 * One IC card of a lock, as the server lists it.
 */
public class LockerCardBean {
    private String id;
    private String cardNo;
    private String name;

    public String getId() {
        return id;
    }

    public String getCardNo() {
        return cardNo;
    }

    public String getName() {
        return name;
    }
}
