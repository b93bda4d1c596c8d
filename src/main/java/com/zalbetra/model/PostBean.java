package com.zalbetra.model;

import java.io.Serializable;

/**
 * One post of the company: its name and its permission codes 1..14 as a comma list.
 */
public class PostBean implements Serializable {
    private String id;
    private String posname;
    private String permission = "";

    public String getId() {
        return id;
    }

    public String getPosname() {
        return posname;
    }

    public String getPermission() {
        return permission;
    }
}
