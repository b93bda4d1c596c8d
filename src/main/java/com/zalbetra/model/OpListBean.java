/*
 * Wraps a list of OpLog entries on top of BaseBean; null until set.
 */
package com.zalbetra.model;

import java.util.List;

public class OpListBean extends BaseBean{


    private List<OpLog> opList;

    public List<OpLog> getOpList() {
        return opList;
    }

    public void setOpList(List<OpLog> opList) {
        this.opList = opList;
    }


}
