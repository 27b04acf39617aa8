/*
 * Unwraps or prepares API responses by kind. As a Function, it pulls the list out of an order
 * reminder, ingredient or search response. As a RequestTransformer, it runs set-up on a restaurant
 * or recommendation container and returns the same object.
 */
package com.lorrara.android.common.api.requests;

import io.reactivex.functions.Function;
import app.dispatch2.RequestTransformer;

import com.lorrara.android.common.api.responses.OrderReminderListResponse;
import com.lorrara.android.common.beans.FoodIngredientTableWrapper;
import com.lorrara.android.common.beans.Search;
import com.lorrara.android.onetab.RecommendationContainer;
import com.lorrara.android.onetab.Restaurant;

public final class ResponseMapper implements Function, RequestTransformer {
    public final int kind;

    public ResponseMapper(int kind) {
        this.kind = kind;
    }

    @Override
    public Object apply(Object t) {
        // Kinds 0 and 3 have their own branches; 1, 2 and all other kinds are read as Search.
        switch (kind) {
            case 0:
                return ((OrderReminderListResponse) t).getOrderReminderList();
            case 3:
                return ((FoodIngredientTableWrapper) t).getIngredients();
            default:
                return ((Search) t).getMatching();
        }
    }

    @Override
    public Object transform(Object raw) {
        // Both set-up steps declare Exception; a failure reaches the stream as an unchecked one.
        try {
        // Only kind 1 is a Restaurant. Every other kind must be a RecommendationContainer or the
        // cast throws.
        switch (kind) {
            case 1:
                Restaurant restaurant = (Restaurant) raw;
                restaurant.generateDishLists();
                return restaurant;
            default:
                RecommendationContainer container = (RecommendationContainer) raw;
                container.setupDishWithRestaurantId();
                return container;
        }
        } catch (Exception e) {
            throw new RuntimeException(e);
        }
    }
}
