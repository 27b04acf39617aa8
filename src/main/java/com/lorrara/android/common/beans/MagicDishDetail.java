/*
 * Carries one dish's id, revision id, name and price, with the price held as a whole-number long.
 */
package com.lorrara.android.common.beans;

public class MagicDishDetail extends ApiBean {
    private static final long serialVersionUID = -532040970467576960L;
    private long dishId;
    private long dishRevisionId;
    private String name;
    /**
     * Kept as a long named in cents; nothing here converts or formats it, so the caller decides
     * how to display it.
     */
    private long priceInCent;

    public long getDishId() {
        return this.dishId;
    }

    public long getDishRevisionId() {
        return this.dishRevisionId;
    }

    public String getName() {
        return this.name;
    }

    public long getPriceInCent() {
        return this.priceInCent;
    }

    public void setDishId(long dishId) {
        this.dishId = dishId;
    }

    public void setDishRevisionId(long dishRevisionId) {
        this.dishRevisionId = dishRevisionId;
    }

    public void setName(String str) {
        this.name = str;
    }

    public void setPriceInCent(long priceInCent) {
        this.priceInCent = priceInCent;
    }
}
