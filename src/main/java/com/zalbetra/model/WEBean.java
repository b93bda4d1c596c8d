/*
 * Serializable record of seven string fields, each with a plain getter and setter. No
 * serialVersionUID is declared, so the JVM derives one from the class shape, and adding, renaming
 * or removing a field makes earlier serialized copies unreadable.
 */
package com.zalbetra.model;

import java.io.Serializable;

public class WEBean implements Serializable {


    private String Cust_id;
    /**
     * Total and C_time are held as strings, so any arithmetic or date handling needs parsing by
     * the caller.
     */
    private String Total;
    private String Cust_name;
    private String meterNo;
    private String Xq;
    private String C_time;
    private String type;

    public String getCust_id() {
        return Cust_id;
    }

    public void setCust_id(String Cust_id) {
        this.Cust_id = Cust_id;
    }

    public String getTotal() {
        return Total;
    }

    public void setTotal(String Total) {
        this.Total = Total;
    }

    public String getCust_name() {
        return Cust_name;
    }

    public void setCust_name(String Cust_name) {
        this.Cust_name = Cust_name;
    }

    public String getMeterNo() {
        return meterNo;
    }

    public void setMeterNo(String meterNo) {
        this.meterNo = meterNo;
    }

    public String getXq() {
        return Xq;
    }

    public void setXq(String Xq) {
        this.Xq = Xq;
    }

    public String getC_time() {
        return C_time;
    }

    public void setC_time(String C_time) {
        this.C_time = C_time;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
