package com.zalbetra.model;

import java.io.Serializable;
import java.util.List;

/**
 * One branch of the company. address is "region,detail"; lockList is filled only by GETLISTLOCKPWD.
 */
public class BranchBean implements Serializable {
    private String id;
    private String name;
    private String address = "";
    private String linkmanphone;
    private List<LockBean> lockList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getLinkmanphone() {
        return linkmanphone;
    }

    public List<LockBean> getLockList() {
        return lockList;
    }
}
