/*
 * Dish with its restaurant attached. RecommendationContainer reads the restaurant to stamp the
 * restaurant's unique id onto the dish.
 */
package com.lorrara.android.onetab;

import com.lorrara.android.common.beans.BaseDish;
import com.lorrara.android.common.beans.SimpleRestaurantForRecommendation;

public class RecommendationDish extends BaseDish {
    private static final long serialVersionUID = -4399984838119417669L;

    private SimpleRestaurantForRecommendation restaurant;

    /**
     * Returns "" when no restaurant is set; otherwise returns the restaurant's name as stored,
     * which may itself be null.
     */
    public String fetchRestaurantName() {
        if (restaurant == null) {
            return "";
        }
        return restaurant.getName();
    }

    public SimpleRestaurantForRecommendation getRestaurant() {
        return restaurant;
    }

    public void setRestaurant(
        SimpleRestaurantForRecommendation restaurant) {
        this.restaurant = restaurant;
    }

    @Override public String toString() {
        final StringBuilder sb =
            new StringBuilder("DishForRecommendation{");
        sb.append("simpleRestaurantForRecommendation=").append(restaurant);
        sb.append(super.toString());
        sb.append('}');

        return sb.toString();
    }
}
