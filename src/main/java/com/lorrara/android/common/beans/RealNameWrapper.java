/*
 * Wraps a list of RealName entries; the setter stores the given list reference as is.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class RealNameWrapper extends BaseBean {
    private List<RealName> clientList;

    public List<RealName> getClientList() {
        return clientList;
    }

    public void setClientList(List<RealName> clientList) {
        this.clientList = clientList;
    }
}
