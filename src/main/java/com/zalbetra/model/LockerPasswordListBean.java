/*
 * Wraps a list of LockerPassword entries on top of BaseBean; the list stays null until set.
 */
package com.zalbetra.model;

import java.util.List;

public class LockerPasswordListBean extends BaseBean{


    private List<LockerPassword> pwdlist;

    public List<LockerPassword> getPwdlist() {
        return pwdlist;
    }

    public void setPwdlist(List<LockerPassword> pwdlist) {
        this.pwdlist = pwdlist;
    }
}
