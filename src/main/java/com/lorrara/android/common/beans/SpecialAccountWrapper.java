/*
 * Holds a list of SpecialAccount objects plus a giftUpdate flag; list is package-private, so code
 * in the same package can reach it without getList.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class SpecialAccountWrapper extends BaseBean {


    private boolean giftUpdate;
    List<SpecialAccount> list;

    public List<SpecialAccount> getList() {
        return list;
    }

    public boolean isGiftUpdate() {
        return giftUpdate;
    }

    public void setGiftUpdate(boolean giftUpdate) {
        this.giftUpdate = giftUpdate;
    }

    public void setList(List<SpecialAccount> list) {
        this.list = list;
    }
}
