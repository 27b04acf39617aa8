/*
 * Ties a MagicDishDetail to numeric cropId and restaurantId values; MagicDishesOrderItem holds
 * lists of these as recommendations.
 */
package com.lorrara.android.common.beans;

public class MagicDish extends ApiBean {
    private static final long serialVersionUID = 6014941234163151583L;
    /**
     * Zero until set, because primitive long fields default to 0.
     */
    private long cropId;
    private MagicDishDetail detail;
    private long restaurantId;

    public long getCropId() {
        return this.cropId;
    }

    public MagicDishDetail getDetail() {
        return this.detail;
    }

    public long getRestaurantId() {
        return this.restaurantId;
    }

    public void setCropId(long cropId) {
        this.cropId = cropId;
    }

    public void setDetail(MagicDishDetail magicDishDetail) {
        this.detail = magicDishDetail;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }
}
