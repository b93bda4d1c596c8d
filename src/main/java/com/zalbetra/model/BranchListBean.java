/*
 * Wraps a list of BranchBean entries on top of BaseBean; the field is public, so the accessors are
 * optional.
 */
package com.zalbetra.model;

import java.util.List;

public class BranchListBean extends BaseBean {


    public List<BranchBean> brachlist;

    public List<BranchBean> getBrachlist() {
        return brachlist;
    }

    public void setBrachlist(List<BranchBean> brachlist) {
        this.brachlist = brachlist;
    }
}
