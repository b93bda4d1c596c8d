/*
 * Wraps a list of WaterPowerBean results on top of BaseBean; null until the setter runs.
 */
package com.zalbetra.model;

import java.util.List;

public class WPBean extends BaseBean{


    private List<WaterPowerBean> result;

    public List<WaterPowerBean> getResult() {
        return result;
    }

    public void setResult(List<WaterPowerBean> result) {
        this.result = result;
    }

}
