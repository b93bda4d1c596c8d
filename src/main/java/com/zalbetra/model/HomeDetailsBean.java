/*
 * Groups one HouseBean with its ConfigBean and LockBean lists on top of BaseBean. Each part is set
 * and read on its own, so any of them may be null when a caller reads it.
 */
package com.zalbetra.model;

import java.util.List;

public class HomeDetailsBean extends BaseBean{


    private HouseBean home;
    private List<ConfigBean> configList;
    private List<LockBean> lockList;

    public HouseBean getHome() {
        return home;
    }

    public void setHome(HouseBean home) {
        this.home = home;
    }

    public List<ConfigBean> getConfigList() {
        return configList;
    }

    public void setConfigList(List<ConfigBean> configList) {
        this.configList = configList;
    }

    public List<LockBean> getLockList() {
        return lockList;
    }

    public void setLockList(List<LockBean> lockList) {
        this.lockList = lockList;
    }

}
