/*
 * Data holder for one operation log entry. Only checked has a setter, so it is the one field meant
 * to change after the entry is read. It sits beside the server's fields as client-side state;
 * createTime starts as "" and the other text fields as null.
 */
package com.zalbetra.model;

import java.io.Serializable;

/**
 * One operation log: type 1 check-in, 2 check-out, 3 viewing, 4 door opened, 5 company created.
 */
public class OpLog implements Serializable {
    private String id;
    private int type;
    /**
     * Text of a millisecond count, which TimeSet.timestampToDate parses with Long.parseLong.
     */
    private String createTime = "";
    private String operateName;
    private String operateUserName;
    private boolean checked;

    public String getId() {
        return id;
    }

    public int getType() {
        return type;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getOperateName() {
        return operateName;
    }

    public String getOperateUserName() {
        return operateUserName;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
