package com.zalbetra.model;

import java.io.Serializable;

/**
 * One item of the house configuration catalogue; type 0/1/2 picks its grid in HouseConfigActivity.
 */
public class ConfigBean implements Serializable {

    private int type;
    private String name;

    public int getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
