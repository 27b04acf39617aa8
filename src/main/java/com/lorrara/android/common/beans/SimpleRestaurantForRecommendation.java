package com.lorrara.android.common.beans;

/**
 * The restaurant a recommended dish comes from, as the recommendation list names it.
 */
public class SimpleRestaurantForRecommendation extends BaseBean {
    private String name;
    private String uniqueId;

    public String getName() {
        return name;
    }

    public String getUniqueId() {
        return uniqueId;
    }
}
