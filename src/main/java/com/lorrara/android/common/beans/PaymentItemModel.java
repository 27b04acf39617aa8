/*
 * One named entry with a price in cents and a uniqueId string. The price reads 0 when unset; 1250,
 * for example, is 12.50 at 100 cents per unit.
 */
package com.lorrara.android.common.beans;

public class PaymentItemModel extends BaseBean {
    private String name;
    private int priceInCent;
    private String uniqueId;

    public String getName() {
        return name;
    }

    public int getPriceInCent() {
        return priceInCent;
    }

    public String getUniqueId() {
        return uniqueId;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPriceInCent(int priceInCent) {
        this.priceInCent = priceInCent;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
