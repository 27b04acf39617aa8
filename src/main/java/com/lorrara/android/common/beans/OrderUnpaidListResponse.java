/*
 * Holds the unpaid corp orders for a user, with getters and setters, and never hands back a null
 * order list.
 */
package com.lorrara.android.common.beans;

import java.util.ArrayList;
import java.util.List;

public class OrderUnpaidListResponse extends ApiBean {

    private static final long serialVersionUID = 3561393291332205833L;
    private List<CorpOrderUser> corpOrderUserList;
    private SimpleUser          user;

    public List<CorpOrderUser> getCorpOrderUserList() {
        // On a null field this returns a new empty list each call without storing it, so items
        // added to that list are lost.
        return corpOrderUserList == null ? new ArrayList<>() : corpOrderUserList;
    }

    public SimpleUser getUser() {
        return user;
    }

    public void setCorpOrderUserList(List<CorpOrderUser> list) {
        this.corpOrderUserList = list;
    }

    public void setUser(SimpleUser simpleUser) {
        this.user = simpleUser;
    }

}
