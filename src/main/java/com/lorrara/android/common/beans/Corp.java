/*
 * Extends SimpleCorp with per-corp settings: whether remarks are enabled and their maximum length,
 * whether prices are shown, a price limit in cents, a CorpMealPoint and a unique id. All are plain
 * fields with accessors and no checks between them, so for example maxRemarkLength is kept even
 * when remarkEnabled is false.
 */
package com.lorrara.android.common.beans;

public class Corp extends SimpleCorp {
    /**
     * Pinned so that Java serialization of Corp does not rest on a computed class hash; changing
     * it makes previously serialized instances unreadable.
     */
    private static final long serialVersionUID = -4997514438017297682L;
    private int maxRemarkLength;
    private CorpMealPoint mealPointV2;
    private int priceLimitInCent;
    private boolean remarkEnabled;
    private boolean showPrice;
    private String uniqueId;

    public int getMaxRemarkLength() {
        return this.maxRemarkLength;
    }

    public CorpMealPoint getMealPointV2() {
        return this.mealPointV2;
    }

    public int getPriceLimitInCent() {
        return this.priceLimitInCent;
    }

    public boolean getShowPrice() {
        return this.showPrice;
    }

    public String getUniqueId() {
        return this.uniqueId;
    }

    public boolean isRemarkEnabled() {
        return this.remarkEnabled;
    }

    public void setMaxRemarkLength(int maxRemarkLength) {
        this.maxRemarkLength = maxRemarkLength;
    }

    public void setMealPointV2(CorpMealPoint corpMealPoint) {
        this.mealPointV2 = corpMealPoint;
    }

    public void setPriceLimitInCent(int priceLimitInCent) {
        this.priceLimitInCent = priceLimitInCent;
    }

    public void setRemarkEnabled(boolean remarkEnabled) {
        this.remarkEnabled = remarkEnabled;
    }

    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }

    public void setUniqueId(String uniqueId) {
        this.uniqueId = uniqueId;
    }
}
