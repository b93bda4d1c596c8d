/*
 * Serializable record pairing a long id and houseid with four string fields. The fields are public
 * and are also mirrored by getters and setters.
 */
package com.zalbetra.model;

import java.io.Serializable;

public class WaterPowerBean implements Serializable {


    /**
     * Both longs default to 0 when unset, so 0 cannot be told apart from an absent id.
     */
    public long id;
    public long houseid;
    public String xq;
    public String ctTime;
    /**
     * ctTotal and ctTime are strings, so callers must parse them before doing math or date work.
     */
    public String ctTotal;
    public String type;

    public long getId() {
        return id;
    }

    public void setId(long id) {
        this.id = id;
    }

    public long getHouseid() {
        return houseid;
    }

    public void setHouseid(long houseid) {
        this.houseid = houseid;
    }

    public String getXq() {
        return xq;
    }

    public void setXq(String xq) {
        this.xq = xq;
    }

    public String getCtTime() {
        return ctTime;
    }

    public void setCtTime(String ctTime) {
        this.ctTime = ctTime;
    }

    public String getCtTotal() {
        return ctTotal;
    }

    public void setCtTotal(String ctTotal) {
        this.ctTotal = ctTotal;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }
}
