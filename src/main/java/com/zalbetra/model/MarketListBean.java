/*
 * Wraps a public list of MarketBean entries on top of BaseBean; the accessors are optional.
 */
package com.zalbetra.model;

import java.util.List;

public class MarketListBean extends BaseBean{

    public List<MarketBean> marketlist;

    public List<MarketBean> getMarketlist() {
        return marketlist;
    }

    public void setMarketlist(List<MarketBean> marketlist) {
        this.marketlist = marketlist;
    }
}
