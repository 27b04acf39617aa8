/*
 * Leaf value of the address tree: a pick-up location string and a unique id, attached to
 * MultiCorpAddressSub nodes through setFinalValue.
 */
package com.lorrara.android.common.beans;

public class MultiCorpAddressFinalValue extends BaseBean {

    private String pickupLocation;
    private String uniqueId;

    public String getPickupLocation() {
        return this.pickupLocation;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public void setPickupLocation(String pickupLocation) {
        this.pickupLocation = pickupLocation;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
