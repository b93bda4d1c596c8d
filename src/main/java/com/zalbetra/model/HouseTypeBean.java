package com.zalbetra.model;

/**
 * One house type of the company; num is only sent back unchanged on rename.
 */
public class HouseTypeBean {

    private String id;
    private String name;
    private String num;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getNum() {
        return num;
    }
}
