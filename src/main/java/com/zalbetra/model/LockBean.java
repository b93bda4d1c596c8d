package com.zalbetra.model;

import java.io.Serializable;

/**
 * A lock as the server lists it. sn is its Bluetooth address (and the ManyBlue tag), commKey the
 * key its connect password carries, fixedPassword JSON array text [{"type":int,"value":String}].
 */
public class LockBean implements Serializable {
    private String id;
    private String sn;
    private String name;
    private String commKey;
    private String fixedPassword;

    public String getId() {
        return id;
    }

    public String getSn() {
        return sn;
    }

    public String getName() {
        return name;
    }

    public String getCommKey() {
        return commKey;
    }

    public String getFixedPassword() {
        return fixedPassword;
    }
}
