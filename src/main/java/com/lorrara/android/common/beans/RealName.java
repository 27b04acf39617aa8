/*
 * Holds one client's display name, real name and two flags for showing and modifying the real
 * name; equality and hashing rest on the numeric clientId alone, so the other fields never affect
 * set or map lookups.
 */
package com.lorrara.android.common.beans;

public class RealName extends BaseBean {
    private int clientId;
    private String clientDisplayName;
    private boolean showRealName;
    private boolean modifyRealName;
    private String realName;

    public String getClientDisplayName() {
        return clientDisplayName;
    }

    public int getClientId() {
        return clientId;
    }

    public String getRealName() {
        return realName;
    }

    public boolean isModifyRealName() {
        return modifyRealName;
    }

    public boolean isShowRealName() {
        return showRealName;
    }

    public void setClientDisplayName(String clientDisplayName) {
        this.clientDisplayName = clientDisplayName;
    }

    public void setClientId(int clientId) {
        this.clientId = clientId;
    }

    public void setModifyRealName(boolean modifyRealName) {
        this.modifyRealName = modifyRealName;
    }

    public void setRealName(String realName) {
        this.realName = realName;
    }

    public void setShowRealName(boolean showRealName) {
        this.showRealName = showRealName;
    }

    /**
     * Two instances are equal only when they are the exact same class and share clientId; names
     * and flags are ignored, so a HashSet keeps one entry per clientId even if their realName
     * values differ.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        RealName realName = (RealName) o;

        return clientId == realName.clientId;
    }

    /**
     * Returns clientId itself, which keeps hashCode consistent with equals: equal objects share an
     * id and so share a hash.
     */
    @Override
    public int hashCode() {
        return clientId;
    }
}
