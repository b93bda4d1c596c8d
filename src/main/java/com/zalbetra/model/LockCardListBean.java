/*
 * Wraps a list of LockerCardBean entries on top of BaseBean; the list stays null until set.
 */
package com.zalbetra.model;

import java.util.List;

public class LockCardListBean extends BaseBean {

    private List<LockerCardBean> cardlist;

    public List<LockerCardBean> getCardlist() {
        return cardlist;
    }

    public void setCardlist(List<LockerCardBean> cardlist) {
        this.cardlist = cardlist;
    }
}
