/*
 * Wraps a list of RenterBean entries on top of BaseBean; the list stays null until set.
 */
package com.zalbetra.model;

import java.util.List;

public class RenterListBean extends BaseBean{


    private List<RenterBean> renterlist;

    public List<RenterBean> getRenterlist() {
        return renterlist;
    }

    public void setRenterlist(List<RenterBean> renterlist) {
        this.renterlist = renterlist;
    }
}
