/*
 * Wraps a list of HouseTypeBean entries on top of BaseBean; the list is null until it is set.
 */
package com.zalbetra.model;

import java.util.List;

public class HouseTypeListBean extends BaseBean{



    private List<HouseTypeBean> housetypelist;

    public List<HouseTypeBean> getHousetypelist() {
        return housetypelist;
    }

    public void setHousetypelist(List<HouseTypeBean> housetypelist) {
        this.housetypelist = housetypelist;
    }
}
