/*
 * Wraps a list of HouseBean entries on top of BaseBean; null until the setter runs.
 */
package com.zalbetra.model;

import java.util.List;

public class HouseListbean extends BaseBean{


    private List<HouseBean> homeList;

    public List<HouseBean> getHomeList() {
        return homeList;
    }

    public void setHomeList(List<HouseBean> homeList) {
        this.homeList = homeList;
    }
}
