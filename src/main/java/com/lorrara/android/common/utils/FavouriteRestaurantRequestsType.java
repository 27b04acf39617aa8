/*
 * Gson type token for a Collection of FavouriteRestaurantRequest, whose getType()
 * buildFavouriteRequestJson hands to Gson.
 */
package com.lorrara.android.common.utils;

import com.google.gson.reflect.TypeToken;
import com.lorrara.android.common.beans.FavouriteRestaurantRequest;

import java.util.Collection;

class FavouriteRestaurantRequestsType extends TypeToken<Collection<FavouriteRestaurantRequest>> {
    public FavouriteRestaurantRequestsType() {
    }
}
