/*
 * Holds the outcome of a payment split into a list of corporate portions and a single user
 * portion, both set and read through plain accessors.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class CafeteriaPayResult extends BaseBean {

    private List<CorpPay> corp;
    private UserPay user;

    public List<CorpPay> getCorp() {
        return corp;
    }

    public UserPay getUser() {
        return user;
    }

    public void setCorp(List<CorpPay> corp) {
        this.corp = corp;
    }

    public void setUser(UserPay user) {
        this.user = user;
    }

}
