/*
 * Wraps a list of ConfigBean entries on top of BaseBean; the list stays null until it is set.
 */
package com.zalbetra.model;

import java.util.List;

public class ConfigListBean extends BaseBean{


    private List<ConfigBean> configList;

    public List<ConfigBean> getConfigList() {
        return configList;
    }

    public void setConfigList(List<ConfigBean> configList) {
        this.configList = configList;
    }


}
