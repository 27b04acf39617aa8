/*
 * Bundles address-selection data: a tree of MultiCorpAddressSub roots, a list of recent
 * MultiCorpAddress entries, two placeholder strings and two flags. It only stores and returns what
 * it is given, and no method reads one field to decide another.
 */
package com.lorrara.android.common.beans;

import java.util.List;

public class MultiCorpAddressWrapper extends BaseBean {

    /**
     * Root nodes of the tree; each node's sub list holds the next level, and nodes whose list is
     * empty are leaves.
     */
    private List<MultiCorpAddressSub> addressList;

    private String fullPlaceholder;

    private String placeholder;

    private List<MultiCorpAddress> recentList;

    /**
     * Both flags start false until set.
     */
    private boolean useCorpAddressRemark;

    private boolean useMultiCorpAddress;

    public List<MultiCorpAddressSub> getAddressList() {
        return this.addressList;
    }

    public String getFullPlaceholder() {
        return this.fullPlaceholder;
    }

    public String getPlaceholder() {
        return this.placeholder;
    }

    public List<MultiCorpAddress> getRecentList() {
        return this.recentList;
    }

    public boolean isUseCorpAddressRemark() {
        return this.useCorpAddressRemark;
    }

    public boolean isUseMultiCorpAddress() {
        return this.useMultiCorpAddress;
    }

    public void setAddressList(List<MultiCorpAddressSub> addressList) {
        this.addressList = addressList;
    }

    public void setFullPlaceholder(String fullPlaceholder) {
        this.fullPlaceholder = fullPlaceholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    public void setRecentList(List<MultiCorpAddress> recentList) {
        this.recentList = recentList;
    }

    public void setUseCorpAddressRemark(boolean useCorpAddressRemark) {
        this.useCorpAddressRemark = useCorpAddressRemark;
    }

    public void setUseMultiCorpAddress(boolean useMultiCorpAddress) {
        this.useMultiCorpAddress = useMultiCorpAddress;
    }
}
