/*
 * Holds an order owner's display name and two identifier strings as a bean. It has only getters
 * and setters, and none of its methods checks or changes the values.
 */
package com.lorrara.android.common.beans;

public class OrderOwner extends BaseBean {
    private String clientMemberRn;
    private String displayName;
    private String userRn;

    public String getClientMemberRn() {
        return clientMemberRn;
    }

    public String getDisplayName() {
        return displayName;
    }

    public String getUserRn() {
        return userRn;
    }

    public void setClientMemberRn(String clientMemberRn) {
        this.clientMemberRn = clientMemberRn;
    }

    public void setDisplayName(String displayName) {
        this.displayName = displayName;
    }

    public void setUserRn(String userRn) {
        this.userRn = userRn;
    }
}
