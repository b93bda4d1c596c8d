package com.zalbetra.model;

import java.io.Serializable;

/**
 * One renter. The field names are the JSON keys of the server's replies and of the renter objects
 * sent with an order. sex: 1 man, 0 woman, -1 unset; idtype: 1 ID card, 2 passport, 3 driving
 * licence, 4 other, -1 unset.
 */
public class RenterBean implements Serializable {
    private String id;
    private String name;
    private String phone;
    private int sex;
    private int idtype;
    private String idnums;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public int getSex() {
        return sex;
    }

    public void setSex(int sex) {
        this.sex = sex;
    }

    public int getIdtype() {
        return idtype;
    }

    public void setIdtype(int idtype) {
        this.idtype = idtype;
    }

    public String getIdnums() {
        return idnums;
    }

    public void setIdnums(String idnums) {
        this.idnums = idnums;
    }
}
