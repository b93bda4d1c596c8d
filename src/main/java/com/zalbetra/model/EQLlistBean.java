/*
 * Serializable wrapper around a public list of WEBean records, not derived from BaseBean.
 */
package com.zalbetra.model;

import java.io.Serializable;
import java.util.List;

public class EQLlistBean implements Serializable {


    public List<WEBean> eq;

    public List<WEBean> getEq() {
        return eq;
    }

    public void setEq(List<WEBean> eq) {
        this.eq = eq;
    }
}
