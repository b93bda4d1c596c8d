/*
 * Serializable holder of a house's server fields, all kept as strings, including price, area and
 * the coded priceType and flag, so callers parse or map them themselves. There are no setters:
 * values come only from deserialization, and any field the reply leaves out stays null.
 */
package com.zalbetra.model;

import java.io.Serializable;

/**
 * One house as the server sends it. priceType "0".."3" = hour, day, month, year; address is
 * "region,detail"; flag "0"/"1"/"2" = new, cleaned, old; homeimgurl holds comma-joined URLs.
 */
public class HouseBean implements Serializable {

    private String id;
    private String name;
    private String branchId;
    private String branchName;
    private String homeTypeName;
    private String price;
    private String priceType;
    private String area;
    private String address;
    private String detail;
    private String flag;
    /**
     * Splitting on commas yields each image URL, e.g. "a.jpg,b.jpg" gives two.
     */
    private String homeimgurl;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getBranchId() {
        return branchId;
    }

    public String getBranchName() {
        return branchName;
    }

    public String getHomeTypeName() {
        return homeTypeName;
    }

    public String getPrice() {
        return price;
    }

    public String getPriceType() {
        return priceType;
    }

    public String getArea() {
        return area;
    }

    public String getAddress() {
        return address;
    }

    public String getDetail() {
        return detail;
    }

    public String getFlag() {
        return flag;
    }

    public String getHomeimgurl() {
        return homeimgurl;
    }
}
