package com.zalbetra.model;

import java.util.List;

/**
 * Wraps a list of OrderBean, the stays of a house or of a renter.
 */
public class OrderListBean extends BaseBean {
    private List<OrderBean> orderlist;

    public List<OrderBean> getOrderlist() {
        return orderlist;
    }
}
