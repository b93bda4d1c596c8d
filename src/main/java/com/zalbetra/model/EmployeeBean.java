package com.zalbetra.model;

import java.io.Serializable;

/**
 * One employee: name, phone, post (id and name) and branch ids as a comma list.
 */
public class EmployeeBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private String postName;
    private String postId;
    private String brachid = "";

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getPhone() {
        return phone;
    }

    public String getPostName() {
        return postName;
    }

    public String getPostId() {
        return postId;
    }

    public String getBrachid() {
        return brachid;
    }
}
